/*
 * Response type whose data wraps a list of exchange items. Each item repeats most fields of the
 * single-record ExchangeDetailsBean but has no consign_delivery_no.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class ExchangeListBean extends BaseResponseBean {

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

            private String id;
            /**
             * A raw integer status, like the one in ExchangeDetailsBean; checks against it should
             * use the same values in both, so the list and the detail view agree.
             */
            private int status;
            private String name;
            private String num;
            private String deliver_name;

            public String getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }

            public String getDeliver_name() {
                return deliver_name;
            }
        }
    }
}
