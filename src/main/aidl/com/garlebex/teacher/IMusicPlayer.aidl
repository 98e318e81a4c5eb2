package com.garlebex.teacher;

import android.os.Message;
import com.garlebex.teacher.IMusicPlayerListener;
import com.garlebex.teacher.entity.MusicBean;

// The music service's binder: the screens send play actions (255 start, 256 previous, 257 next,
// 259 pause, 270 seek, 280 resume) with the track position or seek time and the track list.
interface IMusicPlayer {
    void action(int what, String arg, in List<MusicBean> list);

    Message getCurrentSongInfo();

    List<MusicBean> getServiceMusics();

    void registerListener(IMusicPlayerListener listener);

    void unregisterListener(IMusicPlayerListener listener);
}
