/*
 * Declares the asynchronous shop requests: goods listing and detail, order creation, listing,
 * detail and confirmation, cart show, add, edit and delete, and machine binding. Each method takes
 * its inputs plus a DataCallBack and returns nothing, so a caller gets results only through that
 * callback, typed by the bean its response parses into.
 */
package com.dalbenex.cloudleader.shop.model;

import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.CreateOrderBean;
import com.dalbenex.cloudleader.bean.ShopBindBean;
import com.dalbenex.cloudleader.bean.ShopCartListBean;
import com.dalbenex.cloudleader.bean.ShopDetailsBean;
import com.dalbenex.cloudleader.bean.ShopListBean;
import com.dalbenex.cloudleader.bean.ShopOrderDetailsBean;
import com.dalbenex.cloudleader.bean.ShopOrderListBean;

import java.util.List;

public interface IShopModel {

    /**
     * page picks which page of goods to fetch; the page size is not a parameter and is set by the
     * implementation.
     */
    void requestIntegralGoods(int page, DataCallBack<ShopListBean> dataCallBack);

    void requestIntegralBindIndex(DataCallBack<ShopBindBean> dataCallBack);

    /**
     * mListData is the full item list for the order, sent in a single request.
     */
    void requestIntegralGoodsCreate(String addressId, List<ShopListBean.DataBean.ItemListBean> mListData, DataCallBack<CreateOrderBean> dataCallBack);

    public void requestMyOrderData(int page, String status, DataCallBack<ShopOrderListBean> dataCallBack);

    void requestOrderShow(String orderId, DataCallBack<ShopOrderDetailsBean> dataCallBack);

    void requestIntegralGoodsShow(String goodsId, DataCallBack<ShopDetailsBean> dataCallBack);

    void requestStoreSign(String orderId, DataCallBack<BaseResponseBean> dataCallBack);

    void requestBindingMachines(String name, String mobile, String deviceNo, DataCallBack<BaseResponseBean> dataCallBack);

    void requestIntegralShopCartShow(DataCallBack<ShopCartListBean> dataCallBack);

    void requestIntegralShopCartAdd(String goodsId, String num, DataCallBack<BaseResponseBean> dataCallBack);

    void requestIntegralShopCartEdit(String goodsId, String num, DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * All goods_ids go out together in one request, so removing several cart items is one call.
     */
    void requestIntegralShopCartDelete(List<String> goods_ids, DataCallBack<BaseResponseBean> dataCallBack);
}
