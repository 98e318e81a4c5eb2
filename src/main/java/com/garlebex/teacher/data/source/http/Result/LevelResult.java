/*
 * Result subtype whose data field holds a list of BookLevelEntity objects, read and written
 * through plain accessors.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.BookLevelEntity;

import java.util.List;

public class LevelResult extends Result{
    private List<BookLevelEntity> data;

    public List<BookLevelEntity> getData() {
        return data;
    }

    public void setData(List<BookLevelEntity> data) {
        this.data = data;
    }
}
