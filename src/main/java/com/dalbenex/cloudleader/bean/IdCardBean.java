/*
 * Response type whose data pairs a success flag with a num string.
 */
package com.dalbenex.cloudleader.bean;

public class IdCardBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * False by default, so an absent flag reads as failure.
         */
        private boolean success;
        private String num;

        public boolean isSuccess() {
            return success;
        }

        public String getNum() {
            return num;
        }
    }
}
