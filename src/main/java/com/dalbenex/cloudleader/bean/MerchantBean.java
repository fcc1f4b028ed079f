package com.dalbenex.cloudleader.bean;

public class MerchantBean extends BaseResponseBean {


    public static class DataBean {


        public static class ItemListBean {

            private String name;
            private String agent_name;
            private String merchant_mobile;
            private String id;

            public String getName() {
                return name;
            }

            public String getAgent_name() {
                return agent_name;
            }

            public String getMerchant_mobile() {
                return merchant_mobile;
            }

            public String getId() {
                return id;
            }
        }
    }
}
