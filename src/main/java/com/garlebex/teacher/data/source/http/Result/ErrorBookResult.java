/*
 * Result subtype holding one ErrorBookEntity as data rather than a list, with a plain getter and
 * setter.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.ErrorBookEntity;

public class ErrorBookResult extends Result{
    private ErrorBookEntity data;

    public ErrorBookEntity getData() {
        return data;
    }

    public void setData(ErrorBookEntity data) {
        this.data = data;
    }
}
