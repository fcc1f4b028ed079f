/*
 * Gives PictureSelector image loading done by Glide through one shared instance made on first
 * request. Plain, folder and grid loads hand the ImageView straight to Glide. The preview load
 * decodes a Bitmap first so it can pick between a normal ImageView and a SubsamplingScaleImageView
 * and report loading start and end to the callback.
 */
package com.dalbenex.cloudleader.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的图片加载引擎，用 Glide 加载。
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    /**
     * The private constructor leaves this the only way to get the instance.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    private GlideEngine() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The preview shows longImageView instead of imageView for a tall image.
        callback.onShowLoading();
        // A CustomTarget receives the Bitmap instead of binding to one view, so the code below
        // chooses the view itself.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                callback.onHideLoading();
                // Visibility is read when the bitmap arrives, so whichever view the preview has
                // shown by then gets it.
                if (longImageView.getVisibility() == View.VISIBLE) {
                    longImageView.setImage(ImageSource.bitmap(bitmap));
                } else {
                    imageView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // Only the loading indicator is hidden; neither view changes.
                callback.onHideLoading();
            }

            // Nothing is removed here, so the views keep the bitmap already set.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // asBitmap decodes one still image, so an animated GIF shows its first frame in the folder
        // list.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
