/*
 * Implements the shop requests on the shared RetrofitHelper instance; every one is a POST to a
 * path under index.php/agent with a HashMap of form fields. Each response arrives in an anonymous
 * ResponseObserver whose onSuccessful hands only the bean to the callback and drops the server
 * message. The class holds no fields, so no state is shared between calls. List inputs are turned
 * into one JSON string with Gson before they are put in the form.
 */
package com.dalbenex.cloudleader.shop.model;

import com.google.gson.Gson;
import com.dalbenex.cloudleader.appconst.MethodType;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.CreateOrderBean;
import com.dalbenex.cloudleader.bean.ShopBindBean;
import com.dalbenex.cloudleader.bean.ShopCartListBean;
import com.dalbenex.cloudleader.bean.ShopDetailsBean;
import com.dalbenex.cloudleader.bean.ShopListBean;
import com.dalbenex.cloudleader.bean.ShopOrderDetailsBean;
import com.dalbenex.cloudleader.bean.ShopOrderListBean;
import com.dalbenex.cloudleader.retorfit_manager.ResponseObserver;
import com.dalbenex.cloudleader.retorfit_manager.RetrofitHelper;
import com.dalbenex.cloudleader.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each method builds a form map, posts it to one server path and hands the parsed bean to the
 * callback. On failure the server message is toasted; only the paged lists also call onFailed, so
 * their screens can step their page back. Other callers must not wait on it to clear a loading
 * state or re-enable a button.
 */
public class ShopModelImpl implements IShopModel {

