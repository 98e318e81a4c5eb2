package com.garlebex.teacher.entity;

/**
 * One school the teacher belongs to (id and name).
 */
public class SchoolEntity {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
