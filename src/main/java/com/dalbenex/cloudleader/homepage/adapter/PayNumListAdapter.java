/*
 * Shows purchase records in a RecyclerView with item_pay_num_list rows. Each bind writes the
 * quantity bought, the amount paid converted from cents to yuan and the creation time, each after
 * its own label. The list given to the constructor is held by reference and read by position.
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
import com.dalbenex.cloudleader.bean.PayNumListBean;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

/**
 * 购买记录列表适配器
 */
public class PayNumListAdapter extends RecyclerView.Adapter<PayNumListAdapter.ViewHolder> {
    /**
     * Backing list; its size sets the row count.
     */
    private List<PayNumListBean.DataBean.ItemListBean> listsBeans;
    private Context context;

    public PayNumListAdapter(List<PayNumListBean.DataBean.ItemListBean> lists) {
        this.listsBeans = lists;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public PayNumListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored from the parent each time a holder is created.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_pay_num_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PayNumListAdapter.ViewHolder holder, int position) {
        final PayNumListBean.DataBean.ItemListBean listsBean = listsBeans.get(position);
        // The quantity is appended as returned, e.g. 3 shows as 购买数量：3.
        holder.tvNumber.setText("购买数量：" + listsBean.getNum());

        // money is in cents: "9900" becomes 99.0 before NumberFormatUtils.formatDouble, and 元
        // follows. A null or non-numeric value makes Double.parseDouble throw.
        String money = NumberFormatUtils.formatDouble(Double.parseDouble(listsBean.getMoney()) / 100);
        holder.tvMoney.setText("支付金额：" + money + "元");

        // create_time is a string of seconds, times 1000 for Date's milliseconds. With no empty
        // check, a null or non-numeric value throws during bind.
        holder.tvCreateTime.setText("创建时间：" + DateTimeUtil.format7(new Date(Long.parseLong(listsBean.getCreate_time()) * 1000)));
    }

    @Override
    public int getItemCount() {
        // Both branches give the list's size; an empty list yields no rows.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }
}
