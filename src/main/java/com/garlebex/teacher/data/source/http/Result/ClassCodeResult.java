/*
 * Result subtype whose data field is a list of ClassCodeEntity objects, stored and returned as
 * given without copying.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.ClassCodeEntity;

import java.util.List;

public class ClassCodeResult extends Result {
    private List<ClassCodeEntity> data;

    public List<ClassCodeEntity> getData() {
        return data;
    }

    public void setData(List<ClassCodeEntity> data) {
        this.data = data;
    }
}
