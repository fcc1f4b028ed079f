package com.dalbenex.cloudleader.bean;

public class IndustryListBean extends BaseResponseBean {

}
