package com.scwang.smartrefresh.layout.listener;

/**
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener, written from this app's calls:
 * one listener for both refreshing and loading more.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
