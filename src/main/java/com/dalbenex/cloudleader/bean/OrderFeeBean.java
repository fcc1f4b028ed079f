/*
 * Response type whose data holds four doubles: total, today, yesterday and month.
 */
package com.dalbenex.cloudleader.bean;

public class OrderFeeBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * No relation among the four values is enforced here, so total need not equal any sum of
         * the others.
         */
        private double total;
        private double today;
        private double yesterday;
        private double month;

        public double getTotal() {
            return total;
        }

        public double getToday() {
            return today;
        }

        public double getYesterday() {
            return yesterday;
        }

        public double getMonth() {
            return month;
        }
    }
}
