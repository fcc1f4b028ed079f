package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Part of the stand-in for SmartRefreshLayout 1.x, written from this app's calls: the row of a
 * spinner and a line of text that the classic header and footer show for each state.
 */
public class ClassicsView extends LinearLayout {
    private final ProgressBar progress;
    private final TextView text;

    public ClassicsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        progress = new ProgressBar(context);
        progress.setLayoutParams(new LayoutParams(padding * 3 / 2, padding * 3 / 2));
        progress.setVisibility(GONE);
        addView(progress);
        text = new TextView(context);
        text.setTextSize(14);
        text.setTextColor(0xFF666666);
        text.setPadding(padding, 0, 0, 0);
        addView(text);
    }

    public View getView() {
        return this;
    }

    /**
     * This stub shows no arrow and no last-update time, unlike the library's classic header, which
     * points an arrow while pulling and shows when the list last refreshed.
     */
    public void onStateChanged(RefreshLayout layout, RefreshState state) {
        progress.setVisibility(state == RefreshState.Refreshing || state == RefreshState.Loading ? VISIBLE : GONE);
        switch (state) {
            case PullDownToRefresh:
                text.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                text.setText("松开立即刷新");
                break;
            case Refreshing:
                text.setText("正在刷新…");
                break;
            case PullUpToLoad:
                text.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                text.setText("松开立即加载");
                break;
            case Loading:
                text.setText("正在加载…");
                break;
            case NoMoreData:
                text.setText("没有更多数据了");
                break;
            default:
                text.setText("");
        }
    }
}
