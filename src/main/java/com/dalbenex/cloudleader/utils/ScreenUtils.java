/*
 * Reads the width in pixels from the given context's display metrics, so it reflects that
 * context's resources.
 */
package com.dalbenex.cloudleader.utils;

import android.content.Context;

public class ScreenUtils {

    //屏幕宽度（px）
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
