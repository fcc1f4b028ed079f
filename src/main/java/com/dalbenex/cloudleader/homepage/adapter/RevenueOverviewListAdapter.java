/*
 * Lists revenue by type, binding each row's name and money strings exactly as they arrive, with no
 * cents conversion. A tap passes the whole bean, typed as Object, to the listener together with
 * the holder's current adapter position. The caller sets the listener and casts the object back to
 * RevenueListBean.DataBean.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.RevenueListBean;

import java.util.List;

/**
 * 收益按类型的列表：每行类型名与金额（元），点击回调该行。
 */
public class RevenueOverviewListAdapter extends RecyclerView.Adapter<RevenueOverviewListAdapter.ViewHolder> {

    private List<RevenueListBean.DataBean> listsBeans;
    private OnCallBackListener onCallBackListener;

    public RevenueOverviewListAdapter(List<RevenueListBean.DataBean> data) {
        listsBeans = data;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_revenue_overview_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RevenueListBean.DataBean bean = listsBeans.get(position);
        holder.tvName.setText(bean.getName());
        // The money string is displayed as given, with no division or formatting.
        holder.tvMoney.setText(bean.getMoney());
        // getAdapterPosition is read at tap time, so it reflects moves made since the bind. It can
        // be RecyclerView.NO_POSITION (-1) while the holder is being removed or laid out.
        holder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(bean, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }

    public interface OnCallBackListener {
        void onCallBack(Object object, int position);
    }
}
