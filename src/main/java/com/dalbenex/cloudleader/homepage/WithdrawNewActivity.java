/*
 * Loads the user's profile once to show the withdrawable balance and keeps that bean both as the
 * source of the balance and as the gate for submitting. commit converts the typed yuan amount to
 * fen, compares it with that balance and checks the agreement box before sending it. The agreement
 * link opens a bottom sheet whose two items each open the agreement screen and then close the
 * sheet.
 */
package com.dalbenex.cloudleader.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.mine.UserAgreementActivity;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.utils.CashierInputFilter;
import com.dalbenex.cloudleader.utils.FastClickUtils;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.ViewLoading;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 提现到结算卡：显示可提现余额（fx_can_withdrawal_money，单位分），输入金额（元），
 * 勾选协议后提交 addFx；金额为空或超过余额时不提交。
 */
public class WithdrawNewActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_withdraw_money_1)
    TextView tvWithdrawMoney1;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.cb_remember)
    CheckBox cbRemember;
    @BindView(R.id.tv_withdraw_agree)
    TextView tvWithdrawAgree;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Null until requestMine succeeds. onViewClicked refuses to submit while it is null, because
     * commit reads the balance from it.
     */
    private UserInfoBean userInfoBean;
    private BottomSheetDialog agreeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_new);
        ButterKnife.bind(this);
        editMoney.setFilters(new InputFilter[]{new CashierInputFilter()});
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data) {
                userInfoBean = data;
                // The balance string is in fen, and dividing by 100 gives yuan, so 1050 becomes
                // 10.5 and is then formatted to two decimals.
                tvWithdrawMoney1.setText(NumberFormatUtils.formatTwoDecimal(Double.parseDouble(data.getData().getFx_can_withdrawal_money()) / 100));
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    @OnClick({R.id.tv_withdraw_agree, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_withdraw_agree:
                showAgreeDialog();
                break;
            case R.id.tv_commit:
                // Rapid repeat taps, and taps made before the balance has loaded, are ignored
                // without a message.
                if (FastClickUtils.isFastClick() || userInfoBean == null) {
                    return;
                }
                commit();
                break;
        }
    }

    public void commit() {
        String money = editMoney.getText().toString();
        if (TextUtils.isEmpty(money)) {
            ToastUtil.showShort("请输入提现金额");
            return;
        }
        // 输入为元，余额与提交的金额为分
        double fen = Math.round(Double.parseDouble(money) * 100);
        // fen is Math.round of the yuan amount times 100, so 0.29, whose product is
        // 28.999999999999996, becomes 29. An amount equal to the balance passes, and only a larger
        // one is rejected.
        if (fen > Double.parseDouble(userInfoBean.getData().getFx_can_withdrawal_money())) {
            ToastUtil.showShort("提现金额不能大于可提现金额");
            return;
        }
        // The agreement is checked after the amount, so an amount problem is reported first.
        if (!cbRemember.isChecked()) {
            ToastUtil.showShort("请阅读并同意提现协议");
            return;
        }
        ViewLoading.showProgress(mActivity);
        // The rounded fen value is sent after formatDouble formats it. On success the screen
        // closes.
        new HomePageModelImpl().requestAgentWithdrawalAddFx(NumberFormatUtils.formatDouble(fen), new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort("提现申请已提交");
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    /**
     * 复用选图底部弹窗：提现协议（type 3）与共享经济合作伙伴协议（type 4）。
     */
    private void showAgreeDialog() {
        // A new sheet is built on each tap and stored in agreeDialog, so startAgreement and the
        // cancel item close the one just shown.
        agreeDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tvWithdraw = view.findViewById(R.id.tv_select_pictrue_album);
        TextView tvPartner = view.findViewById(R.id.tv_select_pictrue_camera);
        tvWithdraw.setText("提现协议");
        tvPartner.setText("共享经济合作伙伴协议");
        tvWithdraw.setOnClickListener(v -> startAgreement(3));
        tvPartner.setOnClickListener(v -> startAgreement(4));
        view.findViewById(R.id.tv_select_pictrue_cancel).setOnClickListener(v -> agreeDialog.cancel());
        agreeDialog.setContentView(view);
        agreeDialog.show();
    }

    /**
     * The agreement screen is started and then the sheet is cancelled, so the sheet is no longer
     * showing when the user returns.
     */
    private void startAgreement(int type) {
        Intent intent = new Intent(mActivity, UserAgreementActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
        agreeDialog.cancel();
    }
}
