/*
 * Response type whose data holds one double, can_money, read through a getter; it reads 0.0 when
 * never set.
 */
package com.dalbenex.cloudleader.bean;

public class HongBYuEBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private double can_money;

        public double getCan_money() {
            return can_money;
        }
    }
}
