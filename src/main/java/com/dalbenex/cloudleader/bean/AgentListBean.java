/*
 * Server answer holding a list of rows in data.itemList, each with name, mobile, depth,
 * create_time and id.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class AgentListBean extends BaseResponseBean {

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

            private String name;
            private String mobile;
            /**
             * depth is the only number in a row; an absent value reads as 0, while the String
             * fields read as null.
             */
            private int depth;
            /**
             * create_time is kept as the server's text; no date parsing happens here.
             */
            private String create_time;
            private String id;

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public int getDepth() {
                return depth;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getId() {
                return id;
            }
        }
    }
}
