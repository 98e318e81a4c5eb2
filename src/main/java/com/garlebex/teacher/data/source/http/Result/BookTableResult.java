/*
 * Result subtype holding exactly one BookTableEntity as data, accessed through a plain getter and
 * setter.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.BookTableEntity;

public class BookTableResult extends Result{
    private BookTableEntity data;

    public BookTableEntity getData() {
        return data;
    }

    public void setData(BookTableEntity data) {
        this.data = data;
    }
}
