/*
 * Response type listing per-month totals: each item has a double money total, a month string, an
 * integer id and an integer type.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class FenHongBean extends BaseResponseBean {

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

            /**
             * Held as a double, so sums of many totals can pick up binary rounding; format the
             * value before showing it.
             */
            private double money_total;
            private String month;
            private int id;
            private int type;

            public double getMoney_total() {
                return money_total;
            }

            public String getMonth() {
                return month;
            }

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }
        }
    }
}
