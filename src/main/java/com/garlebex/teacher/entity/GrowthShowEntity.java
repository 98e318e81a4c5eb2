/*
 * Maps one post from the server's JSON, each field named after its key and almost all held as
 * Strings, even the date parts and type flag. The class only stores values: its getters and
 * setters read and write the fields with no decoding, copying or checks, so callers handle
 * encoding, dates and missing keys.
 */
package com.garlebex.teacher.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One growth-show post. lesson_title is stored utf8-encoded (callers decode it). lesson_file is
 * the post's image (urltype "1") or video (urltype "2"). year, mouth (sic) and day split the post
 * date for the list; createtime is the full time. laud lists the likes, comment the comments.
 */
public class GrowthShowEntity {

    private String id;
    private String user_id;
    private String user_name;
    private String task_id;
    private String lesson_title;
    private String lesson_node;
    private String lesson_file;
    /**
     * A String flag, so callers compare it with equals against "1" or "2", not as a number.
     */
    private String urltype;
    private String year;
    /**
     * Field names double as JSON keys, so renaming this one, or any other, leaves it null after
     * parsing.
     */
    private String mouth;
    private String day;
    private String createtime;
    /**
     * Declared as ArrayList, unlike comment, so setLaud accepts only an ArrayList; it is null when
     * the JSON has no likes key.
     */
    private ArrayList<LaudInfo> laud;
    /**
     * Null rather than empty when the key is absent, so iterating it needs a null check first.
     */
    private List<CommentInfo> comment;

    public List<CommentInfo> getComment() {
        return comment;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDay() {
        return day;
    }

    public String getId() {
        return id;
    }

    public ArrayList<LaudInfo> getLaud() {
        // Returns the stored list itself, so changes a caller makes show up in this post.
        return laud;
    }

    public String getLesson_file() {
        return lesson_file;
    }

    public String getLesson_node() {
        return lesson_node;
    }

    public String getLesson_title() {
        return lesson_title;
    }

    public String getMouth() {
        return mouth;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getUrltype() {
        return urltype;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getYear() {
        return year;
    }

    public void setComment(List<CommentInfo> comment) {
        this.comment = comment;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLaud(ArrayList<LaudInfo> laud) {
        this.laud = laud;
    }

    public void setLesson_file(String lesson_file) {
        this.lesson_file = lesson_file;
    }

    public void setLesson_node(String lesson_node) {
        this.lesson_node = lesson_node;
    }

    public void setLesson_title(String lesson_title) {
        // Stores the value as given, so the caller must already have encoded it.
        this.lesson_title = lesson_title;
    }

    public void setMouth(String mouth) {
        this.mouth = mouth;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setUrltype(String urltype) {
        this.urltype = urltype;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * One comment. user wrote it; made_user is the user it replies to (empty for a plain
     * comment); group_id is a tag shown before the writer's name (empty for none).
     * comment_content is utf8-encoded.
     */
    public static class CommentInfo {

        private String comment_id;
        private String group_id;
        private String user;
        /**
         * An empty string marks a plain comment, but a missing key leaves null, so a test for a
         * reply has to treat both alike.
         */
        private String made_user;
        private String comment_content;

        public String getComment_content() {
            return comment_content;
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getMade_user() {
            return made_user;
        }

        public String getUser() {
            return user;
        }

        public void setComment_content(String comment_content) {
            // Stores the text unchanged, so it must already be encoded to match what the server
            // sends.
            this.comment_content = comment_content;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setMade_user(String made_user) {
            this.made_user = made_user;
        }

        public void setUser(String user) {
            this.user = user;
        }
    }

    /**
     * One like: the liking user's name and id.
     */
    public static class LaudInfo {

        private String user;
        private String user_id;

        public String getUser() {
            return user;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
