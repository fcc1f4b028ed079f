package com.dalbenex.cloudleader.bean;

public class StoreHuaBeiRateBean extends BaseResponseBean {

}
