package com.dalbenex.cloudleader.bean;

public class ExchangeDetailsBean extends BaseResponseBean {

}
