/*
 * Stand-in for the Alipay SDK's auth call (com.alipay.sdk.app.AuthTask). Sign-in with Alipay is
 * not rebuilt: authV2 always refuses, resultStatus "4000" with no auth result.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "授权失败");
        return result;
    }
}
