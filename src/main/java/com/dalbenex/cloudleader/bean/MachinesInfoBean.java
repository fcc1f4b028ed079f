/*
 * Holds a device details response: the fields inherited from BaseResponseBean plus one nested
 * DataBean for a single device record. That record covers its bindings to an agent, an OEM and a
 * member, its enable state, the grant states of three bonuses, and its rates. A caller reads
 * getData() and then the getters it needs; nothing here parses, validates or derives any value.
 * Rates and the fee are Strings, so any arithmetic needs the caller to parse them and to handle
 * null or non-numeric text.
 */
package com.dalbenex.cloudleader.bean;

public class MachinesInfoBean extends BaseResponseBean {

    /**
     * Null until setData runs; check it before reading device fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * String fields read null and int fields read 0 until set, so an unset status and a status of
     * 0 cannot be told apart.
     */
    public static class DataBean {

        private int id;
        /**
         * A String identifier separate from the int id above. The two are set separately and
         * nothing ties them together.
         */
        private String no;
        /**
         * The agent binding is spread across separate fields: an int id and String OEM number, OEM
         * name, agent name and mobile. Each is set on its own, so changing the bound agent means
         * updating every one of them.
         */
        private int bind_agent_id;
        private String bind_oem_no;
        private String bind_oem_name;
        private String bind_agent_name;
        private String bind_agent_mobile;
        /**
         * The member binding fields are all Strings and read null when unset.
         */
        private String mem_no;
        private String mem_name;
        private String mem_phone;
        private String use_agent;
        /**
         * Both the time and the date of member binding are Strings, unlike the bonus grant times
         * below, which are ints.
         */
        private String bind_mem_time;
        private String bind_mem_date;
        private String enable_up_date;
        /**
         * Int codes with no enforced range. The code shown assigns no meaning to particular
         * values.
         */
        private int type;
        /**
         * A fee held as a String; parse it before use. For "0.60", new java.math.BigDecimal gives
         * exactly 0.60, while Double.parseDouble gives a binary approximation.
         */
        private String store_order_fee;
        private int use_status;
        private int rate_type;
        private int is_send;
        private int enable_status;
        private String enable_time;
        private String enable_date;
        /**
         * Each order bonus grant has a String date, an int time and an int status. The target
         * bonus has a date and a status but no time field.
         */
        private String order_bonuses_one_grant_date;
        private int order_bonuses_one_grant_time;
        private int order_bonuses_one_grant_status;
        private String order_bonuses_two_grant_date;
        private int order_bonuses_two_grant_time;
        private int order_bonuses_two_grant_status;
        private String target_bonuses_grant_date;
        private int target_bonuses_grant_status;
        /**
         * Rates are Strings and may be null. A caller must handle null, which new BigDecimal
         * rejects with NullPointerException, and malformed text, which it rejects with
         * NumberFormatException.
         */
        private String high_rate;
        private String normal_rate;
        private String low_rate;
        private String remark;
        /**
         * These are Strings here, while ItemListDTO keeps create_time and delete_time as ints, so
         * values from the two cannot be compared without conversion.
         */
        private String create_time;
        private String delete_time;
        /**
         * An int flag with no enforced range. The compre_rate below is another String rate that
         * needs parsing like the others.
         */
        private int is_vip;
        private String compre_rate;

        /**
         * The accessors below do not follow field order; each one only returns or stores its own
         * field.
         */
        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getRate_type() {
            return rate_type;
        }

        public void setRate_type(int rate_type) {
            this.rate_type = rate_type;
        }

        public String getCompre_rate() {
            return compre_rate;
        }

        /**
         * Accepts any String, including null or non-numeric text, without checking.
         */
        public void setCompre_rate(String compre_rate) {
            this.compre_rate = compre_rate;
        }

        public String getMem_no() {
            return mem_no;
        }

        public void setMem_no(String mem_no) {
            this.mem_no = mem_no;
        }

        public String getMem_name() {
            return mem_name;
        }

        public void setMem_name(String mem_name) {
            this.mem_name = mem_name;
        }

        public String getMem_phone() {
            return mem_phone;
        }

        public void setMem_phone(String mem_phone) {
            this.mem_phone = mem_phone;
        }

        public String getBind_mem_time() {
            return bind_mem_time;
        }

        public void setBind_mem_time(String bind_mem_time) {
            this.bind_mem_time = bind_mem_time;
        }

        public String getBind_mem_date() {
            return bind_mem_date;
        }

        public void setBind_mem_date(String bind_mem_date) {
            this.bind_mem_date = bind_mem_date;
        }

        public String getEnable_up_date() {
            return enable_up_date;
        }

        public void setEnable_up_date(String enable_up_date) {
            this.enable_up_date = enable_up_date;
        }

        public String getUse_agent() {
            return use_agent;
        }

