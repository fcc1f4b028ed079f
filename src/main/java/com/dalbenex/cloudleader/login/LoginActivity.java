/*
 * Decides between skipping straight to the main screen and showing the login form, based only on
 * whether a user-info JSON is stored. Login is two chained requests: the login call's token is
 * saved first, and only then does the profile request start. The profile result is serialized and
 * stored, and only then does the screen move on to the main screen. A failure at either step
 * leaves the user on this form.
 */
package com.dalbenex.cloudleader.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.dalbenex.cloudleader.MainActivity;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.LoginBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.login.model.LoginModelImpl;
import com.dalbenex.cloudleader.mine.UserAgreementActivity;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.ViewLoading;
import com.google.gson.Gson;

/**
 * The launcher. With a stored user it goes straight on to the main screen; otherwise it logs in
 * with mobile and password, stores the token and the user info (Agent/me), then opens the main
 * screen.
 */
public class LoginActivity extends BaseActivity {

    private EditText etMobile;
    private EditText etPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check is on the user-info JSON, not the token, so a login whose profile request
        // failed still shows the form on the next launch.
        if (SPManager.getInstance().getUserInfoJson() != null) {
            toMain();
            // Returning before setContentView means the form views are never inflated; none of
            // their listeners exist on this path.
            return;
        }
        setContentView(R.layout.activity_login);
        etMobile = findViewById(R.id.et_mobile);
        etPwd = findViewById(R.id.et_pwd);
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
        findViewById(R.id.tv_forget_pwd).setOnClickListener(v -> showActivity(ForgetPwdActivity.class));
        findViewById(R.id.tv_service_agreement).setOnClickListener(v -> showAgreement(1));
        findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> showAgreement(2));
    }

    /**
     * Uses the same 1/2 "type" extra convention as AboutUsActivity's links.
     */
    private void showAgreement(int type) {
        Intent intent = new Intent(mActivity, UserAgreementActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    private void login() {
        // The mobile is trimmed but the password is not, so spaces in a password are sent exactly
        // as typed.
        String mobile = etMobile.getText().toString().trim();
        String password = etPwd.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort("请输入密码");
            return;
        }
        ViewLoading.showProgress(mActivity);
        // The push SDK's device id goes to the server as client_no alongside the credentials.
        String clientNo = PushServiceFactory.getCloudPushService().getDeviceId();
        new LoginModelImpl().requestLogin(mobile, password, clientNo, new DataCallBack<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean data) {
                // The token is stored before requestUserInfo runs, so it is already saved when the
                // profile request starts.
                SPManager.getInstance().saveToken(data.getData().getToken());
                requestUserInfo();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    private void requestUserInfo() {
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data) {
                // The whole UserInfoBean is stored as Gson JSON; its presence is what onCreate
                // checks on later launches.
                SPManager.getInstance().saveUserInfoJson(new Gson().toJson(data));
                toMain();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    /**
     * finish() drops this screen from the back stack, so Back from the main screen does not return
     * to login.
     */
    private void toMain() {
        showActivity(MainActivity.class);
        finish();
    }
}
