/*
 * Server answer whose data is a single string instead of an object.
 */
package com.dalbenex.cloudleader.bean;

public class AliAuthDataBean extends BaseResponseBean {

    private String data;

    public String getData() {
        return data;
    }
}
