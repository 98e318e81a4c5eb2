/*
 * Result subtype holding a single TaskListEntity as data, unlike TaskListResult, which carries a
 * list of them.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.TaskListEntity;

public class TaskListRecentResult extends Result {
    private TaskListEntity data;

    public TaskListEntity getData() {
        return data;
    }

    public void setData(TaskListEntity data) {
        this.data = data;
    }
}
