/*
 * Response type for one merchant: name, rate text, integer quick_income, id and a list of stores.
 * Each store has a name, store number, integer pay_channel_status, reject message, creation time
 * and an is_close int. is_close is the only field in the file with a setter, so callers can change
 * it on a store they have already received.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class MerchantDetailsBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * The rate is text, so parse it before doing any calculation with it.
         */
        private String rate;
        private List<StoreListBean> store_list;
        private int quick_income;
        private String id;

        public String getName() {
            return name;
        }

        public String getRate() {
            return rate;
        }

        public List<StoreListBean> getStore_list() {
            return store_list;
        }

        public int getQuick_income() {
            return quick_income;
        }

        public String getId() {
            return id;
        }

        public static class StoreListBean {

            private String name;
            private String store_no;
            private int pay_channel_status;
            /**
             * Kept as text beside pay_channel_status; nothing here ties the two together, so a
             * message may be present whatever the status is.
             */
            private String reject_msg;
            private String create_time;
            /**
             * An int, not a boolean, and setIs_close stores any value it is given with no range
             * check.
             */
            private int is_close;

            public String getName() {
                return name;
            }

            public String getStore_no() {
                return store_no;
            }

            public int getPay_channel_status() {
                return pay_channel_status;
            }

            public String getReject_msg() {
                return reject_msg;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getIs_close() {
                return is_close;
            }

            public void setIs_close(int is_close) {
                this.is_close = is_close;
            }
        }
    }
}
