package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from this app's
 * calls: a vertical layout around the content of its layout file, with a header above it and a
 * footer below it. Pulling the content down at its top calls the refresh listener; scrolling it
 * to its end, or pulling it up there, calls the load-more listener; autoRefresh() and
 * autoLoadMore() do the same from code. The header and footer stay up until finishRefresh,
 * finishLoadMore or finishLoadMoreWithNoMoreData; "no more data" holds until the next refresh.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final float triggerDistance;
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState headerState = RefreshState.None;
    private RefreshState footerState = RefreshState.None;
    private boolean noMoreData;
    private View scrollable = this;
    private float downY;
    /** 1 while the content is pulled down, -1 while it is pulled up, 0 otherwise. */
    private int pulling;
    private final Runnable closeHeader = () -> {
        if (headerState == RefreshState.Refreshing) {
            setHeaderState(RefreshState.None);
        }
    };
    private final Runnable closeFooter = () -> {
        if (footerState == RefreshState.Loading) {
            setFooterState(noMoreData ? RefreshState.NoMoreData : RefreshState.None);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content shares the height left between header and footer.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
        if (getChildCount() == 0) {
            return;
        }
        View found = findScrollable(getChildAt(0));
        scrollable = found != null ? found : getChildAt(0);
        scrollable.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            // A list that moved down and can go no further has reached its end.
            if (y > oldY && !v.canScrollVertically(1)) {
                autoLoadMore();
            }
        });
    }

    /** The first list or scroll view at or inside the content, or null. */
    private static View findScrollable(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * This and the listener setters return nothing here, while the library's setters return the
     * layout so that calls can be chained.
     */
    public void setRefreshHeader(RefreshHeader refreshHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = refreshHeader;
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setHeaderState(headerState);
    }

    public void setRefreshFooter(RefreshFooter refreshFooter) {
        if (footer != null) {
            removeView(footer.getView());
        }
        footer = refreshFooter;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setFooterState(footerState);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    private boolean busy() {
        return headerState == RefreshState.Refreshing || footerState == RefreshState.Loading;
    }

    /** Shows the header and calls the refresh listener, as a pull down does. */
    public void autoRefresh() {
        if (busy() || refreshListener == null) {
            return;
        }
        noMoreData = false;
        setFooterState(RefreshState.None);
        setHeaderState(RefreshState.Refreshing);
        refreshListener.onRefresh(this);
    }

    /** Shows the footer and calls the load-more listener, as reaching the end does. */
    public void autoLoadMore() {
        if (busy() || noMoreData || loadMoreListener == null) {
            return;
        }
        setFooterState(RefreshState.Loading);
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public void finishRefresh() {
        finishRefresh(0);
    }

    @Override
    public void finishRefresh(int delayed) {
        finish(closeHeader, delayed);
    }

    /**
     * The success flag is ignored in this stub, unlike the library, whose header shows whether the
     * refresh succeeded or failed before it closes.
     */
    @Override
    public void finishRefresh(boolean success) {
        finishRefresh(0);
    }

    @Override
    public void finishLoadMore() {
        finishLoadMore(0);
    }

    @Override
    public void finishLoadMore(int delayed) {
        finish(closeFooter, delayed);
    }

    /**
     * The success flag is ignored in this stub, unlike the library, whose footer shows whether
     * loading succeeded or failed before it closes.
     */
    @Override
    public void finishLoadMore(boolean success) {
        finishLoadMore(0);
    }

    /** Runs the close now or after the delay; a later finish replaces an earlier pending one. */
    private void finish(Runnable close, int delayed) {
        handler.removeCallbacks(close);
        if (delayed > 0) {
            handler.postDelayed(close, delayed);
        } else {
            close.run();
        }
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        handler.removeCallbacks(closeFooter);
        noMoreData = true;
        setFooterState(RefreshState.NoMoreData);
    }

    private void setHeaderState(RefreshState state) {
        headerState = state;
        if (header == null && state != RefreshState.None) {
            setRefreshHeader(new ClassicsHeader(getContext()));
            return;
        }
        if (header != null) {
            header.getView().setVisibility(state == RefreshState.None ? GONE : VISIBLE);
            header.onStateChanged(this, state);
        }
    }

    private void setFooterState(RefreshState state) {
        footerState = state;
        if (footer == null && state != RefreshState.None) {
            setRefreshFooter(new ClassicsFooter(getContext()));
            return;
        }
        if (footer != null) {
            footer.getView().setVisibility(state == RefreshState.None ? GONE : VISIBLE);
            footer.onStateChanged(this, state);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulling = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && pulling == 0) {
            startPull(event.getY() - downY);
        }
        return pulling != 0;
    }

    /**
     * The content never moves with the finger in this stub: the header or footer only appears next
     * to it. The library slides the content along with the pull instead.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pulling == 0) {
                    startPull(dy);
                } else if (pulling > 0) {
                    setHeaderState(dy >= triggerDistance ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    setFooterState(-dy >= triggerDistance ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean far = event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) >= triggerDistance;
                if (pulling > 0) {
                    setHeaderState(RefreshState.None);
                    if (far) {
                        autoRefresh();
                    }
                } else if (pulling < 0) {
                    setFooterState(RefreshState.None);
                    if (far) {
                        autoLoadMore();
                    }
                }
                pulling = 0;
                break;
        }
        return true;
    }

    private void startPull(float dy) {
        if (busy()) {
            return;
        }
        if (dy > touchSlop && refreshListener != null && !scrollable.canScrollVertically(-1)) {
            pulling = 1;
        } else if (dy < -touchSlop && loadMoreListener != null && !noMoreData && !scrollable.canScrollVertically(1)) {
            pulling = -1;
        }
    }
}
