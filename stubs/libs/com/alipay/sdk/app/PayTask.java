/*
 * Stand-in for the Alipay SDK's pay call (com.alipay.sdk.app.PayTask). Billing is not rebuilt:
 * payV2 answers unpaid, resultStatus "6001" (the user cancelled), for every order string.
 * Only a test may set resultStatus (package-visible) to "9000" to act as paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        return result;
    }
}
