/*
 * Stand-in for SmartRefreshLayout 1.1.x's com.scwang.smartrefresh.layout.header.ClassicsHeader (the
 * library is not served to this build): a header line of text telling the refresh state.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Only the title line is shown in this stub; the library's header also draws an arrow, a progress
 * icon and a last-update time line.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final TextView titleText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        titleText = new TextView(context);
        titleText.setText("下拉可以刷新");
        addView(titleText);
    }

    /** Colour of the header's text. */
    public ClassicsHeader setAccentColorId(@ColorRes int colorId) {
        // Only the title's colour changes here; in the library the accent colour also tints the
        // arrow, the progress icon and the update time.
        titleText.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleText.setText("下拉可以刷新");
                break;
            case ReleaseToRefresh:
                titleText.setText("释放立即刷新");
                break;
            case Refreshing:
                titleText.setText("正在刷新...");
                break;
            default:
                break;
        }
    }
}
