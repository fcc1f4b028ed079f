/*
 * Keeps a RecyclerView from crashing when its data is replaced during a layout pass: an
 * IndexOutOfBoundsException from the normal child layout is caught, its stack trace is printed,
 * and the pass simply ends.
 */
package com.dalbenex.cloudleader.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager，列表数据在布局时被替换而报 IndexOutOfBoundsException 时不崩溃。
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
