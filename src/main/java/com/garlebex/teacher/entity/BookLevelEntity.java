package com.garlebex.teacher.entity;

import java.util.List;

/**
 * One node of a book's level tree (unit, lesson, part). level holds the children and is null on
 * a leaf. selected is not in the JSON: the screens set it when the user picks the node.
 */
public class BookLevelEntity {

    private String id;
    private String title;
    private List<BookLevelEntity> level;
    private boolean selected;

    public String getId() {
        return id;
    }

    public List<BookLevelEntity> getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(List<BookLevelEntity> level) {
        this.level = level;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
