/*
 * Server answer whose data block holds one plan_id string, kept as text; getData is null if the
 * block is missing.
 */
package com.dalbenex.cloudleader.bean;

public class ConsumePlanBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String plan_id;

        public String getPlan_id() {
            return plan_id;
        }
    }
}
