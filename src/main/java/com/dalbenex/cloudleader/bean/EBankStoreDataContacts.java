/*
 * Mutable holder for a store's contact person and legal-representative ID details, plus a password
 * string and an ID validity period. All getters come first and all setters after; each field has
 * one of each, and nothing validates the values or links one to another.
 */
package com.dalbenex.cloudleader.bean;

public class EBankStoreDataContacts {

    private String contact_name;
    private String contact_mobile;
    private String legal_id_card_no;
    private String legal_id_card_front_pic;
    private String legal_id_card_back_pic;
    /**
     * Held and returned exactly as set, with no transformation.
     */
    private String password;
    /**
     * The ID start and end dates are strings, with no format check and no ordering check between
     * them.
     */
    private String legal_id_card_start;
    /**
     * Independent of legal_id_card_end: setting the flag leaves the end date as it was, so readers
     * must decide which of the two applies.
     */
    private boolean longTime;
    private String legal_id_card_end;

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getLegal_id_card_no() {
        return legal_id_card_no;
    }

    public String getLegal_id_card_front_pic() {
        return legal_id_card_front_pic;
    }

    public String getLegal_id_card_back_pic() {
        return legal_id_card_back_pic;
    }

    public String getPassword() {
        return password;
    }

    public String getLegal_id_card_start() {
        return legal_id_card_start;
    }

    public boolean isLongTime() {
        return longTime;
    }

    public String getLegal_id_card_end() {
        return legal_id_card_end;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public void setLegal_id_card_no(String legal_id_card_no) {
        this.legal_id_card_no = legal_id_card_no;
    }

    public void setLegal_id_card_front_pic(String legal_id_card_front_pic) {
        this.legal_id_card_front_pic = legal_id_card_front_pic;
    }

    public void setLegal_id_card_back_pic(String legal_id_card_back_pic) {
        this.legal_id_card_back_pic = legal_id_card_back_pic;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLegal_id_card_start(String legal_id_card_start) {
        this.legal_id_card_start = legal_id_card_start;
    }

    public void setLongTime(boolean longTime) {
        this.longTime = longTime;
    }

    public void setLegal_id_card_end(String legal_id_card_end) {
        this.legal_id_card_end = legal_id_card_end;
    }
}
