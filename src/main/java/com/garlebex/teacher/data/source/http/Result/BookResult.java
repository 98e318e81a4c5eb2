package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.BookEntity;

import java.util.List;

/**
 * The response's data field holds a list of BookEntity items.
 */
public class BookResult extends Result {
    private List<BookEntity> data;

    public List<BookEntity> getData() {
        return data;
    }

    public void setData(List<BookEntity> data) {
        this.data = data;
    }
}
