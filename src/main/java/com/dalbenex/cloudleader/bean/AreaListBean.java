package com.dalbenex.cloudleader.bean;

public class AreaListBean extends BaseResponseBean {

}
