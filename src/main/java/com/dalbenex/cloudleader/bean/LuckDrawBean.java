/*
 * Response type whose data holds one money value, kept as text so that callers parse it before any
 * arithmetic.
 */
package com.dalbenex.cloudleader.bean;

public class LuckDrawBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String money;

        public String getMoney() {
            return money;
        }
    }
}
