/*
 * Read-only list of reward entries: data wraps itemList, and each ItemListBean holds create_time,
 * money, period and name as Strings plus an int is_settle.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class QueueRewardListBean extends BaseResponseBean {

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

            private String create_time;
            private String money;
            private String period;
            private String name;
            /**
             * is_settle is an int rather than a boolean, so callers compare numeric values, and an
             * omitted value reads 0.
             */
            private int is_settle;

            public String getCreate_time() {
                return create_time;
            }

            public String getMoney() {
                return money;
            }

            public String getPeriod() {
                return period;
            }

            public String getName() {
                return name;
            }

            public int getIs_settle() {
                return is_settle;
            }
        }
    }
}
