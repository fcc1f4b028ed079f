/*
 * Mutable holder of a merchant's basic data: identity and type, contact and legal person details
 * with an ID card number and dates, a password, the region and street address, coordinates and a
 * longTime flag. Unlike the response beans, it does not extend BaseResponseBean, and every field
 * has both a getter and a setter, so code builds and edits it step by step. Each setter stores its
 * argument unchanged, with no null, empty or format check, so any validation must happen before a
 * value is set.
 */
package com.dalbenex.cloudleader.bean;

public class StoreDataBasic {

    private String merchant_id;
    private String merchant_type;
    private String merchant_name;
    private String user_wx;
    private String contact_name;
    private String legal_name;
    private String contact_mobile;
    /**
     * The password sits in a plain String field like the rest, so it stays readable through
     * getPassword for the object's lifetime.
     */
    private String password;
    private String legal_id_card_no;
    private String legal_id_card_start;
    /**
     * legal_id_card_start and legal_id_card_end are Strings, so no date format is enforced here,
     * and comparing them needs parsing.
     */
    private String legal_id_card_end;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * lat and lng are Strings, so convert them before any numeric use, and expect null when they
     * were never set.
     */
    private String lat;
    private String lng;
    /**
     * A primitive boolean, so it starts false and cannot represent an unset state the way the null
     * String fields can.
     */
    private boolean longTime;

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(String merchant_type) {
        this.merchant_type = merchant_type;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getUser_wx() {
        return user_wx;
    }

    public void setUser_wx(String user_wx) {
        this.user_wx = user_wx;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getLegal_name() {
        return legal_name;
    }

    public void setLegal_name(String legal_name) {
        this.legal_name = legal_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLegal_id_card_no() {
        return legal_id_card_no;
    }

    public void setLegal_id_card_no(String legal_id_card_no) {
        this.legal_id_card_no = legal_id_card_no;
    }

    public String getLegal_id_card_start() {
        return legal_id_card_start;
    }

    public void setLegal_id_card_start(String legal_id_card_start) {
        this.legal_id_card_start = legal_id_card_start;
    }

    public String getLegal_id_card_end() {
        return legal_id_card_end;
    }

    public void setLegal_id_card_end(String legal_id_card_end) {
        this.legal_id_card_end = legal_id_card_end;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * The boolean getter uses the is prefix, so bean-style property access sees the property as
     * longTime.
     */
    public boolean isLongTime() {
        return longTime;
    }

    public void setLongTime(boolean longTime) {
        this.longTime = longTime;
    }
}
