/*
 * Models one task's detail view: task-level metadata and totals, plus class_list with one
 * StudentTaskEntity per entry holding that student's result, state text and teacher mark. The
 * outer object and each entry are filled independently through setters. No method derives
 * average_score, done_rate or total_score from the list, so those figures match class_list only if
 * whoever fills them keeps them in step. Every getter returns the stored value unchanged, and
 * reference fields stay null until set.
 */
package com.garlebex.teacher.entity;

import java.util.List;

public class TaskDetailEntity {

    private String id;
    private String title;
    private String book_classification_id;
    private String book_id;
    /**
     * genre is an int here, but PreviewBeforeClassEntity and TestPaperEntity keep genre as a
     * String, so values moved between these types need explicit conversion.
     */
    private int genre;
    private String publish_time;
    private String closing_time;
    /**
     * Totals, averages and rates are kept as Strings exactly as supplied. Parse them before
     * arithmetic or numeric sorting, because string order puts "10" before "9".
     */
    private String total_score;
    private String average_score;
    private String done_rate;
    /**
     * Stored by reference without copying, and null until set, so callers that iterate it should
     * check first.
     */
    private List<StudentTaskEntity> class_list;

    /**
     * This is a static nested class, so entries can be created and filled on their own without an
     * enclosing TaskDetailEntity.
     */
    public static class StudentTaskEntity {

        private String id;
        private String user;
        private String username;
        private String english_name;
        private String avatar;
        private String mobile;
        /**
         * A primitive int that defaults to 0 when never set; no range is enforced, so any value a
         * caller stores is kept.
         */
        private int is_correct;
        /**
         * score is text while is_correct is an int; the two are independent and nothing keeps them
         * consistent.
         */
        private String score;
        private String answer_ctime;
        private String status_name;
        private String task_state_tip;
        //老师打的分数以及评语
        private String teacher_score;
        private String teacher_remark;

        /**
         * The teacher score is a String, unlike the int score in PreviewBeforeClassEntity.Answer,
         * so copying a mark between the two types needs parsing and a rule for null or non-numeric
         * text.
         */
        public String getTeacher_score() {
            return teacher_score;
        }

        public void setTeacher_score(String teacher_score) {
            this.teacher_score = teacher_score;
        }

        public String getTeacher_remark() {
            return teacher_remark;
        }

        public void setTeacher_remark(String teacher_remark) {
            this.teacher_remark = teacher_remark;
        }

        public String getAnswer_ctime() {
            return answer_ctime;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getEnglish_name() {
            return english_name;
        }

        public String getId() {
            return id;
        }

        public int getIs_correct() {
            return is_correct;
        }

        public String getMobile() {
            return mobile;
        }

        public String getScore() {
            return score;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getTask_state_tip() {
            return task_state_tip;
        }

        public String getUser() {
            return user;
        }

        public void setAnswer_ctime(String answer_ctime) {
            this.answer_ctime = answer_ctime;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setEnglish_name(String english_name) {
            this.english_name = english_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_correct(int is_correct) {
            this.is_correct = is_correct;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public void setTask_state_tip(String task_state_tip) {
            this.task_state_tip = task_state_tip;
        }

        public void setUser(String user) {
            this.user = user;
        }
    }

    public String getAverage_score() {
        return average_score;
    }

    public String getBook_classification_id() {
        return book_classification_id;
    }

    public String getBook_id() {
        return book_id;
    }

    public List<StudentTaskEntity> getClass_list() {
        return class_list;
    }

    public String getClosing_time() {
        return closing_time;
    }

    public String getDone_rate() {
        return done_rate;
    }

    public int getGenre() {
        return genre;
    }

    public String getId() {
        return id;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_score() {
        return total_score;
    }

    public void setAverage_score(String average_score) {
        this.average_score = average_score;
    }

    public void setBook_classification_id(String book_classification_id) {
        this.book_classification_id = book_classification_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setClass_list(List<StudentTaskEntity> class_list) {
        this.class_list = class_list;
    }

    public void setClosing_time(String closing_time) {
        this.closing_time = closing_time;
    }

    public void setDone_rate(String done_rate) {
        this.done_rate = done_rate;
    }

    public void setGenre(int genre) {
        this.genre = genre;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }
}
