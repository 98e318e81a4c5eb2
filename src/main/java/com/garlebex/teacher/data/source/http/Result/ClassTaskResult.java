/*
 * Result subtype holding a list of ClassTaskEntity objects in data; the getter hands back the same
 * list reference.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.ClassTaskEntity;

import java.util.List;

public class ClassTaskResult extends Result {
    private List<ClassTaskEntity> data;

    public List<ClassTaskEntity> getData() {
        return data;
    }

    public void setData(List<ClassTaskEntity> data) {
        this.data = data;
    }
}
