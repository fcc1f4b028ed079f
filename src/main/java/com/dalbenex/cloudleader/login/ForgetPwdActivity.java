/*
 * Resets a password in two steps. First a verification code is requested for the mobile number,
 * then the mobile, code and new password are submitted. Both requests go through one
 * LoginModelImpl instance. sendCode checks only that the mobile is non-empty. submit checks the
 * three fields in order, shows a loading indicator, and on success shows a toast and finishes the
 * activity, returning to whichever screen started it.
 */
package com.dalbenex.cloudleader.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.login.model.ILoginModel;
import com.dalbenex.cloudleader.login.model.LoginModelImpl;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.ViewLoading;

/**
 * Password reset (from the login screen and Settings' 修改密码): a verification code sent to the
 * mobile, then the mobile, the code and the new password.
 */
public class ForgetPwdActivity extends BaseActivity {

    /**
     * One model instance is created per activity and serves both requests.
     */
    private final ILoginModel loginModel = new LoginModelImpl();
    private EditText etMobile;
    private EditText etCode;
    private EditText etPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        etMobile = findViewById(R.id.et_mobile);
        etCode = findViewById(R.id.et_code);
        etPwd = findViewById(R.id.et_pwd);
        // Sending a code needs only the mobile field, so it can be done before the other fields
        // are filled in.
        findViewById(R.id.tv_send_code).setOnClickListener(v -> sendCode());
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void sendCode() {
        // The mobile is trimmed, so a field holding only spaces counts as empty.
        String mobile = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        // Any non-blank text is sent as the mobile, with no format check.
        loginModel.requestSendVerifyCode(mobile, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort("验证码已发送");
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    private void submit() {
        String mobile = etMobile.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // The password is not trimmed, so leading and trailing spaces become part of it, and an
        // all-space password passes the isEmpty check below.
        String password = etPwd.getText().toString();
        // The checks run in the order mobile, code, password; the first empty field shows its own
        // toast and stops the submit.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort("请输入新密码");
            return;
        }
        ViewLoading.showProgress(mActivity);
        loginModel.requestForgetPassword(mobile, code, password, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort("密码已重置");
                // finish() closes this screen only after the server reports success.
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }
}
