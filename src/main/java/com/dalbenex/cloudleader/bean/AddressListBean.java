/*
 * Server answer holding a list of address rows in data.itemList; each row has a name, mobile,
 * province, city, area, street address and id.
 */
package com.dalbenex.cloudleader.bean;

import java.io.Serializable;
import java.util.List;

public class AddressListBean extends BaseResponseBean {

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
         * Rows are Serializable, as is BaseResponseBean, so a single row can be put into an Intent
         * or Bundle as an extra.
         */
        public static class ItemListBean implements Serializable {

            /**
             * All fields are Strings, so an absent value reads back as null, not an empty string.
             */
            private String name;
            private String mobile;
            private String province;
            private String city;
            private String area;
            private String address;
            private String id;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getAddress() {
                return address;
            }

            public String getId() {
                return id;
            }
        }
    }
}
