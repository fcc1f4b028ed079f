package com.dalbenex.cloudleader.bean;

import java.util.List;

public class PlanDetailsListBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DetailBean> detail;
        private String start_date;
        private String end_date;
        private String completed;
        private String todo;

        public List<DetailBean> getDetail() {
            return detail;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getCompleted() {
            return completed;
        }

        public String getTodo() {
            return todo;
        }

        public static class DetailBean {

            private String repayment_amount;
            private String date;
            private String consume_amount;
            /**
             * The per-day entries under this detail; they may be null, so guard before iterating.
             */
            private List<DailyBean> daily;
            private int repayment_status;
            /**
             * The id here is an int, while PlanListBean.DataBean uses a String id, so converting
             * between the two needs parsing.
             */
            private int id;

            public String getRepayment_amount() {
                return repayment_amount;
            }

            public String getDate() {
                return date;
            }

            public String getConsume_amount() {
                return consume_amount;
            }

            public List<DailyBean> getDaily() {
                return daily;
            }

            public int getRepayment_status() {
                return repayment_status;
            }

            public int getId() {
                return id;
            }

            public static class DailyBean {

                private String amount;
                private int status;
                private int id;

                public String getAmount() {
                    return amount;
                }

                public int getStatus() {
                    return status;
                }

                public int getId() {
                    return id;
                }
            }
        }
    }
}
