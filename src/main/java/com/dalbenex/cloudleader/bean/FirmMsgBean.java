/*
 * Response type whose data is a single message made of id, title and content, all text.
 */
package com.dalbenex.cloudleader.bean;

public class FirmMsgBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;
        /**
         * Returned exactly as received; any markup inside it is not stripped here.
         */
        private String content;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
