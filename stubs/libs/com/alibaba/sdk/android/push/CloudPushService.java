package com.alibaba.sdk.android.push;

import android.content.Context;

/**
 * Stand-in for Alibaba push's CloudPushService, written from this app's calls: the push channel
 * of this device, known by its device id (which the app sends to its server to bind or unbind).
 */
public interface CloudPushService {

    /** Registers the device; the callback is handed the device id. */
    void register(Context context, CommonCallback callback);

    /** The device id, or null before PushServiceFactory.init. */
    String getDeviceId();
}
