package com.weigan.loopview;

/**
 * Stand-in for LoopView's OnItemSelectedListener, written from this app's calls: handed the index
 * the user turned the wheel to.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
