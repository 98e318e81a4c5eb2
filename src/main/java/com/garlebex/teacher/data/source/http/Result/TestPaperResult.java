/*
 * Result subtype carrying a list of TestPaperEntity objects as data, read and written through
 * plain accessors.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.TestPaperEntity;

import java.util.List;

public class TestPaperResult extends Result{
    private List<TestPaperEntity>data;

    public List<TestPaperEntity> getData() {
        return data;
    }

    public void setData(List<TestPaperEntity> data) {
        this.data = data;
    }
}
