/*
 * Declares the server operations behind the mine screens: user data, balance, feedback, logout,
 * account cancellation, address management, order and exchange lists and details, and product
 * classes. None returns a value. Each takes its inputs plus a DataCallBack typed to the bean the
 * reply is parsed into, and results come back through that callback. MineModelImpl implements
 * every method as one POST, but only some of its methods call onFailed when a request fails, so
 * callers cannot count on a failure callback from every operation.
 */
package com.dalbenex.cloudleader.mine.model;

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

/**
 * List calls take an int page, while ids, filters, dates and address parts are Strings. The
 * interface sets no rule on null, and MineModelImpl puts null arguments into its request maps
 * unchanged, except clientNo, which it turns into an empty string.
 */
public interface IMineModel {

    //获取我的
    void requestMine(DataCallBack<UserInfoBean> dataCallBack);

    //获取余额
    void requestYuE(DataCallBack<HongBYuEBean> dataCallBack);

    //统计
    void TONGJI(String start_date,String end_date,DataCallBack<NextBean> dataCallBack);

    //留言
    void requestFeedBack(String content,DataCallBack<BaseResponseBean> dataCallBack);

    //退出登录
    void requestLoginOut(String id,DataCallBack<BaseResponseBean> dataCallBack);

    //更换手机号
    void requestEditMobile(String mobile,String code,DataCallBack<BaseResponseBean> dataCallBack);

    //执行注销操作
    void requestLoginOutAccount(DataCallBack<BaseResponseBean> dataCallBack);

    //解绑设备id
    void requestUnBindDeviceId(String clientNo,DataCallBack<BaseResponseBean> dataCallBack);

    //地址删除
    void requestAddressDelete(String id,DataCallBack<BaseResponseBean> dataCallBack);

    //新增地址
    void requestAddressAdd(String name,String mobile,String province,String city,String area,String address,DataCallBack<BaseResponseBean> dataCallBack);

    //修改地址
    void requestAddressEdit(String id,String name,String mobile,String province,String city,String area,String address,DataCallBack<BaseResponseBean> dataCallBack);

    //获取地址列表
    void requestAddressIndex(int page,DataCallBack<AddressListBean> dataCallBack);

    //获取我的订单
    void requestMyOrderData(int page, String select_type, String order_status, DataCallBack<OrderListBean> dataCallBack);

    //获取订单详情
    void requestOrderShow(String id,String select_type,DataCallBack<OrderDetailsBean> dataCallBack);

    //兑换详情
    void requestExchangeOrderShow(String id,DataCallBack<ExchangeDetailsBean> dataCallBack);

    //兑换列表
    void requestAgentExchangeDeviceIndex(int page, String type, String status, DataCallBack<ExchangeListBean> dataCallBack);

    //订单转上级
    void requestAgentTurnParent(String id,DataCallBack<BaseResponseBean> dataCallBack);

    //获取直属会员
    void requestAgentDirector(int page, String type, DataCallBack<DirectorListBean> dataCallBack);

    //商品分类
    void requestShopClass(DataCallBack<ProductClassifyBean> dataCallBack);
}
