/*
 * Carries one publish request as mutable fields: content and URL text, two int codes for type and
 * screen, and a task id. Nothing checks the codes against any allowed set, and unset ints read
 * back as 0.
 */
package com.garlebex.teacher.entity;

public class Publish {
    private String publishContent;
    private String publishUrl;
    /**
     * These are plain int codes; callers decide what each value means.
     */
    private int publishType;
    private int screenType;
    private String taskId;

    public String getPublishContent() {
        return publishContent;
    }

    public int getPublishType() {
        return publishType;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public int getScreenType() {
        return screenType;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setPublishContent(String publishContent) {
        this.publishContent = publishContent;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public void setPublishUrl(String publishUrl) {
        this.publishUrl = publishUrl;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
