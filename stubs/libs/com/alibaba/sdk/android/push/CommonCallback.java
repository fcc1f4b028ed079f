package com.alibaba.sdk.android.push;

/**
 * Stand-in for Alibaba push's CommonCallback, written from what the app's start needs: the
 * outcome of registering with the push service.
 */
public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
