/*
 * Lists team quota purchases, each row showing the quota count, the fulfilled count and the start
 * and end dates. Tapping a row opens TeamDetailsListActivity with that row's quota, fulfilled
 * count and id as extras. The click handler uses the context captured in onCreateViewHolder to
 * start the activity.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.TeamRewardListBean;
import com.dalbenex.cloudleader.homepage.TeamDetailsListActivity;

import java.util.List;

public class TeamBuyListAdapter extends RecyclerView.Adapter<TeamBuyListAdapter.ViewHolder> {

    private List<TeamRewardListBean.DataBean.ItemListBean> listsBeans;
    /**
     * Set in onCreateViewHolder; the click listeners from onBindViewHolder rely on it, and
     * RecyclerView always creates a holder before binding it.
     */
    private Context context;

    public TeamBuyListAdapter(List<TeamRewardListBean.DataBean.ItemListBean> data) {
        listsBeans = data;
    }

    @NonNull
    @Override
    public TeamBuyListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_team_buy_list, parent, false);
        return new TeamBuyListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TeamRewardListBean.DataBean.ItemListBean lists = listsBeans.get(position);
        holder.tvQuotaNum.setText("名额数量："+lists.getQuota());
        holder.tvFulfilNum.setText("已完成数量："+lists.getFulfil());
        holder.tvStartDate.setText("购买日期："+lists.getStart_date());
        holder.tvEndDate.setText("截止日期："+lists.getEnd_date());
        // The lambda captures this position's item, and each rebind replaces the listener, so a
        // recycled row opens the item it now shows.
        holder.itemView.setOnClickListener(v->{
            Intent intent = new Intent(context, TeamDetailsListActivity.class);
            intent.putExtra("QuotaNum",lists.getQuota());
            intent.putExtra("FulfilNum",lists.getFulfil());
            // Appending "" sends the id as a String, while quota and fulfil keep their getter
            // types, so the receiving screen must read each key with the matching type.
            intent.putExtra("team_id",lists.getId()+"");
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Both branches give size(), so this is the plain list size; a null list would throw.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_quota_num)
        TextView tvQuotaNum;
        @BindView(R.id.tv_fulfil_num)
        TextView tvFulfilNum;
        @BindView(R.id.tv_start_date)
        TextView tvStartDate;
        @BindView(R.id.tv_end_date)
        TextView tvEndDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
