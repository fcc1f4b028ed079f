/*
 * Its data type belongs to ShareIntoListBean, so edits there also reshape this response.
 */
package com.dalbenex.cloudleader.bean;

/**
 * 分红发放记录，与分红列表同形
 */
public class ShareListBean extends BaseResponseBean {

    private ShareIntoListBean.DataBean data;

    public ShareIntoListBean.DataBean getData() {
        return data;
    }
}
