/*
 * Server answer with a list of card rows in data.itemList; each row holds ten strings: bank_name,
 * no, real_name, bank_image, id, limit, bank_id, due_day, bill_day and expiry_date.
 */
package com.dalbenex.cloudleader.bean;

import java.io.Serializable;
import java.util.List;

public class CardListBean extends BaseResponseBean {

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
         * Rows are Serializable, so one row can travel in an Intent extra or a Bundle.
         */
        public static class ItemListBean implements Serializable {

            private String bank_name;
            private String no;
            private String real_name;
            private String bank_image;
            private String id;
            /**
             * limit is a String, so a caller must parse it before any arithmetic.
             */
            private String limit;
            private String bank_id;
            /**
             * due_day, bill_day and expiry_date stay as the server's text; nothing here parses or
             * checks them as dates or day numbers.
             */
            private String due_day;
            private String bill_day;
            private String expiry_date;

            public String getBank_name() {
                return bank_name;
            }

            public String getNo() {
                return no;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getBank_image() {
                return bank_image;
            }

            public String getId() {
                return id;
            }

            public String getLimit() {
                return limit;
            }

            public String getBank_id() {
                return bank_id;
            }

            public String getDue_day() {
                return due_day;
            }

            public String getBill_day() {
                return bill_day;
            }

            public String getExpiry_date() {
                return expiry_date;
            }
        }
    }
}