    /**
     * Fetches one page of goods; page is sent as given, so the page numbering is whatever the
     * server uses.
     */
    @Override
    public void requestIntegralGoods(int page, DataCallBack<ShopListBean> dataCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // The page size is fixed at 50 here and cannot be changed through the interface.
        params.put("limit", 50);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/IntegralGoods/index", params, new ResponseObserver<ShopListBean>() {
            @Override
            public void onSuccessful(ShopListBean shopListBean, String msg) {
                dataCallBack.onSuccessful(shopListBean);
            }

            @Override
            public void onFailure(ShopListBean shopListBean, String msg, String code) {
                // onFailed runs before the toast, passing the server's message and code through
                // unchanged.
                dataCallBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestIntegralBindIndex(DataCallBack<ShopBindBean> dataCallBack) {
        // The map is empty but is still passed, so this request sends no form fields of its own.
        HashMap<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Integral/indexV2", params, new ResponseObserver<ShopBindBean>() {
            @Override
            public void onSuccessful(ShopBindBean shopBindBean, String msg) {
                dataCallBack.onSuccessful(shopBindBean);
            }

            @Override
            public void onFailure(ShopBindBean shopBindBean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestIntegralGoodsCreate(String addressId, List<ShopListBean.DataBean.ItemListBean> mListData, DataCallBack<CreateOrderBean> dataCallBack) {
        // addressId goes in as given; nothing here checks it for null or empty.
        Map<String, Object> params = new HashMap<>();
        params.put("address_id", addressId);
        // The whole list becomes one JSON string in goods_list, so every field Gson serialises
        // from ItemListBean is sent, not just ids and counts; an empty list is sent as "[]".
        params.put("goods_list", new Gson().toJson(mListData));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/IntegralOrder/create", params, new ResponseObserver<CreateOrderBean>() {
            @Override
            public void onSuccessful(CreateOrderBean createOrderBean, String msg) {
                dataCallBack.onSuccessful(createOrderBean);
            }

            @Override
            public void onFailure(CreateOrderBean createOrderBean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestMyOrderData(int page, String status, DataCallBack<ShopOrderListBean> dataCallBack) {
        // Order pages hold 10 items, unlike the 50 used for goods.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", 10);
        // status is passed through as a string; the filter values are defined by the server.
        params.put("status", status);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/IntegralOrder/index", params, new ResponseObserver<ShopOrderListBean>() {
            @Override
            public void onSuccessful(ShopOrderListBean shopOrderListBean, String msg) {
                dataCallBack.onSuccessful(shopOrderListBean);
            }

            @Override
            public void onFailure(ShopOrderListBean shopOrderListBean, String msg, String code) {
                dataCallBack.onFailed(msg, code);
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestOrderShow(String orderId, DataCallBack<ShopOrderDetailsBean> dataCallBack) {
        // Fetches one order's details by order_id.
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/IntegralOrder/detail", params, new ResponseObserver<ShopOrderDetailsBean>() {
            @Override
            public void onSuccessful(ShopOrderDetailsBean shopOrderDetailsBean, String msg) {
                dataCallBack.onSuccessful(shopOrderDetailsBean);
            }

            @Override
            public void onFailure(ShopOrderDetailsBean shopOrderDetailsBean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestIntegralGoodsShow(String goodsId, DataCallBack<ShopDetailsBean> dataCallBack) {
        // Fetches one goods item's details by goods_id.
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/IntegralGoods/show", params, new ResponseObserver<ShopDetailsBean>() {
            @Override
            public void onSuccessful(ShopDetailsBean shopDetailsBean, String msg) {
                dataCallBack.onSuccessful(shopDetailsBean);
            }

            @Override
            public void onFailure(ShopDetailsBean shopDetailsBean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestStoreSign(String orderId, DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> params = new HashMap<>();
        // The confirm path takes only the order id, and success returns a BaseResponseBean with no
        // order data.
        params.put("order_id", orderId);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/IntegralOrder/confirm", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean, String msg) {
                dataCallBack.onSuccessful(baseResponseBean);
            }

            @Override
            public void onFailure(BaseResponseBean baseResponseBean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestBindingMachines(String name, String mobile, String deviceNo, DataCallBack<BaseResponseBean> dataCallBack) {
        // name, mobile and deviceNo are sent as given under name, mobile and device_no, with no
        // format check here.
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("device_no", deviceNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/Integral/bind", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean, String msg) {
                dataCallBack.onSuccessful(baseResponseBean);
            }

            @Override
            public void onFailure(BaseResponseBean baseResponseBean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestIntegralShopCartShow(DataCallBack<ShopCartListBean> dataCallBack) {
        // Like the bind index request, the cart show request sends an empty form.
        HashMap<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/IntegralShopCart/show", params, new ResponseObserver<ShopCartListBean>() {
            @Override
            public void onSuccessful(ShopCartListBean shopCartListBean, String msg) {
                dataCallBack.onSuccessful(shopCartListBean);
            }

            @Override
            public void onFailure(ShopCartListBean shopCartListBean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestIntegralShopCartAdd(String goodsId, String num, DataCallBack<BaseResponseBean> dataCallBack) {
        // Add and edit send the same two fields and differ only in the server path they post to.
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        // num is a String put under goods_amount, so it reaches the server exactly as the caller
        // formatted it.
        params.put("goods_amount", num);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/IntegralShopCart/add", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean, String msg) {
                dataCallBack.onSuccessful(baseResponseBean);
            }

            @Override
            public void onFailure(BaseResponseBean baseResponseBean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestIntegralShopCartEdit(String goodsId, String num, DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        // goods_amount here is the new quantity to set, posted to the edit path.
        params.put("goods_amount", num);
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/IntegralShopCart/edit", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean, String msg) {
                dataCallBack.onSuccessful(baseResponseBean);
            }

            @Override
            public void onFailure(BaseResponseBean baseResponseBean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestIntegralShopCartDelete(List<String> goods_ids, DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> params = new HashMap<>();
        // A list such as ["3","7"] is sent as the JSON text ["3","7"] under goods_list, the same
        // key order creation uses for its item list.
        params.put("goods_list", new Gson().toJson(goods_ids));
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/agent/IntegralShopCart/delete", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean, String msg) {
                dataCallBack.onSuccessful(baseResponseBean);
            }

            @Override
            public void onFailure(BaseResponseBean baseResponseBean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
