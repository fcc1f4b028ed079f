package com.dalbenex.cloudleader.bean;

public class ShopOrderDetailsBean extends BaseResponseBean {

}
