package com.dalbenex.cloudleader.login.model;

import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.LoginBean;

/**
 * The account calls: login, the verification code (password reset, change of mobile) and the
 * password reset. A failure shows the server's message and calls onFailed.
 */
public interface ILoginModel {

    //登录
    void requestLogin(String mobile, String password, String clientNo, DataCallBack<LoginBean> dataCallBack);

    //发送验证码
    void requestSendVerifyCode(String mobile, DataCallBack<BaseResponseBean> dataCallBack);

    //找回密码
    void requestForgetPassword(String mobile, String code, String password, DataCallBack<BaseResponseBean> dataCallBack);
}
