/*
 * Response type for a list of records, each holding a start and end serial number and a creation
 * time, all strings.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class TransformListBean extends BaseResponseBean {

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
             * Serial numbers stay strings, keeping leading zeros; nothing checks that start_sn_no
             * precedes end_sn_no.
             */
            private String start_sn_no;
            private String end_sn_no;
            private String create_time;

            public String getStart_sn_no() {
                return start_sn_no;
            }

            public String getEnd_sn_no() {
                return end_sn_no;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
