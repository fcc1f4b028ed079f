/*
 * Lists reward records, one per period, in a RecyclerView with item_my_award_list rows. Each bind
 * shows the period number, the amount converted from cents to yuan and the creation time. It also
 * shows whether the reward was collected, with a text colour chosen by that state. The list is
 * held by reference and read by position.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.QueueRewardListBean;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

/**
 * 奖励列表适配器
 */
public class NoticeAwardListAdapter extends RecyclerView.Adapter<NoticeAwardListAdapter.ViewHolder> {
    /**
     * Backing list; its size sets the row count.
     */
    private List<QueueRewardListBean.DataBean.ItemListBean> listsBeans;
    private Context context;

    public NoticeAwardListAdapter(List<QueueRewardListBean.DataBean.ItemListBean> lists) {
        this.listsBeans = lists;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_get)
        TextView tvGet;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public NoticeAwardListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_award_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoticeAwardListAdapter.ViewHolder holder, int position) {
        final QueueRewardListBean.DataBean.ItemListBean listsBean = listsBeans.get(position);

        // Period 12 shows as 第12期.
        holder.tvNo.setText("第" + listsBean.getPeriod() + "期");

        // money is in cents: "1050" becomes 10.5, which NumberFormatUtils.formatDouble renders
        // before 元 is appended. A null or non-numeric value throws.
        String money = NumberFormatUtils.formatDouble(Double.parseDouble(listsBean.getMoney()) / 100);
        holder.tvMoney.setText(money + "元");

        // create_time seconds times 1000 give Date's milliseconds, formatted here with
        // DateTimeUtil.format.
        holder.tvTime.setText(DateTimeUtil.format(new Date(Long.parseLong(listsBean.getCreate_time()) * 1000)));

        // Only is_settle == 1 counts as collected; every other value, including 0, shows 未领取. Both
        // branches set text and colour, so a recycled row never keeps the previous state.
        if (listsBean.getIs_settle() == 1) {
            holder.tvGet.setText("已领取");
            holder.tvGet.setTextColor(Color.parseColor("#FFAD20"));
        } else {
            holder.tvGet.setText("未领取");
            holder.tvGet.setTextColor(Color.parseColor("#A1A1A1"));
        }

    }

    @Override
    public int getItemCount() {
        // Both branches give the list's size; an empty list yields no rows.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }
}
