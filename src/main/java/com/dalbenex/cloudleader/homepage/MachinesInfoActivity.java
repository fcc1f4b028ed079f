/*
 * Shows one device's details and drives its activation by scan. initData fetches the record for
 * the id from the launching intent, keeps it in dataBean and maps its codes onto the bound views;
 * copy, test and activation do nothing until dataBean is set. A scan result goes from
 * onActivityResult to requestDeviceEnable, whose order number starts a poll:
 * requestReturncashOrderShow reruns through mHandler every second until pay status is 1, then
 * reloads the details. The activation dialog stays up across polls and closes on success or on any
 * failure.
 */
package com.dalbenex.cloudleader.homepage;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.ActivateResultBean;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.MachinesInfoBean;
import com.dalbenex.cloudleader.bean.ScanActivateBean;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.CommonNoTitleDialog;
import com.dalbenex.cloudleader.widget.ViewLoading;

import java.util.Date;

/**
 * 设备统一详情
 */

public class MachinesInfoActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_order_fee)
    TextView tvOrderFee;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_current_status)
    TextView tvCurrentStatus;
    @BindView(R.id.tv_jihuo_status)
    TextView tvJihuoStatus;
    @BindView(R.id.tv_order_bonuses_one_grant_status)
    TextView tvOrderBonusesOneGrantStatus;
    @BindView(R.id.tv_order_bonuses_two_grant_status)
    TextView tvOrderBonusesTwoGrantStatus;
    @BindView(R.id.tv_target_bonuses_grant_status)
    TextView tvTargetBonusesGrantStatus;
    @BindView(R.id.tv_compre_value)
    TextView tvCompreValue;
    @BindView(R.id.tv_hight_value)
    TextView tvHightValue;
    @BindView(R.id.tv_common_value)
    TextView tvCommonValue;
    @BindView(R.id.tv_wxpay_alipay_value)
    TextView tvWxpayAlipayValue;
    @BindView(R.id.tv_rate_type)
    TextView tvRateType;
    @BindView(R.id.tv_jiju_type)
    TextView tvJijuType;
    @BindView(R.id.tv_use_agent_name)
    TextView tvUseAgentName;
    @BindView(R.id.tv_mem_no)
    TextView tvMemNo;
    @BindView(R.id.tv_mem_name)
    TextView tvMemName;
    @BindView(R.id.tv_mem_phone)
    TextView tvMemPhone;
    @BindView(R.id.tv_bind_mem_time)
    TextView tvBindMemTime;
    @BindView(R.id.tv_is_vip)
    TextView tvIsVip;
    @BindView(R.id.ll_enable_up_date)
    LinearLayout llEnableUpDate;
    @BindView(R.id.tv_enable_up_date)
    TextView tvEnableUpDate;
    @BindView(R.id.ll_mem_info)
    LinearLayout llMemInfo;
    /**
     * Device id from the intent's "id" extra; sent both when loading details and when activating.
     */
    private String id;
    /**
     * Shared by showProgress and dismissProgress; null whenever no dialog is held.
     */
    private Dialog progress;
    private IHomePageModel homePageModel = new HomePageModelImpl();
    /**
     * Last loaded record; null until the first successful load.
     */
    private MachinesInfoBean.DataBean dataBean;
    private CommonNoTitleDialog.Builder dialogBuild;
    /**
     * Bound to the main looper, so delayed polls run on the UI thread and may touch views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Order number from the last successful activation request; every poll reads it.
     */
    private String order_no;
    /**
     * A single instance, so removeCallbacks can cancel a pending poll by identity.
     */
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            requestReturncashOrderShow();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machines_info);
        // Binding must come before initData, because the load callback writes into the bound
        // views.
        ButterKnife.bind(this);
        initView();
        initData();
    }


    public void initView() {
        // Null when the extra is absent; it is passed on unchanged.
        id = getIntent().getStringExtra("id");
    }

    public void initData() {
        // Also rerun after a successful activation; the chains below set text only for matched
        // codes, so an unmatched code leaves the earlier text in place.
        homePageModel.requestDeviceUnifyShow(id, new DataCallBack<MachinesInfoBean>() {
            @Override
            public void onSuccessful(MachinesInfoBean data) {
                dataBean = data.getData();
                //设备号
                tvNumber.setText(dataBean.getNo());

                //开机费
                String money = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(dataBean.getStore_order_fee()) / 100);
                // The fee arrives in hundredths as a string: "12345" is parsed, divided by 100 to
                // 123.45, then formatted and shown with the currency suffix.
                tvOrderFee.setText(money + "元");
                //绑定代理
                tvAgentName.setText(dataBean.getBind_agent_name());

                //当前状态
                if (dataBean.getUse_status() == 0) {
                    // Use status 0, 1 and 2 each get a label; any other value keeps the old text.
                    tvCurrentStatus.setText("未使用");
                } else if (dataBean.getUse_status() == 1) {
                    tvCurrentStatus.setText("已使用");
                } else if (dataBean.getUse_status() == 2) {
                    tvCurrentStatus.setText("已禁用");
                }

                // 激活状态:0-未激活,其他-已激活
                tvJihuoStatus.setText(dataBean.getEnable_status() == 0 ? "未激活" : "已激活");
                //第一组返利状态
                tvOrderBonusesOneGrantStatus.setText(dataBean.getOrder_bonuses_one_grant_status() == 0 ? "未完成" : "已完成");
                //第二组返利状态
                tvOrderBonusesTwoGrantStatus.setText(dataBean.getOrder_bonuses_two_grant_status() == 0 ? "未完成" : "已完成");
                //达标返利状态:1-已完成，其他-未完成
                if (dataBean.getTarget_bonuses_grant_status() == 1) {
                    // This is the opposite of the order bonus rows above: here only 1 means
                    // complete, and every other value, including 0, shows incomplete.
                    tvTargetBonusesGrantStatus.setText("已完成");
                } else {
                    tvTargetBonusesGrantStatus.setText("未完成");
                }
                //综合费率
                tvCompreValue.setText(dataBean.getCompre_rate() + "%");
                //高端费率
                tvHightValue.setText(dataBean.getHigh_rate() + "%");
                //普通费率
                tvCommonValue.setText(dataBean.getNormal_rate() + "%");
                //微信支付宝费率
                tvWxpayAlipayValue.setText(dataBean.getLow_rate() + "%");
                //费率类型：4-综合类，其他-高端类
                if (dataBean.getRate_type() == 4) {
                    // Only rate type 4 gets the first label; every other value, known or not,
                    // shows the second.
                    tvRateType.setText("综合类");
                } else {
                    tvRateType.setText("高端类");
                }

                //机具类型:0-采购，其他-兑换
                if (dataBean.getIs_send() == 0) {
                    //当机具是采购样式的时候
                    if (dataBean.getType() == 1) {
                        // In each is_send branch, types 1 to 4 each set a label; any other type
                        // leaves this view unchanged.
                        tvJijuType.setText("采购的金运融通");
                    } else if (dataBean.getType() == 2) {
                        tvJijuType.setText("采购的金灿灿");
                    } else if (dataBean.getType() == 3) {
                        tvJijuType.setText("采购的联动优势");
                    } else if (dataBean.getType() == 4) {
                        tvJijuType.setText("采购的金运融通");

                    }
                } else {
                    if (dataBean.getType() == 1) {
                        tvJijuType.setText("兑换的金运融通");
                    } else if (dataBean.getType() == 2) {
                        tvJijuType.setText("兑换的金灿灿");
                    } else if (dataBean.getType() == 3) {
                        tvJijuType.setText("兑换的联动优势");
                    } else if (dataBean.getType() == 4) {
                        tvJijuType.setText("兑换的金运融通");
                    }
                }

                //使用代理
                tvUseAgentName.setText(dataBean.getUse_agent());

                //激活升级日期，为空时隐藏
                if (TextUtils.isEmpty(dataBean.getEnable_up_date())) {
                    // An empty or null date hides the whole row, not just its text.
                    llEnableUpDate.setVisibility(View.GONE);
                } else {
                    llEnableUpDate.setVisibility(View.VISIBLE);
                    tvEnableUpDate.setText(dataBean.getEnable_up_date());
                }

                //已经激活了就显示 下面的信息
                if (dataBean.getEnable_status() == 1) {
                    // Member details show only when enable_status is exactly 1, so a value such as
                    // 2 reads as activated above yet hides this block.
                    llMemInfo.setVisibility(View.VISIBLE);
                    tvMemNo.setText(dataBean.getMem_no());

                    //姓名最后一位用 * 代替
                    if (!TextUtils.isEmpty(dataBean.getMem_name())) {
                        // Drops the last character and appends a mask: a three-character name
                        // becomes its first two characters plus *, and a one-character name
                        // becomes just *.
                        tvMemName.setText(dataBean.getMem_name().substring(0, dataBean.getMem_name().length() - 1) + "*");
                    } else {
                        tvMemName.setText("");
                    }
                    tvMemPhone.setText(dataBean.getMem_phone());


                    //处理时间戳 秒为单位
                    if (TextUtils.isEmpty(dataBean.getEnable_time()) || "0".equals(dataBean.getEnable_time())) {
                        // Enable time is a string in seconds; empty or "0" shows blank instead of
                        // formatting time zero.
                        tvBindMemTime.setText("");
                    } else {
                        // Seconds times 1000 gives the milliseconds Date expects, e.g. 1600000000
                        // becomes 1600000000000.
                        Date date = new Date(Long.parseLong(dataBean.getEnable_time()) * 1000);
                        tvBindMemTime.setText(DateTimeUtil.format7(date));
                    }
                } else {
                    llMemInfo.setVisibility(View.GONE);
                }

                //当前机器类型
                if (dataBean.getType() == 1) {
                    // This row gives type 4 its own label, distinct from type 1.
                    tvIsVip.setText("金运融通");
                } else if (dataBean.getType() == 2) {
                    tvIsVip.setText("金灿灿");
                } else if (dataBean.getType() == 3) {
                    tvIsVip.setText("联动优势");
                } else if (dataBean.getType() == 4) {
                    tvIsVip.setText("金运融通Plus版");
                }
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    /**
     * Reuses the held dialog when there is one, but inflates a fresh content view on every call,
     * so a later message replaces the earlier one.
     */
    public void showProgress(String message) {
        if ((null == progress)) {
            progress = new Dialog(mActivity, R.style.ShowProgressUtils);
        }
        View view = View.inflate(mActivity, R.layout.dialog_view_loading, null);
        TextView loadingText = view.findViewById(R.id.loadingText);
        loadingText.setText(message);
        progress.setContentView(view);
        // The back key can cancel the dialog, but a touch outside it cannot.
        progress.setCanceledOnTouchOutside(false);
        progress.setCancelable(true);
        // If show throws, the exception is printed and the dialog is not shown.
        try {
            progress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgress() {
        if ((null == progress)) {
            return;
        }
        try {
            progress.dismiss();
            // Clearing the field makes the next showProgress build a new dialog and makes repeat
            // dismisses return early.
            progress = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void requestTestCloudHorn() {
        if (dataBean == null) {
            return;
        }
        ViewLoading.showProgress(mActivity, "推送中......");
        homePageModel.requestTestCloudHorn(dataBean.getNo(), new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort(data.getMsg());
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    //扫描获取到付款码
    public void requestDeviceEnable(String qrCode) {
        if (dataBean == null) {
            return;
        }

        //扫码后判断是否是付款码
        if (!NumberFormatUtils.isNumeric(qrCode)) {
            ToastUtil.showShort("请扫描付款码");
            return;
        }
        showProgress("激活中.....");
        // Sends both the intent id and the loaded device number, with an empty final argument.
        homePageModel.requestDeviceEnable(id, dataBean.getNo(), qrCode, "", new DataCallBack<ScanActivateBean>() {
            @Override
            public void onSuccessful(ScanActivateBean data) {
                //扫描激活成功后，进行轮询
                order_no = data.getData().getOrder_no();
                // The order number is stored before polling, so every later run of the runnable
                // reads the same value.
                requestReturncashOrderShow();
            }

            @Override
            public void onFailed(String msg, String code) {
                // Failure ends the flow here: the dialog closes and no poll starts.
                dismissProgress();

            }
        });

    }

    public void requestReturncashOrderShow() {
        // 激活订单轮询
        homePageModel.requestReturncashOrderShow(order_no, new DataCallBack<ActivateResultBean>() {
            @Override
            public void onSuccessful(ActivateResultBean data) {
                // Pay status 1 ends polling; any other status schedules the same runnable one
                // second later, unless the activity is already destroyed.
                if (data.getData().getPay_status() == 1) {
                    dismissProgress();
                    ToastUtil.showShort("激活成功");
                    //刷新数据
                    initData();
                    //当已经支付成功后，取消runnable的运行
                    mHandler.removeCallbacks(mTimeCounterRunnable);
                } else if (!isDestroyed()) {
                    //尚未支付成功，一秒后再次轮询
                    mHandler.postDelayed(mTimeCounterRunnable, 1000);
                }
                Log.d("--------", "" + order_no);

            }

            @Override
            public void onFailed(String msg, String code) {
                // A failed poll also ends the loop, because nothing reschedules the runnable.
                dismissProgress();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing the queued runnable keeps a pending poll from firing after teardown; a poll
        // that returns later sees isDestroyed and does not reschedule.
        super.onDestroy();
        //结束时，将runnable 取消 防止内存泄露
        mHandler.removeCallbacks(mTimeCounterRunnable);

    }


    /**
     * 处理扫码后的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result means the result is not from the scanner; null contents mean the scan was
        // cancelled.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(this, "扫描取消", Toast.LENGTH_LONG).show();
            } else {
                // The raw scanned text goes straight to activation, which checks that it is
                // numeric.
                requestDeviceEnable(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.tv_copy)
    public void onViewClicked() {
        if (dataBean == null) {
            return;
        }
        // Copies the loaded device number as plain text; "Label" is only the clip's description.
        ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", dataBean.getNo());
        manager.setPrimaryClip(clipData);
        ToastUtil.showShort("复制成功");
    }
}
