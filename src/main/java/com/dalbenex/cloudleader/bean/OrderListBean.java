/*
 * Read-only response model for a paged order list: BaseResponseBean wraps a DataBean, whose
 * itemList holds one ItemListBean per order, and each order nests its own list of
 * ShopOrderGoodsBean lines. Nothing in these classes assigns a field, so values arrive only
 * through reflective filling and otherwise stay at Java defaults, null for objects and 0 for int.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class OrderListBean extends BaseResponseBean {

    /**
     * Null when the response carried no data object, so check it before calling getItemList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null or empty, and callers should guard both cases before iterating.
         */
        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public static class ItemListBean {

            private String id;
            /**
             * The fee is kept as a String, so it must be parsed before any arithmetic.
             */
            private String order_fee;
            /**
             * An int status code, so an omitted value reads as 0 and cannot be told apart from a
             * sent 0.
             */
            private int order_status;
            private String agent_name;
            private int shop_goods_count;
            private int delivery_goods_count;
            private int delivery_type;
            private String create_time;
            /**
             * The goods lines of this order, which stay null when the response omits them.
             */
            private List<ShopOrderGoodsBean> shop_order_goods;

            public String getId() {
                return id;
            }

            public String getOrder_fee() {
                return order_fee;
            }

            public int getOrder_status() {
                return order_status;
            }

            public String getAgent_name() {
                return agent_name;
            }

            public int getShop_goods_count() {
                return shop_goods_count;
            }

            public int getDelivery_goods_count() {
                return delivery_goods_count;
            }

            public int getDelivery_type() {
                return delivery_type;
            }

            public String getCreate_time() {
                return create_time;
            }

            public List<ShopOrderGoodsBean> getShop_order_goods() {
                return shop_order_goods;
            }

            public static class ShopOrderGoodsBean {

                private String thumb;
                private String name;
                private String price;
                private int count;

                public String getThumb() {
                    return thumb;
                }

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }

                public int getCount() {
                    return count;
                }

            }
        }
    }
}
