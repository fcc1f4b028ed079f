package com.dalbenex.cloudleader.base;

/**
 * What a model hands back to its screen: the parsed bean, or the server's message and code.
 */
public interface DataCallBack<T> {

    void onSuccessful(T data);

    void onFailed(String msg, String code);
}
