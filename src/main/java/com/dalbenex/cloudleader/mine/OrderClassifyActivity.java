/*
 * Shows the five order-category entries and opens MyOrderListActivity for whichever one is tapped.
 * The tapped entry's place in TABS is passed along as the selectPosition extra.
 */
package com.dalbenex.cloudleader.mine;

import android.content.Intent;
import android.os.Bundle;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;

/**
 * 我的订单入口：全部 / 待付款 / 待发货 / 待收货 / 已完成，打开 MyOrderListActivity 的对应页签（selectPosition）。
 */
public class OrderClassifyActivity extends BaseActivity {

    /**
     * The array index of each id is the selectPosition sent, so this order must match the tabs of
     * the list screen: all is 0, finished is 4.
     */
    private static final int[] TABS = {R.id.ll_order_all, R.id.ll_order_pay, R.id.ll_order_deliver,
            R.id.ll_order_receive, R.id.ll_order_finish};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_classify);
        for (int i = 0; i < TABS.length; i++) {
            // A final copy of the index, so each listener captures its own value.
            final int selectPosition = i;
            findViewById(TABS[i]).setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, MyOrderListActivity.class);
                intent.putExtra("selectPosition", selectPosition);
                startActivity(intent);
            });
        }
    }
}
