/*
 * Carries two totals, order_fee_sum and order_count, both as Strings inside data, so numeric use
 * needs a null check and parsing first.
 */
package com.dalbenex.cloudleader.bean;

public class QueryOrderBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String order_fee_sum;
        private String order_count;

        public String getOrder_fee_sum() {
            return order_fee_sum;
        }

        public String getOrder_count() {
            return order_count;
        }
    }
}
