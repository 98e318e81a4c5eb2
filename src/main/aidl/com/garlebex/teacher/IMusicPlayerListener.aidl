package com.garlebex.teacher;

import android.os.Message;

// Told of each play state change (what) with its message, e.g. 270 with the position and length.
interface IMusicPlayerListener {
    void action(int what, in Message message);
}
