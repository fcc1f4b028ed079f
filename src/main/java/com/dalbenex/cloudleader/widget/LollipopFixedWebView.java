/*
 * Passes a substitute context to WebView's constructor on API 21 and 22, and the given context on
 * every other version.
 */
package com.dalbenex.cloudleader.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Android 5.0/5.1 上 WebView 用 Activity 的资源配置会崩溃，这里换成新的配置 Context。
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    private static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
            // An empty Configuration gives a context over the same base whose resources use that
            // configuration instead of the Activity's.
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
