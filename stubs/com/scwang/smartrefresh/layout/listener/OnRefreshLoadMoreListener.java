/*
 * Stand-in for SmartRefreshLayout 1.1.x's
 * com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener (the library is not served to
 * this build): one listener for both refresh and load-more.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
