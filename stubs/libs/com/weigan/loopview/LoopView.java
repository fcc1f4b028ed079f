package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;

import com.contrarywind.view.WheelView;

/**
 * Stand-in for LoopView (com.weigan.loopview), written from this app's calls: a wheel of text
 * items that reports the index the user turns it to. It is the wheel of the Android-PickerView
 * stand-in (com.contrarywind.view.WheelView) under LoopView's names.
 */
public class LoopView extends WheelView {

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentPosition(int position) {
        setCurrentItem(position);
    }

    public void setListener(OnItemSelectedListener listener) {
        setOnItemSelectedListener(listener::onItemSelected);
    }
}
