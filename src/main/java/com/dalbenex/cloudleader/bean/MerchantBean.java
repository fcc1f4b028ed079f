/*
 * Response type whose data wraps a list of merchants, each with name, agent_name, merchant_mobile
 * and id, all strings.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class MerchantBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stays null rather than empty when not filled, so check it before iterating.
         */
        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public static class ItemListBean {

            private String name;
            private String agent_name;
            private String merchant_mobile;
            /**
             * The id is a string, so leading zeros survive and comparisons must use equals.
             */
            private String id;

            public String getName() {
                return name;
            }

            public String getAgent_name() {
                return agent_name;
            }

            public String getMerchant_mobile() {
                return merchant_mobile;
            }

            public String getId() {
                return id;
            }
        }
    }
}
