package com.garlebex.teacher.entity;

import java.util.List;

/**
 * One page of a point-read preview: the page image and, per sentence, its area on the image and
 * its read-out info. The shape is ADDTaskDetailsEntity.PageEntity's id, img and answer; the class
 * extends ADDTaskDetailsEntity so that the callers' PointReadDetailEntity.ItemPointReadAnswerEntity
 * and PointReadDetailEntity.ItemPointReadEntity name the same nested types, not copies of them.
 */
public class PointReadDetailEntity extends ADDTaskDetailsEntity {

    private String id;
    private String img;
    private List<ItemPointReadAnswerEntity> answer;

    public List<ItemPointReadAnswerEntity> getAnswer() {
        return answer;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public void setAnswer(List<ItemPointReadAnswerEntity> answer) {
        this.answer = answer;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
