/*
 * Reads the order id and side from the intent, fetches the order once, and fills the status,
 * consignee, amount, number, time and product list when the response arrives. Nothing is shown or
 * changed if the request fails.
 */
package com.dalbenex.cloudleader.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.OrderDetailsBean;
import com.dalbenex.cloudleader.mine.adapter.OrderProductListAdapter;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.Date;

/**
 * 订单详情：shop_order_id 与 select_type（采购方 order_by_me / 供货方 order_to_me）原样带给 ShopOrder/show。
 */
public class OrderDetailsActivity extends BaseActivity {

    /**
     * Indexed directly by order_status; slot 0 is a blank placeholder so statuses 1 to 4 need no
     * offset. Status 9 is handled separately.
     */
    private static final String[] STATUS = {"", "待付款", "待发货", "待收货", "已完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        String shop_order_id = getIntent().getStringExtra("shop_order_id");
        String select_type = getIntent().getStringExtra("select_type");
        new MineModelImpl().requestOrderShow(shop_order_id, select_type, new DataCallBack<OrderDetailsBean>() {
            @Override
            public void onSuccessful(OrderDetailsBean bean) {
                OrderDetailsBean.DataBean data = bean.getData();
                int status = data.getOrder_status();
                // For example status 3 shows 待收货, 9 shows 已取消, and 0, 5 or any other value gives
                // an empty string.
                setText(R.id.tv_order_status, status == 9 ? "已取消" : status > 0 && status < STATUS.length ? STATUS[status] : "");
                setText(R.id.tv_name, data.getName());
                setText(R.id.tv_mobile, data.getMobile());
                setText(R.id.tv_address, data.getAddress());
                // order_fee is a string in cents: "12345" becomes 123.45 before formatting. A
                // non-numeric string throws NumberFormatException.
                setText(R.id.tv_total_price, "￥" + NumberFormatUtils.formatDouble(Double.parseDouble(data.getOrder_fee()) / 100));
                setText(R.id.tv_order_no, "订单编号：" + data.getId());
                // create_time is in seconds; multiplying by 1000 gives the milliseconds Date
                // expects, e.g. "1600000000" becomes 1600000000000.
                setText(R.id.tv_create_time, "下单时间：" + DateTimeUtil.format7(new Date(Long.parseLong(data.getCreate_time()) * 1000L)));
                RecyclerView recyclerView = findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                // The product adapter treats a null goods list as empty.
                recyclerView.setAdapter(new OrderProductListAdapter(data.getShop_order_goods()));
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    /**
     * Assumes the id belongs to a TextView in this layout; any other view type throws
     * ClassCastException.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
