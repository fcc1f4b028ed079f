package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshHeader, written from this app's calls: a view the
 * layout shows above its content while it is pulled down or refreshing.
 */
public interface RefreshHeader {

    /** The view to show above the content. */
    View getView();

    /** Told each time the pull-down state changes; the layout hides the view again at {@link RefreshState#None}. */
    void onStateChanged(RefreshLayout layout, RefreshState state);
}
