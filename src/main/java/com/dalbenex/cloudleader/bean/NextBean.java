/*
 * Response type whose data holds an integer device_enable and four doubles: order_bonuses_one,
 * order_bonuses_two, team_reward and order_two_reward.
 */
package com.dalbenex.cloudleader.bean;

public class NextBean extends BaseResponseBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * An int flag rather than a boolean, and it defaults to 0 when absent.
         */
        private int device_enable;
        /**
         * Each double defaults to 0.0 when absent, so a missing value reads as zero.
         */
        private double order_bonuses_one;
        private double order_bonuses_two;
        private double team_reward;
        private double order_two_reward;

        public int getDevice_enable() {
            return device_enable;
        }

        public double getOrder_bonuses_one() {
            return order_bonuses_one;
        }

        public double getOrder_bonuses_two() {
            return order_bonuses_two;
        }

        public double getTeam_reward() {
            return team_reward;
        }

        public double getOrder_two_reward() {
            return order_two_reward;
        }
    }
}
