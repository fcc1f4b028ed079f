/*
 * Uses ShopListBean's ItemListBean as data, so one item's detail shares the shape of a list entry.
 */
package com.dalbenex.cloudleader.bean;

public class ShopDetailsBean extends BaseResponseBean {

    private ShopListBean.DataBean.ItemListBean data;

    public ShopListBean.DataBean.ItemListBean getData() {
        return data;
    }
}
