/*
 * Response type whose data holds an integer count and a period kept as text.
 */
package com.dalbenex.cloudleader.bean;

public class ExpiredCountBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Defaults to 0 when absent, which cannot be told apart from a real zero.
         */
        private int count;
        private String period;

        public int getCount() {
            return count;
        }

        public String getPeriod() {
            return period;
        }
    }
}
