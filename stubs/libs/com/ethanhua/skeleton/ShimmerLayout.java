package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.FrameLayout;

/**
 * Part of the stand-in for Skeleton, written from this app's calls: a frame that draws a slanted
 * band of colour sweeping across its child, once per duration, while it is on screen.
 */
class ShimmerLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color;
    private final int angle;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    ShimmerLayout(Context context, int color, int angle, int duration) {
        super(context);
        this.color = color;
        this.angle = angle;
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> invalidate());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float band = width / 3f;
        float x = -band + (width + 2 * band) * (Float) animator.getAnimatedValue();
        paint.setShader(new LinearGradient(x, 0, x + band, 0,
                new int[]{Color.TRANSPARENT, color, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.rotate(angle, width / 2f, height / 2f);
        canvas.drawRect(x, -height, x + band, 2 * height, paint);
        canvas.restore();
    }
}
