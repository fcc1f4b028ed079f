/*
 * Carries a single int order_status inside data; getData returns null when data is absent, and a
 * missing status reads 0.
 */
package com.dalbenex.cloudleader.bean;

public class PayStatusBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int order_status;

        public int getOrder_status() {
            return order_status;
        }
    }
}
