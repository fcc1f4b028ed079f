package com.dalbenex.cloudleader.bean;

public class VersionBean extends BaseResponseBean {

}
