/*
 * Holds one preview item as plain mutable data: top-level text fields, an Answer record with a
 * score, star and teacher remark, and a list of Question records that carry text, link and path
 * strings. No method validates, copies or converts anything. Each getter returns what the matching
 * setter or field assignment last stored, and unset references stay null. Both nested classes are
 * static, so Answer and Question objects can exist without any enclosing instance.
 */
package com.garlebex.teacher.entity;

import java.util.List;

public class PreviewBeforeClassEntity {

    private String id;
    private String title;
    private String job_demand;
    private String genre;
    private String simg;
    private String teacher_message;
    private Answer student_answer;
    private List<Question> questions;

    /**
     * Its fields are public as well as having accessors, so code may write them directly and
     * bypass the setters; both routes change the same value.
     */
    public static class Answer {
        /**
         * This is a primitive int, so an Answer that was never given a score reports 0, and that
         * cannot be told apart from a real score of zero.
         */
        public int score;
        public String star;

        public String teacher_remark;

        public int getScore() {
            return score;
        }

        public String getStar() {
            return star;
        }

        public String getTeacher_remark() {
            return teacher_remark;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public void setTeacher_remark(String teacher_remark) {
            this.teacher_remark = teacher_remark;
        }
    }

    /**
     * Every field is a String, including student_socre, so any numeric use needs the caller to
     * parse it and to handle null or non-numeric text.
     */
    public static class Question {

        private String id;
        private String category;
        private String title;
        private String title_chinese;
        private String url;
        private String img;
        private String answer_url;
        private String student_socre;

        /**
         * The value is stored as given; nothing here checks that the text names an existing file
         * or resource.
         */
        private String realPath;

        private String voicePath;

        public String getAnswer_url() {
            return answer_url;
        }

        public String getCategory() {
            return category;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getRealPath() {
            return realPath;
        }

        public String getStudent_socre() {
            return student_socre;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_chinese() {
            return title_chinese;
        }

        public String getUrl() {
            return url;
        }

        public String getVoicePath() {
            return voicePath;
        }

        public void setAnswer_url(String answer_url) {
            this.answer_url = answer_url;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setRealPath(String realPath) {
            this.realPath = realPath;
        }

        public void setStudent_socre(String student_socre) {
            this.student_socre = student_socre;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle_chinese(String title_chinese) {
            this.title_chinese = title_chinese;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVoicePath(String voicePath) {
            this.voicePath = voicePath;
        }
    }

    public String getGenre() {
        return genre;
    }

    public String getId() {
        return id;
    }

    public String getJob_demand() {
        return job_demand;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null if no list was ever set, so
     * callers should guard before iterating.
     */
    public List<Question> getQuestions() {
        return questions;
    }

    public String getSimg() {
        return simg;
    }

    public String getTeacher_message() {
        return teacher_message;
    }

    public String getTitle() {
        return title;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJob_demand(String job_demand) {
        this.job_demand = job_demand;
    }

    /**
     * Keeps the caller's list reference, so later additions or removals on that list are seen
     * through getQuestions.
     */
    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public void setSimg(String simg) {
        this.simg = simg;
    }

    public void setTeacher_message(String teacher_message) {
        this.teacher_message = teacher_message;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
