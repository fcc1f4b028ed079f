/*
 * Reads the screen size in pixels from the system Resources, so it can be called anywhere without
 * a Context.
 */
package com.dalbenex.cloudleader.utils;

import android.content.res.Resources;

/**
 * 屏幕宽高（px），不需要 Context。
 */
public class DisplayUtil {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
