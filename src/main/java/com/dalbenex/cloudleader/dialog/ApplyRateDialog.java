/*
 * Bottom-anchored dialog that submits a rate_type setting in one of two modes: for a list of
 * device numbers passed in through newInstance (checkType 1), or for a range bounded by a minimum
 * and maximum code that the user types or scans (checkType 2). Both modes share one count label.
 * Mode 1 shows the list size, and mode 2 shows max minus min plus one whenever that is not
 * negative. Scans are started from the host activity, and the result comes back only as a
 * ScanEvent on EventBus, so the dialog registers in onCreateView and unregisters in onDestroyView;
 * scanType, set just before each scan, tells onScanEvent which bound to fill. Commit sends the
 * matching request through HomePageModelImpl and, on success, shows the returned message, calls
 * the OnCallBackListener if one is set, and dismisses.
 */
package com.dalbenex.cloudleader.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.event.ScanEvent;
import com.dalbenex.cloudleader.homepage.QRActivity;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.utils.FastClickUtils;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.ViewLoading;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApplyRateDialog extends DialogFragment {

    @BindView(R.id.edit_min_coding)
    EditText editMinCoding;
    @BindView(R.id.edit_max_coding)
    EditText editMaxCoding;
    @BindView(R.id.tv_current_num)
    TextView tvCurrentNum;
    @BindView(R.id.iv_hight)
    ImageView ivHight;
    @BindView(R.id.ll_hight)
    LinearLayout llHight;
    @BindView(R.id.iv_compre)
    ImageView ivCompre;
    @BindView(R.id.ll_compre)
    LinearLayout llCompre;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_check_name)
    TextView tvCheckName;
    @BindView(R.id.view_check)
    View viewCheck;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.tv_continue_name)
    TextView tvContinueName;
    @BindView(R.id.view_continue)
    View viewContinue;
    @BindView(R.id.ll_continue)
    LinearLayout llContinue;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.iv_scan_start)
    ImageView ivScanStart;
    @BindView(R.id.iv_scan_end)
    ImageView ivScanEnd;

    /**
     * Host activity captured in onCreateView and used for colours, scanning and the loading
     * indicator, so every click branch that touches it expects the dialog to be attached.
     */
    private Activity mActivity;
    private Dialog dialog;
    private String type;
    private String rate_type = "4"; //4 综合频率开机 1 高频率开机
    /**
     * Stays 0 until a scan button is pressed, so a ScanEvent that arrives before then fills
     * neither field but still recomputes the count from the current bounds.
     */
    private int scanType;//3最小编码 4最大编码
    /**
     * Current bounds, shared by both TextWatchers, onScanEvent and the continue-tab handler; each
     * writer refreshes its own bound before recomputing, so these follow the text fields.
     */
    private String min_no;
    private String max_no;
    /**
     * Device numbers for mode 1; initView replaces a missing list with an empty one, so later
     * size() calls never see null.
     */
    private List<String> device_no_list;
    private int checkType = 1;//1选中订单2连续添加
    /**
     * Optional; it is called only after a successful submit, just before dismiss.
     */
    private OnCallBackListener onCallBackListener;

    public interface OnCallBackListener {
        void onCallBack();
    }

    /**
     * initWindow runs before the layout is inflated and returned because requestWindowFeature only
     * takes effect before the dialog's content is set; getDialog is non-null here only while the
     * fragment is shown as a dialog.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initWindow();// 自定义窗口大小
        View view = inflater.inflate(R.layout.dialog_apply_rate, null);
        ButterKnife.bind(this, view);
        // Pairs with the unregister in onDestroyView, so scan results are delivered only while
        // this view exists.
        EventBus.getDefault().register(this);
        mActivity = getActivity();
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * type is stored under the key "type". The list must be a Serializable implementation such
     * as ArrayList, or the cast throws ClassCastException. A null list is allowed.
     */
    public static ApplyRateDialog newInstance(String type, List<String> device_no_list) {
        Bundle args = new Bundle();
        ApplyRateDialog fragment = new ApplyRateDialog();
        args.putString("type", type);
        args.putSerializable("device_no_list", (Serializable) device_no_list);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    /**
     * Reads back the arguments written by newInstance and attaches the two watchers that keep the
     * count label in step with the range fields.
     */
    private void initView() {
        type = getArguments().getString("type");
        // Unchecked cast of whatever newInstance stored under the same key.
        device_no_list = (List<String>) getArguments().getSerializable("device_no_list");
        if (device_no_list != null) {
            // Mode 1 starts with the label at the list size; with no list, the label keeps
            // whatever text the layout gives it.
            tvCurrentNum.setText("" + device_no_list.size());
        } else {
            device_no_list = new ArrayList<>();
        }

        editMinCoding.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Fires on every keystroke: it stores this field's text as min_no and recomputes with
            // the last known max_no, and only when both are non-empty. Numeric bounds are used as
            // they are, for example min 1000 and max 1009 give 1009 - 1000 + 1 = 10. When max is
            // below min, the label keeps its previous value rather than showing a negative count.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                min_no = s.toString();
                if (!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
                    if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
                        BigInteger minBig = new BigInteger(min_no);
                        BigInteger maxBig = new BigInteger(max_no);
                        BigInteger difference = maxBig.subtract(minBig);
                        if (difference.signum() >= 0) {
                            tvCurrentNum.setText("" + difference.add(BigInteger.ONE));
                        }
                    } else {
                        // Codes that are not numeric have every non-digit removed before comparing:
                        // "AB0010" and "AB0015" become 10 and 15, for a count of 6.
                        String minDigits = min_no.replaceAll("[^0-9]", "");
                        String maxDigits = max_no.replaceAll("[^0-9]", "");
                        // new BigInteger throws on an empty string, so a bound with no digits at
                        // all skips the count instead of crashing the watcher.
                        if (!minDigits.isEmpty() && !maxDigits.isEmpty()) {
                            BigInteger minBig = new BigInteger(minDigits);
                            BigInteger maxBig = new BigInteger(maxDigits);
                            BigInteger difference = maxBig.subtract(minBig);
                            if (difference.signum() >= 0) {
                                tvCurrentNum.setText("" + difference.add(BigInteger.ONE));
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editMaxCoding.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Mirrors the min watcher: it stores max_no and recomputes with the last min_no, with
            // the same handling of empty, non-numeric and reversed bounds.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                max_no = s.toString();
                if (!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
                    if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
                        BigInteger minBig = new BigInteger(min_no);
                        BigInteger maxBig = new BigInteger(max_no);
                        BigInteger difference = maxBig.subtract(minBig);
                        if (difference.signum() >= 0) {
                            tvCurrentNum.setText("" + difference.add(BigInteger.ONE));
                        }
                    } else {
                        String minDigits = min_no.replaceAll("[^0-9]", "");
                        String maxDigits = max_no.replaceAll("[^0-9]", "");
                        if (!minDigits.isEmpty() && !maxDigits.isEmpty()) {
                            BigInteger minBig = new BigInteger(minDigits);
                            BigInteger maxBig = new BigInteger(maxDigits);
                            BigInteger difference = maxBig.subtract(minBig);
                            if (difference.signum() >= 0) {
                                tvCurrentNum.setText("" + difference.add(BigInteger.ONE));
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Turns the framework dialog into a full-width panel, only as tall as its content, pinned to
     * the bottom of the screen, with no title and cancellable by back or an outside tap.
     */
    private void initWindow() {
        dialog = getDialog();// 获取Dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置我们自己布局时 无标题
        dialog.setCanceledOnTouchOutside(true);// 设置 点击空白区域 是否被关闭
        dialog.setCancelable(true);// setCancelable(boolean flag),此方法可以设置点击空白区域或者返回按钮是否被关闭
        Window window = dialog.getWindow();// 得到Dialog的窗体
        // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
        wlp.gravity = Gravity.BOTTOM;
        wlp.windowAnimations = R.style.commomDialog;// 设置窗体动画
        window.setAttributes(wlp);// 设置生效
        window.setBackgroundDrawable(new ColorDrawable());// 设置窗口背景 透明
    }

    /**
     * Receives scanned text for the bound chosen by the last scan button. A leading lowercase "sn"
     * is dropped when something follows it, so "sn00123" becomes "00123", while a bare "sn" is
     * kept as it is. Writing into the EditText also fires that field's TextWatcher, which stores
     * the same value and recomputes the count before the block below computes it again.
     */
    @Subscribe
    public void onScanEvent(ScanEvent event) {
        String code = event.getCode();
        if (scanType == 3) {
            if (!TextUtils.isEmpty(code) && code.length() > 2 && "sn".equals(code.substring(0, 2))) {
                min_no = code.substring(2);
            } else {
                min_no = code;
            }
            editMinCoding.setText(min_no);
        }
        if (scanType == 4) {
            if (!TextUtils.isEmpty(code) && code.length() > 2 && "sn".equals(code.substring(0, 2))) {
                max_no = code.substring(2);
            } else {
                max_no = code;
            }
            editMaxCoding.setText(max_no);
        }


        // Same count rule as the watchers: it needs both bounds, and a reversed range leaves the
        // label untouched.
        if (!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
            if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
                BigInteger minBig = new BigInteger(min_no);
                BigInteger maxBig = new BigInteger(max_no);
                BigInteger difference = maxBig.subtract(minBig);
                if (difference.signum() >= 0) {
                    tvCurrentNum.setText("" + difference.add(BigInteger.ONE));
                }
            } else {
                String minDigits = min_no.replaceAll("[^0-9]", "");
                String maxDigits = max_no.replaceAll("[^0-9]", "");
                if (!minDigits.isEmpty() && !maxDigits.isEmpty()) {
                    BigInteger minBig = new BigInteger(minDigits);
                    BigInteger maxBig = new BigInteger(maxDigits);
                    BigInteger difference = maxBig.subtract(minBig);
                    if (difference.signum() >= 0) {
                        tvCurrentNum.setText("" + difference.add(BigInteger.ONE));
                    }
                }
            }
        }
    }

    /**
     * Single handler for every clickable view; the binding class routes each listed id here.
     */
    @OnClick({R.id.iv_scan_end, R.id.iv_scan_start, R.id.ll_compre, R.id.tv_commit, R.id.ll_check, R.id.ll_continue, R.id.ll_hight})
    public void onViewClicked(View view) {
        // A tap that FastClickUtils flags is ignored entirely, so it neither switches tabs nor
        // sends a request.
        if (FastClickUtils.isFastClick()) return;
        switch (view.getId()) {
            // Switches to mode 1: it hides the range inputs and shows the passed-in list size,
            // while the typed bounds stay in their fields for a later return to mode 2.
            case R.id.ll_check:
                checkType = 1;
                viewCheck.setVisibility(View.VISIBLE);
                viewContinue.setVisibility(View.INVISIBLE);

                tvCheckName.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                tvContinueName.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                llCode.setVisibility(View.GONE);
                tvCurrentNum.setText("" + device_no_list.size());
                break;
            case R.id.ll_continue:
                checkType = 2;
                viewCheck.setVisibility(View.INVISIBLE);
                viewContinue.setVisibility(View.VISIBLE);

                tvCheckName.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                tvContinueName.setTextColor(mActivity.getResources().getColor(R.color.theme_color));

                llCode.setVisibility(View.VISIBLE);
                // Reads both fields again so the count matches what is on screen. As in the
                // watchers, non-digits are stripped before the bounds are compared.
                max_no = editMaxCoding.getText().toString();
                min_no = editMinCoding.getText().toString();

                // Unlike the watchers, there is no numeric check here; digits are always stripped,
                // which gives the same count for digit-only codes. An empty bound shows 0, but a
                // reversed range leaves the label as it was, possibly still the mode 1 list size.
                if (!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
                    String minDigits = min_no.replaceAll("[^0-9]", "");
                    String maxDigits = max_no.replaceAll("[^0-9]", "");
                    if (!minDigits.isEmpty() && !maxDigits.isEmpty()) {
                        BigInteger minBig = new BigInteger(minDigits);
                        BigInteger maxBig = new BigInteger(maxDigits);
                        BigInteger difference = maxBig.subtract(minBig);
                        if (difference.signum() >= 0) {
                            tvCurrentNum.setText("" + difference.add(BigInteger.ONE));
                        }
                    }
                } else {
                    tvCurrentNum.setText("0");
                }
                break;
            // scanType must be set before initiateScan so that the ScanEvent that follows fills
            // the minimum field; all barcode formats are accepted, and QRActivity serves as the
            // capture screen.
            case R.id.iv_scan_start:
                scanType = 3;
                IntentIntegrator integratorStart = new IntentIntegrator(mActivity);
                integratorStart.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                integratorStart.setOrientationLocked(false);//设置自由方向
                integratorStart.setCaptureActivity(QRActivity.class);
                integratorStart.initiateScan();
                break;
            // Same as the start scan, but the ScanEvent that follows fills the maximum field.
            case R.id.iv_scan_end:
                scanType = 4;
                IntentIntegrator integratorEnd = new IntentIntegrator(mActivity);
                integratorEnd.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                integratorEnd.setOrientationLocked(false);//设置自由方向
                integratorEnd.setCaptureActivity(QRActivity.class);
                integratorEnd.initiateScan();
                break;
            // Only the two radio images and rate_type change; nothing is sent until commit.
            case R.id.ll_hight:
                ivHight.setImageResource(R.mipmap.ic_order_xuanze);
                ivCompre.setImageResource(R.mipmap.ic_order_kongyuan);
                rate_type = "1";
                break;
            case R.id.ll_compre:
                ivHight.setImageResource(R.mipmap.ic_order_kongyuan);
                ivCompre.setImageResource(R.mipmap.ic_order_xuanze);
                rate_type = "4";
                break;
            // Validates for the current mode and sends one request; checkType only ever holds 1 or
            // 2, so exactly one of the two blocks below runs.
            case R.id.tv_commit:
                if (checkType == 1) {
                    if (device_no_list.size() == 0) {
                        ToastUtil.showShort("请选择要设置的机具");
                        return;
                    }
                    ViewLoading.showProgress(mActivity);
                    // On success, the listener is called before dismiss, so it runs while the
                    // dialog is still attached.
                    new HomePageModelImpl().requestManyApplyRate(rate_type, device_no_list, new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean data) {
                            ToastUtil.showShort(data.getMsg());
                            if (onCallBackListener != null) {
                                onCallBackListener.onCallBack();
                            }
                            dismiss();
                        }

                        @Override
                        public void onFailed(String msg, String code) {

                        }
                    });
                }

                // Mode 2 sends the raw field text, not the digit-stripped values used for the
                // count, and does not require min to be at most max.
                if (checkType == 2) {
                    String minCode = editMinCoding.getText().toString();
                    String maxCode = editMaxCoding.getText().toString();
                    if (TextUtils.isEmpty(minCode)) {
                        ToastUtil.showShort("请输入最小编码");
                        return;
                    }
                    if (TextUtils.isEmpty(maxCode)) {
                        ToastUtil.showShort("请输入最大编码");
                        return;
                    }
                    ViewLoading.showProgress(mActivity);
                    new HomePageModelImpl().requestApplyRate(minCode, maxCode, rate_type, new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean data) {
                            ToastUtil.showShort(data.getMsg());
                            if (onCallBackListener != null) {
                                onCallBackListener.onCallBack();
                            }
                            dismiss();
                        }

                        @Override
                        public void onFailed(String msg, String code) {

                        }
                    });
                }
                break;
        }
    }
}
