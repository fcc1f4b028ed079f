/*
 * Mutable holder for a business licence's number, full name, address, validity dates and
 * registered capital, plus a longTime flag; no logic ties the fields together.
 */
package com.dalbenex.cloudleader.bean;

public class StoreDataCompany {

    private String license_no;
    private String license_full_name;
    private String license_address;
    /**
     * Dates and capital are plain strings, so no format is enforced and nothing checks that
     * license_start comes before license_end.
     */
    private String license_start;
    private String license_end;
    private String reg_capital;
    /**
     * longTime is a primitive boolean, so it starts false and can never be null; it is the only
     * camelCase field, so a name-based serialiser uses the key longTime.
     */
    private boolean longTime;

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

    public String getLicense_end() {
        return license_end;
    }

    public void setLicense_end(String license_end) {
        this.license_end = license_end;
    }

    public String getReg_capital() {
        return reg_capital;
    }

    public void setReg_capital(String reg_capital) {
        this.reg_capital = reg_capital;
    }

    public boolean isLongTime() {
        return longTime;
    }

    public void setLongTime(boolean longTime) {
        this.longTime = longTime;
    }
}
