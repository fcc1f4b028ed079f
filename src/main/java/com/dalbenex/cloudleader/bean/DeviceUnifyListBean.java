/*
 * Server answer with a list of device rows in data.itemList; each row mixes strings, ints and a
 * double, and carries one check flag that callers can change.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class DeviceUnifyListBean extends BaseResponseBean {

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
             * check is the only field with a setter, so it can change after the row is built:
             * setCheck(true) then makes isCheck() return true. It starts as false.
             */
            private boolean check;
            private String id;
            private String enable_up_date;
            private String no;
            private int rate_type;
            /**
             * buy_amt is a double while store_order_fee is a String, so amounts in one row come in
             * two forms and the string one needs parsing before arithmetic.
             */
            private double buy_amt;
            /**
             * type, rate_type, is_send and is_ditto are raw ints with no mapping here; absent
             * values read as 0.
             */
            private int type;
            private int is_send;
            private String mem_no;
            private String mem_name;
            private String mem_phone;
            private String enable_time;
            private String store_order_fee;
            private int is_ditto;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getId() {
                return id;
            }

            public String getEnable_up_date() {
                return enable_up_date;
            }

            public String getNo() {
                return no;
            }

            public int getRate_type() {
                return rate_type;
            }

            public double getBuy_amt() {
                return buy_amt;
            }

            public int getType() {
                return type;
            }

            public int getIs_send() {
                return is_send;
            }

            public String getMem_no() {
                return mem_no;
            }

            public String getMem_name() {
                return mem_name;
            }

            public String getMem_phone() {
                return mem_phone;
            }

            public String getEnable_time() {
                return enable_time;
            }

            public String getStore_order_fee() {
                return store_order_fee;
            }

            public int getIs_ditto() {
                return is_ditto;
            }
        }
    }
}
