/*
 * Server answer whose data block holds a success flag plus card_num and bank_name strings.
 */
package com.dalbenex.cloudleader.bean;

public class BankCardBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The flag sits inside data, apart from the inherited code; an absent value reads as
         * false.
         */
        private boolean success;
        private String card_num;
        private String bank_name;

        public boolean isSuccess() {
            return success;
        }

        public String getCard_num() {
            return card_num;
        }

        public String getBank_name() {
            return bank_name;
        }
    }
}
