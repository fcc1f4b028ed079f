/*
 * Goods list model: data wraps itemList, and each ItemListBean carries the id, thumb, name, desc,
 * price, sales and freight values as Strings. ShopDetailsBean reuses the same item type for a
 * single entry.
 */
package com.dalbenex.cloudleader.bean;

import java.io.Serializable;
import java.util.List;

public class ShopListBean extends BaseResponseBean {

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
         * Serializable with String fields only, so one item can go through Java serialization
         * whole.
         */
        public static class ItemListBean implements Serializable {

            private String id;
            private String thumb;
            private String integral_price;
            private String name;
            private String desc;
            private String market_price;
            private String sales;
            private String freight;
            /**
             * goods_id has a setter but no getter, so code sets it and it is read back only
             * through reflective access such as serialization.
             */
            private String goods_id;

            public String getId() {
                return id;
            }

            public String getThumb() {
                return thumb;
            }

            public String getIntegral_price() {
                return integral_price;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getSales() {
                return sales;
            }

            public String getFreight() {
                return freight;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }
        }
    }
}
