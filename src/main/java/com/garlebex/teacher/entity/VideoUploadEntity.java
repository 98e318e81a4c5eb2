package com.garlebex.teacher.entity;

import com.garlebex.teacher.data.source.http.Result.VoiceResult;

/**
 * What an upload returns: the stored file's url. It has the shape of VoiceResult.DataBean, so it
 * is that class under the name the video uploads use.
 */
public class VideoUploadEntity extends VoiceResult.DataBean {
}
