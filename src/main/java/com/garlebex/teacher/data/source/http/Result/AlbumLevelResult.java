/*
 * Result subtype carrying one AlbumLevelEntity as its data, with a plain getter and setter.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.AlbumLevelEntity;

public class AlbumLevelResult extends Result{
    private AlbumLevelEntity data;

    public AlbumLevelEntity getData() {
        return data;
    }

    public void setData(AlbumLevelEntity data) {
        this.data = data;
    }
}
