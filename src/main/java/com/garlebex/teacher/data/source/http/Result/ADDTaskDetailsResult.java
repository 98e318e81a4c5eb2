/*
 * Result subtype holding a single ADDTaskDetailsEntity in its data field, exposed through a plain
 * getter and setter.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.ADDTaskDetailsEntity;

public class ADDTaskDetailsResult extends Result {
    private ADDTaskDetailsEntity data;

    public ADDTaskDetailsEntity getData() {
        return data;
    }

    public void setData(ADDTaskDetailsEntity data) {
        this.data = data;
    }
}
