/*
 * Server answer whose data block holds five integer counts: child_un_use, child_use, not_child,
 * child_disable and enable_child_count.
 */
package com.dalbenex.cloudleader.bean;

public class DeviceUnifyReceivedNewBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each is a plain int returned unchanged; an absent count reads as 0, and nothing here
         * sums them or checks them against each other.
         */
        private int child_un_use;
        private int child_use;
        private int not_child;
        private int child_disable;
        private int enable_child_count;

        public int getChild_un_use() {
            return child_un_use;
        }

        public int getChild_use() {
            return child_use;
        }

        public int getNot_child() {
            return not_child;
        }

        public int getChild_disable() {
            return child_disable;
        }

        public int getEnable_child_count() {
            return enable_child_count;
        }
    }
}
