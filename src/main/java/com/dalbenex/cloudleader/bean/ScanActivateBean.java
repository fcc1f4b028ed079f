/*
 * Returns one order_no String inside data, and getData is null when the response carried no data.
 */
package com.dalbenex.cloudleader.bean;

public class ScanActivateBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String order_no;

        public String getOrder_no() {
            return order_no;
        }
    }
}
