/*
 * Carries a single status code; ShopPayDialog treats -2 as cancelled and any other non-zero value
 * as failed.
 */
package com.dalbenex.cloudleader.event;

//微信支付结果，0 为成功
public class PaySuccessEvent {
    private int payStatus;

    public PaySuccessEvent(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getPayStatus() {
        return payStatus;
    }
}
