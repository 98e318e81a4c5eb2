package com.garlebex.teacher.entity;

/**
 * One ready-made remark the teacher can pick when correcting homework.
 */
public class TagEntity {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
