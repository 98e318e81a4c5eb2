/*
 * Extends Result with a data list of ZJunitEntity items, exposed through a plain getter and
 * setter.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.ZJunitEntity;

import java.util.List;

public class ZJunitResult extends Result {
    private List<ZJunitEntity> data;

    public List<ZJunitEntity> getData() {
        return data;
    }

    public void setData(List<ZJunitEntity> data) {
        this.data = data;
    }
}
