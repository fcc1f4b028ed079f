/*
 * Keeps only the resultStatus entry of the raw Alipay result map; a null map leaves the status
 * null.
 */
package com.dalbenex.cloudleader.pay.alipay;

import java.util.Map;

/**
 * 支付宝支付结果：resultStatus 9000 成功，6001 用户取消，其他为失败。
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
