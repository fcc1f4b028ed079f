/*
 * Server answer whose data is a list of area entries, each an integer code paired with a name;
 * with no data field the list is null.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class AreaListBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
