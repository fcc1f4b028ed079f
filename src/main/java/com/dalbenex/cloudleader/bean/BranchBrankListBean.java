/*
 * Server answer with a list of rows in data.itemList, each a name and a code, both strings.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class BranchBrankListBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        /**
         * Same name and code pair as BankListBean.DataBean, but reached through the extra
         * data.itemList level.
         */
        public static class ItemListBean {

            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
