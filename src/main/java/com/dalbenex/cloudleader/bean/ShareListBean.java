package com.dalbenex.cloudleader.bean;

public class ShareListBean extends BaseResponseBean {

}
