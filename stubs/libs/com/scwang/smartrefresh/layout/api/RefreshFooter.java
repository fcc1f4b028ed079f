package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshFooter, written from this app's calls: a view the
 * layout shows below its content while it is pulled up, loading more or out of data.
 */
public interface RefreshFooter {

    /** The view to show below the content. */
    View getView();

    /** Told each time the load-more state changes; the layout hides the view again at {@link RefreshState#None}. */
    void onStateChanged(RefreshLayout layout, RefreshState state);
}
