/*
 * Shows team settlement records, each row holding an amount and a date after fixed labels. Both
 * values are displayed as received, with no conversion, and the adapter handles no clicks. The
 * caller owns the list given to the constructor and must notify the adapter after changing it.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.SettlementRecordsBean;

import java.util.List;

/**
 * 团队结算记录：结算金额和结算日期
 */
public class SettlementListAdapter extends RecyclerView.Adapter<SettlementListAdapter.ViewHolder> {

    private List<SettlementRecordsBean.DataBean.ItemListBean> listsBeans;

    public SettlementListAdapter(List<SettlementRecordsBean.DataBean.ItemListBean> data) {
        listsBeans = data;
    }

    @NonNull
    @Override
    public SettlementListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settlement_list, parent, false);
        return new SettlementListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SettlementRecordsBean.DataBean.ItemListBean lists = listsBeans.get(position);
        // The amount is shown as given, with no cents-to-yuan division, and a null value would
        // show as "null".
        holder.tvMoney.setText("结算金额：" + lists.getMoney());
        // The settlement date string is shown as received, with no parsing or formatting.
        holder.tvSettleDate.setText("结算日期：" + lists.getSettle_date());
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMoney;
        TextView tvSettleDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvSettleDate = itemView.findViewById(R.id.tv_settle_date);
        }
    }
}
