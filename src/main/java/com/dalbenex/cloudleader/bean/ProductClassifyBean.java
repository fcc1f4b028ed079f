/*
 * Read-only list of classification entries, each with type, name and pic_info Strings; data is the
 * List itself, so getData returns null when the list is absent.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class ProductClassifyBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String type;
        private String name;
        private String pic_info;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getPic_info() {
            return pic_info;
        }
    }
}
