/*
 * Read-only settlement record list: data wraps itemList, and each ItemListBean holds a money
 * amount and a settle_date. Both are Strings, so they need parsing before arithmetic or date
 * comparison.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class SettlementRecordsBean extends BaseResponseBean {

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

            private String money;
            private String settle_date;

            public String getMoney() {
                return money;
            }

            public String getSettle_date() {
                return settle_date;
            }
        }
    }
}
