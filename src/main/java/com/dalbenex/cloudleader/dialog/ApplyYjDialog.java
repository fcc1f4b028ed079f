/*
 * A dialog fragment anchored to the bottom of the screen that submits one of two requests through
 * HomePageModelImpl: one for the device number list passed to newInstance, or one for a code range
 * typed or scanned into two fields. checkType picks the mode: 1 uses device_no_list, 2 shows
 * llCode and uses the two fields. min_no and max_no are shared by both TextWatchers, onScanEvent
 * and the ll_continue branch, and each of them recomputes tvCurrentNum as max minus min plus one.
 * A scan icon sets scanType to 3 or 4 before starting the scanner, and the code later arrives as a
 * ScanEvent. That event is routed to the matching field, because EventBus registration spans
 * onCreateView to onDestroyView. After a successful submit the listener is called and the dialog
 * dismisses itself.
 */
package com.dalbenex.cloudleader.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
 * -申请押金
 */
public class ApplyYjDialog extends DialogFragment {
    /**
     * These fields are filled when ButterKnife.bind runs in onCreateView. They are package-private
     * because ApplyYjDialog_ViewBinding assigns them directly.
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

    /**
     * Called once after either request succeeds, just before dismiss. It may be null, and both
     * call sites check for that.
     */
    private OnCallBackListener onCallBackListener;
    /**
     * Set in onCreateView. It supplies the colors, the progress view and the IntentIntegrator.
     */
    private Activity mActivity;
    private Dialog dialog;
    private String type;
    /**
     * Sent with both requests. It starts at "4", which matches the ll_compre branch, and stays
     * there until ll_hight is tapped.
     */
    private String rate_type = "4";// 1 高租 4 综合
    private double yj;
    /**
     * Decides which request tv_commit sends. It starts at 1, so list mode applies until
     * ll_continue is tapped.
     */
    private int checkType = 1;
    /**
     * The latest lower-end code. It is written by the min watcher, onScanEvent and the ll_continue
     * branch, and all range counts read it.
     */
    private String min_no;
    /**
     * Stays 0 until a scan icon is tapped, then 3 for the start field or 4 for the end field. It
     * is not reset after a scan, so a later ScanEvent goes to the same field.
     */
    private int scanType;
    private String max_no;
    /**
     * Never null once initView has run.
     */
    private List<String> device_no_list;

