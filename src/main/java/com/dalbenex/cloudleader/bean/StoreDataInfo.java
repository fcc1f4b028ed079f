/*
 * Mutable holder for a store's settlement account, holder identity, rate and classification
 * fields, all strings read and written through plain accessors with no checks.
 */
package com.dalbenex.cloudleader.bean;

public class StoreDataInfo {

    private String branch;
    /**
     * bank_card_no, holder_id_card_no and holder_mobile are strings rather than numbers, so
     * leading zeros and letters survive unchanged and length is never checked.
     */
    private String bank_card_no;
    private String account_type;
    private String holder;
    private String settle_account_type;
    /**
     * rate is text too: callers must parse it themselves, and an empty or non-numeric value is
     * stored as given.
     */
    private String rate;
    /**
     * legal_flag, account_type and settle_account_type are free strings; no set of allowed values
     * is enforced here.
     */
    private String legal_flag;
    private String holder_mobile;
    private String holder_id_card_no;
    private String shop_type;
    /**
     * shop_type, settle_to and industry_id are likewise unchecked strings.
     */
    private String settle_to;
    private String industry_id;

    public String getBranch() {
        return branch;
    }

    public String getBank_card_no() {
        return bank_card_no;
    }

    public String getAccount_type() {
        return account_type;
    }

    public String getHolder() {
        return holder;
    }

    public String getSettle_account_type() {
        return settle_account_type;
    }

    public String getRate() {
        return rate;
    }

    public String getLegal_flag() {
        return legal_flag;
    }

    public String getHolder_mobile() {
        return holder_mobile;
    }

    public String getHolder_id_card_no() {
        return holder_id_card_no;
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

    /**
     * Setters follow all the getters; each one simply overwrites its field, and passing null
     * clears it.
     */
    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public void setSettle_account_type(String settle_account_type) {
        this.settle_account_type = settle_account_type;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setLegal_flag(String legal_flag) {
        this.legal_flag = legal_flag;
    }

    public void setHolder_mobile(String holder_mobile) {
        this.holder_mobile = holder_mobile;
    }

    public void setHolder_id_card_no(String holder_id_card_no) {
        this.holder_id_card_no = holder_id_card_no;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public void setSettle_to(String settle_to) {
        this.settle_to = settle_to;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
    }
}
