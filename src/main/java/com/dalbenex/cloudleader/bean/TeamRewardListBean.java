/*
 * Response type for a list of team reward entries, each with a quota, a fulfil value, a start and
 * end date and an id, all strings.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class TeamRewardListBean extends BaseResponseBean {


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
             * quota and fulfil are strings, so progress such as fulfil out of quota needs both
             * parsed first; the dates are unparsed text too.
             */
            private String quota;
            private String fulfil;
            private String start_date;
            private String end_date;
            private String id;

            public String getQuota() {
                return quota;
            }

            public String getFulfil() {
                return fulfil;
            }

            public String getStart_date() {
                return start_date;
            }

            public String getEnd_date() {
                return end_date;
            }

            public String getId() {
                return id;
            }
        }
    }
}
