package com.dalbenex.cloudleader.bean;

public class AgentRankListBean extends BaseResponseBean {

}
