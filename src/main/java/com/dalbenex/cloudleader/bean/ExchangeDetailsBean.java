/*
 * Response type for a single exchange record: id, integer status, num, name, deliver_name and
 * consign_delivery_no.
 */
package com.dalbenex.cloudleader.bean;

public class ExchangeDetailsBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /**
         * A raw int with no named values here; 0 is both the default and a possible value, so an
         * unset status cannot be told apart from a real 0.
         */
        private int status;
        private String num;
        private String name;
        private String deliver_name;
        private String consign_delivery_no;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getNum() {
            return num;
        }

        public String getName() {
            return name;
        }

        public String getDeliver_name() {
            return deliver_name;
        }

        public String getConsign_delivery_no() {
            return consign_delivery_no;
        }
    }
}
