/*
 * Result subtype whose data field carries a list of TaskListEntity objects; TaskListRecentResult
 * wraps just one.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.TaskListEntity;

import java.util.List;

public class TaskListResult extends Result{
    private List<TaskListEntity> data;

    public List<TaskListEntity> getData() {
        return data;
    }

    public void setData(List<TaskListEntity> data) {
        this.data = data;
    }
}
