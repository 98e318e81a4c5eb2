/*
 * Result subtype carrying one TaskDetailEntity as data, exposed through a plain getter and setter.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.TaskDetailEntity;

public class TaskDetailResult extends Result {
    private TaskDetailEntity data;

    public TaskDetailEntity getData() {
        return data;
    }

    public void setData(TaskDetailEntity data) {
        this.data = data;
    }
}
