/*
 * Lists orders; each row shows status text, payment type, total, order number, creation time and a
 * nested list of the order's goods. The constructor reads the stored user JSON once through
 * SPManager and Gson. onBindViewHolder uses the user's id, the order status and the goods counts
 * to decide which of the delivery, prepare-goods and turn-superior buttons show. Button taps and
 * row taps go to one OnCallBackListener as type codes with the row position.
 */
package com.dalbenex.cloudleader.mine.adapter;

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

import com.google.gson.Gson;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.OrderListBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.utils.SPManager;

import java.util.Date;
import java.util.List;

public class ByOrderListAdapter extends RecyclerView.Adapter<ByOrderListAdapter.ViewHolder> {

    private List<OrderListBean.DataBean.ItemListBean> listsBeans;
    private Context context;
    /**
     * Parsed once in the constructor, so later changes to the stored user JSON are not seen by
     * this adapter.
     */
    private UserInfoBean userInfoBean;

    private OnCallBackListener onCallBackListener;

    public ByOrderListAdapter(List<OrderListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
        Gson gson = new Gson();
        userInfoBean = gson.fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View viewChild = LayoutInflater.from(context).inflate(R.layout.item_by_my_order_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(viewChild);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderListBean.DataBean.ItemListBean itemBean = listsBeans.get(position);
        // All three action buttons are hidden first because holders are reused; each status branch
        // then shows only the ones it needs.
        holder.tvBtnDelivery.setVisibility(View.GONE);
        holder.tvPrepareGoods.setVisibility(View.GONE);
        holder.tvTurnSuperior.setVisibility(View.GONE);
        //订单状态: 1:待付款 2:待发货 3:待收货 4:已完成 9：已取消
        if (itemBean.getOrder_status() == 1) {
            holder.tvOrderStatus.setText("等待(" + itemBean.getAgent_name() + ")付款");
        } else if (itemBean.getOrder_status() == 2) {
            holder.tvOrderStatus.setText("待发货给(" + itemBean.getAgent_name() + ")");
            holder.tvBtnDelivery.setVisibility(View.VISIBLE);
            holder.tvPrepareGoods.setVisibility(View.VISIBLE);
            // Status 2 shows the delivery and prepare buttons to every user, and the turn-superior
            // button only when the user's id is not 1.
            if (userInfoBean.getData().getId() != 1) {
                holder.tvTurnSuperior.setVisibility(View.VISIBLE);
            }
        } else if (itemBean.getOrder_status() == 3) {
            holder.tvOrderStatus.setText("等待(" + itemBean.getAgent_name() + ")收货");
            // For id 1, prepare-goods stays available while some goods are still undelivered; for
            // example, 5 shop goods with 3 delivered gives 2 > 0, so the button shows.
            if (userInfoBean.getData().getId() == 1 && itemBean.getShop_goods_count() - itemBean.getDelivery_goods_count() > 0) {
                holder.tvPrepareGoods.setVisibility(View.VISIBLE);
            }
        } else if (itemBean.getOrder_status() == 4) {
            holder.tvOrderStatus.setText("已完成(" + itemBean.getAgent_name() + ")");
            if (userInfoBean.getData().getId() == 1 && itemBean.getShop_goods_count() - itemBean.getDelivery_goods_count() > 0) {
                holder.tvPrepareGoods.setVisibility(View.VISIBLE);
            }
        } else if (itemBean.getOrder_status() == 9) {
            holder.tvOrderStatus.setText("已取消(" + itemBean.getAgent_name() + ")");
        }

        //订单类型：1线上交易 2线下交易
        if (itemBean.getDelivery_type() == 1) {
            holder.tvOrderType.setText("订单类型：线上付款");
        } else if (itemBean.getDelivery_type() == 2) {
            holder.tvOrderType.setText("订单类型：线下付款");
        } else {
            holder.tvOrderType.setText("");
        }

        // order_fee is a numeric string in hundredths; for example, "12345" parses to 12345.0 and
        // divides to 123.45. That value is turned into a string and parsed again before
        // formatting.
        String orderFee = String.valueOf(Double.parseDouble(itemBean.getOrder_fee()) / 100);
        String totalPrice = NumberFormatUtils.formatDouble(Double.valueOf(orderFee));
        holder.tvTotalPrice.setText(totalPrice);

        holder.tvOrderNo.setText("订单编号：" + itemBean.getId());
        // create_time is in seconds, and multiplying by 1000 gives the milliseconds that Date
        // expects; a non-numeric string throws NumberFormatException.
        java.util.Date createDate =new java.util.Date(Long.parseLong(itemBean.getCreate_time()) * 1000L);
        holder.tvCreateTime.setText("下单时间："+ DateTimeUtil.format7(createDate));

        // Every bind creates a new product adapter and layout manager for the nested list.
        OrderProductListAdapter mAdapter = new OrderProductListAdapter(itemBean.getShop_order_goods());
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(mAdapter);

        holder.tvBtnDelivery.setOnClickListener(view -> {
            onCallBackListener.onCallBack(1, position);
        });
        holder.tvPrepareGoods.setOnClickListener(view -> {
            onCallBackListener.onCallBack(2, position);
        });
        holder.tvTurnSuperior.setOnClickListener(view -> {
            onCallBackListener.onCallBack(4, position);
        });
        // Touches on the nested list are forwarded to the row view, so a tap there still reaches
        // the row click handler and sends type 3. The row's return value decides whether the event
        // is consumed.
        holder.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return holder.itemView.onTouchEvent(motionEvent);
            }
        });
        holder.itemView.setOnClickListener(view -> {
            onCallBackListener.onCallBack(3, position);
        });
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_turn_superior)
        TextView tvTurnSuperior;
        @BindView(R.id.tv_prepare_goods)
        TextView tvPrepareGoods;
        @BindView(R.id.tv_btn_delivery)
        TextView tvBtnDelivery;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * p is the position captured when the row was bound.
     */
    public interface OnCallBackListener {
        //type = 1发货 type = 2备货 type = 3点击条目 type = 4转上级
        void onCallBack(int type, int p);
    }
}
