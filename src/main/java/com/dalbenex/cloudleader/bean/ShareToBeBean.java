/*
 * Carries share_bonus_count and share_bonus_count_today as Strings inside data; both need parsing
 * for arithmetic and read null when omitted.
 */
package com.dalbenex.cloudleader.bean;

public class ShareToBeBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String share_bonus_count;
        private String share_bonus_count_today;

        public String getShare_bonus_count() {
            return share_bonus_count;
        }

        public String getShare_bonus_count_today() {
            return share_bonus_count_today;
        }
    }
}
