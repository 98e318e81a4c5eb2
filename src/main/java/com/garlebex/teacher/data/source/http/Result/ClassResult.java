/*
 * Result subtype carrying a list of ClassEntity objects as data, with a plain getter and setter.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.ClassEntity;

import java.util.List;

public class ClassResult extends Result {
    private List<ClassEntity> data;

    public List<ClassEntity> getData() {
        return data;
    }

    public void setData(List<ClassEntity> data) {
        this.data = data;
    }
}
