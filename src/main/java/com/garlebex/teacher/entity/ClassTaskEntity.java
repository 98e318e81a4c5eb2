package com.garlebex.teacher.entity;

/**
 * One class on the task tab, with its count of new tasks and its latest paper. paper is null when
 * the class has none.
 */
public class ClassTaskEntity {

    private String id;
    private String name;
    private String avatar;
    private String student_num;
    private String newTaskNum;
    private Paper paper;

    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNewTaskNum() {
        return newTaskNum;
    }

    public Paper getPaper() {
        return paper;
    }

    public String getStudent_num() {
        return student_num;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaper(Paper paper) {
        this.paper = paper;
    }

    public void setStudent_num(String student_num) {
        this.student_num = student_num;
    }

    /**
     * The class's latest paper; only its publish time is shown.
     */
    public static class Paper {

        private String publish_time;

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }
    }
}
