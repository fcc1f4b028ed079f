/*
 * Reuses ShareIntoListBean.DataBean as its data, so changes there change this response too.
 */
package com.dalbenex.cloudleader.bean;

/**
 * 一次分红发放的明细，与分红列表同形
 */
public class ShareDetailsBean extends BaseResponseBean {

    private ShareIntoListBean.DataBean data;

    public ShareIntoListBean.DataBean getData() {
        return data;
    }
}
