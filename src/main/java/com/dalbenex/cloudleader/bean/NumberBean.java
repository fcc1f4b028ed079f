package com.dalbenex.cloudleader.bean;

public class NumberBean extends BaseResponseBean {

}
