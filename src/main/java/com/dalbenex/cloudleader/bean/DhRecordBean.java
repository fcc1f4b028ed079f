/*
 * Response type whose data wraps a list of record items. Each item is a read-only set of text
 * fields: two start/end serial pairs, a name, a form name and a creation date.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class DhRecordBean extends BaseResponseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * Stays null rather than empty when never filled, because nothing here gives it a default;
         * callers should check it before iterating.
         */
        private List<ItemListDTO> itemList;

        public List<ItemListDTO> getItemList() {
            return itemList;
        }

        public static class ItemListDTO {

            /**
             * Each start/end pair is kept as two separate strings, with no ordering check between
             * them, so any range comparison is left to callers.
             */
            private String start_sn_no_back;
            private String end_sn_no_back;
            private String start_sn_no;
            private String end_sn_no;
            private String name;
            private String form_name;
            private String create_date;

            public String getStart_sn_no_back() {
                return start_sn_no_back;
            }

            public String getEnd_sn_no_back() {
                return end_sn_no_back;
            }

            public String getStart_sn_no() {
                return start_sn_no;
            }

            public String getEnd_sn_no() {
                return end_sn_no;
            }

            public String getName() {
                return name;
            }

            public String getForm_name() {
                return form_name;
            }

            public String getCreate_date() {
                return create_date;
            }
        }
    }
}
