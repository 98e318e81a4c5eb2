/*
 * Stand-in for XPopup 1.8.x's com.lxj.xpopup.impl.PartShadowPopupView (the library is not served to
 * this build): an attached popup as wide as the window, opening below (or above) its anchor view.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer.getLayoutParams().width = LayoutParams.MATCH_PARENT;
    }
}
