/*
 * Holds one album's descriptive fields as text, plus an int parentPosition and a LoveStatus
 * string, with a getter and setter for each and no other logic.
 */
package com.garlebex.teacher.entity;

public class AlbumEntity {

    private String plate;
    private String album_id;
    private String title;
    private String album_brief;
    private String album_image;
    /**
     * utime, ctime, status, type, age_group and difficulty are Strings, so sorting or comparing
     * them is textual unless parsed first; for example "10" sorts before "9".
     */
    private String utime;
    private String ctime;
    private String status;
    private String label_id;
    private String type;
    private String age_group;
    private String difficulty;

    /**
     * Starts at 0 when never set, which looks the same as a real first position, so set it before
     * relying on it.
     */
    private int parentPosition;
    /**
     * Starts with a capital letter, unlike the other fields; getLoveStatus and setLoveStatus are
     * the names that reach it.
     */
    private String LoveStatus;

    public String getAge_group() {
        return age_group;
    }

    public String getAlbum_brief() {
        return album_brief;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public String getAlbum_image() {
        return album_image;
    }

    public String getCtime() {
        return ctime;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getLabel_id() {
        return label_id;
    }

    public String getLoveStatus() {
        return LoveStatus;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public String getPlate() {
        return plate;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUtime() {
        return utime;
    }

    public void setAge_group(String age_group) {
        this.age_group = age_group;
    }

    public void setAlbum_brief(String album_brief) {
        this.album_brief = album_brief;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public void setAlbum_image(String album_image) {
        this.album_image = album_image;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public void setLoveStatus(String loveStatus) {
        // The parameter is loveStatus and the field LoveStatus, so the bare assignment reaches the
        // field without this; giving both the same name would make the line assign the parameter
        // to itself.
        LoveStatus = loveStatus;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }
}
