package com.dalbenex.cloudleader.bean;

public class QueryOrderBean extends BaseResponseBean {

}
