/*
 * Read-only ranking list: data wraps itemList, and each ItemListBean gives a name, an int count
 * and a String money. Entries keep the order in which they were received, since nothing here sorts
 * them.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class RankingListBean extends BaseResponseBean {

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
            private int count;
            private String money;

            public String getName() {
                return name;
            }

            public int getCount() {
                return count;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
