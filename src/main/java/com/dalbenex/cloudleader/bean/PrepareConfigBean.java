package com.dalbenex.cloudleader.bean;

public class PrepareConfigBean extends BaseResponseBean {


    public static class DataBean {

    }
}
