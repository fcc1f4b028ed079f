/*
 * Shop order list model: data wraps itemList, and each ItemListBean is one order with an int
 * status, an integral_price, an id, a create_time and a list of ShopOrderGoodsBean lines. Each
 * line gives a thumb, goods_name, integral_price, amount and freight.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class ShopOrderListBean extends BaseResponseBean {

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
             * status is an int code, so an omitted value reads 0 and cannot be told apart from
             * absence.
             */
            private int status;
            private String integral_price;
            /**
             * The lines of this order, which are null when absent, so guard before iterating.
             */
            private List<ShopOrderGoodsBean> shop_order_goods;
            private String id;
            private String create_time;

            public int getStatus() {
                return status;
            }

            public String getIntegral_price() {
                return integral_price;
            }

            public List<ShopOrderGoodsBean> getShop_order_goods() {
                return shop_order_goods;
            }

            public String getId() {
                return id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public static class ShopOrderGoodsBean {

                private String thumb;
                private String goods_name;
                /**
                 * The line's integral_price is separate from the order-level one, and nothing here
                 * checks that the lines add up to it.
                 */
                private String integral_price;
                private String amount;
                private String freight;

                public String getThumb() {
                    return thumb;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getIntegral_price() {
                    return integral_price;
                }

                public String getAmount() {
                    return amount;
                }

                public String getFreight() {
                    return freight;
                }
            }
        }
    }
}
