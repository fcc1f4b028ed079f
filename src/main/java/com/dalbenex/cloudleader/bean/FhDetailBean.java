/*
 * Response type listing detail rows, each a name, mobile number, double amount, creation time text
 * and integer type.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class FhDetailBean extends BaseResponseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private List<ItemListDTO> itemList;

        public List<ItemListDTO> getItemList() {
            return itemList;
        }

        public static class ItemListDTO {

            private String name;
            private String mobile;
            /**
             * A double rather than text, so arithmetic works directly, but the raw sum can show
             * rounding: adding 0.1 and 0.2 gives 0.30000000000000004.
             */
            private double money;
            private String create_time;
            private int type;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public double getMoney() {
                return money;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getType() {
                return type;
            }
        }
    }
}
