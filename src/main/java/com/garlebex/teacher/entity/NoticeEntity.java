/*
 * Carries a notice and the names of its classes across screens by flattening them into a Parcel
 * and rebuilding them from it. Each Creator calls the matching protected constructor, which must
 * read fields in exactly the order writeToParcel wrote them. The notice reads its class list
 * through ClassInfo.CREATOR, so both classes change together.
 */
package com.garlebex.teacher.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One class notice and the classes it was sent to. Parcelable because the list hands it to the
 * detail screen in a Bundle. The Parcel constructor and writeToParcel keep the order title, content,
 * create_time, classes_list.
 */
public class NoticeEntity implements Parcelable {

    private String title;
    private String content;
    private String create_time;
    private List<ClassInfo> classes_list;

    protected NoticeEntity(Parcel in) {
        title = in.readString();
        content = in.readString();
        create_time = in.readString();
        // A null list written by writeTypedList comes back as null, and an empty one comes back as
        // an empty ArrayList.
        classes_list = in.createTypedArrayList(ClassInfo.CREATOR);
    }

    public static final Creator<NoticeEntity> CREATOR = new Creator<NoticeEntity>() {
        @Override
        public NoticeEntity createFromParcel(Parcel in) {
            return new NoticeEntity(in);
        }

        @Override
        public NoticeEntity[] newArray(int size) {
            // Used by Parcel when reading arrays of notices; every slot starts null.
            return new NoticeEntity[size];
        }
    };

    public List<ClassInfo> getClasses_list() {
        return classes_list;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTitle() {
        return title;
    }

    public void setClasses_list(List<ClassInfo> classes_list) {
        this.classes_list = classes_list;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Zero because neither class writes file descriptors into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(create_time);
        // Writes a count, then each ClassInfo through its own writeToParcel; a new field needs a
        // write here and a read in the constructor at the same position.
        dest.writeTypedList(classes_list);
    }

    /**
     * One class the notice went to; only its name is shown.
     */
    public static class ClassInfo implements Parcelable {

        private String name;

        protected ClassInfo(Parcel in) {
            name = in.readString();
        }

        public static final Creator<ClassInfo> CREATOR = new Creator<ClassInfo>() {
            @Override
            public ClassInfo createFromParcel(Parcel in) {
                return new ClassInfo(in);
            }

            @Override
            public ClassInfo[] newArray(int size) {
                return new ClassInfo[size];
            }
        };

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the name is written, matching the single read in the constructor above.
            dest.writeString(name);
        }
    }
}
