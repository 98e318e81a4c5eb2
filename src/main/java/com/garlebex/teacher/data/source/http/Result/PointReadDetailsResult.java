/*
 * Result subtype carrying a list of PointReadDetailEntity objects as data; the getter returns the
 * stored list reference directly.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.PointReadDetailEntity;

import java.util.List;

public class PointReadDetailsResult extends Result {
    private List<PointReadDetailEntity>data;

    public List<PointReadDetailEntity> getData() {
        return data;
    }

    public void setData(List<PointReadDetailEntity> data) {
        this.data = data;
    }
}
