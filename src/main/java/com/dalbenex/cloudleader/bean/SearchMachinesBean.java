/*
 * List of search results, each a Serializable DataBean with a String no and bind_agent_name; data
 * is the List itself and may be null.
 */
package com.dalbenex.cloudleader.bean;

import java.io.Serializable;
import java.util.List;

public class SearchMachinesBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String no;
        private String bind_agent_name;

        public String getNo() {
            return no;
        }

        public String getBind_agent_name() {
            return bind_agent_name;
        }
    }
}
