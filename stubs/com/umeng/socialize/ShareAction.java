/*
 * Stand-in for the Umeng share SDK's com.umeng.socialize.ShareAction (the SDK is not served to this
 * build). There is no share service here: share() sends nothing, keeps what it was handed (last(),
 * for a try or a test to see), and tells the listener onStart and then onError with the reason.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private static ShareAction last;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** The share that share() was last called on, or null. */
    public static ShareAction last() {
        return last;
    }

    public UMWeb getMedia() {
        return web;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public void share() {
        last = this;
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        listener.onError(platform, new UnsupportedOperationException("No share service in this build: nothing was shared to " + platform));
    }
}
