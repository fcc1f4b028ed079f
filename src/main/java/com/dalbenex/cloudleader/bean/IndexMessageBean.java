/*
 * Response type whose data wraps a list of messages, each with a creation time, title, content,
 * message number and integer new_status.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class IndexMessageBean extends BaseResponseBean {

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

            private String create_time;
            private String title;
            private String content;
            /**
             * The only per-message identifier among these fields, so it is the value to key on
             * when telling messages apart.
             */
            private String message_no;
            /**
             * An int, so any value other than the one noted reads the same to a check written as
             * equality with 1.
             */
            private int new_status; // 1 未读

            public String getCreate_time() {
                return create_time;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getMessage_no() {
                return message_no;
            }

            public int getNew_status() {
                return new_status;
            }
        }
    }
}
