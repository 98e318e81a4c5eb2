package com.garlebex.teacher.utils;

import android.content.Context;
import android.view.View;

/**
 * Size conversions and the press-scale animation of buttons.
 */
public class ViewAnimUtils {

    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Scales the view to the given factor: quickly when pressed, a little slower on release.
     */
    public static void scaleView(boolean pressed, float scale, View view) {
        view.animate().cancel();
        view.animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(pressed ? 100 : 150)
                .start();
    }
}
