package com.dalbenex.cloudleader.bean;

public class BranchBrankListBean extends BaseResponseBean {

}
