package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView's CustomListener, written from this app's calls: handed the
 * app's own picker layout once it is inflated, to wire its buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
