/*
 * Shows a short toast through the application context, so callers need no Activity; calls belong
 * on a thread with a Looper, normally the main one.
 */
package com.dalbenex.cloudleader.utils;

import android.widget.Toast;

import com.dalbenex.cloudleader.MyApplication;

public class ToastUtil {

    public static void showShort(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
