/*
 * Server answer type with a nested row shape, ItemListBean, of three strings: name, agent_name and
 * contact_mobile.
 */
package com.dalbenex.cloudleader.bean;

public class ActiveListBean extends BaseResponseBean {


    /**
     * Holds no fields of its own, so it carries no list of ItemListBean rows.
     */
    public static class DataBean {


        public static class ItemListBean {

            private String name;
            private String agent_name;
            private String contact_mobile;

            public String getName() {
                return name;
            }

            public String getAgent_name() {
                return agent_name;
            }

            public String getContact_mobile() {
                return contact_mobile;
            }
        }
    }
}
