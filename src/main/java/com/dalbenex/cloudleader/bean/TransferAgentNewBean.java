/*
 * Response type whose data is a list of entries, each with a string id, a name and an int
 * total_count; total_count reads 0 when its key is absent.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class TransferAgentNewBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private int total_count;
        private String name;

        public String getId() {
            return id;
        }

        public int getTotal_count() {
            return total_count;
        }

        public String getName() {
            return name;
        }
    }
}
