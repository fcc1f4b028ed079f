/*
 * Server answer with a list of rows in data.itemList; each row has start_no and end_no strings, a
 * create_time, and three integers: old_type, new_type and status.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class ApplyVipListBean extends BaseResponseBean {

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

            private String start_no;
            private String end_no;
            private String create_time;
            /**
             * old_type and new_type are raw ints with no mapping here; an absent value reads as 0,
             * the same as a real 0.
             */
            private int old_type;
            private int new_type;
            private int status;

            public String getStart_no() {
                return start_no;
            }

            public String getEnd_no() {
                return end_no;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getOld_type() {
                return old_type;
            }

            public int getNew_type() {
                return new_type;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
