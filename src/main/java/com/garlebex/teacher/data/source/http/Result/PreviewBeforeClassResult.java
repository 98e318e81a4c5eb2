/*
 * Result subtype holding a single PreviewBeforeClassEntity as data, exposed through a plain getter
 * and setter.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.PreviewBeforeClassEntity;

public class PreviewBeforeClassResult extends Result {
    private PreviewBeforeClassEntity data;

    public PreviewBeforeClassEntity getData() {
        return data;
    }

    public void setData(PreviewBeforeClassEntity data) {
        this.data = data;
    }
}
