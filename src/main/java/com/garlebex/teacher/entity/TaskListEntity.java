/*
 * Groups tasks under one day_week label: the outer object holds that label and a list of
 * TaskEntity rows, each with an id, title, publish time and student counts. The accessors only
 * store and return values. The list is kept by reference and is null until set.
 */
package com.garlebex.teacher.entity;

import java.util.List;

public class TaskListEntity {

    private String day_week;
    private List<TaskEntity> list;

    public String getDay_week() {
        return day_week;
    }

    public List<TaskEntity> getList() {
        return list;
    }

    public void setDay_week(String day_week) {
        this.day_week = day_week;
    }

    public void setList(List<TaskEntity> list) {
        this.list = list;
    }

    /**
     * A static nested class, so rows can be built without an outer TaskListEntity.
     */
    public static class TaskEntity {

        private String id;
        private String ym;
        /**
         * genre and status are int codes with no checked range; unset ones read as 0.
         */
        private int genre;
        private int status;
        private String title;
        private String publish_time;
        /**
         * Both counts default to 0 and no check relates them. For a completion percentage, guard
         * against total 0 and multiply first: done 3 of total 4 gives 3 * 100 / 4 = 75, while 3 /
         * 4 in int arithmetic is 0.
         */
        private int total_num_student;
        private int done_num_student;

        public int getDone_num_student() {
            return done_num_student;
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

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal_num_student() {
            return total_num_student;
        }

        public String getYm() {
            return ym;
        }

        public void setDone_num_student(int done_num_student) {
            this.done_num_student = done_num_student;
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

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal_num_student(int total_num_student) {
            this.total_num_student = total_num_student;
        }

        public void setYm(String ym) {
            this.ym = ym;
        }
    }
}
