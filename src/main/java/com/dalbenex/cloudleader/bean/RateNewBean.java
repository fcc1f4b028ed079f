/*
 * List of rate rules, each a DataBean pairing an int rule_type with a String rate; data is the
 * List itself, and the setters let code build or change entries after reading.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class RateNewBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int rule_type;
        private String rate;

        public int getRule_type() {
            return rule_type;
        }

        public void setRule_type(int rule_type) {
            this.rule_type = rule_type;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
