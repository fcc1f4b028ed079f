/*
 * Response type for a user profile: identity, status flags and counters as ints, and balances and
 * settlement details mostly as strings.
 */
package com.dalbenex.cloudleader.bean;

public class UserInfoBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * DataBean is read-only except for setName, which makes name the one field that code can
     * change after loading.
     */
    public static class DataBean {

        private String name;
        private String mobile;
        /**
         * The int fields (maker, hb_operation_type, star_count, agency, team_leader_status, id,
         * depth and the hb counts) default to 0, so a missing key and a real 0 look the same.
         */
        private int maker;
        private int hb_operation_type;
        private int star_count;
        private int agency;
        private int team_leader_status;
        private int id;
        private String integral_balance;
        private String settle_name;
        private String settle_mobile;
        private String settle_id_card;
        private String settle_card_no;
        private String alipay_user_id;
        private int depth;
        /**
         * Withdrawable amounts are strings that keep the exact text of the value, so parse them
         * before comparing.
         */
        private String can_withdrawal_money;
        private String fx_can_withdrawal_money;
        private int hb_can_count;
        private int hb_have_count;
        /**
         * hb_device_no_money and hb_total_money are floats, unlike the string amounts, so they
         * carry binary rounding: 0.1f prints as 0.1 but is stored as about 0.100000001.
         */
        private float hb_device_no_money;
        private float hb_total_money;
        /**
         * invite_url and lucky_number are plain strings returned as stored.
         */
        private String invite_url;
        private String lucky_number;

        public String getName() {
            return name;
        }

        /**
         * Replaces only this object's name; no other field changes.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public int getMaker() {
            return maker;
        }

        public int getHb_operation_type() {
            return hb_operation_type;
        }

        public int getStar_count() {
            return star_count;
        }

        public int getAgency() {
            return agency;
        }

        public int getTeam_leader_status() {
            return team_leader_status;
        }

        public int getId() {
            return id;
        }

        public String getIntegral_balance() {
            return integral_balance;
        }

        public String getSettle_name() {
            return settle_name;
        }

        public String getSettle_mobile() {
            return settle_mobile;
        }

        public String getSettle_id_card() {
            return settle_id_card;
        }

        public String getSettle_card_no() {
            return settle_card_no;
        }

        public String getAlipay_user_id() {
            return alipay_user_id;
        }

        public int getDepth() {
            return depth;
        }

        public String getCan_withdrawal_money() {
            return can_withdrawal_money;
        }

        public String getFx_can_withdrawal_money() {
            return fx_can_withdrawal_money;
        }

        public int getHb_can_count() {
            return hb_can_count;
        }

        public int getHb_have_count() {
            return hb_have_count;
        }

        public float getHb_device_no_money() {
            return hb_device_no_money;
        }

        public float getHb_total_money() {
            return hb_total_money;
        }

        public String getInvite_url() {
            return invite_url;
        }

        public String getLucky_number() {
            return lucky_number;
        }
    }
}
