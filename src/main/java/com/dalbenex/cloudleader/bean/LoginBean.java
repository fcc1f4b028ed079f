/*
 * Response type whose data carries one token string; getData returns null until data is filled, so
 * check it before calling getToken.
 */
package com.dalbenex.cloudleader.bean;

public class LoginBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
