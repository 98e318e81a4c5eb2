/*
 * Stand-in for ImmersionBar 3.0's com.gyf.immersionbar.ImmersionBar (the support-library build is not
 * served; the served one needs AndroidX fragments). init() makes the activity's status bar
 * transparent with the content drawn under it, sets its font colour and the bars to hide through the
 * window's flags, and moves the title bar view down by the status bar's height (once per view).
 */
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

public final class ImmersionBar {
    /** Status bar height already added to each title bar view, so init() never adds it twice. */
    private static final Map<View, Integer> FITTED_TITLE_BARS = new WeakHashMap<>();

    private final Activity activity;
    private View titleBarView;
    private boolean darkFont;
    private boolean autoDarkMode;
    private boolean transparentNavigationBar;
    private BarHide barHide = BarHide.FLAG_SHOW_BAR;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(@NonNull Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(@NonNull Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity());
    }

    /** The view at the top of the screen that the status bar would cover. */
    public ImmersionBar titleBar(View view) {
        titleBarView = view;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        darkFont = isDarkFont;
        return this;
    }

    /** Uses a dark font by itself when the status bar's colour is light. */
    public ImmersionBar autoDarkModeEnable(boolean isEnable) {
        autoDarkMode = isEnable;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    public ImmersionBar transparentNavigationBar() {
        transparentNavigationBar = true;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (transparentNavigationBar) {
            window.setNavigationBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        boolean dark = darkFont || (autoDarkMode && ColorUtils.calculateLuminance(window.getStatusBarColor()) > 0.5);
        if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (barHide == BarHide.FLAG_HIDE_STATUS_BAR || barHide == BarHide.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (barHide == BarHide.FLAG_HIDE_NAVIGATION_BAR || barHide == BarHide.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        fitTitleBar();
    }

    private void fitTitleBar() {
        if (titleBarView == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);
        Integer fitted = FITTED_TITLE_BARS.get(titleBarView);
        int added = statusBarHeight - (fitted == null ? 0 : fitted);
        if (added == 0) {
            return;
        }
        ViewGroup.LayoutParams params = titleBarView.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += added;
            titleBarView.setLayoutParams(params);
        }
        titleBarView.setPadding(titleBarView.getPaddingLeft(), titleBarView.getPaddingTop() + added,
                titleBarView.getPaddingRight(), titleBarView.getPaddingBottom());
        FITTED_TITLE_BARS.put(titleBarView, statusBarHeight);
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
