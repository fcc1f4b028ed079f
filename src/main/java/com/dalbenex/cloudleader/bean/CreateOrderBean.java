/*
 * Server answer whose data block carries only the id string of the created order; getData is null
 * without the block.
 */
package com.dalbenex.cloudleader.bean;

public class CreateOrderBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
