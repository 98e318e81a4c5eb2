/*
 * Result subtype whose data field carries a list of ADDDetailsEntity objects; data is null until a
 * value is assigned.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.ADDDetailsEntity;

import java.util.List;

public class ADDDetailsResult extends Result{
    private List<ADDDetailsEntity> data;

    public List<ADDDetailsEntity> getData() {
        return data;
    }

    public void setData(List<ADDDetailsEntity> data) {
        this.data = data;
    }
}
