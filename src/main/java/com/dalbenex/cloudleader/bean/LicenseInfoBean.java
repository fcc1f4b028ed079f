/*
 * Response type whose data holds a success flag and licence details as text: reg_num, name,
 * address, establish_date and valid_period.
 */
package com.dalbenex.cloudleader.bean;

public class LicenseInfoBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Defaults to false, so check it before reading the other fields, which stay null when
         * absent.
         */
        private boolean success;
        private String reg_num;
        private String name;
        private String address;
        private String establish_date;
        /**
         * A single string, not split into start and end like the separate licence dates in
         * EBankStoreDataBasic.
         */
        private String valid_period;

        public boolean isSuccess() {
            return success;
        }

        public String getReg_num() {
            return reg_num;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getEstablish_date() {
            return establish_date;
        }

        public String getValid_period() {
            return valid_period;
        }
    }
}
