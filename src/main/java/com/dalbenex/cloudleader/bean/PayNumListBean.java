/*
 * Describes a list entry of num, money and create_time, all Strings with getters only, while the
 * outer class holds no field of these nested types.
 */
package com.dalbenex.cloudleader.bean;

public class PayNumListBean extends BaseResponseBean {


    public static class DataBean {


        public static class ItemListBean {

            private String num;
            private String money;
            private String create_time;

            public String getNum() {
                return num;
            }

            public String getMoney() {
                return money;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
