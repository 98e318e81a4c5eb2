/*
 * Holds a title, image, description and an ArrayList of Lesson entries, each Lesson carrying an
 * id, image, title and four int fields, with plain getters and setters throughout.
 */
package com.garlebex.teacher.entity;

import java.util.ArrayList;

public class BookTableEntity {

    private String title;
    private String img;
    private String desc;
    /**
     * Typed as ArrayList rather than List, so setData callers must pass an ArrayList; it is null
     * until set.
     */
    private ArrayList<Lesson> data;

    public ArrayList<Lesson> getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public void setData(ArrayList<Lesson> data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A plain holder with no logic; its String fields start as null.
     */
    public static class Lesson {

        private String id;
        private String img;
        private String title;
        /**
         * is_read, evaluating, marketing and category are ints that default to 0 when never set,
         * so a 0 reads the same as an absent value.
         */
        private int is_read;
        private int evaluating;
        private int marketing;
        private int category;

        public int getCategory() {
            return category;
        }

        public int getEvaluating() {
            return evaluating;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getIs_read() {
            return is_read;
        }

        public int getMarketing() {
            return marketing;
        }

        public String getTitle() {
            return title;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setEvaluating(int evaluating) {
            this.evaluating = evaluating;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public void setMarketing(int marketing) {
            this.marketing = marketing;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
