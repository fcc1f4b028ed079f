/*
 * Turns the server's signed payment parameters into a WeChat PayReq and hands it to the WeChat
 * SDK. The outcome is not returned by pay but arrives later through the WeChat callback page.
 */
package com.dalbenex.cloudleader.pay.wxpay;

import android.app.Activity;

import com.dalbenex.cloudleader.bean.WXPayDataBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：把服务端签好的参数交给微信，结果由微信回调页面以 PaySuccessEvent 发回。
 */
public class WXPayUtil {
    //微信开放平台的 AppID（分享与支付共用）
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static void pay(Activity activity, WXPayDataBean bean) {
        WXPayDataBean.DataBean data = bean.getData();
        // A fresh IWXAPI is created and registered with APP_ID on each call, so no client state is
        // kept between payments.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID, false);
        api.registerApp(APP_ID);
        PayReq req = new PayReq();
        // appId is taken from the server data, not from APP_ID, so it must match what the server
        // signed.
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackage_value();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        api.sendReq(req);
    }
}
