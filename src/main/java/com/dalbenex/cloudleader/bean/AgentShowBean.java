/*
 * Server answer whose data block holds a name, a mobile and four integer limits; AgentRankListBean
 * reuses DataBean as its row type.
 */
package com.dalbenex.cloudleader.bean;

public class AgentShowBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String mobile;
        /**
         * The four limits are plain ints, so an absent value reads as 0 rather than null.
         */
        private int withdraw_limit;
        private int login_limit;
        private int income_limit;
        private int invite_limit;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public int getWithdraw_limit() {
            return withdraw_limit;
        }

        public int getLogin_limit() {
            return login_limit;
        }

        public int getIncome_limit() {
            return income_limit;
        }

        public int getInvite_limit() {
            return invite_limit;
        }
    }
}
