/*
 * Bottom dialog that applies one of two rate_type options to a set of devices. The devices are
 * either the numbers passed in through newInstance (checkType 1) or a first-to-last code range
 * typed or scanned into two fields (checkType 2). onCreateView prepares the window, binds views
 * with ButterKnife, registers with EventBus and reads the arguments in initView. The two text
 * watchers and onScanEvent keep min_no and max_no in step with the fields and show the range size
 * in tvCurrentNum. onViewClicked switches mode and option and starts scans; on commit it sends the
 * matching HomePageModelImpl request, then notifies OnCallBackListener and dismisses on success.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class ApplyVipDialog extends DialogFragment {
    /**
     * These fields are assigned by ApplyVipDialog_ViewBinding when onCreateView calls
     * ButterKnife.bind, and stay null until then.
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
     * Taken from getDialog() in initWindow and used only there.
     */
    private Dialog dialog;
    /**
     * Host activity, read in onCreateView; used for the progress view, for colour lookups and as
     * the launcher for scans.
     */
    private Activity mActivity;
    /**
     * Raw "type" argument; initView maps it to the visible option row and the starting rate_type.
     */
    private String type;
    //    1 高级会员  4 综合会员
    private String rate_type = "4";
    /**
     * Device numbers from the arguments, never null after initView; its size is the count shown in
     * checkType 1, and the list itself is the payload of requestDeviceManyPlus.
     */
    private List<String> device_no_list;
    /**
     * Mirror of the start field text (max_no mirrors the end field), written by the watchers,
     * onScanEvent and the ll_continue click; null until first set, which TextUtils.isEmpty treats
     * as empty.
     */
    private String min_no;
    private String max_no;
    //    1：勾选批量添加 2：连续批量添加
    private int checkType = 1;
    /**
     * 3 sends the next ScanEvent to the start field and 4 to the end field. It is 0 before any
     * scan button is pressed, and it keeps its value after a scan, so later events go to the same
     * field.
     */
    private int scanType;
    /**
     * Optional; every success callback checks it for null before calling it.
     */
    private OnCallBackListener onCallBackListener;

    /**
     * initWindow must run before the view is returned, because requestWindowFeature has to come
     * before the dialog gets its content. Registration for ScanEvent is paired with the unregister
     * in onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        View view = inflater.inflate(R.layout.dialog_apply_vip, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        mActivity = getActivity();
        initView();
        return view;
    }

    /**
     * Unregisters before the views are torn down, so a ScanEvent posted afterwards cannot write
     * into the released fields; a later onCreateView registers again.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * The list is stored with putSerializable, so it must be a Serializable type such as ArrayList
     * or the cast throws ClassCastException; a null list is stored as null, and initView replaces
     * it with an empty list.
     */
    public static ApplyVipDialog newInstance(String type, List<String> device_no_list) {
        Bundle bundle = new Bundle();
        ApplyVipDialog applyVipDialog = new ApplyVipDialog();
        bundle.putString("type", type);
        bundle.putSerializable("device_no_list", (Serializable) device_no_list);
        applyVipDialog.setArguments(bundle);
        return applyVipDialog;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    /**
     * Reads getArguments(), so the dialog must be created through newInstance or given an
     * equivalent Bundle. When no list was passed, tvCurrentNum keeps its layout text.
     */
    private void initView() {
        type = getArguments().getString("type");
        // Type "1" shows only llCompre and preselects rate_type "4"; type "3" shows only llHight
        // and preselects "1"; any other type leaves both rows as laid out, with rate_type "4".
        if ("1".equals(type)) {
            llHight.setVisibility(View.GONE);
            llCompre.setVisibility(View.VISIBLE);
            rate_type = "4";
        } else if ("3".equals(type)) {
            llHight.setVisibility(View.VISIBLE);
            llCompre.setVisibility(View.GONE);
            rate_type = "1";
        }
        device_no_list = (List<String>) getArguments().getSerializable("device_no_list");
        if (device_no_list != null) {
            tvCurrentNum.setText(device_no_list.size() + "");
        } else {
            device_no_list = new ArrayList<>();
        }

        // Each edit to the start field stores its text in min_no. When both ends are non-empty it
        // shows max − min + 1, and a negative difference leaves the old count. Example: "100" to
        // "104" shows 5.
        editMinCoding.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                min_no = s.toString();
                if (!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
                    // Plain numbers go to BigInteger as typed, so codes of any length are counted
                    // without overflow.
                    if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
                        BigInteger minNum = new BigInteger(min_no);
                        BigInteger maxNum = new BigInteger(max_no);
                        BigInteger difference = maxNum.subtract(minNum);
                        if (difference.signum() >= 0) {
                            tvCurrentNum.setText(difference.add(BigInteger.ONE) + "");
                        }
                    } else {
                        // Otherwise only the digits are compared: "A0010" to "A0015" gives 10 and
                        // 15, so the count is 6. If either end has no digit, the count is left
                        // unchanged.
                        String minDigits = min_no.replaceAll("[^0-9]", "");
                        String maxDigits = max_no.replaceAll("[^0-9]", "");
                        if (TextUtils.isEmpty(minDigits) || TextUtils.isEmpty(maxDigits)) {
                            return;
                        }
                        BigInteger minNum = new BigInteger(minDigits);
                        BigInteger maxNum = new BigInteger(maxDigits);
                        BigInteger difference = maxNum.subtract(minNum);
                        if (difference.signum() >= 0) {
                            tvCurrentNum.setText(difference.add(BigInteger.ONE) + "");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same computation as the start watcher, driven by the end field; either end can be the
        // one that changes last.
        editMaxCoding.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                max_no = s.toString();
                if (!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
                    if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
                        BigInteger minNum = new BigInteger(min_no);
                        BigInteger maxNum = new BigInteger(max_no);
                        BigInteger difference = maxNum.subtract(minNum);
                        if (difference.signum() >= 0) {
                            tvCurrentNum.setText(difference.add(BigInteger.ONE) + "");
                        }
                    } else {
                        String minDigits = min_no.replaceAll("[^0-9]", "");
                        String maxDigits = max_no.replaceAll("[^0-9]", "");
                        if (TextUtils.isEmpty(minDigits) || TextUtils.isEmpty(maxDigits)) {
                            return;
                        }
                        BigInteger minNum = new BigInteger(minDigits);
                        BigInteger maxNum = new BigInteger(maxDigits);
                        BigInteger difference = maxNum.subtract(minNum);
                        if (difference.signum() >= 0) {
                            tvCurrentNum.setText(difference.add(BigInteger.ONE) + "");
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
     * Requires the fragment to be shown as a dialog, since getDialog() is null otherwise. Drops
     * the title bar, allows dismissal by back or an outside touch, and pins a full-width,
     * content-height window to the bottom edge with no decor padding.
     */
    private void initWindow() {
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // lp is the same object that getAttributes() returns, so this animation style is applied
        // together with the size and gravity by setAttributes below.
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(lp);
        // A ColorDrawable built with no colour is transparent, so only the inflated layout's own
        // background is drawn.
        window.setBackgroundDrawable(new ColorDrawable());
    }


    /**
     * Puts a scanned code into the field named by scanType and drops a leading lowercase "sn" when
     * the code is longer than two characters: "sn88001" becomes "88001", while "sn" alone is kept.
     * setText also fires that field's watcher, which sets min_no or max_no from the field text.
     * The count is then worked out again by the same rules as the watchers.
     */
    @Subscribe
    public void onScanEvent(ScanEvent event) {
        String code = event.getCode();
        // With scanType 0 neither field changes, but the count below is still refreshed from the
        // current values.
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
        if (!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
            if (NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
                BigInteger minNum = new BigInteger(min_no);
                BigInteger maxNum = new BigInteger(max_no);
                BigInteger difference = maxNum.subtract(minNum);
                if (difference.signum() >= 0) {
                    tvCurrentNum.setText(difference.add(BigInteger.ONE) + "");
                }
            } else {
                String minDigits = min_no.replaceAll("[^0-9]", "");
                String maxDigits = max_no.replaceAll("[^0-9]", "");
                if (TextUtils.isEmpty(minDigits) || TextUtils.isEmpty(maxDigits)) {
                    return;
                }
                BigInteger minNum = new BigInteger(minDigits);
                BigInteger maxNum = new BigInteger(maxDigits);
                BigInteger difference = maxNum.subtract(minNum);
                if (difference.signum() >= 0) {
                    tvCurrentNum.setText(difference.add(BigInteger.ONE) + "");
                }
            }
        }

    }

    /**
     * Shared click handler for the seven bound views; a click that FastClickUtils.isFastClick
     * flags is ignored before any branch runs.
     */
    @OnClick({R.id.ll_hight, R.id.ll_compre, R.id.tv_commit, R.id.ll_check, R.id.ll_continue, R.id.iv_scan_start, R.id.iv_scan_end})
    public void onViewClicked(View view) {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // The two option rows act as a radio pair: each marks its own icon, clears the other
            // and sets rate_type.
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
            // Commit branches on checkType. Each path validates, shows the progress view, sends
            // one request chosen by rate_type, and on success shows the server message, notifies
            // the listener and dismisses.
            case R.id.tv_commit:
                if (checkType == 1) {
                    // An empty list stops here with a toast, before any progress view or request.
                    if (device_no_list.size() == 0) {
                        ToastUtil.showShort("请选择要设置的机具");
                        return;
                    }
                    ViewLoading.showProgress(mActivity);
                    // The two checks are separate ifs, but rate_type only ever holds "1" or "4",
                    // so exactly one request is sent.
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
                        new HomePageModelImpl().requestDeviceManyPlus("3", device_no_list, new DataCallBack<BaseResponseBean>() {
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
                    // The range request takes the raw field text, not min_no, max_no or the
                    // digit-only forms used for the count.
                    String min_code = editMinCoding.getText().toString();
                    String max_code = editMaxCoding.getText().toString();
                    if (TextUtils.isEmpty(min_code)) {
                        ToastUtil.showShort("请输入最小编码");
                        return;
                    }
                    if (TextUtils.isEmpty(max_code)) {
                        ToastUtil.showShort("请输入最大编码");
                        return;
                    }
                    ViewLoading.showProgress(mActivity);
                    if ("1".equals(rate_type)) {
                        new HomePageModelImpl().requestApplyPlus("1", min_code, max_code, new DataCallBack<BaseResponseBean>() {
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
                        new HomePageModelImpl().requestApplyPlus("3", min_code, max_code, new DataCallBack<BaseResponseBean>() {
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
            // Switching to list mode hides the range row and restores the count to the number of
            // devices passed in.
            case R.id.ll_check:
                checkType = 1;
                viewCheck.setVisibility(View.VISIBLE);
                viewContinue.setVisibility(View.INVISIBLE);
                tvCheckName.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                tvContinueName.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));

                llCode.setVisibility(View.GONE);
                tvCurrentNum.setText(device_no_list.size() + "");
                break;
            // Range mode recomputes max − min + 1 from the digits of the current field text. If
            // either field has no digits, it shows "0".
            case R.id.ll_continue:
                checkType = 2;
                viewCheck.setVisibility(View.INVISIBLE);
                viewContinue.setVisibility(View.VISIBLE);
                tvCheckName.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                tvContinueName.setTextColor(mActivity.getResources().getColor(R.color.theme_color));

                llCode.setVisibility(View.VISIBLE);
                // Reloads min_no and max_no from the fields so the count matches what is shown.
                // Unlike the watchers, it always strips non-digits and never calls isNumeric; when
                // max < min the previous count stays.
                min_no = editMinCoding.getText().toString();
                max_no = editMaxCoding.getText().toString();
                String minDigits = min_no.replaceAll("[^0-9]", "");
                String maxDigits = max_no.replaceAll("[^0-9]", "");
                if (!TextUtils.isEmpty(minDigits) && !TextUtils.isEmpty(maxDigits)) {
                    BigInteger minNum = new BigInteger(minDigits);
                    BigInteger maxNum = new BigInteger(maxDigits);
                    BigInteger difference = maxNum.subtract(minNum);
                    if (difference.signum() >= 0) {
                        tvCurrentNum.setText(difference.add(BigInteger.ONE) + "");
                    }
                } else {
                    tvCurrentNum.setText("0");
                }
                break;
            // Marks the start field as the scan target, then launches the scanner with QRActivity
            // as the capture screen, any barcode format and rotation allowed. The integrator is
            // built on the host activity, so the result goes to that activity; this class sees it
            // only through onScanEvent.
            case R.id.iv_scan_start:
                scanType = 3;
                IntentIntegrator integrator = new IntentIntegrator(mActivity);
                integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                integrator.setOrientationLocked(false);
                integrator.setCaptureActivity(QRActivity.class);
                integrator.initiateScan();
                break;
            // Same launch as the start scan, but the result is aimed at the end field.
            case R.id.iv_scan_end:
                scanType = 4;
                IntentIntegrator integrator1 = new IntentIntegrator(mActivity);
                integrator1.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                integrator1.setOrientationLocked(false);
                integrator1.setCaptureActivity(QRActivity.class);
                integrator1.initiateScan();
                break;
        }
    }

    /**
     * Called once per successful commit, just before the dialog dismisses.
     */
    public interface OnCallBackListener {
        void onCallBack();
    }
}
