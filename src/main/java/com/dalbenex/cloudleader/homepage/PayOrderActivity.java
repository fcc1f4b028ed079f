/*
 * Lets the user pay for one order, named by the order_no extra, through one of two payment SDKs,
 * then confirms the result with the server. A submit click asks the model for payment data for the
 * selected mode. Alipay data goes to AliPayUtil, and its result comes back through mHandler.
 * WeChat data goes to WXPayUtil, and its outcome arrives later as a PaySuccessEvent. Either
 * success path calls requestOrderPayStatus, which polls the server through mHandler1 and
 * mTimeCounterRunnable, sharing the count field, until the status is no longer 1 or 30 runs pass.
 */
package com.dalbenex.cloudleader.homepage;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.AliPayDataBean;
import com.dalbenex.cloudleader.bean.PayStatusBean;
import com.dalbenex.cloudleader.bean.WXPayDataBean;
import com.dalbenex.cloudleader.event.OrderRefushEvent;
import com.dalbenex.cloudleader.event.PaySuccessEvent;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.mine.MyOrderListActivity;
import com.dalbenex.cloudleader.pay.alipay.AliPayUtil;
import com.dalbenex.cloudleader.pay.alipay.PayResult;
import com.dalbenex.cloudleader.pay.wxpay.WXPayUtil;
import com.dalbenex.cloudleader.utils.FastClickUtils;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 支付订单
 */
