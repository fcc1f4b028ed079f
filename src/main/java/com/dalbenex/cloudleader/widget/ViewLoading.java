package com.dalbenex.cloudleader.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one "please wait" dialog of the app: screens show it before a request, ResponseObserver
 * dismisses it when the answer (or the error) arrives.
 */
public class ViewLoading {

    private static Dialog dialog;
    private static Activity owner;

    public static void showProgress(Activity activity) {
        showProgress(activity, "加载中......");
    }

    public static void showProgress(Activity activity, String msg) {
        dismiss();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(msg);
        layout.addView(text);
        owner = activity;
        dialog = new Dialog(activity);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /** Dismisses the dialog; one whose activity is gone is only forgotten. */
    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing() && !owner.isDestroyed()) {
                dialog.dismiss();
            }
            dialog = null;
            owner = null;
        }
    }
}
