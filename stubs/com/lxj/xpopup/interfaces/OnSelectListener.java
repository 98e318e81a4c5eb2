/*
 * Stand-in for XPopup 1.8.x's com.lxj.xpopup.interfaces.OnSelectListener (the library is not served
 * to this build): told which entry of a list popup was picked.
 */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
