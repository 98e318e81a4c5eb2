/*
 * Bound service that holds a track list and one MediaPlayer, driven by remote callers through the
 * IMusicPlayer binder. Each action call is posted to the main-thread handler, so onAction and the
 * player calls it makes run on the main thread. The getter methods read the list under its lock
 * from binder threads. State changes and a once-per-second progress message go to every registered
 * IMusicPlayerListener, and playState and playMode are static fields readable within the process.
 */
package com.garlebex.teacher.ui.music.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.garlebex.teacher.IMusicPlayer;
import com.garlebex.teacher.IMusicPlayerListener;
import com.garlebex.teacher.entity.MusicBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Plays a MusicBean list with MediaPlayer for the preview screens, which reach it through
 * IMusicPlayer. States: 255 started, 259 paused, 260 stopped, 280 resumed; 270 reports the
 * position (arg1) and length (arg2). Modes: 2001 random, 2002 repeat one, 2003 list loop.
 */
public class MusicService extends Service {

    /**
     * Starts at 260 (stopped). setState is the only writer in this class, and getCurrentSongInfo
     * reports this value as the message's what.
     */
    public static int playState = 260;

    /**
     * Read by step and by the completion listener. Nothing in this class changes it, so it stays
     * 2003 (list loop) unless it is set from outside.
     */
    public static int playMode = 2003;

    /**
     * Locked wherever a binder thread reads it; onAction replaces its contents on the main thread.
     */
    private final List<MusicBean> musics = new ArrayList<>();
    private final RemoteCallbackList<IMusicPlayerListener> listeners = new RemoteCallbackList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private MediaPlayer player;
    /**
     * Index of the current track. It can point past the end after a shorter list replaces the old
     * one, which current() checks for.
     */
    private int position;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling itself once playback pauses or ends, so a later start has to post
            // it again.
            if (player != null && player.isPlaying()) {
                Message message = Message.obtain();
                message.what = 270;
                message.arg1 = player.getCurrentPosition();
                message.arg2 = player.getDuration();
                notifyListeners(message);
                handler.postDelayed(this, 1000);
            }
        }
    };

    private final IMusicPlayer.Stub binder = new IMusicPlayer.Stub() {
        @Override
        public void action(int what, String arg, List<MusicBean> list) {
            // Hands off to the main thread, so the binder call returns before the action runs.
            handler.post(() -> onAction(what, arg, list));
        }

        @Override
        public Message getCurrentSongInfo() {
            Message message = Message.obtain();
            message.what = playState;
            // Locked because this runs on a binder thread while onAction may be replacing the
            // list.
            synchronized (musics) {
                message.obj = current();
            }
            return message;
        }

        @Override
        public List<MusicBean> getServiceMusics() {
            synchronized (musics) {
                return new ArrayList<>(musics);
            }
        }

        @Override
        public void registerListener(IMusicPlayerListener listener) {
            // RemoteCallbackList keys listeners by their binder and drops those whose process
            // dies.
            listeners.register(listener);
        }

        @Override
        public void unregisterListener(IMusicPlayerListener listener) {
            listeners.unregister(listener);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
        // kill unregisters all listeners, so no further broadcasts reach them.
        listeners.kill();
        super.onDestroy();
    }

    private void onAction(int what, String arg, List<MusicBean> list) {
        // A null or empty list keeps the current tracks, so a control action can be sent without a
        // list.
        if (list != null && !list.isEmpty()) {
            synchronized (musics) {
                musics.clear();
                musics.addAll(list);
            }
        }
        // A null or empty arg gives -1, meaning no index. Otherwise arg is a track index for 255
        // and 280 and a millisecond position for 270.
        int argPosition = TextUtils.isEmpty(arg) ? -1 : Integer.parseInt(arg);
        switch (what) {
            case 255:
                // 255 with no index replays the current track from the start, because play always
                // builds a new player.
                play(argPosition >= 0 ? argPosition : position);
                break;
            case 256:
                // 256 and 257 move one track back or forward, or to a random track in mode 2001.
                play(step(-1));
                break;
            case 257:
                play(step(1));
                break;
            case 259:
                if (player != null && player.isPlaying()) {
                    player.pause();
                }
                // The paused state is broadcast even if nothing was playing. The progress loop
                // stops by itself because isPlaying turns false.
                setState(259);
                break;
            case 270:
                if (player != null && argPosition >= 0) {
                    // seekTo takes milliseconds, the same unit the progress messages report in
                    // arg1.
                    player.seekTo(argPosition);
                }
                break;
            case 280:
                // With no player yet, resume acts like 255 and starts preparing the chosen or
                // current track.
                if (player == null) {
                    play(argPosition >= 0 ? argPosition : position);
                } else {
                    player.start();
                    setState(280);
                    // Removing first keeps a single progress loop, so listeners get one 270
                    // message per second rather than two.
                    handler.removeCallbacks(progress);
                    handler.post(progress);
                }
                break;
            default:
                break;
        }
    }

    /** The track after (1) or before (-1) the current one, following the play mode. */
    private int step(int direction) {
        // An empty list yields 0, which play then rejects as out of range.
        if (musics.isEmpty()) {
            return 0;
        }
        if (playMode == 2001) {
            return random.nextInt(musics.size());
        }
        // Adding size before the modulo keeps a step back from the first track non-negative, e.g.
        // position 0, direction -1, size 4 gives (0-1+4)%4 = 3.
        return (position + direction + musics.size()) % musics.size();
    }

    private void play(int index) {
        // Out-of-range indexes are ignored, leaving the old player and state as they were.
        if (index < 0 || index >= musics.size()) {
            return;
        }
        position = index;
        // Each track gets a fresh MediaPlayer, and the old one is released first so only one
        // plays.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            mp.start();
            setState(255);
            handler.removeCallbacks(progress);
            handler.post(progress);
        });
        // Mode 2002 plays the same index again; otherwise the next track plays, or a random one in
        // mode 2001.
        player.setOnCompletionListener(mp -> play(playMode == 2002 ? position : step(1)));
        player.setOnErrorListener((mp, what, extra) -> {
            setState(260);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener and start another track.
            return true;
        });
        try {
            player.setDataSource(musics.get(index).getUrl());
            // prepareAsync returns at once; the prepared listener then starts playback and sends
            // 255.
            player.prepareAsync();
        } catch (Exception e) {
            setState(260);
        }
    }

    private MusicBean current() {
        // Null when the list is empty or position is past its end.
        return position < musics.size() ? musics.get(position) : null;
    }

    private void setState(int state) {
        playState = state;
        Message message = Message.obtain();
        message.what = state;
        message.obj = current();
        notifyListeners(message);
    }

    private void notifyListeners(Message message) {
        int n = listeners.beginBroadcast();
        for (int i = 0; i < n; i++) {
            try {
                // Each listener gets its own copy of the message, so what, args and obj stay as
                // set here for every recipient.
                listeners.getBroadcastItem(i).action(message.what, Message.obtain(message));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // finishBroadcast must pair with beginBroadcast, or the next beginBroadcast fails.
        listeners.finishBroadcast();
    }
}
