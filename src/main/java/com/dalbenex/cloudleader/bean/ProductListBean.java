/*
 * Product list model: data wraps itemList, whose ItemListBean entries carry read-only display
 * fields along with setters for count, goods_remark and shop_goods_id. The same object can
 * therefore be filled from a response and then amended by code.
 */
package com.dalbenex.cloudleader.bean;

import java.io.Serializable;
import java.util.List;

public class ProductListBean extends BaseResponseBean {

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
         * Serializable with only String and int fields, so a whole item can pass through Java
         * serialization with no extra handling.
         */
        public static class ItemListBean implements Serializable {

            private String thumb;
            private String name;
            private String price;
            private int number;
            private int type;
            private int count;
            private String goods_remark;
            private String id;
            private String shop_goods_id;

            public String getThumb() {
                return thumb;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public int getNumber() {
                return number;
            }

            public int getType() {
                return type;
            }

            /**
             * count, goods_remark and shop_goods_id have setters but no getters here, so the
             * values set are read back only through reflective access such as serialization.
             */
            public void setCount(int count) {
                this.count = count;
            }

            public void setGoods_remark(String goods_remark) {
                this.goods_remark = goods_remark;
            }

            public String getId() {
                return id;
            }

            public void setShop_goods_id(String shop_goods_id) {
                this.shop_goods_id = shop_goods_id;
            }
        }
    }
}
