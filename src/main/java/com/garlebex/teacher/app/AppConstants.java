package com.garlebex.teacher.app;

import android.content.Context;

import com.garlebex.teacher.R;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Addresses the app talks to. Each is a setting: the "settings" preferences override the default
 * in the string resources, so a run can point the app at another server.
 */
public class AppConstants {

    /** The API's base URL, ending in '/'; the API paths are relative to it. */
    public static String baseUrl() {
        return setting("base_url", R.string.base_url);
    }

    /** The privacy policy page shown from the login screen. */
    public static String privacyPolicyUrl() {
        return setting("privacy_policy_url", R.string.privacy_policy_url);
    }

    /** The captcha image for the phone number key, asked for before an SMS code is sent. */
    public static String imageVerificationCodeURL(String key) {
        return baseUrl() + "Index/captcha?key=" + key;
    }

    private static String setting(String name, int defaultRes) {
        Context context = Utils.getContext();
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getString(name, context.getString(defaultRes));
    }
}
