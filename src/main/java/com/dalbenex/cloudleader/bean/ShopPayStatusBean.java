package com.dalbenex.cloudleader.bean;

public class ShopPayStatusBean extends BaseResponseBean {

}
