package com.dalbenex.cloudleader.bean;

public class StoreDataInfo {

    private String branch;
    private String bank_card_no;
    private String account_type;
    private String holder;
    private String settle_account_type;
    private String rate;
    private String legal_flag;
    private String holder_mobile;
    private String holder_id_card_no;
    private String shop_type;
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
}
