/*
 * Scales titles between 0.9 and 1.0: selection sets the ends, and swiping interpolates by the
 * percent the pager reports.
 */
package com.dalbenex.cloudleader.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 选中的标题原大，其他标题缩小；滑动时随进度缩放。
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    private static final float MIN_SCALE = 0.9f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        // Starts small until the pager marks it selected.
        setScale(MIN_SCALE);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScale(1.0f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScale(MIN_SCALE);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Grows linearly, e.g. enterPercent 0.5 gives 0.9 + 0.1 × 0.5 = 0.95.
        setScale(MIN_SCALE + (1.0f - MIN_SCALE) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Shrinks by the same rule, so a title half left is at 0.95 and one fully left at 0.9.
        setScale(1.0f - (1.0f - MIN_SCALE) * leavePercent);
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
