/*
 * Shows machine conversion records, each row holding a serial-number range and a time. The range
 * is written as "start - end". create_time, in seconds, becomes a Date formatted by
 * DateTimeUtil.format7. The adapter only displays data and handles no clicks.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.TransformListBean;
import com.dalbenex.cloudleader.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

/**
 * 机具转换记录：号段与时间（create_time 为秒）。
 */
public class TransformListAdapter extends RecyclerView.Adapter<TransformListAdapter.ViewHolder> {

    private List<TransformListBean.DataBean.ItemListBean> listsBeans;

    public TransformListAdapter(List<TransformListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transform_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TransformListBean.DataBean.ItemListBean bean = listsBeans.get(position);
        // For example, a start of "A001" and an end of "A010" display as "A001 - A010".
        holder.tvSnNo.setText(bean.getStart_sn_no() + " - " + bean.getEnd_sn_no());
        // The 1000L literal keeps the multiplication in long arithmetic; for example, "90" gives
        // 90000 ms. Long.parseLong throws a NumberFormatException on non-numeric text.
        holder.tvCreateTime.setText(DateTimeUtil.format7(new Date(Long.parseLong(bean.getCreate_time()) * 1000L)));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter, and it caches both
     * text views when it is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSnNo;
        TextView tvCreateTime;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSnNo = itemView.findViewById(R.id.tv_sn_no);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
        }
    }
}
