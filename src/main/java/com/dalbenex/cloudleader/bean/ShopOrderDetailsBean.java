/*
 * Single order detail with id, name, mobile and address Strings inside data. There are no setters,
 * so values come only from reflective filling, and getData is null when data is absent.
 */
package com.dalbenex.cloudleader.bean;

public class ShopOrderDetailsBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;
        private String mobile;
        private String address;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }
    }
}
