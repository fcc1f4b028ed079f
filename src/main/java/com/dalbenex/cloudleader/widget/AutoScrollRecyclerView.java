/*
 * Scrolls itself by posting a task that moves the list 2px per axis and re-posts itself every 16
 * ms while running is true.
 */
package com.dalbenex.cloudleader.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动向上滚动的列表（中奖动态），start() 开始，stop() 停止。
 */
public class AutoScrollRecyclerView extends RecyclerView {
    private static final long DELAY = 16;
    private boolean running;

    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // The flag stops an already posted task from scheduling another after stop().
            if (running) {
                scrollBy(2, 2);
                postDelayed(this, DELAY);
            }
        }
    };

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Stopping first leaves one chain of posts, so repeated start() never speeds up scrolling.
        stop();
        running = true;
        postDelayed(autoScrollTask, DELAY);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoScrollTask);
    }
}
