/*
 * Server answer whose data block holds thirteen integer counters, read only through getters that
 * return them unchanged.
 */
package com.dalbenex.cloudleader.bean;

public class DeviceNumberBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Counters come in pairs of a plain count and a send count for several kinds, such as
         * vipNumber with sendVipNumber and hbNumber with sendHbNumber; bigNormalNumber has no send
         * partner.
         */
        private int normal_number;
        private int send_number;
        private int bigNormalNumber;
        private int vipNumber;
        private int plusNumber;
        private int sendVipNumber;
        private int sendPlusNumber;
        private int jcc_normal_number;
        private int jcc_send_number;
        private int ldys_normal_number;
        private int ldys_send_number;
        /**
         * An absent counter reads as 0, the same as a real zero count, so callers cannot tell the
         * two apart.
         */
        private int hbNumber;
        private int sendHbNumber;

        public int getNormal_number() {
            return normal_number;
        }

        public int getSend_number() {
            return send_number;
        }

        public int getBigNormalNumber() {
            return bigNormalNumber;
        }

        public int getVipNumber() {
            return vipNumber;
        }

        public int getPlusNumber() {
            return plusNumber;
        }

        public int getSendVipNumber() {
            return sendVipNumber;
        }

        public int getSendPlusNumber() {
            return sendPlusNumber;
        }

        public int getJcc_normal_number() {
            return jcc_normal_number;
        }

        public int getJcc_send_number() {
            return jcc_send_number;
        }

        public int getLdys_normal_number() {
            return ldys_normal_number;
        }

        public int getLdys_send_number() {
            return ldys_send_number;
        }

        public int getHbNumber() {
            return hbNumber;
        }

        public int getSendHbNumber() {
            return sendHbNumber;
        }
    }
}
