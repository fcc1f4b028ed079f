/*
 * Pays a points-shop order through Alipay or WeChat, then polls the server until the order shows
 * as paid. Each button asks the model for payment data and hands it to the matching SDK helper.
 * The Alipay result comes back as a message to mHandler and the WeChat result as a PaySuccessEvent
 * through EventBus. Both success paths lead to requestPayStatus, which shares count and reuses
 * mHandler for its retries. Every outcome goes through end, which toasts, closes and reports
 * whether the order was paid.
 */
package com.dalbenex.cloudleader.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.AliPayDataBean;
import com.dalbenex.cloudleader.bean.ShopPayStatusBean;
import com.dalbenex.cloudleader.bean.WXPayDataBean;
import com.dalbenex.cloudleader.event.PaySuccessEvent;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.pay.alipay.AliPayUtil;
import com.dalbenex.cloudleader.pay.alipay.PayResult;
import com.dalbenex.cloudleader.pay.wxpay.WXPayUtil;
import com.dalbenex.cloudleader.utils.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 积分订单支付：选微信或支付宝支付 order_id。支付宝回 9000、微信回 0 后向服务端查订单状态（1 待付款则每秒再查，最多
 * 30 次）；结束时回调是否已付款并关闭。
 */
public class ShopPayDialog extends DialogFragment {

    private String order_id;
    private IHomePageModel homePageModel;
    /**
     * Counts status queries, shared by the success and failure paths; nothing resets it, so the
     * limit spans the whole life of the dialog.
     */
    private int count;
    private OnCallBackListener onCallBackListener;

    public interface OnCallBackListener {
        void onCallBack(boolean paid);
    }

    public static ShopPayDialog newInstance(String order_id) {
        Bundle bundle = new Bundle();
        ShopPayDialog dialog = new ShopPayDialog();
        bundle.putString("order_id", order_id);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    //支付宝结果
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Only messages tagged with the Alipay flag are handled: 9000 leads to the server
            // check, 6001 is reported as cancelled, and any other code as failed.
            if (msg.what == AliPayUtil.SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                String resultStatus = new PayResult((Map<String, String>) msg.obj).getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    requestPayStatus();
                } else {
                    end(TextUtils.equals(resultStatus, "6001") ? "支付取消" : "支付失败", false);
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps can't close the dialog, so every close goes through end and its
        // callback.
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_shop_pay, container, false);
        order_id = getArguments().getString("order_id");
        homePageModel = new HomePageModelImpl();
        // Registered here and unregistered in onDestroyView, so each view creation has a matching
        // pair.
        EventBus.getDefault().register(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> end("订单未支付", false));
        view.findViewById(R.id.ll_alipay).setOnClickListener(v -> homePageModel.requestIntegralOrderPay(order_id, new DataCallBack<AliPayDataBean>() {
            @Override
            public void onSuccessful(AliPayDataBean data) {
                // The SDK helper reports back through mHandler, which is why the handler is passed
                // in.
                AliPayUtil.payV2(getActivity(), data.getData(), mHandler);
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        }));
        view.findViewById(R.id.ll_wxpay).setOnClickListener(v -> homePageModel.requestIntegralWXOrderPay(order_id, new DataCallBack<WXPayDataBean>() {
            @Override
            public void onSuccessful(WXPayDataBean data) {
                // No callback is passed here; the WeChat result arrives later as a
                // PaySuccessEvent.
                WXPayUtil.pay(getActivity(), data);
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        }));
        return view;
    }

    //微信支付结果
    @Subscribe
    public void onPaySuccessEvent(PaySuccessEvent event) {
        // A status of -2 is shown as cancelled; any other non-zero status is shown as failed.
        if (event.getPayStatus() == 0) {
            requestPayStatus();
        } else {
            end(event.getPayStatus() == -2 ? "支付取消" : "支付失败", false);
        }
    }

    private void requestPayStatus() {
        homePageModel.requestIntegralOrderPayStatus(order_id, new DataCallBack<ShopPayStatusBean>() {
            @Override
            public void onSuccessful(ShopPayStatusBean data) {
                int status = data.getData().getStatus();
                // Statuses 2 to 4 count as paid. Status 1 retries after one second while the
                // incremented count stays below 30; anything else fails. E.g. with count at 29,
                // another status 1 makes it 30 and ends as failed.
                if (status >= 2 && status <= 4) {
                    end("支付成功", true);
                } else if (status == 1 && ++count < 30) {
                    mHandler.postDelayed(() -> requestPayStatus(), 1000);
                } else {
                    end("支付失败", false);
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                // A failed request uses the same counter, so failed queries and pending statuses
                // together share the 30-query limit.
                if (++count < 30) {
                    mHandler.postDelayed(() -> requestPayStatus(), 1000);
                } else {
                    end("支付失败", false);
                }
            }
        });
    }

    private void end(String msg, boolean paid) {
        ToastUtil.showShort(msg);
        // Allowing state loss lets an asynchronous result close the dialog even after the host has
        // saved its state; the listener runs after the dismissal is requested.
        dismissAllowingStateLoss();
        if (onCallBackListener != null) {
            onCallBackListener.onCallBack(paid);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the handler drops any pending retry, so requestPayStatus can't run again after
        // the view is gone.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }
}
