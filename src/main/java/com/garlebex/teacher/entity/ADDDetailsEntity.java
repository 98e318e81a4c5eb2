/*
 * Holds an item with an id, a title and a list of Son children, each child carrying its own
 * selected flag, and moves the whole tree through an Android Parcel. writeToParcel writes id,
 * title, then the children as a typed list, and the protected constructor reads them back in that
 * same order, rebuilding each child through Son.CREATOR. In the code shown, instances come only
 * from the Parcel path, since both classes have just protected Parcel constructors.
 */
package com.garlebex.teacher.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ADDDetailsEntity implements Parcelable {

    private String id;
    private String title;
    /**
     * The Parcel constructor replaces this empty list, so a Parcel-built object holds whatever
     * createTypedArrayList returns, which is null if a null list was written.
     */
    private List<Son> son = new ArrayList<>();;

    protected ADDDetailsEntity(Parcel in) {
        id = in.readString();
        title = in.readString();
        son = in.createTypedArrayList(Son.CREATOR);
    }

    public static final Creator<ADDDetailsEntity> CREATOR = new Creator<ADDDetailsEntity>() {
        @Override
        public ADDDetailsEntity createFromParcel(Parcel in) {
            return new ADDDetailsEntity(in);
        }

        @Override
        public ADDDetailsEntity[] newArray(int size) {
            return new ADDDetailsEntity[size];
        }
    };

    public String getId() {
        return id;
    }

    public List<Son> getSon() {
        return son;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSon(List<Son> son) {
        this.son = son;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        // Writes a count and then each Son through its own writeToParcel, so Son's field order
        // must match Son's Parcel constructor as well.
        dest.writeTypedList(son);
    }

    public static class Son implements Parcelable{

        private String id;
        private String title;
        private boolean selected;

        protected Son(Parcel in) {
            id = in.readString();
            title = in.readString();
            // selected travels as one byte: writeToParcel writes 1 for true and 0 for false, and
            // any nonzero byte reads back as true.
            selected = in.readByte() != 0;
        }

        public static final Creator<Son> CREATOR = new Creator<Son>() {
            @Override
            public Son createFromParcel(Parcel in) {
                return new Son(in);
            }

            @Override
            public Son[] newArray(int size) {
                return new Son[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeByte((byte) (isSelected() ? 1 : 0));
        }
    }

}
