package com.dalbenex.cloudleader.bean;

public class EBankStoreDataContacts {

    private String contact_name;
    private String contact_mobile;
    private String legal_id_card_no;
    private String legal_id_card_front_pic;
    private String legal_id_card_back_pic;
    private String password;
    private String legal_id_card_start;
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
}
