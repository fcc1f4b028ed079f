package com.dalbenex.cloudleader.bean;

public class ShareDetailsBean extends BaseResponseBean {

}
