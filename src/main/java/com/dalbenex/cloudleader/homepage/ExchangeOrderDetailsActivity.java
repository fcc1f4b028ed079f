/*
 * Requests one exchange order by the intent's shop_order_id. On success it writes six values from
 * the reply into TextViews of its layout.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.widget.TextView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.ExchangeDetailsBean;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;

/**
 * 调换订单详情（shop_order_id）：状态、数量、收货方、发货方、快递单号。
 */
public class ExchangeOrderDetailsActivity extends BaseActivity {

    /**
     * Indexed by the numeric status. Slot 0 is empty so that 1 to 3 map directly; for example,
     * status 2 selects STATUS[2].
     */
    private static final String[] STATUS = {"", "待发货", "待收货", "已完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_order_details);
        // If the extra is absent, getStringExtra returns null, and that null is passed on as the
        // order id.
        new MineModelImpl().requestExchangeOrderShow(getIntent().getStringExtra("shop_order_id"), new DataCallBack<ExchangeDetailsBean>() {
            @Override
            public void onSuccessful(ExchangeDetailsBean bean) {
                ExchangeDetailsBean.DataBean data = bean.getData();
                int status = data.getStatus();
                // Status 0, negative values and values of 4 or more fall back to an empty label
                // instead of throwing ArrayIndexOutOfBoundsException.
                setText(R.id.tv_order_status, status > 0 && status < STATUS.length ? STATUS[status] : "");
                setText(R.id.tv_order_no, data.getId());
                setText(R.id.tv_number, data.getNum());
                setText(R.id.tv_name, data.getName());
                setText(R.id.tv_deliver_name, data.getDeliver_name());
                setText(R.id.tv_delivery_no, data.getConsign_delivery_no());
            }

            // A failure is ignored, so the views keep whatever text the layout gives them.
            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    /**
     * Each id must name a TextView in activity_exchange_order_details, or the cast throws
     * ClassCastException; an id not found gives a NullPointerException.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
