/*
 * Result subtype carrying a list of ErrorDatiEntity objects as data; the field is null until a
 * value is assigned.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.ErrorDatiEntity;

import java.util.List;

public class ErrorDatiResult extends Result{
    private List<ErrorDatiEntity> data;

    public List<ErrorDatiEntity> getData() {
        return data;
    }

    public void setData(List<ErrorDatiEntity> data) {
        this.data = data;
    }
}
