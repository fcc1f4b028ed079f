/*
 * Declares the card, bank and repayment-plan requests the service screens make; every method
 * returns void and hands its outcome to the DataCallBack passed last, typed to the bean that
 * request yields.
 */
package com.dalbenex.cloudleader.service.model;

import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BankListBean;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.CardListBean;
import com.dalbenex.cloudleader.bean.ConsumePlanBean;
import com.dalbenex.cloudleader.bean.PlanDetailsListBean;
import com.dalbenex.cloudleader.bean.PlanListBean;

public interface IServiceModel {
    //信用卡列表
    public void requestRepaymentCardIndex(int page,DataCallBack<CardListBean>dataCallBack);

    //删除
    public void requestCardDelete(String id,DataCallBack<BaseResponseBean>dataCallBack);

    //添加
    public void requestCardAdd( String no,String real_name,String bank_id,String due_day,String bill_day,String limit,String expiry_date,DataCallBack<BaseResponseBean>dataCallBack);

    //银行列表
    public void requestBankList(DataCallBack<BankListBean> dataCallBack);

    //编辑卡
    public void requestCardEdit( String id,String no,String real_name,String bank_id,String due_day,String bill_day,String limit,String expiry_date,DataCallBack<BaseResponseBean>dataCallBack);

    //生成计划
    public void requestPlanAdd( String card_id,String amount,String consume_count_min,String consume_count_max,String start_date,String end_date,DataCallBack<ConsumePlanBean>dataCallBack);

    //计划列表
    public void requestPlanIndex( String card_id,DataCallBack<PlanListBean>dataCallBack);

    //计划详情
    public void requestPlanDetails( String plan_id,DataCallBack<PlanDetailsListBean>dataCallBack);

    //完成计划
    public void requestPlanComplete( String id,DataCallBack<BaseResponseBean>dataCallBack);

    //完成计划还款
    public void requestPlanRepaymentComplete( String id,DataCallBack<BaseResponseBean>dataCallBack);

    //取消还款
    public void requestPlanCancel( String id,DataCallBack<BaseResponseBean>dataCallBack);




}
