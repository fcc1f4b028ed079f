/*
 * Shows income records in a RecyclerView, one row per item of the list given to the constructor.
 * The adapter keeps a reference to that list, not a copy, so changes the caller makes show on the
 * next refresh. onCreateViewHolder inflates the row layout and keeps the parent's context.
 * onBindViewHolder turns each item's raw strings into a formatted time, an amount, a remark and a
 * label for the income type. ButterKnife fills the holder's view fields when the holder is built.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.IncomeListBean;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

public class ShareIncomeListNewAdapter extends RecyclerView.Adapter<ShareIncomeListNewAdapter.ViewHolder> {

    /**
     * Shared with the caller and must not be null, because getItemCount and onBindViewHolder use
     * it without a check.
     */
    private List<IncomeListBean.DataBean.ItemListBean> listsBeans;
    /**
     * Taken from the parent in each onCreateViewHolder call.
     */
    private Context context;

    public ShareIncomeListNewAdapter(List<IncomeListBean.DataBean.ItemListBean> data) {
        listsBeans = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_income_new_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IncomeListBean.DataBean.ItemListBean lists = listsBeans.get(position);
        // create_time is read as whole seconds since the epoch and multiplied by 1000 to get
        // Date's milliseconds, so "1600000000" becomes 1600000000000 ms; a non-numeric string
        // throws NumberFormatException.
        holder.tvTime.setText(DateTimeUtil.format7(new Date(Long.parseLong(lists.getCreate_time())*1000)));
        // money is parsed as a count of hundredths and divided by 100 before two-decimal
        // formatting, so "1234" gives 12.34; a null or non-numeric string throws.
        String money = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(lists.getMoney())/100);
        // The plus sign is added whatever the sign of the parsed amount.
        holder.tvMoney.setText("+"+money);
        holder.tvRemark.setText("备注："+lists.getRemark());
        // Each listed relation_type code picks a fixed label, and codes 4, 5 and 10 share the same
        // one; every code not listed falls through to the empty label.
        if (lists.getRelation_type() == 1) {
            holder.tvRelationType.setText("分润收益(元)");
        }else if (lists.getRelation_type() == 2) {
            holder.tvRelationType.setText("发展基金(元)");
        }else if (lists.getRelation_type() == 3) {
            holder.tvRelationType.setText("冻结返现(元)");
        }else if (lists.getRelation_type() == 4) {
            holder.tvRelationType.setText("交易奖励(元)");
        }else if (lists.getRelation_type() == 5) {
            holder.tvRelationType.setText("交易奖励(元)");
        }else if (lists.getRelation_type() == 6) {
            holder.tvRelationType.setText("达标奖励(元)");
        }else if (lists.getRelation_type() == 7) {
            holder.tvRelationType.setText("管理基金(元)");
        }else if (lists.getRelation_type() == 8) {
            holder.tvRelationType.setText("荣誉董事分红(元)");
        }else if (lists.getRelation_type() == 11) {
            holder.tvRelationType.setText("级差收益(元)");
        }else if (lists.getRelation_type() == 10) {
            holder.tvRelationType.setText("交易奖励(元)");
        }else if (lists.getRelation_type() == 17) {
            holder.tvRelationType.setText("五台奖励(元)");
        }else if (lists.getRelation_type() == 18) {
            holder.tvRelationType.setText("Vip机具激活奖励(元)");
        }else if (lists.getRelation_type() == 19) {
            holder.tvRelationType.setText("运营中心奖励(元)");
        }else if (lists.getRelation_type() == 20) {
            holder.tvRelationType.setText("交易金(元)");
        }else if (lists.getRelation_type() == 21) {
            holder.tvRelationType.setText("奖励金(元)");
        }else if (lists.getRelation_type() == 22) {
            holder.tvRelationType.setText("机构提现奖励");
        }else {
            // Setting an empty label matters because holders are recycled; without it, a row with
            // an unlisted code would keep the previous row's label.
            holder.tvRelationType.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Both branches of the ternary yield size(), so the count is just the list size.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    /**
     * Holds a row's four text views; the generated binding class fills them when ButterKnife.bind
     * runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_relation_type)
        TextView tvRelationType;
        @BindView(R.id.tv_remark)
        TextView tvRemark;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
