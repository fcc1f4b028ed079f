/*
 * Server answer whose data block holds a level and an end_date, both kept as strings with no
 * parsing or date checks here.
 */
package com.dalbenex.cloudleader.bean;

public class AgentLevelBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String end_date;
        private String level;

        public String getEnd_date() {
            return end_date;
        }

        public String getLevel() {
            return level;
        }
    }
}
