/*
 * Implements IMineModel by turning each call into a single POST through the RetrofitHelper
 * instance. Arguments, if any, are copied into a fresh HashMap under the server's field names and
 * sent to a fixed relative path, and an anonymous ResponseObserver typed to the expected bean
 * receives the outcome. On success every observer hands the parsed bean to the caller's
 * DataCallBack and drops the message string. On failure the methods fall into three groups: ten
 * only show the message as a short toast, requestFeedBack only calls onFailed, and the remaining
 * eight call onFailed and then toast. The class has no fields, so calls share no state here and
 * this class imposes no call order.
 */
package com.dalbenex.cloudleader.mine.model;

import com.dalbenex.cloudleader.appconst.MethodType;
import com.dalbenex.cloudleader.appconst.URLConst;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.AddressListBean;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.DirectorListBean;
import com.dalbenex.cloudleader.bean.ExchangeDetailsBean;
import com.dalbenex.cloudleader.bean.ExchangeListBean;
import com.dalbenex.cloudleader.bean.HongBYuEBean;
import com.dalbenex.cloudleader.bean.NextBean;
import com.dalbenex.cloudleader.bean.OrderDetailsBean;
import com.dalbenex.cloudleader.bean.OrderListBean;
import com.dalbenex.cloudleader.bean.ProductClassifyBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.retorfit_manager.ResponseObserver;
import com.dalbenex.cloudleader.retorfit_manager.RetrofitHelper;
import com.dalbenex.cloudleader.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * No method checks dataCallBack for null. A null callback throws a NullPointerException only when
 * the observer reaches a branch that uses it; for the toast-only methods that is the success
 * branch alone.
 */
public class MineModelImpl implements IMineModel {
    @Override
    public void requestMine(DataCallBack<UserInfoBean> dataCallBack) {
        // No fields are sent, so null is passed as the map; requestShopClass passes an empty map
        // instead, so the two cases rely on RetrofitHelper accepting both forms.
        RetrofitHelper.getInstance().request(MethodType.POST,
                "index.php/agent/Agent/me",null,new ResponseObserver<UserInfoBean>(){

                    @Override
                    public void onSuccessful(UserInfoBean userInfoBean, String msg) {
                        // Only the parsed bean reaches the caller; the server message that comes
                        // with a successful reply is discarded.
                        dataCallBack.onSuccessful(userInfoBean);
                    }

                    @Override
                    public void onFailure(UserInfoBean userInfoBean, String msg, String errCode) {
                        // Failure ends with a toast and dataCallBack.onFailed is never called, so
                        // a caller waiting on this request gets no signal that it finished.
                        ToastUtil.showShort(msg);
                    }
                });
    }

    @Override
    public void requestYuE(DataCallBack<HongBYuEBean> dataCallBack) {
        // Same shape as requestMine: no fields, a null map, and a bean of type HongBYuEBean on
        // success.
        RetrofitHelper.getInstance().request(MethodType.POST,
                "index.php/agent/HbJackpot/index",null,new ResponseObserver<HongBYuEBean>(){

                    @Override
                    public void onSuccessful(HongBYuEBean hongBYuEBean, String msg) {
                        dataCallBack.onSuccessful(hongBYuEBean);
                    }

                    @Override
                    public void onFailure(HongBYuEBean hongBYuEBean, String msg, String errCode) {
                        // As in requestMine, a failure only shows the message and leaves the
                        // caller's callback untouched.
                        ToastUtil.showShort(msg);
                    }
                });
    }

    @Override
    public void TONGJI(String start_date,String end_date,DataCallBack<NextBean> dataCallBack) {
        // The dates are sent exactly as the caller formatted them, with no check that either is
        // non-null or that start_date comes before end_date; HashMap accepts null values, so a
        // null date becomes a null entry.
        Map<String, Object> map = new HashMap<>();
        map.put("start_date", start_date);
        map.put("end_date", end_date);
        RetrofitHelper.getInstance().request(MethodType.POST,
                "index.php/agent/AgentMoneyLog/childMoneyStatistics",map,new ResponseObserver<NextBean>(){

                    @Override
                    public void onSuccessful(NextBean nextBean, String msg) {
                        dataCallBack.onSuccessful(nextBean);
                    }

                    @Override
                    public void onFailure(NextBean nextBean, String msg, String errCode) {
                        // Only a toast on failure, so a statistics view driven by this callback
                        // keeps whatever it showed before.
                        ToastUtil.showShort(msg);
                    }
                });
    }

