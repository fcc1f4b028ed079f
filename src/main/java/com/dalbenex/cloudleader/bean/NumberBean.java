/*
 * Response type whose data holds a single int num, which is 0 when absent.
 */
package com.dalbenex.cloudleader.bean;

public class NumberBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int num;

        public int getNum() {
            return num;
        }
    }
}
