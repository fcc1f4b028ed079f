package com.dalbenex.cloudleader.bean;

public class StoreStatisticsBean extends BaseResponseBean {

}
