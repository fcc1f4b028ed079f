/*
 * Wraps a single count, held as a String inside data, so callers parse it after a null check.
 */
package com.dalbenex.cloudleader.bean;

public class QuotaCountBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String count;

        public String getCount() {
            return count;
        }
    }
}
