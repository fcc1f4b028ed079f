/*
 * Response type whose data holds a money total kept as text and an integer schedule, each read
 * only through a getter.
 */
package com.dalbenex.cloudleader.bean;

public class DeviceVipTradeBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String all_money;
        /**
         * Defaults to 0 when absent, so a missing value reads as zero.
         */
        private int schedule;

        public String getAll_money() {
            return all_money;
        }

        public int getSchedule() {
            return schedule;
        }
    }
}