    /**
     * initWindow runs first because requestWindowFeature must come before the dialog gets its
     * content, and DialogFragment sets that content from the view returned here. bind must also
     * precede initView, which uses the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initWindow();
        View view = inflater.inflate(R.layout.dialog_apply_yajin, null);
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView. Without that unregister, a destroyed view's
        // fragment would keep receiving ScanEvents and writing to released views.
        EventBus.getDefault().register(this);
        mActivity = getActivity();
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The cast throws ClassCastException if the given list is not Serializable. A null list is
     * stored as null and becomes an empty list in initView.
     */
    public static ApplyYjDialog newInstance(String type, List<String> device_no_list) {
        Bundle args = new Bundle();
        ApplyYjDialog fragment = new ApplyYjDialog();
        args.putString("type", type);
        args.putSerializable("device_no_list", (Serializable) device_no_list);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is held only in a field, not in the arguments.
     */
    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    /**
     * Assumes the instance was built by newInstance, since getArguments() would otherwise be null
     * here.
     */
    private void initView() {
        type = getArguments().getString("type");
        device_no_list = (List<String>) getArguments().getSerializable("device_no_list");
        // A non-null list sets the starting count to its size. A null list is replaced with an
        // empty one, so the size() calls in ll_check and tv_commit still work, and the count keeps
        // its layout text.
        if (device_no_list != null) {
            tvCurrentNum.setText(device_no_list.size() + "");
        } else {
            device_no_list = new ArrayList<>();
        }
        // Recomputes the count on every change to the lower field. It updates only when both ends
        // are non-empty and max is at least min; otherwise the previous count stays on screen.
        editMinCoding.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Also fires when onScanEvent calls setText, so a scanned value passes through
                // here too.
                min_no = charSequence.toString();
                if (!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
                    if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
                        // BigInteger lets codes longer than a long be subtracted without overflow.
                        BigInteger minNum = new BigInteger(min_no);
                        BigInteger maxNum = new BigInteger(max_no);
                        BigInteger subtract = maxNum.subtract(minNum);
                        // When min is greater than max the text is left as is, so the last valid
                        // count remains.
                        if (subtract.signum() >= 0) {
                            tvCurrentNum.setText("" + subtract.add(BigInteger.ONE));
                        }
                    } else {
                        // Every non-digit character is removed, so "AB1000" to "AB1009" counts as
                        // 1000..1009, giving 10.
                        String min_no_digits = min_no.replaceAll("\\D", "");
                        String max_no_digits = max_no.replaceAll("\\D", "");
                        if (!TextUtils.isEmpty(min_no_digits) && !TextUtils.isEmpty(max_no_digits)) {
                            BigInteger minNum = new BigInteger(min_no_digits);
                            BigInteger maxNum = new BigInteger(max_no_digits);
                            BigInteger subtract = maxNum.subtract(minNum);
                            if (subtract.signum() >= 0) {
                                tvCurrentNum.setText("" + subtract.add(BigInteger.ONE));
                            }
                        }
                    }


                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Mirrors the lower-field watcher for the upper end.
        editMaxCoding.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Example with min "1000" and max typed as "1", "10", "100", "1000", "1009": the
                // first three differences are negative and leave the count unchanged, "1000" shows
                // 1, and "1009" shows 10.
                max_no = charSequence.toString();
                if (!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
                    if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
                        BigInteger minNum = new BigInteger(min_no);
                        BigInteger maxNum = new BigInteger(max_no);
                        BigInteger subtract = maxNum.subtract(minNum);
                        if (subtract.signum() >= 0) {
                            tvCurrentNum.setText("" + subtract.add(BigInteger.ONE));
                        }
                    } else {
                        String min_no_digits = min_no.replaceAll("\\D", "");
                        String max_no_digits = max_no.replaceAll("\\D", "");
                        // If stripping leaves either side with no digits, the count is left
                        // unchanged.
                        if (!TextUtils.isEmpty(min_no_digits) && !TextUtils.isEmpty(max_no_digits)) {
                            BigInteger minNum = new BigInteger(min_no_digits);
                            BigInteger maxNum = new BigInteger(max_no_digits);
                            BigInteger subtract = maxNum.subtract(minNum);
                            if (subtract.signum() >= 0) {
                                tvCurrentNum.setText("" + subtract.add(BigInteger.ONE));
                            }
                        }
                    }


                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * Makes the window full width with wrapped height at the bottom edge. It can be closed by back
     * or by an outside touch.
     */
    private void initWindow() {
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Zero decor padding lets MATCH_PARENT reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        // getAttributes() returns the same params object as attributes, so this animation style is
        // applied by the setAttributes call below.
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(attributes);
        // A ColorDrawable with no color is transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable());

    }

    /**
     * With no threadMode given, EventBus calls this on the posting thread, so the view updates
     * here depend on the event being posted from the main thread. If scanType is still 0, neither
     * field changes but the count is still recomputed.
     */
    @Subscribe
    public void onScanEvent(ScanEvent event) {
        String code = event.getCode();
        if (scanType == 3) {
            // A leading "sn" is dropped only when something follows it. For example, "sn12345"
            // becomes "12345", while "sn" alone stays "sn".
            if (!TextUtils.isEmpty(code) && code.length() > 2 && "sn".equals(code.substring(0, 2))) {
                min_no = code.substring(2);
            } else {
                min_no = code;
            }
            // setText fires the lower-field watcher, which reassigns min_no from the text and
            // recomputes the count. The block below then repeats the same calculation.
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


        // Same count rule as the watchers, e.g. "1000" and "1009" give 10, and a reversed range
        // leaves the text unchanged.
        if (!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
            if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
                BigInteger minNum = new BigInteger(min_no);
                BigInteger maxNum = new BigInteger(max_no);
                BigInteger subtract = maxNum.subtract(minNum);
                if (subtract.signum() >= 0) {
                    tvCurrentNum.setText("" + subtract.add(BigInteger.ONE));
                }
            } else {
                String min_no_digits = min_no.replaceAll("\\D", "");
                String max_no_digits = max_no.replaceAll("\\D", "");
                if (!TextUtils.isEmpty(min_no_digits) && !TextUtils.isEmpty(max_no_digits)) {
                    BigInteger minNum = new BigInteger(min_no_digits);
                    BigInteger maxNum = new BigInteger(max_no_digits);
                    BigInteger subtract = maxNum.subtract(minNum);
                    if (subtract.signum() >= 0) {
                        tvCurrentNum.setText("" + subtract.add(BigInteger.ONE));
                    }
                }
            }


        }

    }

    /**
     * The FastClickUtils check drops quick repeat taps in addition to the debouncing listener set
     * up by the binding class.
     */
    @OnClick({R.id.tv_commit, R.id.ll_hight, R.id.ll_compre, R.id.ll_check, R.id.ll_continue, R.id.iv_scan_start, R.id.iv_scan_end})
    public void onViewClicked(View view) {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // ll_hight and ll_compre swap the two selection images and set rate_type to "1" or
            // "4".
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
            // Returns to list mode: the code row is hidden and the count shows the list size, e.g.
            // 3 for three device numbers.
            case R.id.ll_check:
                checkType = 1;
                viewCheck.setVisibility(View.VISIBLE);
                viewContinue.setVisibility(View.INVISIBLE);
                tvCheckName.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                tvContinueName.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                llCode.setVisibility(View.GONE);
                tvCurrentNum.setText(device_no_list.size() + "");
                break;
            // Reads the current field text rather than the stored values, and always strips
            // non-digits before counting. For example, "SN0100" and "SN0120" give 21. If max is
            // below min, the count keeps whatever list mode last showed.
            case R.id.ll_continue:
                checkType = 2;
                viewCheck.setVisibility(View.INVISIBLE);
                viewContinue.setVisibility(View.VISIBLE);
                tvCheckName.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                tvContinueName.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                llCode.setVisibility(View.VISIBLE);
                min_no = editMinCoding.getText().toString();
                max_no = editMaxCoding.getText().toString();
                String min_no_digits = min_no.replaceAll("\\D", "");
                String max_no_digits = max_no.replaceAll("\\D", "");
                if (!TextUtils.isEmpty(min_no_digits) && !TextUtils.isEmpty(max_no_digits)) {
                    BigInteger minNum = new BigInteger(min_no_digits);
                    BigInteger maxNum = new BigInteger(max_no_digits);
                    BigInteger subtract = maxNum.subtract(minNum);
                    if (subtract.signum() >= 0) {
                        tvCurrentNum.setText(subtract.add(BigInteger.ONE) + "");
                    }
                } else {
                    // Shows 0 when either end has no digits left after stripping non-digits.
                    tvCurrentNum.setText("0");
                }
                break;
            // Mode 1 requires a non-empty list. Mode 2 only requires both fields to be non-empty
            // before sending.
            case R.id.tv_commit:
                if (checkType == 1) {
                    if (device_no_list.size() == 0) {
                        ToastUtil.showShort("请选择要设置的机具");
                        return;
                    }
                    // On success, the server message is shown, the listener is called and the
                    // dialog dismisses. onFailed only logs, and the dialog stays open.
                    ViewLoading.showProgress(mActivity);
                    new HomePageModelImpl().requestManyApplyYj(rate_type, 19900, device_no_list, new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean responseBean) {
                            ToastUtil.showShort(responseBean.getMsg());
                            if (onCallBackListener != null) {
                                onCallBackListener.onCallBack();
                            }
                            dismiss();
                        }

                        @Override
                        public void onFailed(String msg, String code) {
                            Log.i("TAG", "onFailed: " + msg);
                        }
                    });


                }
                // A separate if rather than else-if; since checkType is only ever 1 or 2, at most
                // one request is sent per tap.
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
                    // The range request sends the raw field text, not the digit-stripped form, and
                    // also passes device_no_list.
                    new HomePageModelImpl().requestApplyYj(minCode, maxCode, rate_type, 19900, device_no_list, new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean responseBean) {
                            ToastUtil.showShort(responseBean.getMsg());
                            if (onCallBackListener != null) {
                                onCallBackListener.onCallBack();
                            }
                            dismiss();
                        }

                        @Override
                        public void onFailed(String msg, String code) {
                            Log.i("TAG", "onFailed: " + msg);
                        }
                    });


                }

                break;
            case R.id.iv_scan_start:
                // scanType is set before the scan starts so that the later ScanEvent fills the
                // lower field.
                scanType = 3;
                // Built from the activity, so the scan result returns to the activity rather than
                // to this fragment. This dialog takes the code from a ScanEvent in onScanEvent.
                IntentIntegrator intentIntegrator3 = new IntentIntegrator(mActivity);
                //设置要扫描的条码类型为全部类型
                intentIntegrator3.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                intentIntegrator3.setOrientationLocked(false);
                intentIntegrator3.setCaptureActivity(QRActivity.class);
                intentIntegrator3.initiateScan();
                break;
            case R.id.iv_scan_end:
                // Same launch as the start icon, but scanType 4 routes the result to the upper
                // field.
                scanType = 4;
                IntentIntegrator intentIntegrator4 = new IntentIntegrator(mActivity);
                intentIntegrator4.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                intentIntegrator4.setOrientationLocked(false);
                intentIntegrator4.setCaptureActivity(QRActivity.class);
                intentIntegrator4.initiateScan();
                break;
        }
    }

    /**
     * Lets the caller react after a successful submit, such as refreshing its data.
     */
    public interface OnCallBackListener {
        void onCallBack();
    }
}
