package com.garlebex.teacher.utils;

import android.media.MediaRecorder;
import android.os.SystemClock;

/**
 * Records the microphone into the file set with setFilePath (AAC in an MPEG-4 container).
 */
public class AudioRecorder {

    private MediaRecorder recorder;
    private String filePath;
    private long startTime;

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void startRecord() {
        release();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            e.printStackTrace();
            release();
        }
    }

    /**
     * Stops the recording and returns its length in milliseconds; 0 when nothing was recorded.
     */
    public long stopRecord() {
        if (recorder == null) {
            return 0;
        }
        long duration = SystemClock.elapsedRealtime() - startTime;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when no audio was captured.
            e.printStackTrace();
            duration = 0;
        }
        release();
        return duration;
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
