/*
 * Shows a full-width dialog at the bottom of the screen that submits a request for a set of
 * devices, either the device numbers passed in or a range typed or scanned as a minimum and
 * maximum code, together with a rate choice. newInstance stores the type and the list in the
 * arguments, and onCreateView then sets up the window, binds the views, registers with EventBus
 * and reads the arguments in initView. The two text watchers, onScanEvent and the range tab all
 * keep tvCurrentNum showing how many codes the range holds, max minus min plus one. The scan icons
 * set scanType so onScanEvent knows which field a result fills, and tv_commit sends one of two
 * HomePageModelImpl requests chosen by checkType.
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

public class QxYjDialog extends DialogFragment {


    /**
     * Views assigned by ButterKnife.bind in onCreateView; they are null before that and again
     * after the binding's unbind runs.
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
    @BindView(R.id.iv_scan_start)
    ImageView ivScanStart;
    @BindView(R.id.iv_scan_end)
    ImageView ivScanEnd;


    private Dialog dialog;
    private Activity mActivity;
    /**
     * Set to 3 by the start-scan icon and to 4 by the end-scan icon; onScanEvent fills the minimum
     * field for 3 and the maximum field for 4, and any other value, including the initial 0, fills
     * neither.
     */
    private int scanType;
    /**
     * Latest text of the two code fields, written by the text watchers, by onScanEvent and by the
     * range tab; null until first set, which TextUtils.isEmpty treats as empty.
     */
    private String min_no;
    private String max_no;
    private String type;
    /**
     * Device numbers from the arguments; not null after initView, because a missing list is
     * replaced by an empty one. It is passed with both kinds of request.
     */
    private List<String> device_no_list;
    /**
     * Rate choice sent with either request: "4" by default and after ll_compre is tapped, "1"
     * after ll_hight is tapped.
     */
    private String rate_type = "4";
    /**
     * 1 selects the list tab, which submits device_no_list, and 2 selects the range tab, which
     * submits the min and max codes; it starts at 1.
     */
    private int checkType = 1;
    private double yj;

    /**
     * Optional; when set, it is called after a successful submit, just before the dialog dismisses
     * itself.
     */
    private OnCallBackListener onCallBackListener;

    public interface OnCallBackListener {
        void onCallBack();
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    /**
     * Puts the type and list into the fragment arguments so initView can read them when the view
     * is created. The cast throws ClassCastException unless the list's class implements
     * Serializable, as ArrayList does; a null list passes and later becomes an empty one.
     */
    public static QxYjDialog newInstance(String type, List<String> deviceNoList) {
        Bundle bundle = new Bundle();
        QxYjDialog fragment = new QxYjDialog();
        bundle.putString("type", type);
        bundle.putSerializable("device_no_list", (Serializable) deviceNoList);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window setup runs first because requestWindowFeature has to come before the dialog
        // receives its content.
        initWindow();
        View root_view = inflater.inflate(R.layout.dialog_apply_qxya, null);
        ButterKnife.bind(this, root_view);
        // This registration pairs with the unregister in onDestroyView, so scan events reach the
        // dialog only while its view exists.
        EventBus.getDefault().register(this);
        mActivity = getActivity();
        initView();
        return root_view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    private void initView() {
        type = getArguments().getString("type");
        device_no_list = (List<String>) getArguments().getSerializable("device_no_list");
        // With a list, the counter starts at its size; without one, an empty list stands in so
        // later size() calls and requests get a non-null list, and the counter keeps its layout
        // text.
        if (device_no_list != null) {
            tvCurrentNum.setText(device_no_list.size() + "");
        } else {
            device_no_list = new ArrayList<>();
        }
        editMinCoding.addTextChangedListener(new TextWatcher() {  //最小编码文本监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                min_no = s.toString();
                // Counting waits until both fields hold text, since max_no stays null until the
                // maximum field changes or a scan fills it. Example: min "1000" and max "1004"
                // give 1004 - 1000 + 1 = 5.
                if (!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
                    if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
                        BigInteger startNum = new BigInteger(min_no);
                        BigInteger endNum = new BigInteger(max_no);
                        BigInteger bigInteger = endNum.subtract(startNum);
                        // When max is below min the difference is negative and the counter keeps
                        // its previous value instead of showing zero or a negative count.
                        if (bigInteger.signum() >= 0) {
                            tvCurrentNum.setText("" + bigInteger.add(BigInteger.ONE));
                        }
                    } else {
                        // Every character that is not a digit is removed before the codes are compared.
                        // For example, "AB0010" and "AB0012" become 10 and 12, which shows 3, and
                        // "A12B3" is read as 123.
                        String minDigits = min_no.replaceAll("[^0-9]", "");
                        String maxDigits = max_no.replaceAll("[^0-9]", "");
                        // A code with no digits would make new BigInteger throw on an empty
                        // string, so the count is skipped.
                        if (TextUtils.isEmpty(minDigits) || TextUtils.isEmpty(maxDigits)) {
                            return;
                        }
                        BigInteger startNum = new BigInteger(minDigits);
                        BigInteger endNum = new BigInteger(maxDigits);
                        BigInteger bigInteger = endNum.subtract(startNum);
                        if (bigInteger.signum() >= 0) {
                            tvCurrentNum.setText("" + bigInteger.add(BigInteger.ONE));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Works like the minimum watcher: it records max_no and recomputes the same count, so
        // editing either field updates the label.
        editMaxCoding.addTextChangedListener(new TextWatcher() {  //最大编码文本监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                max_no = s.toString();
                if (!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
                    if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
                        BigInteger startNum = new BigInteger(min_no);
                        BigInteger endNum = new BigInteger(max_no);
                        BigInteger bigInteger = endNum.subtract(startNum);
                        if (bigInteger.signum() >= 0) {
                            tvCurrentNum.setText("" + bigInteger.add(BigInteger.ONE));
                        }
                    } else {
                        String minDigits = min_no.replaceAll("[^0-9]", "");
                        String maxDigits = max_no.replaceAll("[^0-9]", "");
                        if (TextUtils.isEmpty(minDigits) || TextUtils.isEmpty(maxDigits)) {
                            return;
                        }
                        BigInteger startNum = new BigInteger(minDigits);
                        BigInteger endNum = new BigInteger(maxDigits);
                        BigInteger bigInteger = endNum.subtract(startNum);
                        if (bigInteger.signum() >= 0) {
                            tvCurrentNum.setText("" + bigInteger.add(BigInteger.ONE));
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
     * Turns the dialog into a panel pinned to the bottom: no title, decor padding removed, width
     * MATCH_PARENT, height WRAP_CONTENT, gravity BOTTOM, and a colorless ColorDrawable so only the
     * layout's own background shows. Touching outside or pressing back cancels it.
     */
    private void initWindow() {
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 无标题
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        View v = window.getDecorView();
        v.setPadding(0, 0, 0, 0);
        //获取对话框当前的参值
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        // The animation style goes onto the window's attributes before setAttributes applies the
        // changes.
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Receives scan results through EventBus while registered. A code longer than two characters
     * that starts with "sn" loses that prefix, so "sn00123" becomes "00123"; shorter or other
     * codes are kept whole. setText also triggers the field's watcher, and the count below is then
     * computed again from the stored values.
     */
    @Subscribe
    public void onScanEvent(ScanEvent event) {
        String code = event.getCode();
        if (scanType == 3) {
            if (!TextUtils.isEmpty(code) && code.length() > 2) {
                if ("sn".equals(code.substring(0, 2))) {
                    min_no = code.substring(2);
                } else {
                    min_no = code;
                }
            } else {
                min_no = code;
            }
            editMinCoding.setText(min_no);

        }
        if (scanType == 4) {
            if (!TextUtils.isEmpty(code) && code.length() > 2) {
                if ("sn".equals(code.substring(0, 2))) {
                    max_no = code.substring(2);
                } else {
                    max_no = code;
                }
            } else {
                max_no = code;
            }
            editMaxCoding.setText(max_no);
        }
        if (!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
            if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
                BigInteger startNum = new BigInteger(min_no);
                BigInteger endNum = new BigInteger(max_no);
                BigInteger bigInteger = endNum.subtract(startNum);
                if (bigInteger.signum() >= 0) {
                    tvCurrentNum.setText("" + bigInteger.add(BigInteger.ONE));
                }
            } else {
                String minDigits = min_no.replaceAll("[^0-9]", "");
                String maxDigits = max_no.replaceAll("[^0-9]", "");
                if (TextUtils.isEmpty(minDigits) || TextUtils.isEmpty(maxDigits)) {
                    return;
                }
                BigInteger startNum = new BigInteger(minDigits);
                BigInteger endNum = new BigInteger(maxDigits);
                BigInteger bigInteger = endNum.subtract(startNum);
                if (bigInteger.signum() >= 0) {
                    tvCurrentNum.setText("" + bigInteger.add(BigInteger.ONE));
                }
            }

        }
    }

    @OnClick({R.id.iv_scan_end, R.id.iv_scan_start, R.id.ll_continue, R.id.ll_check, R.id.ll_compre,
            R.id.ll_hight, R.id.tv_commit})
    public void onViewClicked(View view) {
        // A tap that FastClickUtils.isFastClick flags is dropped, on top of the debouncing
        // listener that delivers it.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Both scan icons record which field the result should fill, then open QRActivity as
            // the capture screen for any barcode format with orientation unlocked; the result
            // arrives later through onScanEvent.
            case R.id.iv_scan_end:
                scanType = 4;
                IntentIntegrator intentIntegrator1 = new IntentIntegrator(mActivity);  //扫码器初始化
                intentIntegrator1.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                intentIntegrator1.setOrientationLocked(false);
                intentIntegrator1.setCaptureActivity(QRActivity.class);
                intentIntegrator1.initiateScan();
                break;
            case R.id.iv_scan_start:
                scanType = 3;
                IntentIntegrator intentIntegrator = new IntentIntegrator(mActivity);  //扫码器初始化
                intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                intentIntegrator.setOrientationLocked(false);
                intentIntegrator.setCaptureActivity(QRActivity.class);
                intentIntegrator.initiateScan();
                break;
            // List tab: hides the code inputs and sets the counter back to the list size,
            // replacing any range count.
            case R.id.ll_check:
                checkType = 1;
                viewCheck.setVisibility(View.VISIBLE);
                viewContinue.setVisibility(View.INVISIBLE);
                tvCheckName.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                tvContinueName.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                llCode.setVisibility(View.GONE);
                tvCurrentNum.setText(device_no_list.size() + "");
                break;
            // Range tab: shows the code inputs and recounts the range from their current text.
            case R.id.ll_continue:
                checkType = 2;
                viewCheck.setVisibility(View.INVISIBLE);
                viewContinue.setVisibility(View.VISIBLE);
                tvCheckName.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                tvContinueName.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                llCode.setVisibility(View.VISIBLE);
                // The values are re-read from the fields, and the recount is the same
                // digit-only one used by the listeners. If either code has no digits, the
                // label shows 0.
                max_no = editMaxCoding.getText().toString();
                min_no = editMinCoding.getText().toString();
                // non-digit characters in the codes are ignored when counting, as in the text listeners
                String minDigits = min_no.replaceAll("[^0-9]", "");
                String maxDigits = max_no.replaceAll("[^0-9]", "");
                if (!TextUtils.isEmpty(minDigits) && !TextUtils.isEmpty(maxDigits)) {
                    BigInteger startNum = new BigInteger(minDigits);
                    BigInteger endNum = new BigInteger(maxDigits);
                    BigInteger bigInteger = endNum.subtract(startNum);
                    if (bigInteger.signum() >= 0) {
                        tvCurrentNum.setText("" + bigInteger.add(BigInteger.ONE));
                    }
                } else {
                    tvCurrentNum.setText(0 + "");
                }
                break;
            // The two rate options work as a pair: each tap puts the selected icon on one and the
            // empty icon on the other, then sets rate_type.
            case R.id.ll_compre:
                ivHight.setImageResource(R.mipmap.ic_order_kongyuan);
                ivCompre.setImageResource(R.mipmap.ic_order_xuanze);
                rate_type = "4";
                break;
            case R.id.ll_hight:
                ivHight.setImageResource(R.mipmap.ic_order_xuanze);
                ivCompre.setImageResource(R.mipmap.ic_order_kongyuan);
                rate_type = "1";
                break;
            // Submits according to checkType; the two branches are separate ifs, but checkType
            // holds a single value, so only one of them runs. Each shows a progress indicator and,
            // on success, shows the server message, notifies the listener and dismisses the
            // dialog.
            case R.id.tv_commit:
                if (checkType == 1) {
                    // List mode needs at least one device number; otherwise a toast is shown and
                    // nothing is sent.
                    if (device_no_list.size() == 0) {
                        ToastUtil.showShort("请选择要设置的机具");
                        return;
                    }
                    ViewLoading.showProgress(mActivity);
                    new HomePageModelImpl().requestManyApplyYj(rate_type, 0, device_no_list, new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean bean) {
                            ToastUtil.showShort(bean.getMsg());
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
                if (checkType == 2) {
                    // Range mode reads the fields directly rather than min_no and max_no, and only
                    // checks that each one is non-empty before sending.
                    String min = editMinCoding.getText().toString();
                    String max = editMaxCoding.getText().toString();
                    if (TextUtils.isEmpty(min)) {
                        ToastUtil.showShort("请输入最小编码");
                        return;

                    }
                    if (TextUtils.isEmpty(max)) {
                        ToastUtil.showShort("请输入最大编码");
                        return;
                    }
                    ViewLoading.showProgress(mActivity);
                    new HomePageModelImpl().requestApplyYj(min, max, rate_type, 0, device_no_list, new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean bean) {
                            ToastUtil.showShort(bean.getMsg());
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
