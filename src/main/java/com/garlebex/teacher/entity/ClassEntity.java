/*
 * Holds a class's nine String fields and moves them through an Android Parcel. writeToParcel
 * writes id, name, class_uniqid, avatar, is_del, student_num, listen_rate, test_rate and
 * average_score in that order, and the Parcel constructor reads them back in the same order. Since
 * every field is a String, a swapped pair would not fail; the values would silently land in the
 * wrong fields.
 */
package com.garlebex.teacher.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassEntity implements Parcelable{

    private String id;
    private String name;
    private String class_uniqid;
    private String avatar;
    private String is_del;
    /**
     * student_num, listen_rate, test_rate and average_score are text, so counts and rates must be
     * parsed before any arithmetic.
     */
    private String student_num;
    private String listen_rate;
    private String test_rate;
    private String average_score;

    /**
     * The only constructor, and protected, so instances in the code shown come from
     * CREATOR.createFromParcel.
     */
    protected ClassEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        class_uniqid = in.readString();
        avatar = in.readString();
        is_del = in.readString();
        student_num = in.readString();
        listen_rate = in.readString();
        test_rate = in.readString();
        average_score = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparceling a ClassEntity, so it must stay
     * public static final under that name.
     */
    public static final Creator<ClassEntity> CREATOR = new Creator<ClassEntity>() {
        @Override
        public ClassEntity createFromParcel(Parcel in) {
            return new ClassEntity(in);
        }

        @Override
        public ClassEntity[] newArray(int size) {
            return new ClassEntity[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public String getAverage_score() {
        return average_score;
    }

    public String getClass_uniqid() {
        return class_uniqid;
    }

    public String getId() {
        return id;
    }

    public String getIs_del() {
        return is_del;
    }

    public String getListen_rate() {
        return listen_rate;
    }

    public String getName() {
        return name;
    }

    public String getStudent_num() {
        return student_num;
    }

    public String getTest_rate() {
        return test_rate;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAverage_score(String average_score) {
        this.average_score = average_score;
    }

    public void setClass_uniqid(String class_uniqid) {
        this.class_uniqid = class_uniqid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public void setListen_rate(String listen_rate) {
        this.listen_rate = listen_rate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStudent_num(String student_num) {
        this.student_num = student_num;
    }

    public void setTest_rate(String test_rate) {
        this.test_rate = test_rate;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(class_uniqid);
        dest.writeString(avatar);
        dest.writeString(is_del);
        dest.writeString(student_num);
        dest.writeString(listen_rate);
        dest.writeString(test_rate);
        dest.writeString(average_score);
    }
}
