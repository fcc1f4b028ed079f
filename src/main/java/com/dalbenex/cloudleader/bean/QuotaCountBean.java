package com.dalbenex.cloudleader.bean;

public class QuotaCountBean extends BaseResponseBean {

}
