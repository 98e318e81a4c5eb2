/*
 * Result subtype whose data field holds a list of GrowthShowEntity objects, stored and returned as
 * the same list reference.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.GrowthShowEntity;

import java.util.List;

/**
 * 成长风采列表实体类
 */
public class GrowthShowResult extends Result {
    private List<GrowthShowEntity> data;

    public List<GrowthShowEntity> getData() {
        return data;
    }

    public void setData(List<GrowthShowEntity> data) {
        this.data = data;
    }
}
