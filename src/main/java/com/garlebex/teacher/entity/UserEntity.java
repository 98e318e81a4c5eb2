/*
 * Holds a user's profile as String fields with plain getters and setters, and declares a static
 * nested class, school, for class, teacher and school names. Nothing validates or converts values:
 * birthday, app_time, my_stars and excellent_homework are all kept as text, and unset fields stay
 * null. A school object stands on its own, because a static nested class holds no reference to an
 * outer UserEntity.
 */
package com.garlebex.teacher.entity;

public class UserEntity {

    /**
     * uid, sid and group_id are separate values with no check tying them together.
     */
    private String uid;
    private String sid;
    private String group_id;
    private String username;
    private String english_name;
    /**
     * sex and birthday are free text with no checked format or allowed values, so a caller that
     * parses a date must handle null and unexpected formats.
     */
    private String sex;
    private String birthday;
    private String mobile;
    private String avatar;
    private String app_time;
    /**
     * Star and homework counts arrive as Strings. Parse them before adding or comparing, since "9"
     * sorts after "10" as text.
     */
    private String my_stars;
    private String excellent_homework;

    public String getApp_time() {
        return app_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEnglish_name() {
        return english_name;
    }

    public String getExcellent_homework() {
        return excellent_homework;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMy_stars() {
        return my_stars;
    }

    public String getSex() {
        return sex;
    }

    public String getSid() {
        return sid;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setApp_time(String app_time) {
        this.app_time = app_time;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEnglish_name(String english_name) {
        this.english_name = english_name;
    }

    public void setExcellent_homework(String excellent_homework) {
        this.excellent_homework = excellent_homework;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMy_stars(String my_stars) {
        this.my_stars = my_stars;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The lower-case class name is kept as written, so references must use this exact spelling.
     * Its four private fields are reached only through its own accessors.
     */
    public static class school {

        private String cid;
        private String class_name;
        private String teacher_name;
        private String school_name;

        public String getCid() {
            return cid;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }
    }
}
