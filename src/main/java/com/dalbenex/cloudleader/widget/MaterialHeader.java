/*
 * A FrameLayout holding one 36dp ProgressBar centred with 10dp above and below, used as
 * SmartRefreshLayout's header.
 */
package com.dalbenex.cloudleader.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dalbenex.cloudleader.utils.Dp2Px;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 下拉刷新头：只有一个圆形进度条，下拉和刷新时显示。
 */
public class MaterialHeader extends FrameLayout implements RefreshHeader {

    public MaterialHeader(Context context) {
        super(context);
        int size = (int) Dp2Px.dp2Px(36);
        int padding = (int) Dp2Px.dp2Px(10);
        setPadding(0, padding, 0, padding);
        addView(new ProgressBar(context), new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public View getView() {
        // Returning itself makes this layout the view placed in the header slot.
        return this;
    }

    /**
     * Empty, so the header looks the same in every refresh state; only the ProgressBar's own
     * animation shows.
     */
    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState state) {
    }
}
