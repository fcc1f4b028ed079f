/*
 * Read-only model of an order list: data wraps itemList, and each ItemListBean gives the order,
 * serial, card, member, rate and time fields of one entry. Every field except brand is a String,
 * and there are no setters, so values come from reflective filling and stay null when a key is
 * absent.
 */
package com.dalbenex.cloudleader.bean;

import java.io.Serializable;
import java.util.List;

public class QueryOrderListBean extends BaseResponseBean {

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
         * Serializable with only String and int fields, so one item can be passed whole through
         * Java serialization.
         */
        public static class ItemListBean implements Serializable {

            private String agent_name;
            private String order_no;
            private String sn_no;
            private String trans_type_text;
            private String order_fee;
            /**
             * fee and order_fee are separate Strings, and neither is derived from the other in
             * this class.
             */
            private String fee;
            private String card_no;
            private String mem_name;
            private String mem_no;
            private String device_rate;
            private String trans_type_flag;
            private String create_time;
            private String pay_time;
            /**
             * brand is the only int field, so an omitted value reads 0 while every other omitted
             * field reads null.
             */
            private int brand;

            public String getAgent_name() {
                return agent_name;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getSn_no() {
                return sn_no;
            }

            public String getTrans_type_text() {
                return trans_type_text;
            }

            public String getOrder_fee() {
                return order_fee;
            }

            public String getFee() {
                return fee;
            }

            public String getCard_no() {
                return card_no;
            }

            public String getMem_name() {
                return mem_name;
            }

            public String getMem_no() {
                return mem_no;
            }

            public String getDevice_rate() {
                return device_rate;
            }

            public String getTrans_type_flag() {
                return trans_type_flag;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getPay_time() {
                return pay_time;
            }

            public int getBrand() {
                return brand;
            }
        }
    }
}
