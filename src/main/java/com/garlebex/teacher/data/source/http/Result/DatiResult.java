/*
 * Result subtype whose data field carries a list of DatiEntity objects, set and read through plain
 * accessors.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.DatiEntity;

import java.util.List;

public class DatiResult extends Result{
    private List<DatiEntity> data;

    public List<DatiEntity> getData() {
        return data;
    }

    public void setData(List<DatiEntity> data) {
        this.data = data;
    }
}
