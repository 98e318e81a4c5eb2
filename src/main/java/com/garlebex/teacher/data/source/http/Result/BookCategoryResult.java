/*
 * Result subtype carrying a list of BookCategoryEntity objects in data; the field is null until a
 * value is assigned.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.BookCategoryEntity;

import java.util.List;

public class BookCategoryResult extends Result{
    private List<BookCategoryEntity> data;

    public List<BookCategoryEntity> getData() {
        return data;
    }

    public void setData(List<BookCategoryEntity> data) {
        this.data = data;
    }
}
