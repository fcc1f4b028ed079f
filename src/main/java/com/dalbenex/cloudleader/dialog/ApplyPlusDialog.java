/*
 * Collects the input for one request and sends it through HomePageModelImpl in one of two modes
 * chosen by checkType: mode 1 submits the device list passed in through newInstance, and mode 2
 * submits a minimum and a maximum code typed or scanned into two fields. rate_type is set from the
 * "type" argument and then by the two rate rows, and it decides whether "1" or "4" is sent. The
 * count label is recomputed as max minus min plus one whenever either code field changes or a
 * ScanEvent arrives over EventBus. The fragment registers for those events in onCreateView and
 * unregisters in onDestroyView. On a successful response it shows the message, calls the
 * OnCallBackListener if one is set and dismisses itself.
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

/**
 * 申请加号dialog
 */
public class ApplyPlusDialog extends DialogFragment {

    /**
     * The annotated views are assigned by ApplyPlusDialog_ViewBinding when onCreateView calls
     * ButterKnife.bind, so they are null before that call.
     */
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
    /**
     * Both scan buttons start a barcode scan, and scanType records which code field the result
     * should fill.
     */
    @BindView(R.id.iv_scan_start)
    ImageView ivScanStart;
    @BindView(R.id.iv_scan_end)
    ImageView ivScanEnd;
    /**
     * Holds the "type" argument; only "1" and "4" change the layout and rate_type in initView.
     */
    private String type;
    /**
     * Sent as the first argument of both requests. Only "1" and "4" are ever assigned, so a commit
     * always matches one of its two branches.
     */
    private String rate_type = "4";
    /**
     * Shared by both text watchers and onScanEvent, so each of them can compute the count from the
     * latest value of the other field.
     */
    private String min_no;//最小编码
    private String max_no;//最大编码
    /**
     * Value 2 means the code range is submitted instead of the list; the ll_check and ll_continue
     * rows switch between 1 and 2.
     */
    private int checkType = 1;//1选中按机具
    /**
     * Value 3 sends a scan result to the minimum field and 4 to the maximum field. It stays set
     * after a scan, and while it is still 0 a ScanEvent fills neither field but still recounts.
     */
    private int scanType;
    /**
     * Optional; it is called only after a successful commit.
     */
    private OnCallBackListener onCallBackListener;
    private Activity mActivity;
    private Dialog dialog;
    /**
     * Never null after initView, which replaces a missing argument with an empty list, so the
     * commit and ll_check branches can call size() on it.
     */
    private List<String> device_no_list;//选中的机具


