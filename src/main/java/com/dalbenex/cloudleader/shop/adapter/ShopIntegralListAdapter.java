/*
 * Adapts a list of income records into rows of the shared income layout, labelling each as 金币 and
 * showing its money, remark and time. The list is held by reference, so its owner changes it and
 * then notifies the adapter.
 */
package com.dalbenex.cloudleader.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.IncomeListBean;
import com.dalbenex.cloudleader.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

/**
 * 金币明细：每行金币数（原样）、备注、时间，用收益明细的行布局。
 */
public class ShopIntegralListAdapter extends RecyclerView.Adapter<ShopIntegralListAdapter.ViewHolder> {

    private List<IncomeListBean.DataBean.ItemListBean> listsBeans;

    public ShopIntegralListAdapter(List<IncomeListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_income_new_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IncomeListBean.DataBean.ItemListBean bean = listsBeans.get(position);
        holder.tvRelationType.setText("金币");
        holder.tvMoney.setText(bean.getMoney());
        holder.tvRemark.setText(bean.getRemark());
        // create_time is in seconds, and multiplying by 1000L gives the milliseconds Date expects,
        // e.g. "90" becomes 90000 ms. A non-numeric value throws NumberFormatException.
        holder.tvTime.setText(DateTimeUtil.format7(new Date(Long.parseLong(bean.getCreate_time()) * 1000L)));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRelationType;
        TextView tvMoney;
        TextView tvRemark;
        TextView tvTime;

        /**
         * Views are looked up once per holder and reused across binds.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvRelationType = itemView.findViewById(R.id.tv_relation_type);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
