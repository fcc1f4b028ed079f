/*
 * Response type for store counts by category: all, new, high and normal quality, silent, checking,
 * not passed, and waiting for an income profile.
 */
package com.dalbenex.cloudleader.bean;

public class StoreStatisticsBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Every count is a string, so it can be shown directly but must be parsed before
         * arithmetic; adding two counts as strings gives "3" + "4" = "34".
         */
        private String all_store_count;
        private String new_store_count;
        private String high_quality_store_count;
        private String normal_quality_store_count;
        private String silent_store_count;
        private String checking_store_count;
        private String un_pass_store_count;
        /**
         * Nothing checks that the category counts add up to all_store_count.
         */
        private String waiting_for_income_profile_count;

        public String getAll_store_count() {
            return all_store_count;
        }

        public String getNew_store_count() {
            return new_store_count;
        }

        public String getHigh_quality_store_count() {
            return high_quality_store_count;
        }

        public String getNormal_quality_store_count() {
            return normal_quality_store_count;
        }

        public String getSilent_store_count() {
            return silent_store_count;
        }

        public String getChecking_store_count() {
            return checking_store_count;
        }

        public String getUn_pass_store_count() {
            return un_pass_store_count;
        }

        public String getWaiting_for_income_profile_count() {
            return waiting_for_income_profile_count;
        }
    }
}
