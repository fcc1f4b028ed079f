/*
 * Reports one int status inside data, and getData is null when the response carried no data
 * object.
 */
package com.dalbenex.cloudleader.bean;

public class ShopPayStatusBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        //订单状态，1 待付款
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
