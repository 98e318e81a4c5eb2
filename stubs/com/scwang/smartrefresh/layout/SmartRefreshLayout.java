/*
 * Stand-in for SmartRefreshLayout 1.1.x's com.scwang.smartrefresh.layout.SmartRefreshLayout (the
 * library is not served to this build). It hosts one content view (its child from the layout file).
 * Pulling the content down past the trigger distance while it is scrolled to the top starts a
 * refresh: the header shows and the OnRefreshListener is called, until finishRefresh(). Pulling it up
 * while it is scrolled to the end does the same with the footer, the OnLoadMoreListener and
 * finishLoadMore(). autoRefresh()/autoLoadMore() start them without a gesture.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Unlike the library, nothing here is animated: the content jumps straight to each offset, and
 * autoRefresh() and autoLoadMore() call their listener at once rather than after the header or
 * footer has slid into view.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private final int touchSlop;
    private final int triggerDistance;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The trigger is a fixed 60dp whatever the height of the header or footer, whereas the
        // library by default triggers a refresh or load at the header's or footer's own height.
        triggerDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (refreshHeader != null) {
            removeView(refreshHeader.getView());
        }
        refreshHeader = header;
        header.getView().setVisibility(INVISIBLE);
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (refreshFooter != null) {
            removeView(refreshFooter.getView());
        }
        refreshFooter = footer;
        footer.getView().setVisibility(INVISIBLE);
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state == RefreshState.Refreshing || state == RefreshState.Loading) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (state == RefreshState.Refreshing || state == RefreshState.Loading) {
            return false;
        }
        startLoadMore();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // The library passes through a finish state, calls the header's onFinish and slides the
        // content back; this stub goes straight to None and drops the content back at once, as
        // finishLoadMore() does too.
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.None);
            setSpinner(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.None);
            setSpinner(0);
        }
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return state == RefreshState.Loading;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (state != RefreshState.None) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    downY = event.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean busy = state == RefreshState.Refreshing || state == RefreshState.Loading;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return !busy;
            case MotionEvent.ACTION_MOVE:
                if (!busy) {
                    // The spinner follows half the finger's travel with no limit, unlike the
                    // library, which damps the pull more the further it goes.
                    float offset = (event.getY() - downY) / 2;
                    if ((offset > 0 && !canPullDown()) || (offset < 0 && !canPullUp())) {
                        offset = 0;
                    }
                    moveSpinner(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (state == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else if (!busy) {
                    moveSpinner(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        setSpinner(sizeOf(refreshHeader));
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        setSpinner(-sizeOf(refreshFooter));
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private boolean canPullDown() {
        View content = getContentView();
        return refreshListener != null && content != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View content = getContentView();
        return loadMoreListener != null && content != null && !content.canScrollVertically(1);
    }

    private void moveSpinner(float offset) {
        if (offset > 0) {
            setState(offset >= triggerDistance ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (offset < 0) {
            setState(-offset >= triggerDistance ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            setState(RefreshState.None);
        }
        setSpinner(offset);
    }

    /** Moves the content by offset (down for the header, up for the footer) and shows either. */
    private void setSpinner(float offset) {
        View content = getContentView();
        if (content != null) {
            boolean moves = offset == 0
                    || (offset > 0 && movesContent(refreshHeader))
                    || (offset < 0 && movesContent(refreshFooter));
            content.setTranslationY(moves ? offset : 0);
        }
        if (refreshHeader != null) {
            refreshHeader.getView().setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
        if (refreshFooter != null) {
            refreshFooter.getView().setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private void setState(RefreshState newState) {
        if (state == newState) {
            return;
        }
        RefreshState oldState = state;
        state = newState;
        if (refreshHeader != null) {
            refreshHeader.onStateChanged(this, oldState, newState);
        }
        if (refreshFooter != null) {
            refreshFooter.onStateChanged(this, oldState, newState);
        }
    }

    private int sizeOf(RefreshInternal internal) {
        int height = internal == null ? 0 : internal.getView().getHeight();
        return height > 0 ? height : triggerDistance;
    }

    private static boolean movesContent(RefreshInternal internal) {
        if (internal == null) {
            return true;
        }
        SpinnerStyle style = internal.getSpinnerStyle();
        return style != SpinnerStyle.FixedFront && style != SpinnerStyle.MatchLayout;
    }

    /** The hosted content: the first child that is not the header or the footer. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((refreshHeader == null || child != refreshHeader.getView())
                    && (refreshFooter == null || child != refreshFooter.getView())) {
                return child;
            }
        }
        return null;
    }
}
