/*
 * Response type whose data wraps a list of id and name pairs, unlike EBankIndustryListBean, whose
 * data is the list itself holding code and text.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class IndustryListBean extends BaseResponseBean {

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

            /**
             * The id is text, so compare it with equals rather than numerically.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
