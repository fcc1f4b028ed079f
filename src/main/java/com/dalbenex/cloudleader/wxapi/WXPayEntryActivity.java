/*
 * Receives WeChat's payment result: the SDK handle made in onCreate parses each delivered intent
 * and calls back onResp, which posts a payment response's errCode as a PaySuccessEvent on the
 * default EventBus and then closes the screen.
 */
package com.dalbenex.cloudleader.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.event.PaySuccessEvent;
import com.dalbenex.cloudleader.pay.wxpay.WXPayUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调页（微信按 包名.wxapi.WXPayEntryActivity 启动）：把 errCode 以 PaySuccessEvent 发给支付页后关闭。
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the first handleIntent call and reused by onNewIntent, which relies on
        // onCreate having already run.
        api = WXAPIFactory.createWXAPI(this, WXPayUtil.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any errCode is posted, failures and cancels included, so subscribers must read it.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new PaySuccessEvent(resp.errCode));
        }
        finish();
    }
}
