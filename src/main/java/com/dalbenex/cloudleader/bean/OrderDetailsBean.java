package com.dalbenex.cloudleader.bean;

public class OrderDetailsBean extends BaseResponseBean {

}
