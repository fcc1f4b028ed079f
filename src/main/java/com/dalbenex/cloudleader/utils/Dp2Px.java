/*
 * Converts dp to px using the system display density.
 */
package com.dalbenex.cloudleader.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * dp 转 px，按屏幕密度，不需要 Context。
 */
public class Dp2Px {

    public static float dp2Px(float dp) {
        // Scales by the density, e.g. 8dp at density 2.0 gives 16.0; callers that cast to int drop
        // any fraction.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
