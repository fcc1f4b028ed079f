/*
 * Lists bounty ranking entries starting from the fourth place. It reuses RankingListAdapter's
 * static ViewHolder and its package-private create(), so these rows share the item_ranking_list
 * layout. The adapter only displays data and handles no clicks.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.bean.QueueRewardListBean;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.List;

/**
 * 赏金榜第4名起的列表：名次、名称、金额（分，显示为元）
 */
public class RankingAwardListAdapter extends RecyclerView.Adapter<RankingListAdapter.ViewHolder> {

    private List<QueueRewardListBean.DataBean.ItemListBean> listsBeans;

    public RankingAwardListAdapter(List<QueueRewardListBean.DataBean.ItemListBean> lists) {
        this.listsBeans = lists;
    }

    @NonNull
    @Override
    public RankingListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create() is package-private, so this adapter must stay in the same package as
        // RankingListAdapter.
        return RankingListAdapter.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RankingListAdapter.ViewHolder holder, int position) {
        QueueRewardListBean.DataBean.ItemListBean listsBean = listsBeans.get(position);
        // 前三名在领奖台上，列表从第4名开始
        holder.tvRank.setText(String.valueOf(position + 4));
        holder.tvName.setText(listsBean.getName());
        // The money string holds cents; for example, "250" becomes 2.5 before formatDouble. No 元
        // suffix is added.
        holder.tvMoney.setText(NumberFormatUtils.formatDouble(Double.parseDouble(listsBean.getMoney()) / 100));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }
}
