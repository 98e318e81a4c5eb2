/*
 * Stand-in for XPopup 1.8.x's com.lxj.xpopup.core.AttachPopupView (the library is not served to this
 * build): a popup whose content sits in attachPopupContainer, placed against the Builder's atView
 * (below it, or above it for PopupPosition.Top) each time it is shown.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    /** Holds the popup's content; it exists from the constructor on. */
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Inflates getImplLayoutId() into the container unless something was put there already. */
    @Override
    protected void addInnerContent() {
        if (attachPopupContainer.getChildCount() == 0 && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, true);
        }
    }

    @Override
    public BasePopupView show() {
        placeAtAnchor();
        return super.show();
    }

    private void placeAtAnchor() {
        LayoutParams params = (LayoutParams) attachPopupContainer.getLayoutParams();
        View anchor = popupInfo.atView;
        params.leftMargin = 0;
        params.topMargin = 0;
        params.bottomMargin = 0;
        if (anchor == null) {
            params.gravity = Gravity.CENTER;
        } else {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            if (params.width != LayoutParams.MATCH_PARENT) {
                params.leftMargin = location[0];
            }
            if (popupInfo.popupPosition == PopupPosition.Top) {
                params.gravity = Gravity.BOTTOM | Gravity.START;
                params.bottomMargin = anchor.getRootView().getHeight() - location[1];
            } else {
                params.gravity = Gravity.TOP | Gravity.START;
                params.topMargin = location[1] + anchor.getHeight();
            }
        }
        attachPopupContainer.setLayoutParams(params);
    }
}
