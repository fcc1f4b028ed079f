/*
 * Read-only list of quota entries: data wraps itemList, and each ItemListBean holds a String id,
 * yield_date and ya_name plus an int is_fulfil.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class QuotaListBean extends BaseResponseBean {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null or empty, so check both before iterating.
         */
        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public static class ItemListBean {

            private String id;
            /**
             * is_fulfil is an int code, so an omitted value reads 0, the same as a sent 0.
             */
            private int is_fulfil;
            private String yield_date;
            private String ya_name;

            public String getId() {
                return id;
            }

            public int getIs_fulfil() {
                return is_fulfil;
            }

            public String getYield_date() {
                return yield_date;
            }

            public String getYa_name() {
                return ya_name;
            }
        }
    }
}
