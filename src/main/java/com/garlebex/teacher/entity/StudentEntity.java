/*
 * Describes one student as a flat set of String fields with matching getters and setters and no
 * other behaviour. Identifiers, names, contact, avatar and the rate and score fields are all
 * stored as text. Nothing here parses, validates or range-checks them.
 */
package com.garlebex.teacher.entity;

public class StudentEntity {

    /**
     * id, user and sid are three separate values with no link enforced between them; setting one
     * never updates another.
     */
    private String id;
    private String user;
    private String sid;
    private String username;
    private String english_name;
    private String avatar;
    private String mobile;
    private String out_time;
    private String nice_work;
    /**
     * The rates and the average score are Strings, not numbers. A caller that compares or sums
     * them must parse them first and decide how to treat null, empty or non-numeric text, since
     * unset fields stay null.
     */
    private String listen_finish_rate;
    private String test_finish_rate;
    private String average_score;

    public String getAvatar() {
        return avatar;
    }

    public String getAverage_score() {
        return average_score;
    }

    public String getEnglish_name() {
        return english_name;
    }

    public String getId() {
        return id;
    }

    public String getListen_finish_rate() {
        return listen_finish_rate;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNice_work() {
        return nice_work;
    }

    public String getOut_time() {
        return out_time;
    }

    public String getSid() {
        return sid;
    }

    public String getTest_finish_rate() {
        return test_finish_rate;
    }

    public String getUser() {
        return user;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAverage_score(String average_score) {
        this.average_score = average_score;
    }

    public void setEnglish_name(String english_name) {
        this.english_name = english_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListen_finish_rate(String listen_finish_rate) {
        this.listen_finish_rate = listen_finish_rate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNice_work(String nice_work) {
        this.nice_work = nice_work;
    }

    public void setOut_time(String out_time) {
        this.out_time = out_time;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTest_finish_rate(String test_finish_rate) {
        this.test_finish_rate = test_finish_rate;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
