/*
 * Stand-in for XPopup 1.8.x's com.lxj.xpopup.core.BasePopupView (the library is not served to this
 * build). A popup is a view covering the activity's window: show() adds it to the activity's decor
 * view, dismiss() removes it. Its content comes from getPopupLayoutId(), or from a subclass's
 * addInnerContent(). Before the first show the content is inflated, then initPopupContent() and
 * onCreate() run once; onShow() and onDismiss() run on every show and dismiss.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

public class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;
    private static final long ANIMATION_MS = 250;

    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** Layout of the whole popup, inflated into this view; 0 when a subclass builds its content. */
    protected int getPopupLayoutId() {
        return 0;
    }

    /** Layout of the content that a center, bottom or attached popup puts in its frame. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Puts the popup's content in place; runs once, before initPopupContent() and onCreate(). */
    protected void addInnerContent() {
        if (getPopupLayoutId() != 0) {
            View content = LayoutInflater.from(getContext()).inflate(getPopupLayoutId(), this, false);
            // A popup that sets no gravity of its own shows in the middle of the window.
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            if (params.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
                params.gravity = android.view.Gravity.CENTER;
            }
            addView(content, params);
        }
    }

    /** Runs once, after the content is inflated and before onCreate(). */
    protected void initPopupContent() {
    }

    /** Runs once, after the content is inflated: the views can be found and wired here. */
    protected void onCreate() {
    }

    /** Runs each time the popup has been added to the window. */
    protected void onShow() {
    }

    /** Runs each time the popup has been removed from the window. */
    protected void onDismiss() {
    }

    /** The popup's own content; a touch outside it counts as a touch outside the popup. */
    protected View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("A popup needs an Activity context");
        }
        if (!created) {
            created = true;
            addInnerContent();
            initPopupContent();
            onCreate();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        animateIn();
        if (popupInfo.autoOpenSoftInput) {
            EditText editText = findEditText(this);
            if (editText != null) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, 0);
                }
            }
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
    }

    public boolean isShow() {
        return showing;
    }

    /** The popup is modal: it takes every touch that its content leaves. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            View content = getPopupContentView();
            float x = event.getX();
            float y = event.getY();
            boolean inside = content != null
                    && x >= content.getLeft() && x < content.getRight()
                    && y >= content.getTop() && y < content.getBottom();
            if (!inside) {
                dismiss();
            }
        }
        return true;
    }

    /** Back closes the popup when dismissOnBackPressed allows it; either way it goes no further. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void animateIn() {
        View content = getPopupContentView();
        if (content == null || popupInfo.popupAnimation == null) {
            return;
        }
        content.animate().cancel();
        if (popupInfo.popupAnimation == PopupAnimation.ScaleAlphaFromCenter) {
            content.setAlpha(0f);
            content.setScaleX(0.8f);
            content.setScaleY(0.8f);
            content.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(ANIMATION_MS).start();
        } else if (popupInfo.popupAnimation == PopupAnimation.ScrollAlphaFromTop) {
            content.setAlpha(0f);
            content.setTranslationY(-content.getHeight() / 4f);
            content.animate().alpha(1f).translationY(0f).setDuration(ANIMATION_MS).start();
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
