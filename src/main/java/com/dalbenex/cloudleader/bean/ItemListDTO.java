/*
 * Holds a response made of money records: the fields inherited from BaseResponseBean plus a
 * DataBean that carries a TotalBean summary and a list of itemList rows. A caller reads getData(),
 * then getTotal() for the summary count and getLists() for the rows. Nothing here links the two:
 * money_count is stored as given and is never recomputed from the list, so the summary and the
 * rows can disagree.
 */
package com.dalbenex.cloudleader.bean;

import java.util.List;

public class ItemListDTO extends BaseResponseBean {

    /**
     * Null until setData runs; check it before calling getTotal or getLists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until setTotal runs, whether or not the list has been set.
         */
        private TotalBean total;


        /**
         * The field has the same spelling as the nested class itemList, and the element type here
         * is that nested class.
         */
        private List<itemList> itemList;


        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        /**
         * The accessor names say Lists while the field is itemList. Tools that derive property
         * names from getters therefore see a property called lists, not itemList. Returns the
         * stored reference itself, or null if nothing was set.
         */
        public List<itemList> getLists() {
            return itemList;
        }

        /**
         * Stores the caller's list reference without copying it, so later changes the caller makes
         * to that list show up here. Passing null clears it.
         */
        public void setLists(List<itemList> list) {
            itemList = list;
        }


        /**
         * One money record. The fields keep their snake_case spelling, and each accessor uses that
         * spelling with the first letter raised.
         */
        public static class itemList {

            private int id;
            private String oem_no;
            private int agent_id;
            private String agent_name;
            /**
             * Held as an int, so it cannot represent a fractional amount, unlike the double
             * amounts in IncomeStatisticsBean.
             */
            private int money;
            private int money_type;
            private int is_settle;
            private int relation_type;
            private String relation_no;
            private String remark;
            private String sn_no;
            private int is_consume;
            private int check_status;
            private int manage_id;
            private int check_time;
            /**
             * Date and time come in pairs: the *_date fields are Strings and the *_time fields are
             * ints. Nothing here keeps the two halves of a pair consistent.
             */
            private String pay_date;
            private int pay_time;
            private String create_date;
            private int create_time;
            /**
             * Has an int time but no matching date field, unlike pay and create.
             */
            private int delete_time;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOem_no() {
                return oem_no;
            }

            public void setOem_no(String oem_no) {
                this.oem_no = oem_no;
            }

            public int getAgent_id() {
                return agent_id;
            }

            public void setAgent_id(int agent_id) {
                this.agent_id = agent_id;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public int getMoney_type() {
                return money_type;
            }

            public void setMoney_type(int money_type) {
                this.money_type = money_type;
            }

            public int getIs_settle() {
                return is_settle;
            }

            public void setIs_settle(int is_settle) {
                this.is_settle = is_settle;
            }

            public int getRelation_type() {
                return relation_type;
            }

            public void setRelation_type(int relation_type) {
                this.relation_type = relation_type;
            }

            public String getRelation_no() {
                return relation_no;
            }

            public void setRelation_no(String relation_no) {
                this.relation_no = relation_no;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSn_no() {
                return sn_no;
            }

            public void setSn_no(String sn_no) {
                this.sn_no = sn_no;
            }

            public int getIs_consume() {
                return is_consume;
            }

            public void setIs_consume(int is_consume) {
                this.is_consume = is_consume;
            }

            public int getCheck_status() {
                return check_status;
            }

            public void setCheck_status(int check_status) {
                this.check_status = check_status;
            }

            public int getManage_id() {
                return manage_id;
            }

            public void setManage_id(int manage_id) {
                this.manage_id = manage_id;
            }

            public int getCheck_time() {
                return check_time;
            }

            public void setCheck_time(int check_time) {
                this.check_time = check_time;
            }

            public String getPay_date() {
                return pay_date;
            }

            public void setPay_date(String pay_date) {
                this.pay_date = pay_date;
            }

            public int getPay_time() {
                return pay_time;
            }

            public void setPay_time(int pay_time) {
                this.pay_time = pay_time;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public int getCreate_time() {
                return create_time;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public int getDelete_time() {
                return delete_time;
            }

            public void setDelete_time(int delete_time) {
                this.delete_time = delete_time;
            }

            /**
             * Returns null when no name was set, while the int fields of this row read 0.
             */
            public String getAgent_name() {
                return agent_name;
            }

            public void setAgent_name(String agent_name) {
                this.agent_name = agent_name;
            }
        }

        public static class TotalBean {

            /**
             * Stored as given and not computed from the rows, so it may differ from the list size
             * or from the sum of the money values.
             */
            private int money_count;

            public int getMoney_count() {
                return money_count;
            }

            /**
             * An int, so it has the same whole-number limit as money in the rows.
             */
            public void setMoney_count(int money_count) {
                this.money_count = money_count;
            }
        }
    }

}
