/*
 * Response type for one order: id, integer order_status, fee, creation time, name, mobile, address
 * and a list of goods.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class OrderDetailsBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /**
         * A raw int with no named values here, and it defaults to 0 when absent.
         */
        private int order_status;
        /**
         * The fee is text, not a number, unlike the double totals in OrderFeeBean.
         */
        private String order_fee;
        private String create_time;
        private String name;
        private String mobile;
        private String address;
        /**
         * The element type is the goods class nested in OrderListBean, so the list and the detail
         * share one goods shape; changing that class changes both.
         */
        private List<OrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean> shop_order_goods;

        public String getId() {
            return id;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getOrder_fee() {
            return order_fee;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public List<OrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean> getShop_order_goods() {
            return shop_order_goods;
        }
    }
}