public class PayOrderActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_wxpay_check)
    ImageView ivWxpayCheck;
    @BindView(R.id.ll_wxpay)
    LinearLayout llWxpay;
    @BindView(R.id.iv_alipay_check)
    ImageView ivAlipayCheck;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Loading dialog shared by showProgress and dismissProgress; it is null until the first show
     * and again after each dismiss.
     */
    private Dialog progress;

    private IHomePageModel homePageModel;
    private String order_no;
    private String totalPrice;
    private String payPage;
    /**
     * Mode sent to the server: 1 takes the WeChat request in requestOrderPay and 2 the Alipay one.
     * This initializer is overwritten by initView, so the screen opens with 2.
     */
    private int payMode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order);
        ButterKnife.bind(this);
        // Registration lets onPaySuccessEvent receive the WeChat outcome, so it has to happen
        // before any payment starts.
        registerEventBus();
        initView();
    }

    public void initView() {
        homePageModel = new HomePageModelImpl();
        order_no = getIntent().getStringExtra("order_no");
        totalPrice = getIntent().getStringExtra("totalPrice");
        // Only emptiness of payPage matters: a non-empty value makes a confirmed payment also open
        // the order list.
        payPage = getIntent().getStringExtra("payPage");

        tvTotalPrice.setText(totalPrice);
        // Sets mode 2 and draws its row as checked so the icons match payMode before any click.
        payMode = 2;
        ivWxpayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
        ivAlipayCheck.setImageResource(R.mipmap.ic_order_xuanze);


    }

    @OnClick({R.id.ll_wxpay, R.id.ll_alipay, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wxpay:
                payMode = 1;
                ivWxpayCheck.setImageResource(R.mipmap.ic_order_xuanze);
                ivAlipayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                break;
            case R.id.ll_alipay:
                payMode = 2;
                ivWxpayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                ivAlipayCheck.setImageResource(R.mipmap.ic_order_xuanze);
                break;
            case R.id.tv_submit:
                // Taps that FastClickUtils flags are dropped, so one quick double tap sends only
                // one payment request.
                if (FastClickUtils.isFastClick()){
                    return;
                }
                requestOrderPay();
                break;
        }
    }

    @Subscribe
    public void onPaySuccessEvent(PaySuccessEvent event) {
        // Status 0 is checked with the server rather than trusted; any other status closes the
        // screen without a message.
        if (event.getPayStatus() == 0) {
            requestOrderPayStatus();
        }else {
            finish();
        }
    }

    public void requestOrderPay() {

        showProgress("支付中.....");
        // Resets the poll counter so each payment attempt gets a full 30 runs of
        // mTimeCounterRunnable.
        count = 0;
        // The two checks are separate ifs, but payMode is only ever set to 1 or 2, so exactly one
        // request is sent.
        if (payMode == 2) {
            homePageModel.requestOrderPay(order_no, String.valueOf(payMode), new DataCallBack<AliPayDataBean>() {
                @Override
                public void onSuccessful(AliPayDataBean data) {
                    // The Alipay SDK posts its result to mHandler, so the dialog stays up until
                    // handleMessage runs.
                    AliPayUtil.payV2(mActivity, data.getData(), mHandler);
                }

                @Override
                public void onFailed(String code, String message) {
                    // Only the dialog is closed; the user sees no message and can press submit
                    // again.
                    dismissProgress();
                }
            });
        }
        if (payMode == 1) {
            homePageModel.requestWXOrderPay(order_no, String.valueOf(payMode), new DataCallBack<WXPayDataBean>() {
                @Override
                public void onSuccessful(WXPayDataBean data) {
                    // The WeChat outcome returns as a PaySuccessEvent, handled in
                    // onPaySuccessEvent.
                    WXPayUtil.pay(mActivity, data);
                }

                @Override
                public void onFailed(String code, String message) {
                    dismissProgress();
                }
            });
        }
    }

    public void requestOrderPayStatus() {
        homePageModel.requestOrderPayStatus(order_no, new DataCallBack<PayStatusBean>() {
            @Override
            public void onSuccessful(PayStatusBean data) {

                // Status 2 ends with success, status 1 schedules another check one second later,
                // and any other value ends with failure.
                if (data.getData().getOrder_status() == 2) {
                    ToastUtil.showShort("支付成功");
                    // Posts OrderRefushEvent so subscribers can reload order data before this
                    // screen closes.
                    EventBus.getDefault().post(new OrderRefushEvent());

                    if (!TextUtils.isEmpty(payPage)){
                        showActivity(MyOrderListActivity.class);
                    }
                    // Cancels a pending poll so the runnable does not fire after finish.
                    mHandler1.removeCallbacks(mTimeCounterRunnable);
                    finish();
                } else if (data.getData().getOrder_status() == 1) {
                    mHandler1.postDelayed(mTimeCounterRunnable, 1000);
                } else {
                    ToastUtil.showShort("支付失败");
                    // On failure the screen stays open with the dialog closed, so the user can
                    // retry.
                    dismissProgress();
                    mHandler1.removeCallbacks(mTimeCounterRunnable);
                }

            }

            @Override
            public void onFailed(String code, String message) {
                // A request failure stops polling, since no new run is posted, and closes the
                // dialog.
                dismissProgress();
            }
        });
    }


    /**
     * Delayed poll runs since the last submit; reset in requestOrderPay and incremented only by
     * mTimeCounterRunnable.
     */
    private int count;

    /**
     * Bound to the main looper, so each poll run and its status request start on the main thread.
     */
    private Handler mHandler1 = new Handler(Looper.getMainLooper());

    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            count++;
            // Runs 1 to 29 each send another request and run 30 gives up, so at most 30 status
            // requests follow one payment, spaced at least a second apart.
            if (count >= 30) {
                ToastUtil.showShort("支付失败");
                dismissProgress();
                mHandler1.removeCallbacks(mTimeCounterRunnable);
            } else {
                requestOrderPayStatus();
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending poll so no request or toast follows the destroyed screen. It also
        // closes the dialog, which the success, cancel and failure paths leave open.
        mHandler1.removeCallbacks(mTimeCounterRunnable);
        dismissProgress();
    }

    /**
     * Receives the Alipay result from AliPayUtil.payV2. The no-argument constructor ties it to the
     * looper of the thread that creates the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            super.handleMessage(msg);
            // Only messages with what 6 are acted on. Even a 9000 result is checked against the
            // server's order status before success is shown.
            if (msg.what == 6) {

                if (TextUtils.equals(resultInfo, "9000")) {
                    requestOrderPayStatus();
                } else {
                    // “6001”表示支付取消
                    if (TextUtils.equals(resultInfo, "6001")) {
                        ToastUtil.showShort("支付取消");
                        finish();
                    } else {
                        // 其他值判断为支付失败
                        ToastUtil.showShort("支付失败");
                        finish();
                    }
                }
            }
        }

        ;
    };


    /**
     * An existing dialog is reused, but a new content view is inflated on every call so the text
     * shows the latest msg.
     */
    public void showProgress(String msg) {
        if (progress == null) {
            progress = new Dialog(mActivity, R.style.ShowProgressUtils);
        }
        View v = View.inflate(mActivity, R.layout.dialog_view_loading, null);
        TextView textView = v.findViewById(R.id.loadingText);
        textView.setText(msg);

        progress.setContentView(v);
        progress.setCanceledOnTouchOutside(false);
        // Back can cancel the dialog, but a tap outside it cannot.
        progress.setCancelable(true);
        // Exceptions from show are printed and ignored, and progress stays set.
        try {
            progress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgress() {
        if (progress == null)
            return;
        try {
            progress.dismiss();
            // Clearing the field makes a second dismiss do nothing and makes showProgress build a
            // new dialog.
            progress = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
