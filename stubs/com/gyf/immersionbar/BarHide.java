/*
 * Stand-in for ImmersionBar 3.0's com.gyf.immersionbar.BarHide (the support-library build is not
 * served): which system bars ImmersionBar.init() hides.
 */
package com.gyf.immersionbar;

public enum BarHide {
    FLAG_HIDE_STATUS_BAR,
    FLAG_HIDE_NAVIGATION_BAR,
    FLAG_HIDE_BAR,
    FLAG_SHOW_BAR
}
