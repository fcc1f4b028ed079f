/*
 * Implements the account calls by building a field map per call and posting it through the shared
 * RetrofitHelper instance. Login has its own observer typed to LoginBean. The verification-code
 * and password-reset calls share the private request helper typed to BaseResponseBean. Both
 * observers unwrap success into the caller's onSuccessful, and on failure call onFailed first and
 * then toast the server message.
 */
package com.dalbenex.cloudleader.login.model;

import com.dalbenex.cloudleader.appconst.MethodType;
import com.dalbenex.cloudleader.appconst.URLConst;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.LoginBean;
import com.dalbenex.cloudleader.retorfit_manager.ResponseObserver;
import com.dalbenex.cloudleader.retorfit_manager.RetrofitHelper;
import com.dalbenex.cloudleader.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginModelImpl implements ILoginModel {

    @Override
    public void requestLogin(String mobile, String password, String clientNo, DataCallBack<LoginBean> dataCallBack) {
        // The map keys are the request's field names; values are sent as given, with no trimming
        // or checks here.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        // The push device id that sign-out unbinds (Agent/unBindDeviceId).
        map.put("client_no", clientNo);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.LOGIN, map, new ResponseObserver<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean bean, String msg) {
                dataCallBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(LoginBean bean, String msg, String code) {
                // onFailed runs before the toast, so a caller reacting to the failure does so
                // before the message appears.
                dataCallBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestSendVerifyCode(String mobile, DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // Only the mobile is sent; nothing in the request tells the server what the code is for.
        request(URLConst.SENDVERIFYCODE, map, dataCallBack);
    }

    @Override
    public void requestForgetPassword(String mobile, String code, String password, DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("password", password);
        request(URLConst.FORGETPASSWORD, map, dataCallBack);
    }

    /**
     * Every non-login call here goes through this POST helper, so failure handling is the same for
     * each of them.
     */
    private void request(String path, Map<String, Object> map, DataCallBack<BaseResponseBean> dataCallBack) {
        RetrofitHelper.getInstance().request(MethodType.POST, path, map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean, String msg) {
                dataCallBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(BaseResponseBean bean, String msg, String code) {
                dataCallBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }
}
