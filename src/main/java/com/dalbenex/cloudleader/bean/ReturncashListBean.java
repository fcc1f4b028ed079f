/*
 * Declares a nested ShareMoneyDetailBean with one String share_money getter, while the outer
 * classes hold no field of these types.
 */
package com.dalbenex.cloudleader.bean;

public class ReturncashListBean extends BaseResponseBean {


    public static class DataBean {


        public static class ShareMoneyDetailBean {

            private String share_money;

            public String getShare_money() {
                return share_money;
            }
        }
    }
}
