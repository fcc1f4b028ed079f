package com.dalbenex.cloudleader.bean;

import java.io.Serializable;

/**
 * What every server answer carries: code ("200" on success) and msg.
 */
public class BaseResponseBean implements Serializable {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