        public void setUse_agent(String use_agent) {
            this.use_agent = use_agent;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBind_oem_no() {
            return bind_oem_no;
        }

        public void setBind_oem_no(String bind_oem_no) {
            this.bind_oem_no = bind_oem_no;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public int getBind_agent_id() {
            return bind_agent_id;
        }

        public void setBind_agent_id(int bind_agent_id) {
            this.bind_agent_id = bind_agent_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getStore_order_fee() {
            return store_order_fee;
        }

        public void setStore_order_fee(String store_order_fee) {
            this.store_order_fee = store_order_fee;
        }

        public int getUse_status() {
            return use_status;
        }

        public void setUse_status(int use_status) {
            this.use_status = use_status;
        }

        public int getIs_send() {
            return is_send;
        }

        public void setIs_send(int is_send) {
            this.is_send = is_send;
        }

        public int getEnable_status() {
            return enable_status;
        }

        public void setEnable_status(int enable_status) {
            this.enable_status = enable_status;
        }

        public String getEnable_time() {
            return enable_time;
        }

        public void setEnable_time(String enable_time) {
            this.enable_time = enable_time;
        }

        public String getEnable_date() {
            return enable_date;
        }

        public void setEnable_date(String enable_date) {
            this.enable_date = enable_date;
        }

        /**
         * The grant date, time and status of each bonus are separate setters, and nothing keeps
         * them consistent with one another.
         */
        public String getOrder_bonuses_one_grant_date() {
            return order_bonuses_one_grant_date;
        }

        public void setOrder_bonuses_one_grant_date(String order_bonuses_one_grant_date) {
            this.order_bonuses_one_grant_date = order_bonuses_one_grant_date;
        }

        public int getOrder_bonuses_one_grant_time() {
            return order_bonuses_one_grant_time;
        }

        public void setOrder_bonuses_one_grant_time(int order_bonuses_one_grant_time) {
            this.order_bonuses_one_grant_time = order_bonuses_one_grant_time;
        }

        public int getOrder_bonuses_one_grant_status() {
            return order_bonuses_one_grant_status;
        }

        public void setOrder_bonuses_one_grant_status(int order_bonuses_one_grant_status) {
            this.order_bonuses_one_grant_status = order_bonuses_one_grant_status;
        }

        public String getOrder_bonuses_two_grant_date() {
            return order_bonuses_two_grant_date;
        }

        public void setOrder_bonuses_two_grant_date(String order_bonuses_two_grant_date) {
            this.order_bonuses_two_grant_date = order_bonuses_two_grant_date;
        }

        public int getOrder_bonuses_two_grant_time() {
            return order_bonuses_two_grant_time;
        }

        public void setOrder_bonuses_two_grant_time(int order_bonuses_two_grant_time) {
            this.order_bonuses_two_grant_time = order_bonuses_two_grant_time;
        }

        public int getOrder_bonuses_two_grant_status() {
            return order_bonuses_two_grant_status;
        }

        public void setOrder_bonuses_two_grant_status(int order_bonuses_two_grant_status) {
            this.order_bonuses_two_grant_status = order_bonuses_two_grant_status;
        }

        public String getTarget_bonuses_grant_date() {
            return target_bonuses_grant_date;
        }

        public void setTarget_bonuses_grant_date(String target_bonuses_grant_date) {
            this.target_bonuses_grant_date = target_bonuses_grant_date;
        }

        public int getTarget_bonuses_grant_status() {
            return target_bonuses_grant_status;
        }

        public void setTarget_bonuses_grant_status(int target_bonuses_grant_status) {
            this.target_bonuses_grant_status = target_bonuses_grant_status;
        }

        /**
         * Returned as raw text; no numeric form is cached or derived.
         */
        public String getHigh_rate() {
            return high_rate;
        }

        public void setHigh_rate(String high_rate) {
            this.high_rate = high_rate;
        }

        public String getNormal_rate() {
            return normal_rate;
        }

        public void setNormal_rate(String normal_rate) {
            this.normal_rate = normal_rate;
        }

        public String getLow_rate() {
            return low_rate;
        }

        public void setLow_rate(String low_rate) {
            this.low_rate = low_rate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getDelete_time() {
            return delete_time;
        }

        public void setDelete_time(String delete_time) {
            this.delete_time = delete_time;
        }

        public String getBind_oem_name() {
            return bind_oem_name;
        }

        public void setBind_oem_name(String bind_oem_name) {
            this.bind_oem_name = bind_oem_name;
        }

        public String getBind_agent_name() {
            return bind_agent_name;
        }

        public void setBind_agent_name(String bind_agent_name) {
            this.bind_agent_name = bind_agent_name;
        }

        public String getBind_agent_mobile() {
            return bind_agent_mobile;
        }

        /**
         * Stored as given, with no format check on the mobile value.
         */
        public void setBind_agent_mobile(String bind_agent_mobile) {
            this.bind_agent_mobile = bind_agent_mobile;
        }
    }
}
