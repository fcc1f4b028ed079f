/*
 * Edits the user's settlement details and binds an Alipay account. requestUserInfo loads the
 * profile, caches it as JSON and fills four EditTexts. When all four saved values are present, the
 * fields are locked and the button opens UpdateSettlementDialog; otherwise the fields are editable
 * and the button calls commit to verify them. Binding fetches auth data with requestAliSign and
 * passes it to AliPayUtil.authV2 with mHandler. The handler checks the result and, on success,
 * sends the user id to requestAliAuth.
 */
package com.dalbenex.cloudleader.homepage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.AliAuthDataBean;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.dialog.UpdateSettlementDialog;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.pay.alipay.AliPayUtil;
import com.dalbenex.cloudleader.pay.alipay.AuthResult;
import com.dalbenex.cloudleader.utils.FastClickUtils;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.ViewLoading;

import java.util.Map;

public class SettlementInfoActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_settle_name)
    EditText tvSettleName;
    @BindView(R.id.tv_settle_mobile)
    EditText tvSettleMobile;
    @BindView(R.id.tv_id_card)
    EditText tvIdCard;
    @BindView(R.id.tv_card_no)
    EditText tvCardNo;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_alipay_binding)
    LinearLayout llAlipayBinding;
    @BindView(R.id.tv_banding_name)
    TextView tvBandingName;

    /**
     * Stays null until the first requestUserInfo succeeds; onViewClicked ignores the submit button
     * until then.
     */
    private UserInfoBean userInfoBean;
    private HomePageModelImpl homePageModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_info);
        ButterKnife.bind(this);
        homePageModel = new HomePageModelImpl();

        requestUserInfo();
    }

    /**
     * Called on create and again after the update dialog calls back, so the fields and button mode
     * always reflect the latest server data; a failure leaves the screen unchanged.
     */
    public void requestUserInfo() {
        MineModelImpl mineModel = new MineModelImpl();
        mineModel.requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data) {
                userInfoBean = data;
                // Also refreshes the user info JSON cached by SPManager with this response.
                SPManager.getInstance().saveUserInfoJson(new Gson().toJson(data));
                tvSettleName.setText(data.getData().getSettle_name());
                tvSettleMobile.setText(data.getData().getSettle_mobile());
                tvIdCard.setText(data.getData().getSettle_id_card());
                tvCardNo.setText(data.getData().getSettle_card_no());
                // If any one of the four settlement values is empty, all four fields become
                // editable and the button reads "提交"; only when all four are set are the fields
                // locked with "修改信息".
                if (TextUtils.isEmpty(data.getData().getSettle_name()) || TextUtils.isEmpty(data.getData().getSettle_mobile()) || TextUtils.isEmpty(data.getData().getSettle_id_card()) || TextUtils.isEmpty(data.getData().getSettle_card_no())) {
                    tvCommit.setText("提交");
                    tvSettleName.setEnabled(true);
                    tvSettleMobile.setEnabled(true);
                    tvIdCard.setEnabled(true);
                    tvCardNo.setEnabled(true);
                } else {
                    tvCommit.setText("修改信息");
                    tvSettleName.setEnabled(false);
                    tvSettleMobile.setEnabled(false);
                    tvIdCard.setEnabled(false);
                    tvCardNo.setEnabled(false);
                }
                // An empty user id or "0" both count as not bound; for example "0" leaves the
                // binding row clickable with "去绑定".
                if (TextUtils.isEmpty(data.getData().getAlipay_user_id()) || "0".equals(data.getData().getAlipay_user_id())) {
                    llAlipayBinding.setEnabled(true);
                    tvBandingName.setText("去绑定");
                } else {
                    llAlipayBinding.setEnabled(false);
                    tvBandingName.setText("已绑定");
                }


            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    @OnClick({R.id.tv_commit, R.id.ll_alipay_binding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                if (userInfoBean == null) {
                    return;
                }
                // The mode comes from the loaded userInfoBean, not from what is typed in the
                // fields, so editing a field does not change which path runs.
                if (!TextUtils.isEmpty(userInfoBean.getData().getSettle_name()) && !TextUtils.isEmpty(userInfoBean.getData().getSettle_mobile()) && !TextUtils.isEmpty(userInfoBean.getData().getSettle_id_card()) && !TextUtils.isEmpty(userInfoBean.getData().getSettle_card_no())) {
                    UpdateSettlementDialog dialog = UpdateSettlementDialog.newInstance(userInfoBean.getData().getSettle_name(), userInfoBean.getData().getSettle_mobile(), userInfoBean.getData().getSettle_id_card(), userInfoBean.getData().getSettle_card_no());
                    dialog.show(getSupportFragmentManager(), "dialog");
                    dialog.setOnCallBackListener(new UpdateSettlementDialog.OnCallBackListener() {
                        @Override
                        public void onCallBack(String settle_name, String settle_mobile, String settle_id_card, String settle_card_no) {
                            // The dialog's returned values are not used here; the screen reloads
                            // from the server.
                            requestUserInfo();
                        }
                    });
                } else {
                    commit();
                }

                break;
            case R.id.ll_alipay_binding:
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                requestAliSign();
                break;
        }
    }

    /**
     * Reads the four EditTexts and stops at the first empty one with a field-specific toast. It
     * checks in order: name, mobile, ID card, card number.
     */
    public void commit() {
        String settle_name = tvSettleName.getText().toString();
        String settle_mobile = tvSettleMobile.getText().toString();
        String settle_id_card = tvIdCard.getText().toString();
        String settle_card_no = tvCardNo.getText().toString();
        // TextUtils.isEmpty does not trim, so input made only of spaces passes these checks.
        if (TextUtils.isEmpty(settle_name)) {
            ToastUtil.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(settle_mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(settle_id_card)) {
            ToastUtil.showShort("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(settle_card_no)) {
            ToastUtil.showShort("请输入结算银行卡号");
            return;
        }
        ViewLoading.showProgress(mActivity);
        homePageModel.requestVerifyBankFourFactor(settle_name, settle_mobile, settle_id_card, settle_card_no, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort("提交成功");
                // On success the activity closes; the failure callback does nothing.
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }


    /**
     * The returned getData() value is handed straight to AliPayUtil.authV2 along with mHandler;
     * mHandler then receives the result.
     */
    public void requestAliSign() {
        ViewLoading.showProgress(mActivity);
        homePageModel.requestAliSign(new DataCallBack<AliAuthDataBean>() {
            @Override
            public void onSuccessful(AliAuthDataBean data) {
                AliPayUtil.authV2(mActivity, data.getData(), mHandler);
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * On success the binding row is updated in place to the bound state without reloading user
     * info.
     */
    public void requestAliAuth(String aliAuthCode) {
        homePageModel.requestAliAuth(aliAuthCode, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort("绑定成功");
                llAlipayBinding.setEnabled(false);
                tvBandingName.setText("已绑定");
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 支付宝授权结果
                case 8:
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // Only the pair "9000" and "200" sends the returned user id on for
                        // binding; any other combination shows the failure toast.
                        requestAliAuth(authResult.getUserId());
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.showShort("授权失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
