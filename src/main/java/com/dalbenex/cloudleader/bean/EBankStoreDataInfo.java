/*
 * Mutable holder for settlement bank details: bank and branch with the branch's province and city,
 * a unionpay value, the holder's name, mobile and ID number, the card number and a picture of the
 * card front. Each field has a getter and a setter, and the class extends nothing.
 */
package com.dalbenex.cloudleader.bean;

public class EBankStoreDataInfo {

    private String bank;
    private String branch;
    private String branch_province;
    private String branch_city;
    /**
     * Kept as an opaque string; nothing here checks its length or format.
     */
    private String unionpay;
    private String holder;
    private String holder_mobile;
    private String holder_id_card_no;
    /**
     * The card number is a String, so leading zeros and long runs of digits survive that an int or
     * long could lose or overflow.
     */
    private String bank_card_no;
    /**
     * Holds a reference to a picture, stored and returned as given, just like the picture fields
     * of EBankStoreDataBean.
     */
    private String bank_card_front_pic;

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getBranch_province() {
        return branch_province;
    }

    public void setBranch_province(String branch_province) {
        this.branch_province = branch_province;
    }

    public String getBranch_city() {
        return branch_city;
    }

    public void setBranch_city(String branch_city) {
        this.branch_city = branch_city;
    }

    public String getUnionpay() {
        return unionpay;
    }

    public void setUnionpay(String unionpay) {
        this.unionpay = unionpay;
    }

    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public String getHolder_mobile() {
        return holder_mobile;
    }

    public void setHolder_mobile(String holder_mobile) {
        this.holder_mobile = holder_mobile;
    }

    public String getHolder_id_card_no() {
        return holder_id_card_no;
    }

    public void setHolder_id_card_no(String holder_id_card_no) {
        this.holder_id_card_no = holder_id_card_no;
    }

    public String getBank_card_no() {
        return bank_card_no;
    }

    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }

    public String getBank_card_front_pic() {
        return bank_card_front_pic;
    }

    public void setBank_card_front_pic(String bank_card_front_pic) {
        this.bank_card_front_pic = bank_card_front_pic;
    }
}
