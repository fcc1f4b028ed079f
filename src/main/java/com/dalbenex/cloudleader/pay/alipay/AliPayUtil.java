/*
 * Runs Alipay payment or authorization on a new background thread and sends the SDK's result map
 * to the given Handler as msg.obj. The two calls differ only in the task class and the what code.
 */
package com.dalbenex.cloudleader.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;

/**
 * 支付宝支付与授权。SDK 的调用会阻塞，放在子线程；结果（Map）发给 handler：
 * 支付 what = SDK_PAY_FLAG，授权 what = SDK_AUTH_FLAG。
 */
public class AliPayUtil {
    /**
     * Distinct what codes let a single Handler tell payment results from authorization results.
     */
    public static final int SDK_PAY_FLAG = 6;
    public static final int SDK_AUTH_FLAG = 8;

    //orderInfo 为服务端签好的订单串
    public static void payV2(Activity activity, String orderInfo, Handler handler) {
        new Thread(() -> {
            // obtainMessage sets the target, so the result arrives on the Handler's own thread.
            Message msg = handler.obtainMessage(SDK_PAY_FLAG);
            msg.obj = new PayTask(activity).payV2(orderInfo, true);
            handler.sendMessage(msg);
        }).start();
    }

    //authInfo 为服务端签好的授权串
    public static void authV2(Activity activity, String authInfo, Handler handler) {
        new Thread(() -> {
            Message msg = handler.obtainMessage(SDK_AUTH_FLAG);
            msg.obj = new AuthTask(activity).authV2(authInfo, true);
            handler.sendMessage(msg);
        }).start();
    }
}
