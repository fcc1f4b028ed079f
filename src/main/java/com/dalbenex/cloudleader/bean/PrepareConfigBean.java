/*
 * Holds start_sn_no and end_sn_no as Strings in a DataBean whose setters let code build one as
 * well as read it; the outer class has no field of that type.
 */
package com.dalbenex.cloudleader.bean;

public class PrepareConfigBean extends BaseResponseBean {


    public static class DataBean {

        private String start_sn_no;
        private String end_sn_no;

        public String getStart_sn_no() {
            return start_sn_no;
        }

        public String getEnd_sn_no() {
            return end_sn_no;
        }

        public void setStart_sn_no(String start_sn_no) {
            this.start_sn_no = start_sn_no;
        }

        public void setEnd_sn_no(String end_sn_no) {
            this.end_sn_no = end_sn_no;
        }
    }
}
