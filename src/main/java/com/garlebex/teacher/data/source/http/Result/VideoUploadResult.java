/*
 * Result subtype holding one VideoUploadEntity as data, exposed through a plain getter and setter.
 */
package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.VideoUploadEntity;

public class VideoUploadResult extends Result {
    private VideoUploadEntity data;

    public VideoUploadEntity getData() {
        return data;
    }

    public void setData(VideoUploadEntity data) {
        this.data = data;
    }
}
