/*
 * Lists rate applications, with one row per item showing the start and end numbers, the
 * application time, the rate and a status label. The list given to the constructor is kept by
 * reference and read on every bind. No click handling is attached to the rows.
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

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.ApplyPlusListBean;
import com.dalbenex.cloudleader.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

//添加新的布局文件 需要继承 RecyclerView.Adapter<ViewHolder>
public class ApplyPlusRateListAdapter extends RecyclerView.Adapter<ApplyPlusRateListAdapter.ViewHolder> {

    /**
     * Set from the parent whenever a holder is created, and in this class used only to inflate
     * rows.
     */
    private Context context;
    private List<ApplyPlusListBean.DataBean.ItemListBean> listsBeans;

    public ApplyPlusRateListAdapter(List<ApplyPlusListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @Override
    public ApplyPlusRateListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_apply_set_plus_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ApplyPlusListBean.DataBean.ItemListBean bean = listsBeans.get(position);

        holder.tvStartNo.setText("开始编号：" + bean.getStart_no());
        holder.tvEndNo.setText("结束编号：" + bean.getEnd_no());

        // create_time is seconds as a decimal string, multiplied by 1000 into the milliseconds
        // Date takes, so "90" gives 90000.
        holder.tvApplyTime.setText("申请时间：" + DateTimeUtil.format7(new Date(Long.parseLong(bean.getCreate_time()) * 1000)));
        holder.tvApplyList.setText("商户费率：" + bean.getRate());
        // Status codes 1, 2 and 3 map to applied, approved and rejected. For any other code the
        // status view is not written, so it keeps whatever text this holder last showed, which may
        // belong to an earlier row.
        if (bean.getStatus() == 1) {
            holder.tvApplyStatus.setText("申请状态：已申请");
        } else if (bean.getStatus() == 2) {
            holder.tvApplyStatus.setText("申请状态：已通过");
        } else if (bean.getStatus() == 3) {
            holder.tvApplyStatus.setText("申请状态：已拒绝");
        }
    }

    @Override
    public int getItemCount() {
        // Gives listsBeans.size() in every case, including an empty list.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_start_no)
        TextView tvStartNo;
        @BindView(R.id.tv_end_no)
        TextView tvEndNo;
        @BindView(R.id.tv_apply_status)
        TextView tvApplyStatus;
        @BindView(R.id.tv_apply_time)
        TextView tvApplyTime;
        @BindView(R.id.tv_apply_list)
        TextView tvApplyList;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
