/*
 * Stand-in for XPopup 1.8.x's com.lxj.xpopup.core.PopupInfo (the library is not served to this
 * build): the options XPopup.Builder collects and hands to the popup.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean autoOpenSoftInput = false;
    /** Kept as given; this stand-in does not move popups above the soft keyboard. */
    public boolean moveUpToKeyboard = true;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public View atView;
}
