/*
 * Presents a bottom-anchored dialog that applies one rate to devices, either to a list of device
 * numbers passed in at creation (batch mode) or to a range given by a minimum and maximum code
 * (continuous mode). The two tabs switch checkType, which decides what the count label shows and
 * which HomePageModelImpl request the commit button sends. Range codes can be typed or scanned: a
 * scan records in scanType which end it fills, and the code comes back through an EventBus
 * ScanEvent. min_no and max_no are shared by the two text watchers, the scan handler and the
 * continuous tab, and each recomputes the inclusive count from them. The rate is picked from a
 * fixed wheel shown in a second dialog.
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
import android.widget.Button;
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
import com.dalbenex.cloudleader.bean.AgentListBean;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.StoreListBean;
import com.dalbenex.cloudleader.event.ScanEvent;
import com.dalbenex.cloudleader.homepage.QRActivity;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.utils.FastClickUtils;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.ViewLoading;
import com.weigan.loopview.LoopView;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SetPlusRateDialog extends DialogFragment {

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
    @BindView(R.id.edit_min_coding)
    EditText editMinCoding;
    @BindView(R.id.edit_max_coding)
    EditText editMaxCoding;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tv_current_num)
    TextView tvCurrentNum;
    @BindView(R.id.tv_compre_rate_name)
    TextView tvCompreRateName;
    @BindView(R.id.edit_compre_rate_value)
    TextView editCompreRateValue;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_scan_start)
    ImageView ivScanStart;
    @BindView(R.id.iv_scan_end)
    ImageView ivScanEnd;

    private Dialog dialog;

    private String type;
    private List<String> device_no_list;
    private List<AgentListBean.DataBean.ItemListBean> agentList;
    private List<StoreListBean.DataBean.ItemListBean> storeList;
    private String agent_id;
    private String store_no;
    private int checkType = 1;  //1批量 2连续
    /**
     * Host activity captured in onCreateView; used for colors, the progress overlay and starting
     * the scanner, so it must be set before any click is handled.
     */
    private Activity mActivity;
    /**
     * Which range end the next scan result fills: 3 for the minimum code, 4 for the maximum, and 0
     * until a scan button is tapped, in which case onScanEvent changes neither field.
     */
    private int scanType;
    /**
     * Last known minimum and maximum codes, written and read by both text watchers, onScanEvent
     * and the continuous tab, so a change in one field is always counted against the last stored
     * value of the other.
     */
    private String min_no;
    private String max_no;

    /**
     * Notified after a successful submit, right before the dialog dismisses itself; setting it is
     * optional because both call sites check for null.
     */
    public interface OnCallBackListener{
        void onCallBack();
    }
    public void setOnCallBackListener(OnCallBackListener onCallBackListener){
        this.onCallBackListener = onCallBackListener;
    }
    private OnCallBackListener onCallBackListener;

    /**
     * Keeps type and the device list in the arguments bundle so they survive fragment recreation;
     * the cast to Serializable requires a serializable list such as ArrayList, otherwise it throws
     * ClassCastException.
     */
    public static SetPlusRateDialog newInstance(String type, List<String> device_no_list) {
        SetPlusRateDialog fragment = new SetPlusRateDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("device_no_list", (Serializable) device_no_list);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Configures the dialog window first, because requestWindowFeature has to be called before the
     * dialog gets its content, then binds the views, subscribes to scan events and fills in the
     * initial state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去标题
        initWindow();
        View inflate = inflater.inflate(R.layout.dialog_set_plus_rate, null);
        ButterKnife.bind(this, inflate);
        // Paired with the unregister in onDestroyView so each view lifetime holds one
        // subscription; EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        mActivity = getActivity();

        initView();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    /**
     * A null device list is replaced by an empty one so the later size() calls in the batch tab
     * and on commit work; only a passed-in list sets the initial count.
     */
    private void initView() {
        type = getArguments().getString("type");

        device_no_list = (List<String>) getArguments().getSerializable("device_no_list");
        if (device_no_list != null) {
            tvCurrentNum.setText(device_no_list.size() + "");
        } else {
            device_no_list = new ArrayList<>();
        }
        //输入编码的时候 计算当前数量
        editMinCoding.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged also fires for setText, so a scanned code that onScanEvent writes
                // into this field runs through here too.
                min_no = s.toString();
                // The count is the inclusive size of the range, max minus min plus one, so 1000 to
                // 1009 gives 10; BigInteger allows codes longer than a long, and when max is below
                // min the label keeps its previous value.
                if(!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
                    if(NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
                        BigInteger min = new BigInteger(min_no);
                        BigInteger max = new BigInteger(max_no);
                        BigInteger bigInteger = max.subtract(min);
                        if (bigInteger.signum() >= 0) {
                            tvCurrentNum.setText(bigInteger.add(BigInteger.ONE) + "");
                        }
                    }else {
                      // When either code is not numeric, every character other than 0-9 is removed
                      // from both before comparing. For example, "SN100" to "SN109" becomes 100 and 109,
                      // which shows 10.
                      String newMin=min_no.replaceAll("[^0-9]", "");
                        String newMax=max_no.replaceAll("[^0-9]", "");
                        if (!TextUtils.isEmpty(newMin) && !TextUtils.isEmpty(newMax)) {
                            BigInteger min = new BigInteger(newMin);
                            BigInteger max = new BigInteger(newMax);
                            BigInteger bigInteger = max.subtract(min);
                            if (bigInteger.signum() >= 0) {
                                tvCurrentNum.setText(bigInteger.add(BigInteger.ONE) + "");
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

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the minimum watcher: the typed text becomes max_no and is paired with
                // the last stored min_no, so the count follows whichever field changed last.
                max_no = s.toString();
                if(!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
                    if(NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
                        BigInteger min = new BigInteger(min_no);
                        BigInteger max = new BigInteger(max_no);
                        BigInteger bigInteger = max.subtract(min);
                        if (bigInteger.signum() >= 0) {
                            tvCurrentNum.setText(bigInteger.add(BigInteger.ONE) + "");
                        }
                    }else {
                       // Same digit-stripping fallback as the minimum watcher; if either side has
                       // no digits at all the count is left unchanged.
                       String newMin=min_no.replaceAll("[^0-9]", "");
                        String newMax=max_no.replaceAll("[^0-9]", "");
                        if (!TextUtils.isEmpty(newMin) && !TextUtils.isEmpty(newMax)) {
                            BigInteger min = new BigInteger(newMin);
                            BigInteger max = new BigInteger(newMax);
                            BigInteger bigInteger = max.subtract(min);
                            if (bigInteger.signum() >= 0) {
                                tvCurrentNum.setText(bigInteger.add(BigInteger.ONE) + "");
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The range inputs start hidden because checkType starts in batch mode; the continuous tab
        // shows them.
        llCode.setVisibility(View.GONE);

    }


    /**
     * 创建window
     */
    private void initWindow() {
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        View view = window.getDecorView();
        // Zero decor padding with MATCH_PARENT width lets the dialog span the full screen width,
        // its height following the content and its position pinned to the bottom.
        view.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        //设置动画
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(params);
        // An empty ColorDrawable replaces the default dialog background, leaving only the inflated
        // layout's own background.
        window.setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Writes a scanned code into the range end chosen by scanType. A leading lowercase "sn" is
     * dropped when more text follows, so "sn10023" becomes "10023" while "sn" alone is kept;
     * setText also triggers that field's watcher, and the count is computed once more below.
     */
    @Subscribe
    public void onScanEvent(ScanEvent scanEvent) {
        String result = scanEvent.getCode();
        if (scanType == 3) {
            if (!TextUtils.isEmpty(result) && result.length()>2 && "sn".equals(result.substring(0,2)) ) {
                min_no = result.substring(2);
            }else {
                min_no = result;
            }
            editMinCoding.setText(min_no);
        }
        if (scanType == 4) {
            if (!TextUtils.isEmpty(result) && result.length()>2 && "sn".equals(result.substring(0,2)) ) {
                max_no = result.substring(2);
            }else {
                max_no = result;
            }
            editMaxCoding.setText(max_no);
        }
        // Same inclusive count as in the watchers, numeric codes directly and others after
        // removing non-digits; it also runs when scanType is 0, using whatever codes were stored.
        if(!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
            if(NumberFormatUtils.isNumeric(min_no) && NumberFormatUtils.isNumeric(max_no)) {
                BigInteger min = new BigInteger(min_no);
                BigInteger max = new BigInteger(max_no);
                BigInteger bigInteger = max.subtract(min);
                if (bigInteger.signum() >= 0) {
                    tvCurrentNum.setText(bigInteger.add(BigInteger.ONE) + "");
                }
            }else {
                String newMin=min_no.replaceAll("[^0-9]", "");
                String newMax=max_no.replaceAll("[^0-9]", "");
                if (!TextUtils.isEmpty(newMin) && !TextUtils.isEmpty(newMax)) {
                    BigInteger min = new BigInteger(newMin);
                    BigInteger max = new BigInteger(newMax);
                    BigInteger bigInteger = max.subtract(min);
                    if (bigInteger.signum() >= 0) {
                        tvCurrentNum.setText(bigInteger.add(BigInteger.ONE) + "");
                    }
                }
            }
        }

    }


    /**
     * Single handler for both tabs, the rate field, submit and the two scan buttons; a tap that
     * FastClickUtils reports as too fast is dropped before any branch runs.
     */
    @OnClick({R.id.ll_check, R.id.ll_continue, R.id.edit_compre_rate_value, R.id.tv_commit,R.id.iv_scan_start,R.id.iv_scan_end})
    public void onViewClicked(View view) {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Batch tab: highlights its label, hides the range inputs and shows the size of the
            // passed-in device list in place of any range count.
            case R.id.ll_check:
                checkType = 1;
                viewCheck.setVisibility(View.VISIBLE);
                viewContinue.setVisibility(View.INVISIBLE);
                tvCheckName.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                tvContinueName.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                llCode.setVisibility(View.GONE);
                tvCurrentNum.setText(device_no_list.size()+"");
                break;
            case R.id.ll_continue:
                // Continuous tab: highlights its label and shows the range inputs, whose values
                // stay in place from earlier use.
                checkType = 2;
                viewCheck.setVisibility(View.INVISIBLE);
                viewContinue.setVisibility(View.VISIBLE);
                tvCheckName.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                tvContinueName.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                llCode.setVisibility(View.VISIBLE);
                //改变当前数量
                max_no = editMaxCoding.getText().toString();
                min_no = editMinCoding.getText().toString();
                if(!TextUtils.isEmpty(min_no) && !TextUtils.isEmpty(max_no)) {
                    String newMin = min_no;
                    String newMax = max_no;
                    if (!NumberFormatUtils.isNumeric(min_no) || !NumberFormatUtils.isNumeric(max_no)) {
                        newMin = min_no.replaceAll("[^0-9]", "");
                        newMax = max_no.replaceAll("[^0-9]", "");
                    }
                    if (!TextUtils.isEmpty(newMin) && !TextUtils.isEmpty(newMax)) {
                        BigInteger min = new BigInteger(newMin);
                        BigInteger max = new BigInteger(newMax);
                        BigInteger bigInteger = max.subtract(min);
                        if(bigInteger.signum() >=0) {
                            tvCurrentNum.setText(bigInteger.add(BigInteger.ONE) + "");
                        }
                    }
                }else {
                    tvCurrentNum.setText("0");
                }
                break;
            case R.id.edit_compre_rate_value:
                showMoneyAccounts(editCompreRateValue);
                break;
            case R.id.tv_commit:
                // The rate must be chosen first. Batch mode then needs at least one device and
                // sends the list; continuous mode needs both codes and sends the raw field text,
                // without the sn or digit stripping used for the count.
                String str_compre_tax = editCompreRateValue.getText().toString();
                if (TextUtils.isEmpty(str_compre_tax)) {
                    ToastUtil.showShort("请输入费率");
                    return;
                }
                if (checkType == 1) {
                    if (device_no_list.size() == 0) {
                        ToastUtil.showShort("请选择要设置的机具");
                        return;
                    }
                    ViewLoading.showProgress(mActivity);
                    /* 选择批量设置 */
                    new HomePageModelImpl().requestManyApplyRate(str_compre_tax, device_no_list, new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean data) {
                            // On success the server message is shown, the listener is notified and
                            // the dialog closes.
                            ToastUtil.showShort(data.getMsg());
                            if(onCallBackListener !=null){
                                onCallBackListener.onCallBack();
                            }
                            dismiss();
                        }

                        // A failed batch request is only logged, and the dialog stays open.
                        @Override
                        public void onFailed(String msg, String code) {
                            Log.i("TAG", "onFailed: "+msg);
                        }
                    });
                }
                // Checked separately from the batch branch, but checkType is only ever set to 1 or
                // 2, so at most one request is sent per tap.
                if (checkType == 2) {
                    String str_min_coding = editMinCoding.getText().toString();
                    String str_max_coding = editMaxCoding.getText().toString();
                    if (TextUtils.isEmpty(str_min_coding)) {
                        ToastUtil.showShort("请输入最小编码");
                        return;
                    }
                    if (TextUtils.isEmpty(str_max_coding)) {
                        ToastUtil.showShort("请输入最大编码");
                        return;
                    }
                    ViewLoading.showProgress(mActivity);
                    /* 连续设置 */
                    new HomePageModelImpl().LxManyApplyRate(str_compre_tax, str_min_coding, str_max_coding, new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean data) {
                            ToastUtil.showShort(data.getMsg());
                            if(onCallBackListener !=null){
                                onCallBackListener.onCallBack();
                            }
                            dismiss();
                        }

                        @Override
                        public void onFailed(String msg, String code) {
                            // A failed range request shows the server message, and the dialog
                            // stays open.
                            ToastUtil.showShort(msg);
                        }
                    });
                }
                break;
            case R.id.iv_scan_start:
                // scanType tells onScanEvent which field the code belongs to; the scanner is
                // started from the activity, and this dialog only receives the code through
                // onScanEvent.
                scanType = 3;
                IntentIntegrator integrator = new IntentIntegrator(mActivity);
                integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                integrator.setOrientationLocked(false);
                integrator.setCaptureActivity(QRActivity.class);
                integrator.initiateScan();
                break;
            case R.id.iv_scan_end:
                // Same scanner setup as the start button, with the result routed to the maximum
                // code.
                scanType =4;
                IntentIntegrator integrator1 = new IntentIntegrator(mActivity);
                integrator1.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                integrator1.setOrientationLocked(false);
                integrator1.setCaptureActivity(QRActivity.class);
                integrator1.initiateScan();
                break;
        }
    }

    /**
     * Holds the value the wheel shows: the start value when the picker opens, then the last value
     * reported by the wheel listener.
     */
    public String selectValue;

    /**
     * Rate choices for the wheel, rebuilt on every call to showMoneyAccounts.
     */
    String [] strings;
    /**
     * 选择 费率
     */
    private void showMoneyAccounts(TextView textView) {

      // Eleven rates from 0.55 to 0.60 in steps of 0.005, written into the rate field as these
      // exact strings and read back unchanged on submit.
      strings = new String[11];
        strings[0] = "0.55";
        strings[1] = "0.555";
        strings[2] = "0.56";
        strings[3] = "0.565";
        strings[4] = "0.57";
        strings[5] = "0.575";
        strings[6] = "0.58";
        strings[7] = "0.585";
        strings[8] = "0.59";
        strings[9] = "0.595";
        strings[10] = "0.60";


        // A second dialog holds the wheel; the chosen value is written into the TextView passed
        // in.
        final Dialog mpDialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.select_data_wheel_layout, null);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnSubmit = view.findViewById(R.id.btnSubmit);
        LoopView loopView = (LoopView) view.findViewById(R.id.loopView);
        final ArrayList<String> newSlist = new ArrayList<String>();
        newSlist.addAll(Arrays.asList(strings));
        loopView.setItems(newSlist);
        loopView.setTextSize(14);
        // With 11 entries this always preselects index 2, so "0.56" is what Submit writes if the
        // wheel is never moved.
        if (newSlist.size() >= 4) {
            loopView.setCurrentPosition(2);
            selectValue = newSlist.get(2);
        }
        btnCancel.setOnClickListener(v -> mpDialog.dismiss());
        btnSubmit.setOnClickListener(view1 -> {
            textView.setText(selectValue);
            mpDialog.dismiss();
        });
        // Each wheel stop writes straight into the TextView, so the field changes while scrolling;
        // Cancel only closes the picker and keeps the last value written.
        loopView.setListener(index -> {

            selectValue = newSlist.get(index);

            textView.setText(selectValue);
        });
        mpDialog.setContentView(view);
        // Touches outside do not close the picker; only Cancel or Submit dismiss it.
        mpDialog.setCanceledOnTouchOutside(false);

        Window window = mpDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The picker window fills the screen in both directions.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        mpDialog.show();
    }


}
