/*
 * Mutable holder for a merchant's basic details: type and category code, licence picture, number,
 * full name, address and validity dates, store name, province, city, area, street address and
 * coordinates. It extends nothing, and each field has a setter, so callers can fill it one field
 * at a time; all but merchant_id also have a getter.
 */
package com.dalbenex.cloudleader.bean;

public class EBankStoreDataBasic {

    /**
     * Every String field is null and longTime is false until its setter runs.
     */
    private String merchant_type;
    private String mcc_code;
    private String license_pic;
    private String license_no;
    private String license_full_name;
    private String license_address;
    /**
     * Licence dates are plain strings, with no format check and no ordering check between start
     * and end.
     */
    private String license_start;
    /**
     * This flag is set independently of license_end, and setting it to true leaves license_end
     * untouched, so both values travel together and readers decide which one applies.
     */
    private boolean longTime;
    private String license_end;
    private String merchant_name;
    private String province;
    private String address;
    /**
     * Coordinates are kept as strings, so no range or number-format check happens here, and any
     * text passes through unchanged.
     */
    private String lat;
    private String lng;
    private String city;
    private String area;
    private String merchant_id;

    public String getMerchant_type() {
        return merchant_type;
    }

    public void setMerchant_type(String merchant_type) {
        this.merchant_type = merchant_type;
    }

    public String getMcc_code() {
        return mcc_code;
    }

    public void setMcc_code(String mcc_code) {
        this.mcc_code = mcc_code;
    }

    public String getLicense_pic() {
        return license_pic;
    }

    public void setLicense_pic(String license_pic) {
        this.license_pic = license_pic;
    }

    public String getLicense_no() {
        return license_no;
    }

    public void setLicense_no(String license_no) {
        this.license_no = license_no;
    }

    public String getLicense_full_name() {
        return license_full_name;
    }

    public void setLicense_full_name(String license_full_name) {
        this.license_full_name = license_full_name;
    }

    public String getLicense_address() {
        return license_address;
    }

    public void setLicense_address(String license_address) {
        this.license_address = license_address;
    }

    public String getLicense_start() {
        return license_start;
    }

    public void setLicense_start(String license_start) {
        this.license_start = license_start;
    }

    /**
     * Uses the is prefix for a boolean, so bean-style naming still sees the property as longTime.
     */
    public boolean isLongTime() {
        return longTime;
    }

    public void setLongTime(boolean longTime) {
        this.longTime = longTime;
    }

    public String getLicense_end() {
        return license_end;
    }

    public void setLicense_end(String license_end) {
        this.license_end = license_end;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }
}
