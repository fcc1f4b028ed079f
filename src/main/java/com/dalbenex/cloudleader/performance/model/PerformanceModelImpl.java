/*
 * Posts the two performance queries through RetrofitHelper with the same start_time/end_time form
 * fields, so the token and the dropping of null values come from there. A code of "200" hands the
 * parsed bean to the caller's callback. Any other answer, or a network error, only shows its
 * message as a toast, and the callback gets no call.
 */
package com.dalbenex.cloudleader.performance.model;

import com.dalbenex.cloudleader.appconst.MethodType;
import com.dalbenex.cloudleader.appconst.URLConst;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.StatisticsBean;
import com.dalbenex.cloudleader.bean.TradeMoneyCountBean;
import com.dalbenex.cloudleader.retorfit_manager.ResponseObserver;
import com.dalbenex.cloudleader.retorfit_manager.RetrofitHelper;
import com.dalbenex.cloudleader.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class PerformanceModelImpl implements IPerformanceModel {
    //业绩统计
    @Override
    public void requestLineStatistics(String start_time, String end_time, final DataCallBack<StatisticsBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("start_time", start_time);
        map.put("end_time", end_time);

        // An empty string stays in the map and is sent; RetrofitHelper drops only null dates.
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.getLineStatistics, map, new ResponseObserver<StatisticsBean>() {
            @Override
            public void onSuccessful(StatisticsBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(StatisticsBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    //按类型的交易金额
    @Override
    public void requestTradeMoneyCount(String start_time, String end_time, final DataCallBack<TradeMoneyCountBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("start_time", start_time);
        map.put("end_time", end_time);

        // Same shape as the statistics request; only the path and the bean type differ, and
        // ResponseObserver reads the bean type from this anonymous subclass.
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.tradeMoneyCount, map, new ResponseObserver<TradeMoneyCountBean>() {
            @Override
            public void onSuccessful(TradeMoneyCountBean bean, String msg) {
                callBack.onSuccessful(bean);
            }

            @Override
            public void onFailure(TradeMoneyCountBean bean, String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
