/*
 * Response type whose data is a bare list of code and text pairs, rather than an object that wraps
 * a list.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class EBankIndustryListBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String code;
        private String text;

        public String getCode() {
            return code;
        }

        public String getText() {
            return text;
        }
    }
}
