/*
 * Server answer whose data field is one plain string, not a nested block.
 */
package com.dalbenex.cloudleader.bean;

public class AliPayDataBean extends BaseResponseBean {

    private String data;

    public String getData() {
        return data;
    }
}
