/*
 * Holds one class-code record as nine String fields, each with a plain getter and setter and no
 * checks.
 */
package com.garlebex.teacher.entity;

public class ClassCodeEntity {

    private String id;
    private String cretime;
    /**
     * A String, so status checks must compare text rather than numbers.
     */
    private String status;
    private String class_id;
    private String student_id;
    /**
     * id, class_id, student_id and sid are separate identifiers held side by side; getters return
     * exactly what was set, so mixing them up is not caught here.
     */
    private String sid;
    private String activation_time;
    /**
     * activation_time and deadline are text, so comparing them needs parsing first, and no
     * ordering between them is enforced.
     */
    private String deadline;
    private String class_code;

    public String getActivation_time() {
        return activation_time;
    }

    public String getClass_code() {
        return class_code;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getCretime() {
        return cretime;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getId() {
        return id;
    }

    public String getSid() {
        return sid;
    }

    public String getStatus() {
        return status;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setActivation_time(String activation_time) {
        this.activation_time = activation_time;
    }

    public void setClass_code(String class_code) {
        this.class_code = class_code;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setCretime(String cretime) {
        this.cretime = cretime;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }
}
