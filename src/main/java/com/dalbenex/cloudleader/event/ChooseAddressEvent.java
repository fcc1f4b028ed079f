/*
 * Carries one address item from the address list, set once in the constructor and read through its
 * getter, to whoever handles the selection.
 */
package com.dalbenex.cloudleader.event;

import com.dalbenex.cloudleader.bean.AddressListBean;

//选中的收货地址
public class ChooseAddressEvent {
    private AddressListBean.DataBean.ItemListBean itemListBean;

    public ChooseAddressEvent(AddressListBean.DataBean.ItemListBean itemListBean) {
        this.itemListBean = itemListBean;
    }

    public AddressListBean.DataBean.ItemListBean getItemListBean() {
        return itemListBean;
    }
}
