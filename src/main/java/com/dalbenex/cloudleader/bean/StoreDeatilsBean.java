/*
 * Response type for one store's full record: BaseResponseBean's common fields plus a data object
 * with the store's bank, holder, legal person, address, licence, picture, classification and rate
 * values. DataBean has getters only and nothing in it assigns its fields, so they hold what a
 * field-based deserialiser such as Gson writes, and otherwise stay null, or 0 for quick_income.
 * Many of its field names match those of StoreDataBean, StoreDataCompany and StoreDataInfo, whose
 * setters take the same string values.
 */
package com.dalbenex.cloudleader.bean;

public class StoreDeatilsBean extends BaseResponseBean {

    /**
     * data is null until filled, so callers should check getData before reading nested values.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Static, so instances need no enclosing StoreDeatilsBean.
     */
    public static class DataBean {

        private String bank_card_front_pic;
        private String bank;
        private String branch;
        /**
         * The bank branch location is split into branch_province and branch_city, separate from
         * the store's own province, city and area further down.
         */
        private String branch_province;
        private String branch_city;
        private String unionpay;
        private String holder;
        private String holder_mobile;
        private String holder_id_card_no;
        private String bank_card_no;
        /**
         * merchant_name, legal_name and contact_name are separate fields; nothing here derives one
         * from another.
         */
        private String merchant_name;
        private String user_wx;
        private String legal_name;
        private String contact_mobile;
        private String legal_id_card_no;
        /**
         * ID card and licence validity dates are strings, with end declared before start; field
         * order has no effect on name-based mapping, and no date format is checked.
         */
        private String legal_id_card_end;
        private String legal_id_card_start;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * lat and lng are strings: convert them before using them as coordinates, and expect null
         * when absent.
         */
        private String lat;
        private String lng;
        private String license_no;
        private String license_full_name;
        private String license_address;
        private String reg_capital;
        private String license_end;
        private String license_start;
        private String door_pic;
        private String inside_pic;
        private String cashier_desk_pic;
        private String legal_id_card_hand_pic;
        /**
         * store_no is the same field name that StoreListBean's rows carry.
         */
        private String store_no;
        private String mcc_code;
        private String license_pic;
        private String legal_id_card_front_pic;
        private String legal_id_card_back_pic;
        private String non_leg_settle_auth_pic;
        private String non_leg_idcard_front_pic;
        private String non_leg_idcard_back_pic;
        /**
         * quick_income is the one int field, so a missing value reads as 0 and looks the same as
         * an explicit 0.
         */
        private int quick_income;
        private String merchant_type;
        private String contact_name;
        private String shop_type;
        private String settle_to;
        private String industry_id;
        /**
         * rate, legal_flag, account_type and settle_account_type mirror StoreDataInfo's fields of
         * the same names and types.
         */
        private String rate;
        private String legal_flag;
        private String account_type;
        /**
         * Unlike StoreDataBean this object has no collect_pic, collect_pic_two,
         * merchant_register_pic or terminal_type, and unlike StoreDataCompany it has no longTime
         * flag, so those values cannot be copied from a detail response.
         */
        private String settle_account_type;

        /**
         * Getters return the stored references unchanged; nothing is trimmed, parsed or defaulted.
         */
        public String getBank_card_front_pic() {
            return bank_card_front_pic;
        }

        public String getBank() {
            return bank;
        }

        public String getBranch() {
            return branch;
        }

        public String getBranch_province() {
            return branch_province;
        }

        public String getBranch_city() {
            return branch_city;
        }

        public String getUnionpay() {
            return unionpay;
        }

        public String getHolder() {
            return holder;
        }

        public String getHolder_mobile() {
            return holder_mobile;
        }

        public String getHolder_id_card_no() {
            return holder_id_card_no;
        }

        public String getBank_card_no() {
            return bank_card_no;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getUser_wx() {
            return user_wx;
        }

        public String getLegal_name() {
            return legal_name;
        }

        public String getContact_mobile() {
            return contact_mobile;
        }

        public String getLegal_id_card_no() {
            return legal_id_card_no;
        }

        public String getLegal_id_card_end() {
            return legal_id_card_end;
        }

        public String getLegal_id_card_start() {
            return legal_id_card_start;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getLicense_no() {
            return license_no;
        }

        public String getLicense_full_name() {
            return license_full_name;
        }

        public String getLicense_address() {
            return license_address;
        }

        public String getReg_capital() {
            return reg_capital;
        }

        public String getLicense_end() {
            return license_end;
        }

        public String getLicense_start() {
            return license_start;
        }

        public String getDoor_pic() {
            return door_pic;
        }

        public String getInside_pic() {
            return inside_pic;
        }

        public String getCashier_desk_pic() {
            return cashier_desk_pic;
        }

        public String getLegal_id_card_hand_pic() {
            return legal_id_card_hand_pic;
        }

        public String getStore_no() {
            return store_no;
        }

        public String getMcc_code() {
            return mcc_code;
        }

        public String getLicense_pic() {
            return license_pic;
        }

        public String getLegal_id_card_front_pic() {
            return legal_id_card_front_pic;
        }

        public String getLegal_id_card_back_pic() {
            return legal_id_card_back_pic;
        }

        public String getNon_leg_settle_auth_pic() {
            return non_leg_settle_auth_pic;
        }

        public String getNon_leg_idcard_front_pic() {
            return non_leg_idcard_front_pic;
        }

        public String getNon_leg_idcard_back_pic() {
            return non_leg_idcard_back_pic;
        }

        public int getQuick_income() {
            return quick_income;
        }

        public String getMerchant_type() {
            return merchant_type;
        }

        public String getContact_name() {
            return contact_name;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getSettle_to() {
            return settle_to;
        }

        public String getIndustry_id() {
            return industry_id;
        }

        public String getRate() {
            return rate;
        }

        public String getLegal_flag() {
            return legal_flag;
        }

        public String getAccount_type() {
            return account_type;
        }

        public String getSettle_account_type() {
            return settle_account_type;
        }
    }
}
