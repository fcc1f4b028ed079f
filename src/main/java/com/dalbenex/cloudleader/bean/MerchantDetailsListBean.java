/*
 * Response type whose data wraps a list of merchant rows with name, agent name, summed order fee,
 * creation time, mobile and merchant id, all as strings.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class MerchantDetailsListBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public static class ItemListBean {

            private String name;
            private String agent_name;
            /**
             * The sum arrives as text and is not computed here, so parse it before adding rows
             * together; otherwise "12.50" and "7.50" concatenate to "12.507.50" instead of giving
             * 20.00.
             */
            private String sum_order_fee;
            private String create_time;
            private String mobile;
            /**
             * Called merchant_id here, where the items of MerchantBean call it id, so code that
             * reads both must use each class's own getter.
             */
            private String merchant_id;

            public String getName() {
                return name;
            }

            public String getAgent_name() {
                return agent_name;
            }

            public String getSum_order_fee() {
                return sum_order_fee;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getMobile() {
                return mobile;
            }

            public String getMerchant_id() {
                return merchant_id;
            }
        }
    }
}
