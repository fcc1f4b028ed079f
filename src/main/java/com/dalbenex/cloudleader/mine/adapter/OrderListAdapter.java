/*
 * Lists purchase orders, one card per order, with its status, total, number, time and a nested
 * list of products. The row's pay or confirm button is shown only for matching statuses, and taps
 * on buttons or the card go to one listener as a type code plus the row position. The nested
 * product list passes its touches to the card so tapping a product opens the order.
 */
package com.dalbenex.cloudleader.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.OrderListBean;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

/**
 * 我的采购订单。回调 type：1 去付款（待付款），2 确认收货（待收货），3 点击条目。
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    /**
     * The list passed in is kept as is, not copied; a caller that changes it must notify the
     * adapter.
     */
    private List<OrderListBean.DataBean.ItemListBean> listsBeans;
    /**
     * Set this before rows can be tapped, since the click lambdas call it directly.
     */
    private OnCallBackListener onCallBackListener;

    public interface OnCallBackListener {
        void onCallBack(int type, int position);
    }

    public OrderListAdapter(List<OrderListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderListBean.DataBean.ItemListBean itemBean = listsBeans.get(position);
        // Holders are recycled, so both buttons are hidden first; otherwise a pay button from a
        // 待付款 row could stay visible on another row.
        holder.tvBtnPay.setVisibility(View.GONE);
        holder.tvBtnSign.setVisibility(View.GONE);
        //订单状态: 1:待付款 2:待发货 3:待收货 4:已完成 9：已取消
        if (itemBean.getOrder_status() == 1) {
            holder.tvOrderStatus.setText("待付款");
            holder.tvBtnPay.setVisibility(View.VISIBLE);
        } else if (itemBean.getOrder_status() == 2) {
            holder.tvOrderStatus.setText("待发货");
        } else if (itemBean.getOrder_status() == 3) {
            holder.tvOrderStatus.setText("待收货");
            holder.tvBtnSign.setVisibility(View.VISIBLE);
        } else if (itemBean.getOrder_status() == 4) {
            holder.tvOrderStatus.setText("已完成");
        } else if (itemBean.getOrder_status() == 9) {
            holder.tvOrderStatus.setText("已取消");
        }
        // order_fee is in cents: "2990" becomes 29.9 before formatting.
        holder.tvTotalPrice.setText(NumberFormatUtils.formatDouble(Double.parseDouble(itemBean.getOrder_fee()) / 100));
        holder.tvOrderNo.setText("订单编号：" + itemBean.getId());
        // create_time is in seconds, so it is scaled to milliseconds for Date.
        holder.tvCreateTime.setText("下单时间：" + DateTimeUtil.format7(new Date(Long.parseLong(itemBean.getCreate_time()) * 1000L)));
        // A new layout manager and product adapter are made on every bind, so a recycled row shows
        // the current order's goods.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        holder.recyclerView.setAdapter(new OrderProductListAdapter(itemBean.getShop_order_goods()));
        // 商品列表不接收点击，点在商品上也算点条目
        holder.recyclerView.setOnTouchListener((v, event) -> holder.itemView.onTouchEvent(event));

        // position is captured when the row is bound; if the list changes without a rebind, the
        // callback gets the old index.
        holder.tvBtnPay.setOnClickListener(v -> onCallBackListener.onCallBack(1, position));
        holder.tvBtnSign.setOnClickListener(v -> onCallBackListener.onCallBack(2, position));
        // Type 3 comes from the whole card, including taps that began on the product list.
        holder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(3, position));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderStatus;
        RecyclerView recyclerView;
        TextView tvOrderNo;
        TextView tvCreateTime;
        TextView tvTotalPrice;
        TextView tvBtnPay;
        TextView tvBtnSign;

        public ViewHolder(View itemView) {
            super(itemView);
            tvOrderStatus = itemView.findViewById(R.id.tv_order_status);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            tvOrderNo = itemView.findViewById(R.id.tv_order_no);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
            tvTotalPrice = itemView.findViewById(R.id.tv_total_price);
            tvBtnPay = itemView.findViewById(R.id.tv_btn_pay);
            tvBtnSign = itemView.findViewById(R.id.tv_btn_sign);
        }
    }
}
