package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.SchoolEntity;

import java.util.List;

/**
 * The response's data field holds a list of SchoolEntity items.
 */
public class SchoolResult extends Result {
    private List<SchoolEntity> data;

    public List<SchoolEntity> getData() {
        return data;
    }

    public void setData(List<SchoolEntity> data) {
        this.data = data;
    }
}
