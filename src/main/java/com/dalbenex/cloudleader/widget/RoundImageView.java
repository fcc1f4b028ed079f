/*
 * Rounded ImageView that falls back to an 8dp corner radius.
 */
package com.dalbenex.cloudleader.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dalbenex.cloudleader.utils.Dp2Px;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 圆角图片（轮播图）。布局没有给 riv_corner_radius 时用 8dp 圆角。
 */
public class RoundImageView extends RoundedImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Checked after the parent constructor read the attributes, so an explicit radius of 0
        // also becomes 8dp.
        if (getCornerRadius() == 0) {
            setCornerRadius(Dp2Px.dp2Px(8));
        }
    }
}
