/*
 * Parses an Alipay authorization result map: resultStatus is read directly, and the "result"
 * string is split into key=value pairs to pick out result_code and user_id. A null map or empty
 * result string leaves the missing fields null.
 */
package com.dalbenex.cloudleader.pay.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果。result 形如 success="true"&result_code="200"&auth_code="..."&user_id="..."，
 * removeBrackets 为 true 时去掉值两边的引号。
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String userId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        // resultStatus is set even when result turns out empty.
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // Only the first '=' splits a pair, so a value containing '=' stays whole; pairs
            // without '=' are skipped.
            int index = pair.indexOf('=');
            if (index < 0) {
                continue;
            }
            String value = pair.substring(index + 1);
            // The length check keeps a lone quote from being stripped: with "\"200\"" the value
            // becomes 200, but a single " stays as is.
            if (removeBrackets && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            String key = pair.substring(0, index);
            // Other keys, such as success and auth_code, are read but not kept.
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("user_id".equals(key)) {
                userId = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getUserId() {
        return userId;
    }
}
