/*
 * Lists ExchangeListBean orders in a RecyclerView and shows different status text and action
 * controls depending on the order status and the current user's agent id. The constructor reads
 * that id once from the user-info JSON that SPManager holds. Each bind first hides the prepare,
 * delivery and sign controls, then shows the ones the status and agent id allow. Taps are reported
 * through OnCallBackListener as an action code with the row position.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.ExchangeListBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.utils.SPManager;

import java.util.List;

public class ExchangeListAdapter extends RecyclerView.Adapter<ExchangeListAdapter.ViewHolder> {

    private List<ExchangeListBean.DataBean.ItemListBean> listsBeans;
    private Context context;
    /**
     * Stays 0 when no user info parses, which puts every row on the non-1 branches below.
     */
    private int agent_id;
    public interface OnCallBackListener{
        /**
         * mState is the action code: 1 prepare goods, 2 delivery, 3 sign, 4 row tap.
         */
        void onCallBack(int mState, int position);
    }

    private OnCallBackListener onCallBackListener;

    public void setOnCallBackListener(ExchangeListAdapter.OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }
    public ExchangeListAdapter(List<ExchangeListBean.DataBean.ItemListBean> list) {
        listsBeans = list;

        Gson gson = new Gson();
        // The user info is parsed only here, so a login change after construction is not picked up
        // by this adapter.
        UserInfoBean bean = gson.fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);

        if(bean !=null){
            agent_id = bean.getData().getId();
        }
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExchangeListBean.DataBean.ItemListBean bean = listsBeans.get(position);
        // Holders are recycled, so every control is hidden first. Otherwise a control shown for an
        // earlier row would stay visible, for example the sign control carried from a status-2 row
        // into a status-3 row.
        holder.tvPrepareGoods.setVisibility(View.GONE);
        holder.tvBtnDelivery.setVisibility(View.GONE);
        holder.tvBtnSign.setVisibility(View.GONE);
        // Status 1 with agent id 1 shows the prepare and delivery controls. Status 2 with any
        // other id shows the sign control. Status 3 shows completed text with no controls.
        if(bean.getStatus() == 1){
            if(agent_id == 1){
                holder.tvOrderStatus.setText("待发货");
                holder.tvPrepareGoods.setVisibility(View.VISIBLE);
                holder.tvBtnDelivery.setVisibility(View.VISIBLE);
            }else {
                holder.tvPrepareGoods.setVisibility(View.GONE);
                holder.tvBtnDelivery.setVisibility(View.GONE);
                    holder.tvOrderStatus.setText("等待总部发货");
            }
        }else if(bean.getStatus() == 2){
            if (agent_id == 1){
                holder.tvOrderStatus.setText("等待"+"("+bean.getName()+")"+"收货");
                holder.tvBtnSign.setVisibility(View.GONE);
            }else {
                holder.tvBtnSign.setVisibility(View.VISIBLE);
                holder.tvOrderStatus.setText("待收货");
            }
        }else if(bean.getStatus() == 3){
            holder.tvOrderStatus.setText("已完成");
        }

        holder.tvNumber.setText(bean.getNum());
        // Each listener captures the position at bind time and reports that index. The listener
        // must be set before the first tap, or the tap throws.
        holder.tvPrepareGoods.setOnClickListener(v -> onCallBackListener.onCallBack(1, position));

        holder.tvBtnDelivery.setOnClickListener(v -> onCallBackListener.onCallBack(2, position));

        holder.tvBtnSign.setOnClickListener(v -> onCallBackListener.onCallBack(3, position));

        holder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(4, position));
    }

    @Override
    public int getItemCount() {
        // Both branches return the size, so an empty list gives 0 rows.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_btn_sign)
        TextView tvBtnSign;
        @BindView(R.id.tv_prepare_goods)
        TextView tvPrepareGoods;
        @BindView(R.id.tv_btn_delivery)
        TextView tvBtnDelivery;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewHolder_ViewBinding lookup
            // against this row's view.
            ButterKnife.bind(this, itemView);
        }
    }
}
