package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView's OnTimeSelectListener, written from this app's calls: handed
 * the date on the wheels when the user confirms.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
