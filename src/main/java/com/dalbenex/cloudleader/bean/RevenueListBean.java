/*
 * Declares a DataBean of name, type and money Strings with getters and setters, so code can fill
 * entries itself; the outer class has no field of that type.
 */
package com.dalbenex.cloudleader.bean;

public class RevenueListBean extends BaseResponseBean {


    public static class DataBean {

        private String name;
        private String type;
        private String money;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
