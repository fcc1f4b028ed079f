package com.dalbenex.cloudleader.bean;

public class WXPayDataBean extends BaseResponseBean {

}
