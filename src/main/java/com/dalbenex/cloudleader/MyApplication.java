package com.dalbenex.cloudleader;

import android.app.Application;
import android.content.Context;

/**
 * The application: the context of SPManager and the toasts, and the OEM number of this build.
 */
public class MyApplication extends Application {

    /** The brand number the server knows this build by (version check). */
    private static final String OEM_NO = "1";

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getOem_no() {
        return OEM_NO;
    }
}
