/*
 * Mutable holder of string values for a store's picture slots plus terminal_type, read and written
 * one field at a time through its getters and setters. It has no logic, validation or defaults:
 * every field starts null and keeps whatever string was last set, an empty one included.
 */
package com.dalbenex.cloudleader.bean;

/**
 * Field names stay in snake_case, so if the bean is serialised by field name, as Gson does, each
 * key is spelled exactly like its field and renaming a field changes its key.
 */
public class StoreDataBean {

    /**
     * collect_pic_two and collect_pic are separate fields; setting one never touches the other.
     */
    private String collect_pic_two;
    private String door_pic;
    private String inside_pic;
    private String cashier_desk_pic;
    private String license_pic;
    private String bank_card_front_pic;
    /**
     * The front, back and hand-held ID card values are three unrelated strings; nothing checks
     * that all three are set together.
     */
    private String legal_id_card_front_pic;
    private String legal_id_card_back_pic;
    private String legal_id_card_hand_pic;
    /**
     * The non_leg_* fields are plain values like the legal_* ones; nothing here makes either group
     * required or makes the two groups exclusive.
     */
    private String non_leg_settle_auth_pic;
    private String non_leg_idcard_front_pic;
    private String non_leg_idcard_back_pic;
    /**
     * terminal_type has a getter but no setter, so code can only read it; it stays null unless the
     * field is assigned reflectively, as a field-based deserialiser does.
     */
    private String terminal_type;
    private String collect_pic;
    private String merchant_register_pic;

    public String getCollect_pic_two() {
        return collect_pic_two;
    }

    public void setCollect_pic_two(String collect_pic_two) {
        this.collect_pic_two = collect_pic_two;
    }

    public String getDoor_pic() {
        return door_pic;
    }

    public void setDoor_pic(String door_pic) {
        this.door_pic = door_pic;
    }

    public String getInside_pic() {
        return inside_pic;
    }

    public void setInside_pic(String inside_pic) {
        this.inside_pic = inside_pic;
    }

    public String getCashier_desk_pic() {
        return cashier_desk_pic;
    }

    public void setCashier_desk_pic(String cashier_desk_pic) {
        this.cashier_desk_pic = cashier_desk_pic;
    }

    public String getLicense_pic() {
        return license_pic;
    }

    public void setLicense_pic(String license_pic) {
        this.license_pic = license_pic;
    }

    public String getBank_card_front_pic() {
        return bank_card_front_pic;
    }

    public void setBank_card_front_pic(String bank_card_front_pic) {
        this.bank_card_front_pic = bank_card_front_pic;
    }

    public String getLegal_id_card_front_pic() {
        return legal_id_card_front_pic;
    }

    public void setLegal_id_card_front_pic(String legal_id_card_front_pic) {
        this.legal_id_card_front_pic = legal_id_card_front_pic;
    }

    public String getLegal_id_card_back_pic() {
        return legal_id_card_back_pic;
    }

    public void setLegal_id_card_back_pic(String legal_id_card_back_pic) {
        this.legal_id_card_back_pic = legal_id_card_back_pic;
    }

    public String getLegal_id_card_hand_pic() {
        return legal_id_card_hand_pic;
    }

    public void setLegal_id_card_hand_pic(String legal_id_card_hand_pic) {
        this.legal_id_card_hand_pic = legal_id_card_hand_pic;
    }

    public String getNon_leg_settle_auth_pic() {
        return non_leg_settle_auth_pic;
    }

    public void setNon_leg_settle_auth_pic(String non_leg_settle_auth_pic) {
        this.non_leg_settle_auth_pic = non_leg_settle_auth_pic;
    }

    public String getNon_leg_idcard_front_pic() {
        return non_leg_idcard_front_pic;
    }

    public void setNon_leg_idcard_front_pic(String non_leg_idcard_front_pic) {
        this.non_leg_idcard_front_pic = non_leg_idcard_front_pic;
    }

    public String getNon_leg_idcard_back_pic() {
        return non_leg_idcard_back_pic;
    }

    public void setNon_leg_idcard_back_pic(String non_leg_idcard_back_pic) {
        this.non_leg_idcard_back_pic = non_leg_idcard_back_pic;
    }

    public String getTerminal_type() {
        return terminal_type;
    }

    public String getCollect_pic() {
        return collect_pic;
    }

    public void setCollect_pic(String collect_pic) {
        this.collect_pic = collect_pic;
    }

    public String getMerchant_register_pic() {
        return merchant_register_pic;
    }

    public void setMerchant_register_pic(String merchant_register_pic) {
        this.merchant_register_pic = merchant_register_pic;
    }
}
