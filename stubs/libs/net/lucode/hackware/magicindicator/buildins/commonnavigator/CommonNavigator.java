/*
 * Lays out the adapter's titles and indicator as soon as an adapter or the adjust mode is set,
 * with no MagicIndicator to attach to, whereas the library's CommonNavigator builds its layout
 * when it is attached to a MagicIndicator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MagicIndicator's CommonNavigator, written from this app's calls: a row of the
 * adapter's title views (sharing the width by their weights in adjust mode, scrolling sideways
 * otherwise) with the adapter's indicator drawn over them. It tells the titles which page is
 * selected and how far a swipe has gone, and the indicator where the pager is.
 */
public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scroller;
    private final FrameLayout content;
    private final LinearLayout titleRow;
    private final List<View> titles = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private int selected;
    private int position;
    private float positionOffset;
    private float lastProgress;

    public CommonNavigator(Context context) {
        super(context);
        scroller = new HorizontalScrollView(context);
        scroller.setFillViewport(true);
        scroller.setHorizontalScrollBarEnabled(false);
        content = new FrameLayout(context);
        titleRow = new LinearLayout(context);
        content.addView(titleRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scroller.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        build();
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    private void build() {
        titleRow.removeAllViews();
        titles.clear();
        if (indicator != null) {
            content.removeView((View) indicator);
            indicator = null;
        }
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titleRow.addView(title, adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, adapter.getTitleWeight(getContext(), i))
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            titles.add(title);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        onPageSelected(Math.min(selected, Math.max(0, count - 1)));
    }

    public void onPageSelected(int index) {
        selected = index;
        for (int i = 0; i < titles.size(); i++) {
            IPagerTitleView title = (IPagerTitleView) titles.get(i);
            if (i == index) {
                title.onSelected(i, titles.size());
            } else {
                title.onDeselected(i, titles.size());
            }
        }
        if (index < titles.size() && !adjustMode) {
            View title = titles.get(index);
            scroller.smoothScrollTo(title.getLeft() + title.getWidth() / 2 - scroller.getWidth() / 2, 0);
        }
        if (positionOffset == 0) {
            onPageScrolled(index, 0);
        }
    }

    /**
     * The title row scrolls only in onPageSelected, not along with the swipe as the library's
     * CommonNavigator does by default outside adjust mode.
     */
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        float progress = position + positionOffset;
        boolean leftToRight = progress >= lastProgress;
        lastProgress = progress;
        int count = titles.size();
        if (positionOffset > 0 && position + 1 < count) {
            IPagerTitleView current = (IPagerTitleView) titles.get(position);
            IPagerTitleView next = (IPagerTitleView) titles.get(position + 1);
            if (leftToRight) {
                current.onLeave(position, count, positionOffset, true);
                next.onEnter(position + 1, count, positionOffset, true);
            } else {
                next.onLeave(position + 1, count, 1 - positionOffset, false);
                current.onEnter(position, count, 1 - positionOffset, false);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(titles, position, positionOffset);
        }
    }
}
