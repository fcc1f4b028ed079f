package com.dalbenex.cloudleader;

import android.app.Application;
import android.content.Context;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

/**
 * The application: the context of SPManager and the toasts, the OEM number of this build, and the
 * push service's start (its device id is unbound at sign-out).
 */
public class MyApplication extends Application {

    /** The brand number the server knows this build by (version check). */
    private static final String OEM_NO = "1";

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        PushServiceFactory.init(this);
        PushServiceFactory.getCloudPushService().register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
            }
        });
    }

    public static Context getContext() {
        return context;
    }

    public static String getOem_no() {
        return OEM_NO;
    }
}
