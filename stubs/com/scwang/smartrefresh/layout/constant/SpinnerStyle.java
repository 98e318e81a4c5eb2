/*
 * Stand-in for SmartRefreshLayout 1.1.x's com.scwang.smartrefresh.layout.constant.SpinnerStyle (the
 * library is not served to this build): how a header or footer shows while the content is pulled.
 * With Translate, Scale and FixedBehind the content moves aside for it; with FixedFront and
 * MatchLayout it is drawn over the content, which stays in place.
 */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
