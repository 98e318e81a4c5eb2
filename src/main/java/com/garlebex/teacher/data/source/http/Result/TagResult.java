/*
 * Result subtype holding a list of TagEntity objects in its data field, with a plain getter and
 * setter.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.TagEntity;

import java.util.List;

public class TagResult extends Result{
    private List<TagEntity> data;

    public List<TagEntity> getData() {
        return data;
    }

    public void setData(List<TagEntity> data) {
        this.data = data;
    }
}
