package com.garlebex.teacher.view.widget.player;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The app's video player view. JzvdStd already gives what the screens use: setUp(url, title),
 * thumbImageView and fullscreenButton.
 */
public class QsxVidoPlayer extends JzvdStd {

    public QsxVidoPlayer(Context context) {
        super(context);
    }

    public QsxVidoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
