package com.dalbenex.cloudleader.bean;

public class FirmMsgBean extends BaseResponseBean {

}
