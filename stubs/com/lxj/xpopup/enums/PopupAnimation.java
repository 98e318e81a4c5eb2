/*
 * Stand-in for XPopup 1.8.x's com.lxj.xpopup.enums.PopupAnimation (the library is not served to this
 * build): the animations the project asks for, played by BasePopupView.show().
 */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /** Grows and fades in from the popup's centre. */
    ScaleAlphaFromCenter,
    /** Fades in while sliding down from above. */
    ScrollAlphaFromTop
}
