/*
 * Result subtype whose data field carries a list of SimpleClassEntity objects; the field is null
 * until a value is assigned.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.SimpleClassEntity;

import java.util.List;

public class SimpleClassResult extends Result{
    private List<SimpleClassEntity> data;

    public List<SimpleClassEntity> getData() {
        return data;
    }

    public void setData(List<SimpleClassEntity> data) {
        this.data = data;
    }
}
