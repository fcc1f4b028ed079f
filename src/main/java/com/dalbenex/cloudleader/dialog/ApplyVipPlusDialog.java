/*
 * Bottom-sheet dialog that submits a rate choice for a set of devices. The devices are either the
 * list passed in through newInstance or a start-to-end code range that the user types or scans.
 * onCreateView sets up the window, binds views, registers with EventBus and reads the arguments.
 * The two text watchers and onScanEvent keep min_no and max_no in step with the fields and show
 * how many codes the range covers. onViewClicked switches between list and range mode, picks the
 * rate, starts scans and, on commit, sends one request through HomePageModelImpl. A successful
 * request shows the server message, notifies the OnCallBackListener and dismisses the dialog.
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

public class ApplyVipPlusDialog extends DialogFragment {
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
    private String type;
    /**
     * Rate chosen in the dialog; it is only ever "1" or "4". It starts at "4" and keeps that value
     * for types "1" and "2" until the user taps a rate row. On commit, "1" is sent as "3" and "4"
     * is sent as "4".
     */
    private String rate_type = "4";
    /**
     * 1 submits the passed-in device list and 2 submits the typed code range. It starts at 1, and
     * the ll_check and ll_continue taps switch it.
     */
    private int checkType = 1;
    /**
     * Latest text of the start and end code fields, written by the watchers, by onScanEvent and by
     * the switch to range mode. It is null until one of those runs, and the emptiness checks treat
     * null like empty.
     */
    private String min_no;
    private String max_no;
    private Activity mActivity;
    /**
     * Never null after initView, which swaps a missing argument for an empty list so the commit
     * size check can run.
     */
    private List<String> device_no_list;
    /**
     * Which field the next ScanEvent fills: 3 for the start field, 4 for the end field, 0 before
     * any scan button is tapped. It is not reset after a scan, so a later event fills the same
     * field again.
     */
    private int scanType;
    /**
     * Optional; it is only called after a successful submit, so a null listener just skips the
     * notification.
     */
    private OnCallBackListener onCallBackListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is set up before inflation because requestWindowFeature has to be called
        // before the dialog's content view is set.
        initWindow();
        View root = inflater.inflate(R.layout.dialog_apply_vip_plus, null);
        // Binding must come before initView, which reads and changes the bound views.
        ButterKnife.bind(this, root);
        // Registered here and unregistered in onDestroyView, giving one registration per view
        // lifetime; EventBus rejects registering the same object twice.
        EventBus.getDefault().register(this);
        // Cached for the progress view, the tab colors and the scanner launched from
        // onViewClicked.
        mActivity = getActivity();
        initView();
        return root;
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops later ScanEvents from reaching a dialog whose view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Arguments go in a Bundle so the framework can restore them if the fragment is recreated. The
     * list is stored as Serializable, so the List passed in must implement Serializable or the
     * cast fails.
     */
    public static ApplyVipPlusDialog newInstance(String type, List<String> device_no_list) {
        Bundle args = new Bundle();
        ApplyVipPlusDialog fragment = new ApplyVipPlusDialog();
        args.putString("type", type);
        args.putSerializable("device_no_list", (Serializable) device_no_list);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is held only in this field and not in the arguments, so a recreated dialog has
     * none until this is called again.
     */
    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    private void initView() {
        // Type "3" shows only the compre row with rate "4", and type "4" shows only the hight row
        // with rate "1". Any other value, including null, leaves both rows and the default rate.
        type = getArguments().getString("type");
        if ("1".equals(type) || "2".equals(type)) {
            // both rate options stay as laid out
        } else if ("3".equals(type)) {
            llHight.setVisibility(View.GONE);
            llCompre.setVisibility(View.VISIBLE);
            rate_type = "4";
        } else if ("4".equals(type)) {
            llHight.setVisibility(View.VISIBLE);
            llCompre.setVisibility(View.GONE);
            rate_type = "1";
        }
        device_no_list = (List<String>) getArguments().getSerializable("device_no_list");
        // With a list, the count shows its size; for example, 3 devices show 3. Without one, the
        // count text stays as laid out.
        if (device_no_list != null) {
            tvCurrentNum.setText("" + device_no_list.size());
        } else {
            device_no_list = new ArrayList<>();
        }
        // Both watchers store their field's text and recompute the count once both ends are
        // non-empty. For example, 1000 and 1004 give 1004 − 1000 + 1 = 5.
        editMinCoding.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                min_no = s.toString();
                // Leaving early while either end is empty keeps BigInteger from parsing an empty
                // string, which would throw NumberFormatException.
                if (TextUtils.isEmpty(min_no) || TextUtils.isEmpty(max_no)) {
                    return;
                }
                // Digit-only codes are parsed as they are. Otherwise every non-digit is stripped
                // first, so "AB1000" to "AB1004" counts like 1000 to 1004.
                if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
                    BigInteger min = new BigInteger(min_no);
                    BigInteger max = new BigInteger(max_no);
                    BigInteger difference = max.subtract(min);
                    // A negative difference, such as 1000 to 999, is ignored, so the previous
                    // count stays on screen instead of 0 or a negative number.
                    if (difference.signum() >= 0) {
                        tvCurrentNum.setText(difference.add(BigInteger.ONE) + "");
                    }
                } else {
                    String minDigits = min_no.replaceAll("[^0-9]", "");
                    String maxDigits = max_no.replaceAll("[^0-9]", "");
                    // A code such as "A12B3" keeps only "123"; a code with no digits at all stops
                    // here and leaves the count unchanged.
                    if (TextUtils.isEmpty(minDigits) || TextUtils.isEmpty(maxDigits)) {
                        return;
                    }
                    BigInteger min = new BigInteger(minDigits);
                    BigInteger max = new BigInteger(maxDigits);
                    BigInteger difference = max.subtract(min);
                    if (difference.signum() >= 0) {
                        tvCurrentNum.setText(difference.add(BigInteger.ONE) + "");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same logic as the start watcher, but keyed on the end field, so typing in either field
        // updates the count.
        editMaxCoding.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                max_no = s.toString();
                if (TextUtils.isEmpty(min_no) || TextUtils.isEmpty(max_no)) {
                    return;
                }
                if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
                    BigInteger min = new BigInteger(min_no);
                    BigInteger max = new BigInteger(max_no);
                    BigInteger difference = max.subtract(min);
                    if (difference.signum() >= 0) {
                        tvCurrentNum.setText(difference.add(BigInteger.ONE) + "");
                    }
                } else {
                    String minDigits = min_no.replaceAll("[^0-9]", "");
                    String maxDigits = max_no.replaceAll("[^0-9]", "");
                    if (TextUtils.isEmpty(minDigits) || TextUtils.isEmpty(maxDigits)) {
                        return;
                    }
                    BigInteger min = new BigInteger(minDigits);
                    BigInteger max = new BigInteger(maxDigits);
                    BigInteger difference = max.subtract(min);
                    if (difference.signum() >= 0) {
                        tvCurrentNum.setText(difference.add(BigInteger.ONE) + "");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initWindow() {
        // getDialog is non-null here only when the fragment is shown as a dialog. The window is
        // made full width and content height, pinned to the bottom and given no decor padding.
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // The animation style is set on the same attributes object that setAttributes applies
        // next.
        dialogWindow.getAttributes().windowAnimations = R.style.commomDialog;
        dialogWindow.setAttributes(lp);
        // An empty ColorDrawable is transparent and replaces the default window background, so
        // only the inflated layout is drawn.
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Fills the field chosen by scanType with the scanned code. A code longer than two characters
     * that starts with "sn" loses that prefix, so "sn1000" becomes "1000", while "sn" alone is
     * kept. setText also fires that field's watcher, which recounts before the count below runs
     * again with the same values.
     */
    @Subscribe
    public void onScanEvent(ScanEvent event) {
        String code = event.getCode();
        if (scanType == 3) {
            if (!TextUtils.isEmpty(code)) {
                if (code.length() > 2 && "sn".equals(code.substring(0, 2))) {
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
            if (!TextUtils.isEmpty(code)) {
                if (code.length() > 2 && "sn".equals(code.substring(0, 2))) {
                    max_no = code.substring(2);
                } else {
                    max_no = code;
                }
            } else {
                max_no = code;
            }
            editMaxCoding.setText(max_no);
        }
        // When scanType is 0, neither field changes, but the count is still recomputed from the
        // cached ends if both are set.
        if (TextUtils.isEmpty(min_no) || TextUtils.isEmpty(max_no)) {
            return;
        }
        // Same counting as the watchers: digit-only ends are parsed directly, and other ends are
        // parsed after their non-digits are stripped.
        if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
            BigInteger min = new BigInteger(min_no);
            BigInteger max = new BigInteger(max_no);
            BigInteger difference = max.subtract(min);
            if (difference.signum() >= 0) {
                tvCurrentNum.setText(difference.add(BigInteger.ONE) + "");
            }
        } else {
            String minDigits = min_no.replaceAll("[^0-9]", "");
            String maxDigits = max_no.replaceAll("[^0-9]", "");
            if (TextUtils.isEmpty(minDigits) || TextUtils.isEmpty(maxDigits)) {
                return;
            }
            BigInteger min = new BigInteger(minDigits);
            BigInteger max = new BigInteger(maxDigits);
            BigInteger difference = max.subtract(min);
            if (difference.signum() >= 0) {
                tvCurrentNum.setText(difference.add(BigInteger.ONE) + "");
            }
        }
    }

    @OnClick({R.id.tv_commit, R.id.ll_check, R.id.ll_continue, R.id.iv_scan_start, R.id.iv_scan_end, R.id.ll_hight, R.id.ll_compre})
    public void onViewClicked(View view) {
        // Clicks that FastClickUtils reports as too close to the previous one are dropped before
        // any branch runs.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_commit:
                // List mode refuses an empty device list with a toast. Otherwise it shows the
                // progress view and sends the whole list, and since rate_type is only "1" or "4",
                // exactly one of the two requests goes out.
                if (checkType == 1) {
                    if (device_no_list.size() == 0) {
                        ToastUtil.showShort("请选择要设置的机具");
                        return;
                    }

                    ViewLoading.showProgress(mActivity);
                    if ("1".equals(rate_type)) {
                        new HomePageModelImpl().requestDeviceManyPlus("3", device_no_list, new DataCallBack<BaseResponseBean>() {
                            @Override
                            public void onSuccessful(BaseResponseBean result) {
                                // On success the server message is shown, the listener runs and
                                // the dialog closes; only onSuccessful acts on the result.
                                ToastUtil.showShort(result.getMsg());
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
                            public void onSuccessful(BaseResponseBean result) {
                                ToastUtil.showShort(result.getMsg());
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
                // Range mode sends the raw field text, prefixes and letters included, rather than
                // the stripped digits used for the count. checkType is only 1 or 2, so at most one
                // of these blocks runs per commit.
                if (checkType == 2) {
                    String min_coding = editMinCoding.getText().toString();
                    String max_coding = editMaxCoding.getText().toString();
                    if (TextUtils.isEmpty(min_coding)) {
                        ToastUtil.showShort("请输入最小编码");
                        return;
                    }
                    if (TextUtils.isEmpty(max_coding)) {
                        ToastUtil.showShort("请输入最大编码");
                        return;
                    }

                    ViewLoading.showProgress(mActivity);
                    // Same rate-to-code mapping as list mode: rate "1" sends "3" and rate "4"
                    // sends "4".
                    if ("1".equals(rate_type)) {
                        new HomePageModelImpl().requestApplyPlus("3", min_coding,
                                max_coding, new DataCallBack<BaseResponseBean>() {
                                    @Override
                                    public void onSuccessful(BaseResponseBean result) {
                                        ToastUtil.showShort(result.getMsg());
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
                        new HomePageModelImpl().requestApplyPlus("4", min_coding,
                                max_coding, new DataCallBack<BaseResponseBean>() {
                                    @Override
                                    public void onSuccessful(BaseResponseBean result) {
                                        ToastUtil.showShort(result.getMsg());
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
            // List mode hides the range fields and resets the count to the list size, dropping any
            // range count shown before.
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
                // Switching to range mode re-reads both fields into the cached ends so the count
                // matches what is on screen. If either has no digits, the count shows 0.
                checkType = 2;
                viewCheck.setVisibility(View.INVISIBLE);
                viewContinue.setVisibility(View.VISIBLE);
                tvCheckName.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                tvContinueName.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                llCode.setVisibility(View.VISIBLE);
                min_no = editMinCoding.getText().toString();
                max_no = editMaxCoding.getText().toString();
                String minDigits = min_no.replaceAll("[^0-9]", "");
                String maxDigits = max_no.replaceAll("[^0-9]", "");
                if (TextUtils.isEmpty(minDigits) || TextUtils.isEmpty(maxDigits)) {
                    tvCurrentNum.setText("0");
                } else {
                    // Here non-digits are always stripped before parsing, with no digit-only
                    // branch.
                    BigInteger min = new BigInteger(minDigits);
                    BigInteger max = new BigInteger(maxDigits);
                    BigInteger difference = max.subtract(min);
                    // As in the watchers, an end below the start leaves the previous count on
                    // screen.
                    if (difference.signum() >= 0) {
                        tvCurrentNum.setText(difference.add(BigInteger.ONE) + "");
                    }
                }
                break;
            // The two rate rows act as a pair: the tapped row gets one icon, the other row gets
            // the other icon, and rate_type follows the tapped row.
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
            // scanType is set before launching so that the next ScanEvent fills the start field.
            // The scan is started from mActivity, not from this fragment.
            case R.id.iv_scan_start:
                scanType = 3;
                IntentIntegrator start_intentIntegrator = new IntentIntegrator(mActivity);
                start_intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);//支持所有码制
                start_intentIntegrator.setOrientationLocked(false);//设置自由旋转
                start_intentIntegrator.setCaptureActivity(QRActivity.class);//设置扫描界面作为我们自定义的界面
                start_intentIntegrator.initiateScan();
                break;
            case R.id.iv_scan_end:
                // Same as the start scan, but scanType 4 routes the result to the end field.
                scanType = 4;
                IntentIntegrator end_intentIntegrator = new IntentIntegrator(mActivity);
                end_intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);//支持所有码制
                end_intentIntegrator.setOrientationLocked(false);//设置自由旋转
                end_intentIntegrator.setCaptureActivity(QRActivity.class);//设置扫描界面作为我们自定义的界面
                end_intentIntegrator.initiateScan();
                break;
        }
    }

    /**
     * Called only after a successful submit, just before the dialog dismisses itself.
     */
    public interface OnCallBackListener {
        void onCallBack();
    }
}
