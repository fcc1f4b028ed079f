/*
 * Reuses PrepareGoodsActivity's screen and flow. It changes only the title and the request that
 * submit sends.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.PrepareConfigBean;
import com.dalbenex.cloudleader.mine.PrepareGoodsActivity;
import com.dalbenex.cloudleader.widget.AppTitleBar;

import java.util.List;

/**
 * 机具转换：与备货同一界面（号段列表、服务端数台数），提交到 AgentExchangeDevice/deviceAttrTrans；记录见 ExchangeTransformListActivity。
 */
public class ExchangeTransformActivity extends PrepareGoodsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate runs first, and the title bar is looked up only after it.
        super.onCreate(savedInstanceState);
        ((AppTitleBar) findViewById(R.id.title_bar)).setTitle("机具转换");
    }

    /**
     * count is ignored. Only the chosen groups and the parent's callback go to
     * requesAgentExchangeDeviceAttrTrans, so success and failure handling stay in the parent.
     */
    @Override
    protected void submit(int count, List<PrepareConfigBean.DataBean> groups, DataCallBack<BaseResponseBean> callBack) {
        homePageModel.requesAgentExchangeDeviceAttrTrans(groups, callBack);
    }
}
