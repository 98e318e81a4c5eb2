package com.garlebex.teacher.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One group of preview/review items of a lesson: type (5 to 8) picks the group's icon, category
 * is the group's name shown in the summary, data holds its items. Parcelable because the picker
 * hands the groups back in an Intent extra. The Parcel constructor and writeToParcel keep the
 * order type, category, data.
 */
public class ZYXDetailsEntity implements Parcelable {

    private int type;
    private String category;
    private List<Detail> data;

    protected ZYXDetailsEntity(Parcel in) {
        type = in.readInt();
        category = in.readString();
        data = in.createTypedArrayList(Detail.CREATOR);
    }

    public static final Creator<ZYXDetailsEntity> CREATOR = new Creator<ZYXDetailsEntity>() {
        @Override
        public ZYXDetailsEntity createFromParcel(Parcel in) {
            return new ZYXDetailsEntity(in);
        }

        @Override
        public ZYXDetailsEntity[] newArray(int size) {
            return new ZYXDetailsEntity[size];
        }
    };

    public String getCategory() {
        return category;
    }

    public List<Detail> getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setData(List<Detail> data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(category);
        dest.writeTypedList(data);
    }

    /**
     * One item of a group. category (5 to 8) is the item's kind; selected is not in the JSON: the
     * picker sets it, and it travels in the Parcel as one byte.
     */
    public static class Detail implements Parcelable {

        private String id;
        private String title;
        private int category;
        private boolean selected;

        protected Detail(Parcel in) {
            id = in.readString();
            title = in.readString();
            category = in.readInt();
            selected = in.readByte() != 0;
        }

        public static final Creator<Detail> CREATOR = new Creator<Detail>() {
            @Override
            public Detail createFromParcel(Parcel in) {
                return new Detail(in);
            }

            @Override
            public Detail[] newArray(int size) {
                return new Detail[size];
            }
        };

        public int getCategory() {
            return category;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeInt(category);
            dest.writeByte((byte) (selected ? 1 : 0));
        }
    }
}
