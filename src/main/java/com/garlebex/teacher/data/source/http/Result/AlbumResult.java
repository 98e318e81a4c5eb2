/*
 * Result subtype whose data is a list of AlbumEntity items; the getter returns the stored list
 * itself.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.AlbumEntity;

import java.util.List;

public class AlbumResult extends Result {
    private List<AlbumEntity> data;

    public List<AlbumEntity> getData() {
        return data;
    }

    public void setData(List<AlbumEntity> data) {
        this.data = data;
    }
}
