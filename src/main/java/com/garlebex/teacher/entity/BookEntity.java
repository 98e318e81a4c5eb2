package com.garlebex.teacher.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One book (id, title, cover image). Parcelable because the book pickers hand the chosen book
 * back in an Intent extra. The Parcel constructor and writeToParcel keep the order id, title, img.
 */
public class BookEntity implements Parcelable {

    private String id;
    private String title;
    private String img;

    protected BookEntity(Parcel in) {
        id = in.readString();
        title = in.readString();
        img = in.readString();
    }

    public static final Creator<BookEntity> CREATOR = new Creator<BookEntity>() {
        @Override
        public BookEntity createFromParcel(Parcel in) {
            return new BookEntity(in);
        }

        @Override
        public BookEntity[] newArray(int size) {
            return new BookEntity[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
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
        dest.writeString(img);
    }
}
