package com.dalbenex.cloudleader.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The server-signed parameters of a WeChat app payment, handed to the WeChat SDK by WXPayUtil.
 */
public class WXPayDataBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * The answer's key is "package", a Java keyword.
         */
        @SerializedName("package")
        private String package_value;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackage_value() {
            return package_value;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