    @Override
    public void requestFeedBack(String content,DataCallBack<BaseResponseBean> dataCallBack) {
        // The feedback text is sent unchecked; an empty or null content reaches the server as it
        // is, and any rejection comes back through onFailure.
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        RetrofitHelper.getInstance().request(MethodType.POST,
                "index.php/agent/Opinion/add",map,new ResponseObserver<BaseResponseBean>(){

                    @Override
                    public void onSuccessful(BaseResponseBean baseResponseBean, String msg) {
                        dataCallBack.onSuccessful(baseResponseBean);
                    }

                    @Override
                    public void onFailure(BaseResponseBean baseResponseBean, String msg, String errCode) {
                        // This is the only method here that reports failure to the caller without
                        // also showing a toast, so the caller must tell the user itself.
                        dataCallBack.onFailed(msg,errCode);
                    }
                });
    }

    @Override
    public void requestLoginOut(String id,DataCallBack<BaseResponseBean> dataCallBack) {
        // The id is forwarded unchanged; a null id becomes a null value in the map.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST,
                "index.php/agent/Account/loginOut",map,new ResponseObserver<BaseResponseBean>(){

                    @Override
                    public void onSuccessful(BaseResponseBean baseResponseBean, String msg) {
                        dataCallBack.onSuccessful(baseResponseBean);
                    }

                    @Override
                    public void onFailure(BaseResponseBean baseResponseBean, String msg, String errCode) {
                        // A failed logout only toasts. The caller's success handler does not run
                        // and nothing else tells it the request ended.
                        ToastUtil.showShort(msg);
                    }
                });
    }

    @Override
    public void requestLoginOutAccount(DataCallBack<BaseResponseBean> dataCallBack) {
        // No fields are sent, as in requestMine.
        RetrofitHelper.getInstance().request(MethodType.POST,
                "index.php/agent/Agent/cancellationAccount",null,new ResponseObserver<BaseResponseBean>(){

                    @Override
                    public void onSuccessful(BaseResponseBean baseResponseBean, String msg) {
                        dataCallBack.onSuccessful(baseResponseBean);
                    }

                    @Override
                    public void onFailure(BaseResponseBean baseResponseBean, String msg, String errCode) {
                        // A failure only toasts, so the caller learns of a failed cancellation
                        // only through the message shown to the user.
                        ToastUtil.showShort(msg);
                    }
                });
    }

    @Override
    public void requestEditMobile(String mobile,String code,DataCallBack<BaseResponseBean> dataCallBack) {
        // mobile and code travel together in one request, and neither is checked for format or
        // null before sending.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        // This is the only path in the class taken from URLConst rather than written inline, so
        // changing it means editing that constant.
        RetrofitHelper.getInstance().request(MethodType.POST,
                URLConst.editMobile,map,new ResponseObserver<BaseResponseBean>(){

                    @Override
                    public void onSuccessful(BaseResponseBean baseResponseBean, String msg) {
                        dataCallBack.onSuccessful(baseResponseBean);
                    }

                    @Override
                    public void onFailure(BaseResponseBean baseResponseBean, String msg, String errCode) {
                        ToastUtil.showShort(msg);
                    }
                });
    }

    @Override
    public void requestUnBindDeviceId(String clientNo, DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        // A null clientNo is replaced by an empty string, so client_no always carries a String;
        // every other method puts its arguments in unchanged.
        map.put("client_no", clientNo==null?"":clientNo);
        RetrofitHelper.getInstance().request(MethodType.POST,
                "index.php/agent/Agent/unBindDeviceId",map,new ResponseObserver<BaseResponseBean>(){

                    @Override
                    public void onSuccessful(BaseResponseBean baseResponseBean, String msg) {
                        dataCallBack.onSuccessful(baseResponseBean);
                    }

                    @Override
                    public void onFailure(BaseResponseBean baseResponseBean, String msg, String errCode) {
                        // onFailed runs before the toast, so the caller is told first; both happen
                        // on every failure of this request.
                        dataCallBack.onFailed(msg,errCode);
                        ToastUtil.showShort(msg);
                    }
                });
    }

    @Override
    public void requestAddressDelete(String id,DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        // The address id is sent unchanged; on failure this method both calls onFailed and toasts,
        // like the other address calls.
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST,
                "index.php/agent/AgentAddress/delete",map,new ResponseObserver<BaseResponseBean>(){

                    @Override
                    public void onSuccessful(BaseResponseBean baseResponseBean, String msg) {
                        dataCallBack.onSuccessful(baseResponseBean);
                    }

                    @Override
                    public void onFailure(BaseResponseBean baseResponseBean, String msg, String errCode) {
                        dataCallBack.onFailed(msg,errCode);
                        ToastUtil.showShort(msg);
                    }
                });
    }

    @Override
    public void requestAddressAdd(String name,String mobile,String province,String city,String area,String address,DataCallBack<BaseResponseBean> dataCallBack) {
        // The six address parts map one to one onto form fields of the same names, and none is
        // checked or trimmed, so empty form values are sent as empty strings.
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("address", address);
        RetrofitHelper.getInstance().request(MethodType.POST,
                "index.php/agent/AgentAddress/add",map,new ResponseObserver<BaseResponseBean>(){

                    @Override
                    public void onSuccessful(BaseResponseBean baseResponseBean, String msg) {
                        dataCallBack.onSuccessful(baseResponseBean);
                    }

                    @Override
                    public void onFailure(BaseResponseBean baseResponseBean, String msg, String errCode) {
                        dataCallBack.onFailed(msg,errCode);
                        ToastUtil.showShort(msg);
                    }
                });
    }

    @Override
    public void requestAddressEdit(String id,String name,String mobile,String province,String city,String area,String address,DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        // Same fields as requestAddressAdd plus the id of the address being changed, posted to the
        // update path instead of add.
        map.put("id", id);
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("address", address);
        RetrofitHelper.getInstance().request(MethodType.POST,
                "index.php/agent/AgentAddress/update",map,new ResponseObserver<BaseResponseBean>(){

                    @Override
                    public void onSuccessful(BaseResponseBean baseResponseBean, String msg) {
                        dataCallBack.onSuccessful(baseResponseBean);
                    }

                    @Override
                    public void onFailure(BaseResponseBean baseResponseBean, String msg, String errCode) {
                        dataCallBack.onFailed(msg,errCode);
                        ToastUtil.showShort(msg);
                    }
                });
    }

    @Override
    public void requestAddressIndex(int page, DataCallBack<AddressListBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        // page is sent as the caller gives it; limit is fixed at -1 here, unlike the 10 and 20
        // used by the other list calls, and this code gives that value no meaning of its own.
        map.put("page", page);
        map.put("limit", -1);
        RetrofitHelper.getInstance().request(MethodType.POST,
                "index.php/agent/AgentAddress/index",map,new ResponseObserver<AddressListBean>(){

                    @Override
                    public void onSuccessful(AddressListBean addressListBean, String msg) {
                        dataCallBack.onSuccessful(addressListBean);
                    }

                    @Override
                    public void onFailure(AddressListBean addressListBean, String msg, String errCode) {
                        dataCallBack.onFailed(msg,errCode);
                        ToastUtil.showShort(msg);
                    }
                });
    }

    @Override
    public void requestMyOrderData(int page, String select_type, String order_status, DataCallBack<OrderListBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // The page size is fixed at 10. Caller logic that compares the length of a page with the
        // page size must use 10 for this list.
        map.put("limit", 10);
        // select_type and order_status are passed through as strings; requestOrderShow also sends
        // a select_type with the order id.
        map.put("select_type", select_type);
        map.put("order_status", order_status);
        RetrofitHelper.getInstance().request(MethodType.POST,
                "index.php/agent/ShopOrder/index",map,new ResponseObserver<OrderListBean>(){

                    @Override
                    public void onSuccessful(OrderListBean orderListBean, String msg) {
                        dataCallBack.onSuccessful(orderListBean);
                    }

                    @Override
                    public void onFailure(OrderListBean orderListBean, String msg, String errCode) {
                        dataCallBack.onFailed(msg,errCode);
                        ToastUtil.showShort(msg);
                    }
                });
    }

    @Override
    public void requestOrderShow(String id, String select_type, DataCallBack<OrderDetailsBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("select_type", select_type);
        RetrofitHelper.getInstance().request(MethodType.POST,
                "index.php/agent/ShopOrder/show",map,new ResponseObserver<OrderDetailsBean>(){

                    @Override
                    public void onSuccessful(OrderDetailsBean orderDetailsBean, String msg) {
                        dataCallBack.onSuccessful(orderDetailsBean);
                    }

                    @Override
                    public void onFailure(OrderDetailsBean orderDetailsBean, String msg, String errCode) {
                        // Only a toast on failure, so the caller's callback is not told that the
                        // detail request failed.
                        ToastUtil.showShort(msg);
                    }
                });
    }

    @Override
    public void requestExchangeOrderShow(String id, DataCallBack<ExchangeDetailsBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST,
                "index.php/agent/AgentExchangeDevice/show",map,new ResponseObserver<ExchangeDetailsBean>(){

                    @Override
                    public void onSuccessful(ExchangeDetailsBean exchangeDetailsBean, String msg) {
                        dataCallBack.onSuccessful(exchangeDetailsBean);
                    }

                    @Override
                    public void onFailure(ExchangeDetailsBean exchangeDetailsBean, String msg, String errCode) {
                        // Like requestOrderShow, a failed detail request only shows the message
                        // and never reaches the callback.
                        ToastUtil.showShort(msg);
                    }
                });
    }

    @Override
    public void requestAgentExchangeDeviceIndex(int page, String type, String status, DataCallBack<ExchangeListBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        // Exchange records are requested with the caller's page, type and status and a fixed limit
        // of 20; a null type or status becomes a null map entry.
        map.put("page", page);
        map.put("type", type);
        map.put("limit", 20);
        map.put("status", status);
        RetrofitHelper.getInstance().request(MethodType.POST,
                "index.php/agent/AgentExchangeDevice/index",map,new ResponseObserver<ExchangeListBean>(){

                    @Override
                    public void onSuccessful(ExchangeListBean exchangeListBean, String msg) {
                        dataCallBack.onSuccessful(exchangeListBean);
                    }

                    @Override
                    public void onFailure(ExchangeListBean exchangeListBean, String msg, String errCode) {
                        // Both the callback and the toast fire on failure, in that order.
                        dataCallBack.onFailed(msg, errCode);
                        ToastUtil.showShort(msg);
                    }
                });
    }

    @Override
    public void requestAgentTurnParent(String id, DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The path has the segment shopOrder in lower case, while requestMyOrderData and
        // requestOrderShow use ShopOrder; each string is sent exactly as written.
        RetrofitHelper.getInstance().request(MethodType.POST,
                "index.php/agent/shopOrder/orderTurnParent",map,new ResponseObserver<BaseResponseBean>(){

                    @Override
                    public void onSuccessful(BaseResponseBean baseResponseBean, String msg) {
                        dataCallBack.onSuccessful(baseResponseBean);
                    }

                    @Override
                    public void onFailure(BaseResponseBean baseResponseBean, String msg, String errCode) {
                        // A failed transfer only toasts, so a caller updating its order list after
                        // this call hears only of success.
                        ToastUtil.showShort(msg);
                    }
                });
    }

    @Override
    public void requestAgentDirector(int page, String type, DataCallBack<DirectorListBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // This list uses the same fixed page size of 20 as requestAgentExchangeDeviceIndex, so
        // paging logic shared between them sees equal-sized pages.
        map.put("limit", 20);
        map.put("type", type);
        // The path has agent/agent in lower case, while requestMine and the other Agent calls use
        // Agent; the string is sent as written.
        RetrofitHelper.getInstance().request(MethodType.POST,
                "index.php/agent/agent/director",map,new ResponseObserver<DirectorListBean>(){

                    @Override
                    public void onSuccessful(DirectorListBean directorListBean, String msg) {
                        dataCallBack.onSuccessful(directorListBean);
                    }

                    @Override
                    public void onFailure(DirectorListBean directorListBean, String msg, String errCode) {
                        dataCallBack.onFailed(msg,errCode);
                        // onFailed then toast, matching the other paged list calls apart from
                        // requestAddressIndex, which behaves the same way.
                        ToastUtil.showShort(msg);
                    }
                });
    }

    @Override
    public void requestShopClass(DataCallBack<ProductClassifyBean> dataCallBack) {
        // An empty map is passed rather than null, unlike the other calls that send no fields,
        // although no entries are added either way.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST,
                "index.php/agent/shopGoods/getShopClass", map, new ResponseObserver<ProductClassifyBean>() {

                    @Override
                    public void onSuccessful(ProductClassifyBean productClassifyBean, String message) {
                        // The message argument is ignored; only the class bean is handed on.
                        dataCallBack.onSuccessful(productClassifyBean);

                    }
                    @Override
                    public void onFailure(ProductClassifyBean productClassifyBean, String message, String errorCode) {
                        // As with the other toast-only methods, the caller's callback is never
                        // called on failure.
                        ToastUtil.showShort(message);
                    }
                });
    }
}
