/*
 * Changing the mobile number is two user actions: one requests a verification code for the typed
 * number, the other submits the number together with the code. Both read the fields at tap time,
 * so the number may differ between sending and submitting. Success of the submit shows a toast and
 * closes the screen.
 */
package com.dalbenex.cloudleader.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.login.model.LoginModelImpl;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.ViewLoading;

/**
 * 修改手机号码 (from Settings): a verification code sent to the new mobile, then the mobile and the
 * code (Agent/editMobile).
 */
public class UpdateMobileActivity extends BaseActivity {

    private EditText etMobile;
    private EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_mobile);
        etMobile = findViewById(R.id.et_mobile);
        etCode = findViewById(R.id.et_code);
        // Both buttons are wired by id here, with no view binding library involved.
        findViewById(R.id.tv_send_code).setOnClickListener(v -> sendCode());
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void sendCode() {
        // Only emptiness is checked after trimming; the number's format is left to the server.
        String mobile = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        // The code request goes through the login model, not the mine model used for the submit.
        new LoginModelImpl().requestSendVerifyCode(mobile, new DataCallBack<BaseResponseBean>() {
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
        // Mobile is checked before code, so with both empty the user sees only the mobile prompt.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort("请输入验证码");
            return;
        }
        // The loading view is shown just before the request starts.
        ViewLoading.showProgress(mActivity);
        // Sends the trimmed mobile and code as typed.
        new MineModelImpl().requestEditMobile(mobile, code, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort("修改成功");
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }
}
