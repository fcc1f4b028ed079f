/*
 * Read-only statistics snapshot: data holds counts and sums such as new_order_sum,
 * new_agent_count, device_activation_num and new_device_trade_sum. Every value is a String, so
 * callers parse each one and treat null as absent.
 */
package com.dalbenex.cloudleader.bean;

public class StatisticsBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String new_order_sum;
        private String new_agent_count;
        private String new_order_count;
        private String device_activation_num;
        /**
         * new_agent_count_today and new_agent_count are separate values, and nothing here derives
         * one from the other.
         */
        private String new_agent_count_today;
        private String standard_count;
        private String new_device_trade_sum;

        public String getNew_order_sum() {
            return new_order_sum;
        }

        public String getNew_agent_count() {
            return new_agent_count;
        }

        public String getNew_order_count() {
            return new_order_count;
        }

        public String getDevice_activation_num() {
            return device_activation_num;
        }

        public String getNew_agent_count_today() {
            return new_agent_count_today;
        }

        public String getStandard_count() {
            return standard_count;
        }

        public String getNew_device_trade_sum() {
            return new_device_trade_sum;
        }
    }
}
