/*
 * Result subtype carrying a list of StudentEntity objects as data, stored and returned without
 * copying.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.StudentEntity;

import java.util.List;

public class StudentsResult extends Result{
    private List<StudentEntity> data;

    public List<StudentEntity> getData() {
        return data;
    }

    public void setData(List<StudentEntity> data) {
        this.data = data;
    }
}
