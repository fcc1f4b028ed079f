/*
 * Lists up to five machines bound to the account and lets the user bind another by entering a
 * name, mobile number and machine number, which can also be filled by scanning a code. onCreate
 * binds the views, builds the shop model and asks it for the bound list. The callback writes
 * entries into the five row views in list order and switches which rows, the no-bind area and the
 * add button are visible. Commit checks the three fields, sends them through the model, and on
 * success posts a BindMachinesEvent on the default EventBus and closes the screen. The scan icon
 * starts a barcode scanner whose result comes back through onActivityResult into the
 * machine-number field.
 */
package com.dalbenex.cloudleader.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.ShopBindBean;
import com.dalbenex.cloudleader.event.BindMachinesEvent;
import com.dalbenex.cloudleader.homepage.QRActivity;
import com.dalbenex.cloudleader.shop.model.IShopModel;
import com.dalbenex.cloudleader.shop.model.ShopModelImpl;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no list of bindings itself: entries exist only as text in the row views, written per index
 * response, and the shop model is the only other state.
 */
public class BindingMachinesActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_sn)
    EditText editSn;
    @BindView(R.id.iv_sn_scan)
    ImageView ivSnScan;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Container whose visibility is the only thing the code changes: shown when the index returns
     * nothing or when the add-binding button is tapped, hidden whenever at least one binding is
     * listed.
     */
    @BindView(R.id.ll_no_bind)
    LinearLayout llNoBind;

    /**
     * Row one of five fixed rows, each made of a container plus name, mobile, machine number and
     * bind-time text views; row N shows list element N-1.
     */
    @BindView(R.id.ll_bind1)
    LinearLayout llBind1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_mobile1)
    TextView tvMobile1;
    @BindView(R.id.tv_bind_sn1)
    TextView tvBindSn1;
    @BindView(R.id.tv_bind_time1)
    TextView tvBindTime1;

    @BindView(R.id.ll_bind2)
    LinearLayout llBind2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_mobile2)
    TextView tvMobile2;
    @BindView(R.id.tv_bind_sn2)
    TextView tvBindSn2;
    @BindView(R.id.tv_bind_time2)
    TextView tvBindTime2;

    @BindView(R.id.ll_bind3)
    LinearLayout llBind3;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_mobile3)
    TextView tvMobile3;
    @BindView(R.id.tv_bind_sn3)
    TextView tvBindSn3;
    @BindView(R.id.tv_bind_time3)
    TextView tvBindTime3;


    @BindView(R.id.ll_bind4)
    LinearLayout llBind4;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.tv_mobile4)
    TextView tvMobile4;
    @BindView(R.id.tv_bind_sn4)
    TextView tvBindSn4;
    @BindView(R.id.tv_bind_time4)
    TextView tvBindTime4;

    @BindView(R.id.ll_bind5)
    LinearLayout llBind5;
    @BindView(R.id.tv_name5)
    TextView tvName5;
    @BindView(R.id.tv_mobile5)
    TextView tvMobile5;
    @BindView(R.id.tv_bind_sn5)
    TextView tvBindSn5;
    @BindView(R.id.tv_bind_time5)
    TextView tvBindTime5;

    /**
     * Visible whenever at least one binding is listed, hidden on an empty list and when tapped.
     */
    @BindView(R.id.tv_add_binding)
    TextView tvAddBinding;

    /**
     * Assigned in onCreate before the first request, so any call to requestBindIndex or
     * bindingMachines must come after onCreate.
     */
    private IShopModel shopModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_machines);
        // Views must be bound before the model is created and queried, because the callback writes
        // straight into the bound fields.
        ButterKnife.bind(this);
        shopModel = new ShopModelImpl();
        requestBindIndex();
    }

    public void requestBindIndex() {
        // Result arrives through DataCallBack; only onSuccessful changes the screen, and the row
        // views are only written inside it.
        shopModel.requestIntegralBindIndex(new DataCallBack<ShopBindBean>() {
            @Override
            public void onSuccessful(ShopBindBean data) {
                // A null list and an empty list both go to the else branch, which shows the
                // no-bind area and hides every row and the add button.
                if (data.getData() != null && data.getData().size() > 0) {

                    llNoBind.setVisibility(View.GONE);
                    // One branch per list size; each fills rows 1..size and sets all five rows'
                    // visibility explicitly, so the outcome does not depend on the layout's
                    // starting state or on an earlier response. For size 3: rows 1 to 3 are filled
                    // and visible, rows 4 and 5 are GONE, the add button is VISIBLE.
                    if (data.getData().size() == 1) {
                        tvName1.setText(data.getData().get(0).getMem_name());
                        tvMobile1.setText(data.getData().get(0).getMem_mobile());

                        // Only is_vip equal to 1 adds the "(VIP)" suffix; any other value shows
                        // the machine number alone, e.g. no "A1" with is_vip 1 becomes "A1(VIP)".
                        if(data.getData().get(0).getIs_vip() == 1) {
                            tvBindSn1.setText(data.getData().get(0).getNo() + "(VIP)");
                        }else {
                            tvBindSn1.setText(data.getData().get(0).getNo());
                        }

                        // integral_bind_time must be a decimal string of seconds since the epoch,
                        // since Long.parseLong throws NumberFormatException otherwise; it is
                        // multiplied by 1000 as a long to get the milliseconds Date expects, e.g.
                        // "1700000000" gives 1700000000000 ms, then DateTimeUtil.format7 renders
                        // it.
                        String date1 = DateTimeUtil.format7(new Date(Long.parseLong(data.getData().get(0).getIntegral_bind_time()) * 1000l));
                        tvBindTime1.setText(date1);

                        // Single binding: only the first row is shown, and the add button stays
                        // available for another binding.
                        llBind1.setVisibility(View.VISIBLE);
                        llBind2.setVisibility(View.GONE);
                        llBind3.setVisibility(View.GONE);
                        llBind4.setVisibility(View.GONE);
                        llBind5.setVisibility(View.GONE);
                        tvAddBinding.setVisibility(View.VISIBLE);

                    }else if (data.getData().size() == 2){
                        tvName1.setText(data.getData().get(0).getMem_name());
                        tvMobile1.setText(data.getData().get(0).getMem_mobile());

                        if(data.getData().get(0).getIs_vip() == 1) {
                            tvBindSn1.setText(data.getData().get(0).getNo() + "(VIP)");
                        }else {
                            tvBindSn1.setText(data.getData().get(0).getNo());
                        }

                        String date1 = DateTimeUtil.format7(new Date(Long.parseLong(data.getData().get(0).getIntegral_bind_time()) * 1000l));
                        tvBindTime1.setText(date1);



                        tvName2.setText(data.getData().get(1).getMem_name());
                        tvMobile2.setText(data.getData().get(1).getMem_mobile());

                        if(data.getData().get(1).getIs_vip() == 1) {
                            tvBindSn2.setText(data.getData().get(1).getNo() + "(VIP)");
                        }else {
                            tvBindSn2.setText(data.getData().get(1).getNo());
                        }

                        String date2 = DateTimeUtil.format7(new Date(Long.parseLong(data.getData().get(1).getIntegral_bind_time()) * 1000l));
                        tvBindTime2.setText(date2);


                        llBind1.setVisibility(View.VISIBLE);
                        llBind2.setVisibility(View.VISIBLE);
                        llBind3.setVisibility(View.GONE);
                        llBind4.setVisibility(View.GONE);
                        llBind5.setVisibility(View.GONE);
                        tvAddBinding.setVisibility(View.VISIBLE);


                    }else if (data.getData().size() == 3){
                        tvName1.setText(data.getData().get(0).getMem_name());
                        tvMobile1.setText(data.getData().get(0).getMem_mobile());

                        if(data.getData().get(0).getIs_vip() == 1) {
                            tvBindSn1.setText(data.getData().get(0).getNo() + "(VIP)");
                        }else {
                            tvBindSn1.setText(data.getData().get(0).getNo());
                        }

                        String date1 = DateTimeUtil.format7(new Date(Long.parseLong(data.getData().get(0).getIntegral_bind_time()) * 1000l));
                        tvBindTime1.setText(date1);


                        tvName2.setText(data.getData().get(1).getMem_name());
                        tvMobile2.setText(data.getData().get(1).getMem_mobile());

                        if(data.getData().get(1).getIs_vip() == 1) {
                            tvBindSn2.setText(data.getData().get(1).getNo() + "(VIP)");
                        }else {
                            tvBindSn2.setText(data.getData().get(1).getNo());
                        }

                        String date2 = DateTimeUtil.format7(new Date(Long.parseLong(data.getData().get(1).getIntegral_bind_time()) * 1000l));
                        tvBindTime2.setText(date2);



                        tvName3.setText(data.getData().get(2).getMem_name());
                        tvMobile3.setText(data.getData().get(2).getMem_mobile());

                        if(data.getData().get(2).getIs_vip() == 1) {
                            tvBindSn3.setText(data.getData().get(2).getNo() + "(VIP)");
                        }else {
                            tvBindSn3.setText(data.getData().get(2).getNo());
                        }

                        String date3 = DateTimeUtil.format7(new Date(Long.parseLong(data.getData().get(2).getIntegral_bind_time()) * 1000l));
                        tvBindTime3.setText(date3);


                        llBind1.setVisibility(View.VISIBLE);
                        llBind2.setVisibility(View.VISIBLE);
                        llBind3.setVisibility(View.VISIBLE);
                        llBind4.setVisibility(View.GONE);
                        llBind5.setVisibility(View.GONE);
                        tvAddBinding.setVisibility(View.VISIBLE);
                    }else if (data.getData().size() == 4){
                        tvName1.setText(data.getData().get(0).getMem_name());
                        tvMobile1.setText(data.getData().get(0).getMem_mobile());
                        if(data.getData().get(0).getIs_vip() == 1) {
                            tvBindSn1.setText(data.getData().get(0).getNo() + "(VIP)");
                        }else {
                            tvBindSn1.setText(data.getData().get(0).getNo());
                        }
                        String date1 = DateTimeUtil.format7(new Date(Long.parseLong(data.getData().get(0).getIntegral_bind_time()) * 1000l));
                        tvBindTime1.setText(date1);


                        tvName2.setText(data.getData().get(1).getMem_name());
                        tvMobile2.setText(data.getData().get(1).getMem_mobile());
                        if(data.getData().get(1).getIs_vip() == 1) {
                            tvBindSn2.setText(data.getData().get(1).getNo() + "(VIP)");
                        }else {
                            tvBindSn2.setText(data.getData().get(1).getNo());
                        }
                        String date2 = DateTimeUtil.format7(new Date(Long.parseLong(data.getData().get(1).getIntegral_bind_time()) * 1000l));
                        tvBindTime2.setText(date2);


                        tvName3.setText(data.getData().get(2).getMem_name());
                        tvMobile3.setText(data.getData().get(2).getMem_mobile());
                        if(data.getData().get(2).getIs_vip() == 1) {
                            tvBindSn3.setText(data.getData().get(2).getNo() + "(VIP)");
                        }else {
                            tvBindSn3.setText(data.getData().get(2).getNo());
                        }
                        String date3 = DateTimeUtil.format7(new Date(Long.parseLong(data.getData().get(2).getIntegral_bind_time()) * 1000l));
                        tvBindTime3.setText(date3);



                        tvName4.setText(data.getData().get(3).getMem_name());
                        tvMobile4.setText(data.getData().get(3).getMem_mobile());
                        if(data.getData().get(3).getIs_vip() == 1) {
                            tvBindSn4.setText(data.getData().get(3).getNo() + "(VIP)");
                        }else {
                            tvBindSn4.setText(data.getData().get(3).getNo());
                        }
                        String date4 = DateTimeUtil.format7(new Date(Long.parseLong(data.getData().get(3).getIntegral_bind_time()) * 1000l));
                        tvBindTime4.setText(date4);

                        llBind1.setVisibility(View.VISIBLE);
                        llBind2.setVisibility(View.VISIBLE);
                        llBind3.setVisibility(View.VISIBLE);
                        llBind4.setVisibility(View.VISIBLE);
                        llBind5.setVisibility(View.GONE);
                        tvAddBinding.setVisibility(View.VISIBLE);
                    }else if (data.getData().size() >= 5){
                        tvName1.setText(data.getData().get(0).getMem_name());
                        tvMobile1.setText(data.getData().get(0).getMem_mobile());
                        if(data.getData().get(0).getIs_vip() == 1) {
                            tvBindSn1.setText(data.getData().get(0).getNo() + "(VIP)");
                        }else {
                            tvBindSn1.setText(data.getData().get(0).getNo());
                        }
                        String date1 = DateTimeUtil.format7(new Date(Long.parseLong(data.getData().get(0).getIntegral_bind_time()) * 1000l));
                        tvBindTime1.setText(date1);


                        tvName2.setText(data.getData().get(1).getMem_name());
                        tvMobile2.setText(data.getData().get(1).getMem_mobile());
                        if(data.getData().get(1).getIs_vip() == 1) {
                            tvBindSn2.setText(data.getData().get(1).getNo() + "(VIP)");
                        }else {
                            tvBindSn2.setText(data.getData().get(1).getNo());
                        }
                        String date2 = DateTimeUtil.format7(new Date(Long.parseLong(data.getData().get(1).getIntegral_bind_time()) * 1000l));
                        tvBindTime2.setText(date2);


                        tvName3.setText(data.getData().get(2).getMem_name());
                        tvMobile3.setText(data.getData().get(2).getMem_mobile());
                        if(data.getData().get(2).getIs_vip() == 1) {
                            tvBindSn3.setText(data.getData().get(2).getNo() + "(VIP)");
                        }else {
                            tvBindSn3.setText(data.getData().get(2).getNo());
                        }
                        String date3 = DateTimeUtil.format7(new Date(Long.parseLong(data.getData().get(2).getIntegral_bind_time()) * 1000l));
                        tvBindTime3.setText(date3);



                        tvName4.setText(data.getData().get(3).getMem_name());
                        tvMobile4.setText(data.getData().get(3).getMem_mobile());
                        if(data.getData().get(3).getIs_vip() == 1) {
                            tvBindSn4.setText(data.getData().get(3).getNo() + "(VIP)");
                        }else {
                            tvBindSn4.setText(data.getData().get(3).getNo());
                        }
                        String date4 = DateTimeUtil.format7(new Date(Long.parseLong(data.getData().get(3).getIntegral_bind_time()) * 1000l));
                        tvBindTime4.setText(date4);

                        tvName5.setText(data.getData().get(4).getMem_name());
                        tvMobile5.setText(data.getData().get(4).getMem_mobile());
                        if(data.getData().get(4).getIs_vip() == 1) {
                            tvBindSn5.setText(data.getData().get(4).getNo() + "(VIP)");
                        }else {
                            tvBindSn5.setText(data.getData().get(4).getNo());
                        }
                        String date5 = DateTimeUtil.format7(new Date(Long.parseLong(data.getData().get(4).getIntegral_bind_time()) * 1000l));
                        tvBindTime5.setText(date5);

                        llBind1.setVisibility(View.VISIBLE);
                        llBind2.setVisibility(View.VISIBLE);
                        llBind3.setVisibility(View.VISIBLE);
                        llBind4.setVisibility(View.VISIBLE);
                        llBind5.setVisibility(View.VISIBLE);
                        tvAddBinding.setVisibility(View.VISIBLE);
                    }

                }else {
                    // Empty state: the no-bind area replaces every row and the add button is
                    // hidden, since tapping it would only reveal the area already shown.
                    llNoBind.setVisibility(View.VISIBLE);

                    llBind1.setVisibility(View.GONE);
                    llBind2.setVisibility(View.GONE);
                    llBind3.setVisibility(View.GONE);
                    llBind4.setVisibility(View.GONE);
                    llBind5.setVisibility(View.GONE);
                    tvAddBinding.setVisibility(View.GONE);

                }
            }

            // A failed index request leaves all views as the layout or an earlier response left
            // them.
            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * Sends the three field values to the model in the order name, mobile, sn; the model signature
     * takes them in that order, not the order they are read in onViewClicked.
     */
    public void bindingMachines(String name, String mobile, String sn) {
        shopModel.requestBindingMachines(name, mobile, sn, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                // Success path: toast, then the event so other EventBus subscribers can react to
                // the new binding, then finish so the user goes back to the previous screen.
                ToastUtil.showShort("绑定成功");
                EventBus.getDefault().post(new BindMachinesEvent());
                finish();
            }

            // On failure the screen stays open with the entered values intact, so the user can
            // retry commit.
            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }


    /**
     * One handler for the scan icon, the commit button and the add-binding button, told apart by
     * view id.
     */
    @OnClick({R.id.iv_sn_scan, R.id.tv_commit, R.id.tv_add_binding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sn_scan:
                // Scanner accepts every barcode format, may rotate, and uses QRActivity as its
                // capture screen; initiateScan starts it for a result that
                // IntentIntegrator.parseActivityResult later recognises in onActivityResult.
                IntentIntegrator intentIntegrator = new IntentIntegrator(mActivity);
                intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                intentIntegrator.setOrientationLocked(false);
                intentIntegrator.setCaptureActivity(QRActivity.class);
                intentIntegrator.initiateScan();
                break;
            case R.id.tv_commit:
                // All three fields are read before validation; the checks then run name, mobile,
                // sn and stop at the first empty one, so only one toast is shown per tap.
                String name = editName.getText().toString();
                String sn = editSn.getText().toString();
                String mobile = editMobile.getText().toString();
                // TextUtils.isEmpty only rejects a zero-length string, so a field containing only
                // spaces passes this check and is sent.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShort("请输入您的姓名");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showShort("请输入您在示例应用注册的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(sn)) {
                    ToastUtil.showShort("请输入机具编号");
                    return;
                }

                // Reached only when all three fields are non-empty.
                bindingMachines(name, mobile, sn);
                break;
            case R.id.tv_add_binding:
                // Reveals the no-bind area alongside the existing rows instead of replacing them;
                // the listed bindings stay visible.
                tvAddBinding.setVisibility(View.GONE);
                llNoBind.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for results that did not come from the scanner, which
        // then fall to the else branch; a non-null result with null contents means the scan was
        // cancelled.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (intentResult != null) {
            if (intentResult.getContents() == null) {
                Toast.makeText(this, "扫描取消", Toast.LENGTH_LONG).show();
            } else {
                // Contents are read again from a fresh parse of the same intent, giving the same
                // value as intentResult.getContents().
                String result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data).getContents();
                // Scanned codes may carry an "sn" prefix before the machine number
                if (!TextUtils.isEmpty(result) && result.length() > 2 && "sn".equals(result.substring(0, 2))) {
                    editSn.setText(result.substring(2));
                    // Cursor goes to the end of the stripped text: for "sn12345" the length is 7,
                    // so the selection index is 7 - 2 = 5, the length of "12345".
                    editSn.setSelection(result.length()-2);
                } else {
                    editSn.setText(result);
                    // Cursor is placed after the last character of the unchanged result.
                    editSn.setSelection(result.length());
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

}
