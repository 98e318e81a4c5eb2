package com.garlebex.teacher.entity;

/**
 * A class in the publish screens' class pickers. student_num is a String like the other counts.
 * selected is not in the JSON: the picker sets it.
 */
public class SimpleClassEntity {

    private String id;
    private String name;
    private String student_num;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStudent_num() {
        return student_num;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStudent_num(String student_num) {
        this.student_num = student_num;
    }
}
