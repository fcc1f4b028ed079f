/*
 * Response type whose data carries one value, dy_rate, kept as a string; data stays null when
 * unset.
 */
package com.dalbenex.cloudleader.bean;

public class StoreHuaBeiRateBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String dy_rate;

        public String getDy_rate() {
            return dy_rate;
        }
    }
}
