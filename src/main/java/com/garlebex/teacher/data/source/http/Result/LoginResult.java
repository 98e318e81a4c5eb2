/*
 * Result subtype whose data is a LoginSuccessBean holding the user's profile fields and a token,
 * all kept as plain values with getters and setters. The nested bean also extends Result, so it
 * carries whatever members Result defines as well as its own fields.
 */
package com.garlebex.teacher.data.source.http.Result;

public class LoginResult extends Result {
    /**
     * Null until assigned, so getData().getToken() throws NullPointerException when no bean was
     * set.
     */
    private LoginSuccessBean data;

    public LoginSuccessBean getData() {
        return data;
    }

    public void setData(LoginSuccessBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so a bean can be created without an enclosing LoginResult instance,
     * unlike the inner NoticeInfo class in NoticeResult.
     */
    public static class LoginSuccessBean extends Result {
        /**
         * avatar :
         * birthday :
         * english_name :
         * group_id :
         * mobile :
         * school :
         * sex :
         * sid :
         * token :
         * uid : 2
         * userInfo : 0
         * username :
         */

        private String avatar;
        private String birthday;
        private String english_name;
        private String group_id;
        private String mobile;
        private String school;
        private String sex;
        private String sid;
        private String token;
        /**
         * uid is kept as a String although the sample above shows a number, so numeric comparisons
         * need an explicit parse.
         */
        private String uid;
        /**
         * userInfo is the only primitive field. It reads 0 when never set, which is also the value
         * the sample shows, so an unset value cannot be told apart from a 0 that was actually
         * sent.
         */
        private int userInfo;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getEnglish_name() {
            return english_name;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSchool() {
            return school;
        }

        public String getSex() {
            return sex;
        }

        public String getSid() {
            return sid;
        }

        public String getToken() {
            return token;
        }

        public String getUid() {
            return uid;
        }

        public int getUserInfo() {
            return userInfo;
        }

        public String getUsername() {
            return username;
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

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserInfo(int userInfo) {
            this.userInfo = userInfo;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
