package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * Part of the stand-in for Android-PickerView, written from this app's calls: the dialog that a
 * picker shows at the bottom of the screen, with the container its content goes in, and the
 * cancel / title / submit bar and wheel row of the pickers' own layout. Submit hands the wheels'
 * choice to the listener and closes; cancel or a tap outside only closes.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final Context context;
    protected final LinearLayout container;
    /** The submit button of the pickers' own layout, handed to the listener; null with the app's layout. */
    protected View submitView;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        context = options.context;
        FrameLayout root = new FrameLayout(context);
        root.setOnClickListener(v -> dismiss());
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        container.setClickable(true);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    /** Hands what the wheels show to the select listener. */
    public abstract void returnData();

    /** Adds the bar of cancel, title and submit to the container. */
    protected void addTitleBar() {
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", options.cancelColor, options.subCalSize);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(options.titleText, Color.BLACK, options.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText("确定", options.submitColor, options.subCalSize);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        submitView = submit;
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        container.addView(bar);
    }

    private TextView barText(String text, int color, int size) {
        TextView view = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(size);
        return view;
    }

    /** Adds a row of new wheels, one per slot of the array, to the container. */
    protected void addWheelRow(WheelView[] wheels) {
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(context);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        container.addView(row);
    }

    /** Gives a wheel the builder's text size, colours and row spacing. */
    protected void style(WheelView wheel) {
        wheel.setTextSize(options.contentTextSize);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setDividerColor(options.dividerColor);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
    }
}
