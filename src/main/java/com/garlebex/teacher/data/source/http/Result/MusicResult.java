package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.MusicBean;

import java.util.List;

/**
 * The response's data field holds a list of MusicBean items.
 */
public class MusicResult extends Result {
    private List<MusicBean> data;

    public List<MusicBean> getData() {
        return data;
    }

    public void setData(List<MusicBean> data) {
        this.data = data;
    }
}
