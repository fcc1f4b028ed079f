/*
 * Server answer whose data block holds one integer, pay_status; with no data block getData returns
 * null.
 */
package com.dalbenex.cloudleader.bean;

public class ActivateResultBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int pay_status;

        public int getPay_status() {
            return pay_status;
        }
    }
}
