/*
 * Stand-in for XPopup 1.8.x's com.lxj.xpopup.enums.PopupPosition (the library is not served to this
 * build): where an attached popup sits against its anchor view.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    /** Above the anchor view. */
    Top,
    /** Below the anchor view. */
    Bottom
}
