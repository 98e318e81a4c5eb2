/*
 * Holds one test paper's text fields plus a selected flag, and implements Android's Parcelable so
 * the object can be packed into a Parcel and rebuilt from one. writeToParcel writes the six
 * strings and then the flag. The protected Parcel constructor reads them back in that same order,
 * and CREATOR exposes that constructor to the framework.
 */
package com.garlebex.teacher.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TestPaperEntity implements Parcelable {

    private String id;
    private String title;
    private String genre;
    private String sort;
    private String new_catids;
    private String num;

    private boolean selected;//是否选中

    /**
     * A no-arg constructor for building an empty paper and filling it through setters; all fields
     * start null or false.
     */
    public TestPaperEntity() {
    }

    public String getGenre() {
        return genre;
    }

    public String getId() {
        return id;
    }

    public String getNew_catids() {
        return new_catids;
    }

    public String getNum() {
        return num;
    }

    public String getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNew_catids(String new_catids) {
        this.new_catids = new_catids;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.genre);
        dest.writeString(this.sort);
        dest.writeString(this.new_catids);
        dest.writeString(this.num);
        dest.writeByte(this.isSelected() ? (byte) 1 : (byte) 0);
    }

    protected TestPaperEntity(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.genre = in.readString();
        this.sort = in.readString();
        this.new_catids = in.readString();
        this.num = in.readString();
        // The flag was written as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads as true, so a stored 1 comes back as true. This read must stay last because the
        // flag was written last; reordering either side would shift every field.
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TestPaperEntity> CREATOR = new Parcelable.Creator<TestPaperEntity>() {
        @Override
        public TestPaperEntity createFromParcel(Parcel source) {
            return new TestPaperEntity(source);
        }

        @Override
        public TestPaperEntity[] newArray(int size) {
            return new TestPaperEntity[size];
        }
    };
}
