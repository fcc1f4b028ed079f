package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

/**
 * Stand-in for Alibaba push's PushServiceFactory, written from this app's calls. A push server is
 * not rebuilt: init gives the device an id of its own, kept in the app's preferences so it stays
 * the same across starts, and registering succeeds at once with that id. No messages arrive.
 */
public class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void register(Context context, CommonCallback callback) {
            init(context);
            callback.onSuccess(deviceId);
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }
    };
    private static String deviceId;

    public static void init(Context context) {
        if (deviceId != null) {
            return;
        }
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("push_stand_in", Context.MODE_PRIVATE);
        deviceId = preferences.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("device_id", deviceId).apply();
        }
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
