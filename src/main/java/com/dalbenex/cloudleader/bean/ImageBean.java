/*
 * Response type whose data holds a single url string, null until filled.
 */
package com.dalbenex.cloudleader.bean;

public class ImageBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
