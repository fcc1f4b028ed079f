/*
 * Settings screen that shows the stored user's name and offers changes to password, name and
 * mobile number, plus account cancellation. onResume re-reads the user info JSON from SPManager
 * each time the screen resumes, so the name label and userInfoBean reflect edits made on screens
 * opened from here. onViewClicked handles the four bound rows. The cancellation row opens a
 * confirmation dialog whose confirm button calls outLoginAccount. That method sends the request
 * and, on success, clears stored data and restarts at LoginActivity.
 */
package com.dalbenex.cloudleader.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.login.ForgetPwdActivity;
import com.dalbenex.cloudleader.login.LoginActivity;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.CommonNoTitleDialog;
import com.dalbenex.cloudleader.widget.ViewLoading;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_updata_name)
    LinearLayout llUpdataName;
    @BindView(R.id.ll_updata_pwd)
    LinearLayout llUpdataPwd;
    @BindView(R.id.ll_logout)
    LinearLayout llLogout;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Parsed in onResume. Gson returns null for a null or empty string, so this is null when no
     * user info is stored, and both the label update and the name row check for that.
     */
    private UserInfoBean userInfoBean;
    /**
     * Kept as a field so the button lambdas can dismiss the dialog they belong to; each tap on the
     * cancellation row replaces it with a new builder.
     */
    private CommonNoTitleDialog.Builder dialogBuild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取用户信息
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if(userInfoBean != null){
            tvName.setText(userInfoBean.getData().getName());
        }
    }

    @OnClick({R.id.ll_updata_pwd, R.id.ll_updata_name, R.id.ll_logout,R.id.ll_updata_mobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_updata_pwd:
                //修改密码
                showActivity(ForgetPwdActivity.class);
                break;
            case R.id.ll_updata_name:
                // Without parsed user info there is no current name to pass to UpdateNameActivity,
                // so the tap is ignored.
                if (userInfoBean == null) {
                    return;
                }
                //修改姓名
                Intent intent = new Intent(mActivity, UpdateNameActivity.class);
                intent.putExtra("name", userInfoBean.getData().getName());
                startActivity(intent);
                break;
            case R.id.ll_updata_mobile:
                //修改手机号码
                showActivity(UpdateMobileActivity.class);
                break;
            case R.id.ll_logout:
                //注销账户
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("账户注销后将无法使用此账号登录");
                // Dismissing first closes the dialog before the loading view from outLoginAccount
                // appears.
                dialogBuild.setPositiveButton("确定", (v) -> {
                    dialogBuild.dismiss();
                    outLoginAccount();
                });
                dialogBuild.setNegativeButton("取消", (v) -> dialogBuild.dismiss());
                // The dialog is not cancelable, so only its two buttons close it.
                dialogBuild.setCancelable(false);
                dialogBuild.show();
                break;
        }
    }

    /**
     * 注销账户
     */
    public void outLoginAccount() {
        // The loading view appears before the request starts, and the request goes through a new
        // MineModelImpl because this screen keeps no model in a field.
        ViewLoading.showProgress(mActivity);
        new MineModelImpl().requestLoginOutAccount(new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                // Stored account data is removed before LoginActivity opens; the task is cleared so
                // Back does not return to the signed-in screens.
                SPManager.getInstance().logOffRemove();
                Intent intent = new Intent(mActivity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                mActivity.finish();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

}