    /**
     * initWindow runs before inflating because requestWindowFeature must be called before the
     * dialog gets its content view, which DialogFragment sets from the returned view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initWindow();
        // With no parent, the root's width and height from XML are not applied; the window size
        // comes from initWindow instead.
        View view = inflater.inflate(R.layout.dialog_apply_plus, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // Kept for showing progress, reading colors and building the scan integrator.
        mActivity = getActivity();

        initView();
        return view;
    }

    /**
     * Unregistering here stops ScanEvents from reaching views that no longer exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The list is stored as a Serializable, so a non-null list must be a Serializable
     * implementation such as ArrayList or the cast throws ClassCastException. A null list passes
     * and is replaced by an empty one in initView.
     */
    public static ApplyPlusDialog newInstance(String type, List<String> device_no_list) {
        Bundle args = new Bundle();
        ApplyPlusDialog frag = new ApplyPlusDialog();
        args.putString("type", type);
        args.putSerializable("device_no_list", (Serializable) device_no_list);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Set by the host before showing the dialog; if it is left unset, a successful commit only
     * shows a toast and dismisses.
     */
    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    /**
     * Reads the arguments, so the fragment must be built with newInstance, because getArguments()
     * is otherwise null and the first line throws. Type "1" shows the second rate row and picks
     * "4", and type "4" shows the first row and picks "1". Any other type keeps the layout's
     * visibility and the default "4".
     */
    private void initView() {
        type = getArguments().getString("type");
        if ("1".equals(type)) {
            llHight.setVisibility(View.GONE);
            llCompre.setVisibility(View.VISIBLE);
            rate_type = "4";
        } else if ("2".equals(type)) {

        } else if ("3".equals(type)) {

        } else if ("4".equals(type)) {
            llHight.setVisibility(View.VISIBLE);
            llCompre.setVisibility(View.GONE);
            rate_type = "1";
        }

        // Unchecked cast back from the Serializable stored by newInstance.
        device_no_list = (List<String>) getArguments().getSerializable("device_no_list");
        if (device_no_list != null) {
            // In device mode the count is just the number of devices passed in.
            tvCurrentNum.setText("" + device_no_list.size());
        } else {
            device_no_list = new ArrayList<>();
        }

        // Runs on every edit, including setText from onScanEvent, so a scanned minimum is counted
        // here as well as in onScanEvent.
        editMinCoding.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                min_no = s.toString();
                // Until both fields hold text, the label keeps its previous value.
                if (!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
                    //判断输入的编码是纯数字还是字母加数字
                    if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
                        // For pure numbers the count is inclusive: "1001" to "1010" gives 1010 -
                        // 1001 + 1 = 10. A maximum below the minimum gives a negative difference
                        // and leaves the label unchanged.
                        BigInteger bi = new BigInteger(min_no);
                        BigInteger bi1 = new BigInteger(max_no);
                        BigInteger subtract = bi1.subtract(bi);
                        if (subtract.signum() >= 0) {
                            tvCurrentNum.setText("" + subtract.add(BigInteger.ONE));
                        }
                    } else {
                        // For mixed codes, only ASCII letters are removed and the remaining digits
                        // are compared. "AB1001" to "AB1010" gives 10. Codes that are still not a
                        // number after stripping leave the count as it is.
                        String min_no_ = min_no.replaceAll("[a-zA-Z]", "");
                        String max_no_ = max_no.replaceAll("[a-zA-Z]", "");
                        try {
                            BigInteger bi = new BigInteger(min_no_);
                            BigInteger bi1 = new BigInteger(max_no_);
                            BigInteger subtract = bi1.subtract(bi);
                            if (subtract.signum() >= 0) {
                                tvCurrentNum.setText("" + subtract.add(BigInteger.ONE));
                            }
                        } catch (NumberFormatException e) {
                            // The codes cannot be compared as numbers, so the count stays as it is.
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same steps as the minimum watcher, but this one stores the new text in max_no before
        // counting.
        editMaxCoding.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                max_no = s.toString();
                if (!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
                    //判断输入的编码是纯数字还是字母加数字
                    if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
                        BigInteger bi = new BigInteger(min_no);
                        BigInteger bi1 = new BigInteger(max_no);
                        BigInteger subtract = bi1.subtract(bi);
                        if (subtract.signum() >= 0) {
                            tvCurrentNum.setText("" + subtract.add(BigInteger.ONE));
                        }
                    } else {
                        String min_no_ = min_no.replaceAll("[a-zA-Z]", "");
                        String max_no_ = max_no.replaceAll("[a-zA-Z]", "");
                        try {
                            BigInteger bi = new BigInteger(min_no_);
                            BigInteger bi1 = new BigInteger(max_no_);
                            BigInteger subtract = bi1.subtract(bi);
                            if (subtract.signum() >= 0) {
                                tvCurrentNum.setText("" + subtract.add(BigInteger.ONE));
                            }
                        } catch (NumberFormatException e) {
                            // The codes cannot be compared as numbers, so the count stays as it is.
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
     * getDialog() already returns the dialog here because DialogFragment creates it before
     * onCreateView.
     */
    private void initWindow() {
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);//点击外部取消
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Zero decor padding with MATCH_PARENT width lets the sheet reach both screen edges, and
        // BOTTOM gravity anchors it to the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(lp);
        // A ColorDrawable built with no color is transparent, so only the layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable());


    }

    /**
     * Without a thread mode, EventBus calls this on the thread that posts the event. A code longer
     * than two characters that starts with "sn" loses that prefix, so "sn1001" becomes "1001";
     * shorter or empty codes are used unchanged.
     */
    @Subscribe
    public void onScanEvent(ScanEvent event) {
        String code = event.getCode();
        if (scanType == 3) {
            if (!TextUtils.isEmpty(code) && code.length() > 2) {
                String substring = code.substring(0, 2);
                if ("sn".equals(substring)) {
                    min_no = code.substring(2);
                } else {
                    min_no = code;
                }
            } else {
                min_no = code;
            }
            // setText also fires the minimum watcher, which sets min_no to the same text and
            // recounts.
            editMinCoding.setText(min_no);
        }
        if (scanType == 4) {
            if (!TextUtils.isEmpty(code) && code.length() > 2) {
                String substring = code.substring(0, 2);
                if ("sn".equals(substring)) {
                    max_no = code.substring(2);
                } else {
                    max_no = code;
                }
            } else {
                max_no = code;
            }
            editMaxCoding.setText(max_no);
        }

        // Same inclusive count as the watchers. It also runs when scanType is 0, using whatever
        // the fields last held.
        if (!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
            if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
                BigInteger bi = new BigInteger(min_no);
                BigInteger bi1 = new BigInteger(max_no);
                BigInteger subtract = bi1.subtract(bi);
                if (subtract.signum() >= 0) {
                    tvCurrentNum.setText("" + subtract.add(BigInteger.ONE));
                }
            } else {
                String min_no_ = min_no.replaceAll("[a-zA-Z]", "");
                String max_no_ = max_no.replaceAll("[a-zA-Z]", "");
                try {
                    BigInteger bi = new BigInteger(min_no_);
                    BigInteger bi1 = new BigInteger(max_no_);
                    BigInteger subtract = bi1.subtract(bi);
                    if (subtract.signum() >= 0) {
                        tvCurrentNum.setText("" + subtract.add(BigInteger.ONE));
                    }
                } catch (NumberFormatException e) {
                    // The codes cannot be compared as numbers, so the count stays as it is.
                }
            }

        }
    }

    /**
     * A tap that FastClickUtils reports as fast is ignored, whichever view it hits.
     */
    @OnClick({R.id.ll_hight, R.id.ll_compre, R.id.tv_commit, R.id.ll_check, R.id.ll_continue, R.id.iv_scan_start, R.id.iv_scan_end})
    public void onViewClicked(View view) {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Each rate row marks its own image as selected, clears the other image and sets
            // rate_type.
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
            // Mode 1 needs a non-empty device list and mode 2 needs both code fields; if either
            // check fails, a toast is shown and nothing is sent. rate_type holds one value, so
            // exactly one of its two branches sends a request.
            case R.id.tv_commit:
                if (checkType == 1) {
                    if (device_no_list.size() == 0) {
                        ToastUtil.showShort("请选择要设置的机具");
                        return;
                    }
                    ViewLoading.showProgress(mActivity);
                    if ("1".equals(rate_type)) {
                        new HomePageModelImpl().requestDeviceManyPlus("1", device_no_list, new DataCallBack<BaseResponseBean>() {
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
                    if ("4".equals(rate_type)) {
                        new HomePageModelImpl().requestDeviceManyPlus("4", device_no_list, new DataCallBack<BaseResponseBean>() {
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
                }
                if (checkType == 2) {
                    // The field text is sent as typed, letters included, not the stripped digits
                    // used for the count.
                    String minCoding = editMinCoding.getText().toString();
                    String maxCoding = editMaxCoding.getText().toString();
                    if (TextUtils.isEmpty(minCoding)) {
                        ToastUtil.showShort("请输入最小编码");
                        return;
                    }
                    if (TextUtils.isEmpty(maxCoding)) {
                        ToastUtil.showShort("请输入最大编码");
                        return;
                    }
                    ViewLoading.showProgress(mActivity);
                    if ("1".equals(rate_type)) {
                        new HomePageModelImpl().requestApplyPlus("1", minCoding, maxCoding, new DataCallBack<BaseResponseBean>() {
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
                    if ("4".equals(rate_type)) {
                        new HomePageModelImpl().requestApplyPlus("4", minCoding, maxCoding, new DataCallBack<BaseResponseBean>() {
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
                }
                break;
            // Switches to device mode: the code fields are hidden and the label returns to the
            // list size, replacing any range count.
            case R.id.ll_check:
                checkType = 1;
                viewCheck.setVisibility(View.VISIBLE);
                viewContinue.setVisibility(View.INVISIBLE);
                tvCheckName.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                tvContinueName.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                llCode.setVisibility(View.GONE);
                tvCurrentNum.setText("" + device_no_list.size());
                break;
            // Both fields are read again because they keep their text while hidden. Unlike the
            // watchers, this skips the isNumeric check and always strips letters. Empty fields or
            // codes that still do not parse show 0, and a maximum below the minimum leaves the
            // previous label, such as the device count.
            case R.id.ll_continue:
                checkType = 2;
                viewCheck.setVisibility(View.INVISIBLE);
                viewContinue.setVisibility(View.VISIBLE);
                tvCheckName.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                tvContinueName.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                llCode.setVisibility(View.VISIBLE);
                max_no = editMaxCoding.getText().toString();
                min_no = editMinCoding.getText().toString();
                if (TextUtils.isEmpty(min_no) || TextUtils.isEmpty(max_no)) {
                    tvCurrentNum.setText("0");
                } else {
                    try {
                        BigInteger bi = new BigInteger(min_no.replaceAll("[a-zA-Z]", ""));
                        BigInteger bi1 = new BigInteger(max_no.replaceAll("[a-zA-Z]", ""));
                        BigInteger subtract = bi1.subtract(bi);
                        if (subtract.signum() >= 0) {
                            tvCurrentNum.setText("" + subtract.add(BigInteger.ONE));
                        }
                    } catch (NumberFormatException e) {
                        // The codes cannot be compared as numbers, so no count is shown.
                        tvCurrentNum.setText("0");
                    }
                }

                break;
            //扫描最小编号
            case R.id.iv_scan_start:
                // The integrator is built from mActivity, so the scan result goes to that
                // activity; this dialog sees it only when a ScanEvent is posted.
                scanType = 3;
                IntentIntegrator integrator = new IntentIntegrator(mActivity);
                integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES); // 扫描所有的编码格式
                integrator.setOrientationLocked(false);// 不锁定屏幕方向
                integrator.setCaptureActivity(QRActivity.class); // 设置自定义的activity是QRActivity
                integrator.initiateScan();
                break;
            //扫描最大编号
            case R.id.iv_scan_end:
                // Same scan setup as above, marked for the maximum field.
                scanType = 4;
                IntentIntegrator integrator1 = new IntentIntegrator(mActivity);
                integrator1.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES); // 扫描所有的编码格式
                integrator1.setOrientationLocked(false);// 不锁定屏幕方向
                integrator1.setCaptureActivity(QRActivity.class); // 设置自定义的activity是QRActivity
                integrator1.initiateScan();
                break;
        }
    }

    /**
     * Notified after any successful commit, just before the dialog dismisses itself.
     */
    public interface OnCallBackListener {
        void onCallBack();
    }
}
