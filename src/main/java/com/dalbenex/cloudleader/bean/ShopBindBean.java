/*
 * List of bound entries, each a DataBean with a member name and mobile, a no String, an
 * integral_bind_time and two int codes, type and is_vip. data is the List itself.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class ShopBindBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int type;
        private String mem_name;
        private String mem_mobile;
        /**
         * is_vip is an int rather than a boolean, so an omitted value reads 0.
         */
        private int is_vip;
        private String no;
        private String integral_bind_time;

        public int getType() {
            return type;
        }

        public String getMem_name() {
            return mem_name;
        }

        public String getMem_mobile() {
            return mem_mobile;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getNo() {
            return no;
        }

        public String getIntegral_bind_time() {
            return integral_bind_time;
        }
    }
}
