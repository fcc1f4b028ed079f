/*
 * Builds the title bar in code: three children are created in the constructor, placed with
 * RelativeLayout rules, then filled from the layout's attributes. The back arrow walks the view's
 * context to the hosting Activity and finishes it, and the right text forwards clicks to a
 * listener that can be set any time after inflation.
 */
package com.dalbenex.cloudleader.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.utils.Dp2Px;

/**
 * 标题栏：左边返回箭头（点击关闭所在的 Activity），中间标题，右边文字。
 * 布局属性 android:title、android:text（右边文字）、showBack，见 res/values/attrs.xml。
 */
public class AppTitleBar extends RelativeLayout {

    public interface RightClickListener {
        void onClickRight();
    }

    private final ImageView ivLeft;
    private final TextView tvTitle;
    private final TextView tvRight;
    private RightClickListener rightClickListener;

    public AppTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At least 44dp tall; the 15dp side padding widens the touch area of the arrow and the
        // right text.
        setMinimumHeight((int) Dp2Px.dp2Px(44));
        int padding = (int) Dp2Px.dp2Px(15);

        ivLeft = new ImageView(context);
        ivLeft.setImageResource(R.mipmap.ic_back_black);
        ivLeft.setPadding(padding, 0, padding, 0);
        ivLeft.setOnClickListener(v -> {
            // The context is looked up at click time; if no Activity is found, the click does
            // nothing.
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(ivLeft, leftParams);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.text_color_2));
        tvTitle.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred on the whole bar rather than between the side views, and kept to one line.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleParams);

        tvRight = new TextView(context);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvRight.setTextColor(ContextCompat.getColor(context, R.color.text_color_2));
        tvRight.setGravity(Gravity.CENTER_VERTICAL);
        tvRight.setPadding(padding, 0, padding, 0);
        tvRight.setOnClickListener(v -> {
            // Clicks before setRightClickListener are ignored.
            if (rightClickListener != null) {
                rightClickListener.onClickRight();
            }
        });
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(tvRight, rightParams);

        // Attributes are read after the children exist so the texts and arrow visibility land on
        // them; showBack defaults to true, and recycle releases the TypedArray.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppTitleBar);
        tvTitle.setText(a.getString(R.styleable.AppTitleBar_android_title));
        tvRight.setText(a.getString(R.styleable.AppTitleBar_android_text));
        ivLeft.setVisibility(a.getBoolean(R.styleable.AppTitleBar_showBack, true) ? VISIBLE : GONE);
        a.recycle();
    }

    private static Activity findActivity(Context context) {
        // An AppCompat screen can wrap the Activity in a ContextThemeWrapper, so wrappers are
        // peeled until an Activity appears; when the chain ends at a base context that is not a
        // wrapper, as for the application, null is returned.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    //右边文字的颜色
    public void setTitleRightColor(int color) {
        tvRight.setTextColor(color);
    }

    public void setLeftIcon(int resId) {
        ivLeft.setImageResource(resId);
    }

    public void setRightClickListener(RightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }
}
