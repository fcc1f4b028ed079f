package com.dalbenex.cloudleader.retorfit_manager;

import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.widget.ViewLoading;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Receives one answer: parsed with Gson into the type argument of the (anonymous) subclass,
 * onSuccessful when its code is "200", else onFailure with the server's message and code. A
 * network error also ends in onFailure, with no bean. The loading dialog is dismissed either way.
 */
public abstract class ResponseObserver<T> implements Observer<String> {

    private static final Gson GSON = new Gson();

    public abstract void onSuccessful(T bean, String msg);

    public abstract void onFailure(T bean, String msg, String code);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String json) {
        BaseResponseBean answer;
        T bean;
        try {
            answer = GSON.fromJson(json, BaseResponseBean.class);
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            bean = GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            onError(e);
            return;
        }
        ViewLoading.dismiss();
        if ("200".equals(answer.getCode())) {
            onSuccessful(bean, answer.getMsg());
        } else {
            onFailure(bean, answer.getMsg(), answer.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        ViewLoading.dismiss();
        if (e instanceof HttpException) {
            onFailure(null, "服务器繁忙，请稍后重试", String.valueOf(((HttpException) e).code()));
        } else if (e instanceof JsonParseException) {
            onFailure(null, "数据解析失败", "-1");
        } else {
            onFailure(null, "网络连接失败，请检查网络", "-1");
        }
    }

    @Override
    public void onComplete() {
    }
}
