/*
 * Server answer whose data is a list of entries, each a no string plus two task blocks; each task
 * block holds a remark and a list of rows of an md string and an integer status.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class ComplianceProgressBean extends BaseResponseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String no;
        /**
         * Either task block may be absent and then reads as null.
         */
        private TaskTwo taskOne; // same shape as taskTwo
        private TaskTwo taskTwo;

        public String getNo() {
            return no;
        }

        public TaskTwo getTaskOne() {
            return taskOne;
        }

        public TaskTwo getTaskTwo() {
            return taskTwo;
        }

        public static class TaskTwo {

            private List<Lists> list;
            private String remark;

            public List<Lists> getList() {
                return list;
            }

            public String getRemark() {
                return remark;
            }

            /**
             * Row type of a task's list; its status is an int and reads as 0 when absent.
             */
            public static class Lists {

                private String md;
                private int status;

                public String getMd() {
                    return md;
                }

                public int getStatus() {
                    return status;
                }
            }
        }
    }
}
