/*
 * Response type whose data pairs a list of entries with a total block. Each entry has a creation
 * time, money and remark as text plus an integer relation_type, and the total holds money_count as
 * text.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class IncomeListBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ItemListBean> itemList;
        /**
         * Nothing here derives the total from itemList, so callers should not expect money_count
         * to equal the sum of the listed money values.
         */
        private TotalBean total;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public TotalBean getTotal() {
            return total;
        }

        public static class ItemListBean {

            private String create_time;
            /**
             * Money is text, so it must be parsed before any adding; concatenating "1.5" and "2"
             * gives "1.52".
             */
            private String money;
            private String remark;
            private int relation_type;

            public String getCreate_time() {
                return create_time;
            }

            public String getMoney() {
                return money;
            }

            public String getRemark() {
                return remark;
            }

            public int getRelation_type() {
                return relation_type;
            }
        }

        public static class TotalBean {

            private String money_count;

            public String getMoney_count() {
                return money_count;
            }
        }
    }
}
