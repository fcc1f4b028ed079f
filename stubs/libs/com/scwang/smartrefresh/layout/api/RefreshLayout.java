package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout, written from this app's calls: what a
 * refresh or load-more listener is handed to close the header or footer again.
 */
public interface RefreshLayout {

    /** Closes the header now. */
    void finishRefresh();

    /** Closes the header after the given delay in milliseconds, unless another finish comes first. */
    void finishRefresh(int delayed);

    /** Closes the header now; success false tells that the refresh failed. */
    void finishRefresh(boolean success);

    /** Closes the footer now. */
    void finishLoadMore();

    /** Closes the footer after the given delay in milliseconds, unless another finish comes first. */
    void finishLoadMore(int delayed);

    /** Closes the footer now; success false tells that loading failed. */
    void finishLoadMore(boolean success);

    /** Closes the footer and shows that there is no more data; loading more stays off until the next refresh. */
    void finishLoadMoreWithNoMoreData();
}
