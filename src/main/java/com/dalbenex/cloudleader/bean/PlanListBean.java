/*
 * Read-only model of a list of plans: data is a List of DataBean directly, not wrapped in an
 * itemList object, so getData returns the entries themselves. Each entry pairs card and bank
 * fields with the plan dates and the amount, amount_completed and amount_todo values, all held as
 * Strings.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class PlanListBean extends BaseResponseBean {

    /**
     * Null when the response omitted data, so an empty list and a missing one need separate
     * checks.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String delete_time;
        /**
         * repayment_status is an int, so an omitted value reads as 0.
         */
        private int repayment_status;
        private String id;
        private String card_no;
        private String start_date;
        private String end_date;
        private String amount;
        private String bank_name;
        private String bank_image;
        private String real_name;
        private String amount_completed;
        private String amount_todo;

        public String getDelete_time() {
            return delete_time;
        }

        public int getRepayment_status() {
            return repayment_status;
        }

        public String getId() {
            return id;
        }

        public String getCard_no() {
            return card_no;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getAmount() {
            return amount;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_image() {
            return bank_image;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getAmount_completed() {
            return amount_completed;
        }

        public String getAmount_todo() {
            return amount_todo;
        }
    }
}
