/*
 * Extends Result with a data list of ZYXDetailsEntity items, held as given and exposed through a
 * getter and setter.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.ZYXDetailsEntity;

import java.util.List;

public class ZYXDetailsResult extends Result {
    private List<ZYXDetailsEntity> data;

    public List<ZYXDetailsEntity> getData() {
        return data;
    }

    public void setData(List<ZYXDetailsEntity> data) {
        this.data = data;
    }
}
