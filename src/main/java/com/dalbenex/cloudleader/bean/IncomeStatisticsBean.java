/*
 * Holds an income statistics response: the fields inherited from BaseResponseBean plus one nested
 * DataBean of amounts by category. A caller reads getData() and then the category getter it needs.
 * Nothing here sums, rounds or checks the amounts, so any total or display formatting is left to
 * the caller. Each DataBean field has a plain getter and setter pair and no other behavior.
 */
package com.dalbenex.cloudleader.bean;

public class IncomeStatisticsBean extends BaseResponseBean {

    /**
     * Stays null until setData runs, so a caller must check it before reading any amount.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * A flat holder of amounts. A new instance reads 0.0 for each double and 0 for the int field,
     * so an absent value and a real zero look the same to a caller.
     */
    public static class DataBean {

        /**
         * The amounts are doubles, so sums of many values can carry binary rounding error: 0.1 +
         * 0.2 gives 0.30000000000000004. Round before display or an equality test.
         */
        private double agency_withdrawal;
        private double bonus;
        private double recommend_reward;
        private double order_two_reward;
        private double gift_reward;
        /**
         * The only int field in DataBean, so it cannot hold a fraction. The code shown gives no
         * meaning to particular values of it.
         */
        private int team_leader_status;

        /**
         * The hb_ fields are stored independently. hb_money is not derived from the other hb_
         * values, so changing one does not update the others.
         */
        private double hb_money;
        private double hb_operation_bonuses;
        private double hb_yy_shipment_type;
        private double hb_jg_shipment_type;
        private double hb_sim;
        private double hb_op_sim;

        /**
         * Like the blocks around it, this is stored as given and not folded into any other field.
         */
        private double maker_bonuses;

        /**
         * None of the remaining amounts is computed from another. A caller that keeps its own
         * total must recompute that total after changing any one of them.
         */
        private double one_device_reward;
        private double two_device_reward;
        private double vip_device_reward;
        private double five_reward;
        private double yun_reward;
        private double team_reward;
        private double target_bonuses;
        private double order_bonuses_two;
        private double order_bonuses_one;
        private double device_enable;
        private double develop_fund;
        private double director_bonuses;
        private double manage_fund;
        private double level_money;
        private double share_money;

        /**
         * Returns the stored value directly, or 0.0 if the setter never ran.
         */
        public double getAgency_withdrawal() {
            return agency_withdrawal;
        }

        /**
         * Setters accept any double, including negatives, NaN and infinities, without checking.
         */
        public void setAgency_withdrawal(double agency_withdrawal) {
            this.agency_withdrawal = agency_withdrawal;
        }

        public double getBonus() {
            return bonus;
        }

        public void setBonus(double bonus) {
            this.bonus = bonus;
        }

        public double getRecommend_reward() {
            return recommend_reward;
        }

        public void setRecommend_reward(double recommend_reward) {
            this.recommend_reward = recommend_reward;
        }

        public double getOrder_two_reward() {
            return order_two_reward;
        }

        public void setOrder_two_reward(double order_two_reward) {
            this.order_two_reward = order_two_reward;
        }

        public double getGift_reward() {
            return gift_reward;
        }

        public void setGift_reward(double gift_reward) {
            this.gift_reward = gift_reward;
        }

        public int getTeam_leader_status() {
            return team_leader_status;
        }

        /**
         * Accepts any int; no range is enforced.
         */
        public void setTeam_leader_status(int team_leader_status) {
            this.team_leader_status = team_leader_status;
        }

        /**
         * Returns the stored value as is; no hb_ total is derived on read.
         */
        public double getHb_money() {
            return hb_money;
        }

        public void setHb_money(double hb_money) {
            this.hb_money = hb_money;
        }

        public double getHb_operation_bonuses() {
            return hb_operation_bonuses;
        }

        public void setHb_operation_bonuses(double hb_operation_bonuses) {
            this.hb_operation_bonuses = hb_operation_bonuses;
        }


        public double getHb_yy_shipment_type() {
            return hb_yy_shipment_type;
        }

        public void setHb_yy_shipment_type(double hb_yy_shipment_type) {
            this.hb_yy_shipment_type = hb_yy_shipment_type;
        }

        public double getHb_jg_shipment_type() {
            return hb_jg_shipment_type;
        }

        public void setHb_jg_shipment_type(double hb_jg_shipment_type) {
            this.hb_jg_shipment_type = hb_jg_shipment_type;
        }

        public double getHb_sim() {
            return hb_sim;
        }

        public void setHb_sim(double hb_sim) {
            this.hb_sim = hb_sim;
        }

        public double getHb_op_sim() {
            return hb_op_sim;
        }

        public void setHb_op_sim(double hb_op_sim) {
            this.hb_op_sim = hb_op_sim;
        }

        public double getMaker_bonuses() {
            return maker_bonuses;
        }

        public void setMaker_bonuses(double maker_bonuses) {
            this.maker_bonuses = maker_bonuses;
        }


        /**
         * The reward getters that follow each return only their own field, with no cross-field
         * logic.
         */
        public double getOne_device_reward() {
            return one_device_reward;
        }

        public void setOne_device_reward(double one_device_reward) {
            this.one_device_reward = one_device_reward;
        }

        public double getTwo_device_reward() {
            return two_device_reward;
        }

        public void setTwo_device_reward(double two_device_reward) {
            this.two_device_reward = two_device_reward;
        }

        public double getVip_device_reward() {
            return vip_device_reward;
        }

        public void setVip_device_reward(double vip_device_reward) {
            this.vip_device_reward = vip_device_reward;
        }

        public double getFive_reward() {
            return five_reward;
        }

        public void setFive_reward(double five_reward) {
            this.five_reward = five_reward;
        }

        public double getYun_reward() {
            return yun_reward;
        }

        public void setYun_reward(double yun_reward) {
            this.yun_reward = yun_reward;
        }

        public double getTeam_reward() {
            return team_reward;
        }

        public void setTeam_reward(double team_reward) {
            this.team_reward = team_reward;
        }

        public double getTarget_bonuses() {
            return target_bonuses;
        }

        public void setTarget_bonuses(double target_bonuses) {
            this.target_bonuses = target_bonuses;
        }

        public double getOrder_bonuses_two() {
            return order_bonuses_two;
        }

        public void setOrder_bonuses_two(double order_bonuses_two) {
            this.order_bonuses_two = order_bonuses_two;
        }

        public double getOrder_bonuses_one() {
            return order_bonuses_one;
        }

        public void setOrder_bonuses_one(double order_bonuses_one) {
            this.order_bonuses_one = order_bonuses_one;
        }

        public double getDevice_enable() {
            return device_enable;
        }

        public void setDevice_enable(double device_enable) {
            this.device_enable = device_enable;
        }

        public double getDevelop_fund() {
            return develop_fund;
        }

        public void setDevelop_fund(double develop_fund) {
            this.develop_fund = develop_fund;
        }

        public double getDirector_bonuses() {
            return director_bonuses;
        }

        public void setDirector_bonuses(double director_bonuses) {
            this.director_bonuses = director_bonuses;
        }

        public double getManage_fund() {
            return manage_fund;
        }

        public void setManage_fund(double manage_fund) {
            this.manage_fund = manage_fund;
        }

        public double getLevel_money() {
            return level_money;
        }

        public void setLevel_money(double level_money) {
            this.level_money = level_money;
        }

        public double getShare_money() {
            return share_money;
        }

        /**
         * The last setter, like the others, overwrites the previous value with no merge or
         * accumulation.
         */
        public void setShare_money(double share_money) {
            this.share_money = share_money;
        }
    }
}
