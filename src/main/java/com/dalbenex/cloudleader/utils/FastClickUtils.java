/*
 * One static timestamp, shared by every caller, decides whether a click comes too soon after the
 * last accepted one.
 */
package com.dalbenex.cloudleader.utils;

import android.os.SystemClock;

/**
 * 防止重复点击：距上次被放行的点击不足 MIN_DELAY_TIME 毫秒时返回 true，调用方忽略这次点击。
 */
public class FastClickUtils {

    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long time = SystemClock.elapsedRealtime();
        // A zero lastClickTime lets the first click through. Clicks at 1000, 1300, 1600 ms: 1300
        // is blocked and not recorded, so 1600 passes (600 ≥ 500).
        if (lastClickTime != 0 && time - lastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
