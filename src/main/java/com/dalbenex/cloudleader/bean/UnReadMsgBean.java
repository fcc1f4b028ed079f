/*
 * Response type holding two int unread counters, per_unread and sys_unread; each reads 0 when its
 * key is absent.
 */
package com.dalbenex.cloudleader.bean;

public class UnReadMsgBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int per_unread;
        private int sys_unread;

        public int getPer_unread() {
            return per_unread;
        }

        public int getSys_unread() {
            return sys_unread;
        }
    }
}
