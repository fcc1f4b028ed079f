/*
 * Server answer whose data is a list of banks, each a name and a code; code is a String here,
 * unlike the integer code of AreaListBean.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class BankListBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
