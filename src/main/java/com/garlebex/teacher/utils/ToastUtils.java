/*
 * Shows toasts through the application context from Utils.getContext(), so callers need no
 * activity; all three public methods pass their duration to show().
 */
package com.garlebex.teacher.utils;

import android.widget.Toast;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * The app's toast helper: shows a message with the application context.
 */
public class ToastUtils {

    /**
     * Behaves the same as showShort.
     */
    public static void toastMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showShort(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLong(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(Utils.getContext(), message, duration).show();
    }
}
