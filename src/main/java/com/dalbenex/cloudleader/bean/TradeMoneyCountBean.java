/*
 * Response type whose data is a list directly rather than a wrapper object, so the response's data
 * must be an array of entries, each a name and an order_fee_sum string.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class TradeMoneyCountBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String order_fee_sum;

        public String getName() {
            return name;
        }

        public String getOrder_fee_sum() {
            return order_fee_sum;
        }
    }
}
