/*
 * Collects the message, button texts, listeners and flags, then builds and shows an AlertDialog in
 * show() and keeps it so dismiss() can close it later. The listeners are attached to the dialog's
 * Button views after showing, replacing the handlers that would close the dialog, so each listener
 * decides when to dismiss.
 */
package com.dalbenex.cloudleader.widget;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dalbenex.cloudleader.R;

/**
 * 没有标题的确认框：一段提示和两个按钮。按钮点击不会自动关闭，由调用方调用 dismiss()。
 */
public class CommonNoTitleDialog {

    public static class Builder {
        private final Activity activity;
        private String message;
        private String positiveText;
        private String negativeText;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;
        private boolean positiveVersion;
        private boolean cancelable = true;
        /**
         * Set only by show(); dismiss() before that, or after the dialog closed, does nothing.
         */
        private AlertDialog dialog;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            // Each positive setter overwrites text, listener and flag, so a later plain call
            // clears an earlier highlight.
            positiveVersion = false;
            return this;
        }

        //确定按钮用主题色突出显示
        public Builder setPositiveVersionButton(String text, View.OnClickListener listener) {
            setPositiveButton(text, listener);
            positiveVersion = true;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public void show() {
            // Skipped on a finishing activity, leaving dialog unset.
            if (activity.isFinishing()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setCancelable(cancelable);
            if (positiveText != null) {
                // Null listener here; the real one is set on the Button below, which exists only
                // after show().
                builder.setPositiveButton(positiveText, null);
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, null);
            }
            dialog = builder.show();
            Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positive.setOnClickListener(positiveListener);
            // The theme color is used only after setPositiveVersionButton; the negative button
            // always gets text_color_5.
            positive.setTextColor(ContextCompat.getColor(activity, positiveVersion ? R.color.theme_color : R.color.text_color_2));
            Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            negative.setOnClickListener(negativeListener);
            negative.setTextColor(ContextCompat.getColor(activity, R.color.text_color_5));
        }

        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
