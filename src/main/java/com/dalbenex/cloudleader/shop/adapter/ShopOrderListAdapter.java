/*
 * Shows the user's points-shop orders as a list, one row per order bean, and each row holds its
 * own nested product list built by ShopOrderProductListAdapter. onCreateViewHolder inflates the
 * row and records the parent's context, which onBindViewHolder later uses for the nested list's
 * layout manager. Binding maps the order status to a label and to which action button is shown,
 * and formats the total, freight, order number and creation time. Taps go to the single
 * OnCallBackListener with a type code: 1 for pay, 2 for sign, 3 for the row itself.
 */
package com.dalbenex.cloudleader.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.ShopOrderListBean;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 积分商城订单adapter
 */
public class ShopOrderListAdapter extends RecyclerView.Adapter<ShopOrderListAdapter.ViewHolder>{

    /**
     * Order beans backing the rows; the constructor stores the caller's list object itself, so
     * later changes to it must be followed by an adapter notify call.
     */
    private List<ShopOrderListBean.DataBean.ItemListBean> listsBeans;
    private Context context;
    /**
     * Receives every tap and is called without a null check, so it must be set before any row or
     * button is tapped.
     */
    private OnCallBackListener onCallBackListener;

    public ShopOrderListAdapter(List<ShopOrderListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_my_order_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        ShopOrderListBean.DataBean.ItemListBean listsBean = listsBeans.get(position);

        // Both buttons are hidden first because recycled holders keep the visibility from their
        // previous order; only statuses 1 and 3 show one again.
        holder.tvBtnSign.setVisibility(View.GONE);
        holder.tvBtnPay.setVisibility(View.GONE);

        // Status 1 shows the pay button and status 3 shows the sign button; statuses 2 and 4 to 6
        // only set the label.
        if(listsBean.getStatus() == 1){
            holder.tvOrderStatus.setText("待付款");
            holder.tvBtnPay.setVisibility(View.VISIBLE);
        }else if(listsBean.getStatus() == 2){
            holder.tvOrderStatus.setText("待发货");
        }else if(listsBean.getStatus() == 3){
            holder.tvOrderStatus.setText("待收货");
            holder.tvBtnSign.setVisibility(View.VISIBLE);
        }else if(listsBean.getStatus() == 4){
            holder.tvOrderStatus.setText("已完成");
        }else if(listsBean.getStatus() == 5){
            holder.tvOrderStatus.setText("申请取消中");
        }else if(listsBean.getStatus() == 6){
            holder.tvOrderStatus.setText("已取消");
        }

        holder.tvTotalPrice.setText(listsBean.getIntegral_price());

        // freight is stored in cents on the first goods entry
        String freightPrice = "";
        // Freight is taken from the first goods entry only and divided by 100, so a value of
        // "1250" gives formatDouble(12.5) followed by 元. A non-numeric value makes parseDouble
        // throw, and a null or empty goods list leaves the freight text empty.
        if(listsBean.getShop_order_goods() != null && !listsBean.getShop_order_goods().isEmpty()){
            freightPrice = NumberFormatUtils.formatDouble(Double.parseDouble(listsBean.getShop_order_goods().get(0).getFreight()) / 100) + "元";
        }

        holder.tvFreightPrice.setText(freightPrice);
        holder.tvOrderNo.setText("订单编号：" + listsBean.getId());

        // create_time is read as seconds and multiplied by 1000 to get the milliseconds Date
        // expects, so "1700000000" becomes 1700000000000L; a non-numeric value makes parseLong
        // throw.
        String createTime = DateTimeUtil.format7(new Date(Long.parseLong(listsBean.getCreate_time()) * 1000L));
        holder.tvCreateTime.setText("下单时间：" + createTime);

        List<ShopOrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean> shopOrderGoodsBeans;
        // A null goods list is replaced by an empty one, so the nested adapter always gets a list.
        if(listsBean.getShop_order_goods() == null){
            shopOrderGoodsBeans = new ArrayList<>();
        }else{
            shopOrderGoodsBeans = listsBean.getShop_order_goods();
        }
        // A new nested adapter and layout manager are made on every bind, so a recycled row never
        // shows the previous order's products.
        ShopOrderProductListAdapter adapter = new ShopOrderProductListAdapter(shopOrderGoodsBeans);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(adapter);

        // position is captured when the row is bound and passed back as the index into the order
        // list.
        holder.tvBtnPay.setOnClickListener(v -> {
            onCallBackListener.onCallBack(1,position);
        });

        holder.tvBtnSign.setOnClickListener(v -> {
            onCallBackListener.onCallBack(2,position);
        });

        // forward touches on the nested list to the item so the whole row stays clickable
        holder.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning the item's result means that when the item consumes the event, the
                // nested list's own touch handling does not run.
                return holder.itemView.onTouchEvent(event);
            }
        });

        holder.itemView.setOnClickListener(view -> {
            onCallBackListener.onCallBack(3,position);
        });
    }

    @Override
    public int getItemCount() {
        // The row count equals the size of the order list, and an empty list gives zero rows.
        return  listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    /**
     * Holds one order row's views; ButterKnife.bind fills them through the matching ViewBinding
     * class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_freight_price)
        TextView tvFreightPrice;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_btn_sign)
        TextView tvBtnSign;
        @BindView(R.id.tv_btn_pay)
        TextView tvBtnPay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * type is 1 for pay, 2 for sign and 3 for a tap on the row; position is the index in the order
     * list.
     */
    public interface OnCallBackListener{
        void onCallBack(int type, int position);
    }


}
