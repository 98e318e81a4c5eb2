package com.garlebex.teacher.utils;

import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import java.util.HashMap;

/**
 * Plays one audio file or URL at a time and reports its events with the tag it was started with.
 */
public class AudioPlayer {

    private MediaPlayer player;
    private boolean started;
    private AudioPlayerListener listener;

    public void setListener(AudioPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Stops whatever plays now and loads the media at url; once prepared it starts if autoPlay is
     * set. The listener's completion and error calls carry tag.
     */
    public void setMedia(String url, final boolean autoPlay, final int tag) {
        reset();
        final MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (autoPlay) {
                    mp.start();
                    started = true;
                }
                if (listener != null) {
                    listener.onPrepared(mp);
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (listener != null) {
                    listener.onCompletion(mp, tag);
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                fail(mp, tag);
                return true;
            }
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            fail(mediaPlayer, tag);
        }
    }

    /**
     * The player once its media has started; null before that and after reset(), so a caller's
     * pause() always meets a player that can pause.
     */
    public MediaPlayer getPlayer() {
        return started ? player : null;
    }

    /**
     * Stops and releases the current player.
     */
    public void reset() {
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
        started = false;
    }

    /**
     * Duration of the media at url in whole seconds, written like 12'' ("" when it cannot be read).
     */
    public String getTime(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            long ms = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            return (ms + 500) / 1000 + "''";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void fail(MediaPlayer mediaPlayer, int tag) {
        if (listener != null) {
            listener.onError(mediaPlayer, tag);
        }
        if (mediaPlayer == player) {
            reset();
        }
    }

    public interface AudioPlayerListener {
        void onPrepared(MediaPlayer mediaPlayer);

        void onCompletion(MediaPlayer mediaPlayer, int tag);

        void onError(MediaPlayer mediaPlayer, int tag);
    }
}
