/*
 * Loads through Glide.with(context), so the request follows that context's lifecycle.
 */
package com.dalbenex.cloudleader.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    //加载网络或本地图片
    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
