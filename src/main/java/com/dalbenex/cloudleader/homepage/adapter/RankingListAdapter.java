/*
 * Shows ranking rows with a rank counted from 1, a name, and a value chosen by order_status. For
 * "2" or "4" the value is the money converted from cents with 元 appended; for any other value it
 * is the count with 台 appended. order_status is fixed at construction. The static holder and
 * create() are shared with RankingAwardListAdapter.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.RankingListBean;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.List;

/**
 * 排行榜列表：名次、名称，激活榜（order_status 1、3）显示台数，交易榜（2、4）显示金额（分，显示为元）
 */
public class RankingListAdapter extends RecyclerView.Adapter<RankingListAdapter.ViewHolder> {

    private List<RankingListBean.DataBean.ItemListBean> listsBeans;
    /**
     * This is compared as a string, so null or any value other than "2" or "4" takes the count
     * branch.
     */
    private String order_status;

    public RankingListAdapter(List<RankingListBean.DataBean.ItemListBean> lists, String order_status) {
        this.listsBeans = lists;
        this.order_status = order_status;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvRank;
        TextView tvName;
        TextView tvMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRank = itemView.findViewById(R.id.tv_rank);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return create(parent);
    }

    /** A row of item_ranking_list: rank, name, value (RankingAwardListAdapter's rows too). */
    static ViewHolder create(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranking_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RankingListBean.DataBean.ItemListBean listsBean = listsBeans.get(position);
        // The rank comes only from the list order, and the adapter does no sorting of its own.
        holder.tvRank.setText(String.valueOf(position + 1));
        holder.tvName.setText(listsBean.getName());
        // Calling equals on the literal means a null order_status gives false instead of throwing.
        if ("2".equals(order_status) || "4".equals(order_status)) {
            // For example, money "12345" becomes 123.45 before formatTwoDecimal, and then 元 is
            // appended.
            holder.tvMoney.setText(NumberFormatUtils.formatTwoDecimal(Double.parseDouble(listsBean.getMoney()) / 100) + "元");
        } else {
            // The count is shown as given, with 台 appended.
            holder.tvMoney.setText(listsBean.getCount() + "台");
        }
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }
}
