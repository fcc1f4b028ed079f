package com.dalbenex.cloudleader.performance.model;

import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.StatisticsBean;
import com.dalbenex.cloudleader.bean.TradeMoneyCountBean;

/**
 * 业绩页的请求。日期为 yyyy-MM-dd，空串表示不限。
 */
public interface IPerformanceModel {
    //业绩统计
    void requestLineStatistics(String start_time, String end_time, DataCallBack<StatisticsBean> callBack);

    //按类型的交易金额
    void requestTradeMoneyCount(String start_time, String end_time, DataCallBack<TradeMoneyCountBean> callBack);
}
