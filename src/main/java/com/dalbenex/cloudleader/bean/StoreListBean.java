/*
 * Response type for a list of stores: data wraps itemList, and each row holds a name, a contact
 * mobile and a store number as strings.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class StoreListBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * itemList is null, not empty, when never filled, so guard it before iterating.
         */
        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public static class ItemListBean {

            private String name;
            private String contact_mobile;
            private String store_no;

            public String getName() {
                return name;
            }

            public String getContact_mobile() {
                return contact_mobile;
            }

            public String getStore_no() {
                return store_no;
            }
        }
    }
}
