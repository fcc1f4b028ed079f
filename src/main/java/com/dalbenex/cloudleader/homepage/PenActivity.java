/*
 * Lets the user draw a signature on a SignView placed inside fl_sign. On confirm, the drawing is
 * rendered into a bitmap, Base64-encoded and uploaded with "store" as the first argument. The
 * returned url is posted as a SignBitmapEvent on the default EventBus, and the activity closes.
 * The SignView's path is the only drawing state: the clear button resets it, and commit reads it
 * to refuse an empty signature.
 */
package com.dalbenex.cloudleader.homepage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.ImageBean;
import com.dalbenex.cloudleader.event.SignBitmapEvent;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.utils.Base64BitmapUtil;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.ViewLoading;

import org.greenrobot.eventbus.EventBus;

/**
 * 在线签名：在签名板上手写，确定后上传签名图片，以 SignBitmapEvent 把图片地址交给进件的提交页
 * （StoreUpDataFragment / EBankStoreUpDataFragment），然后关闭。
 */
public class PenActivity extends BaseActivity {
    private SignView signView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pen);
        signView = new SignView(this);
        ((FrameLayout) findViewById(R.id.fl_sign)).addView(signView);
        findViewById(R.id.tv_clear).setOnClickListener(v -> signView.clear());
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        // The outer class can read SignView's private path directly, because it is a nested class.
        if (signView.path.isEmpty()) {
            ToastUtil.showShort("请签名");
            return;
        }
        // The bitmap has the view's current size in pixels, so the saved signature matches what is
        // on screen.
        Bitmap bitmap = Bitmap.createBitmap(signView.getWidth(), signView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill comes first because SignView draws only black strokes. Without it, the
        // uploaded image would have a transparent background.
        canvas.drawColor(Color.WHITE);
        // draw runs SignView.onDraw onto the bitmap's canvas, copying the strokes.
        signView.draw(canvas);
        ViewLoading.showProgress(mActivity, "上传中......");
        new HomePageModelImpl().requestUploadFile("store", Base64BitmapUtil.bitmapToBase64(bitmap), new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean imageBean) {
                // The url goes to whichever screen subscribes to SignBitmapEvent. The activity
                // closes only on success; after a failure it stays open with the drawing intact.
                EventBus.getDefault().post(new SignBitmapEvent(imageBean.getData().getUrl()));
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    /** 签名板：记录手指划过的路径并画出。 */
    static class SignView extends View {
        /**
         * One path holds every stroke. Each finger-down starts a new subpath, so separate strokes
         * are not joined by a line.
         */
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SignView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            // A 6-pixel black stroke.
            paint.setStrokeWidth(6);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Other actions, such as UP, add nothing to the path but still cause a redraw.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true claims the gesture, so this view keeps receiving the MOVE events that
            // extend the stroke.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        void clear() {
            path.reset();
            invalidate();
        }
    }
}
