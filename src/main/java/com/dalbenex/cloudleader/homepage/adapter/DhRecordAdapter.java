/*
 * Shows DH record entries in a RecyclerView, one row per list element. onCreateViewHolder inflates
 * item_dh_record, and the ViewHolder binds its seven text views. onBindViewHolder then copies the
 * entry at that position into them. The adapter keeps the caller's list by reference, so changes
 * to it appear once the caller notifies the adapter.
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
import com.dalbenex.cloudleader.bean.DhRecordBean;

import java.util.List;

public class DhRecordAdapter extends RecyclerView.Adapter<DhRecordAdapter.ViewHolder> {
    List<DhRecordBean.DataDTO.ItemListDTO> beanList;
    private Context context;

    public DhRecordAdapter(List<DhRecordBean.DataDTO.ItemListDTO> beanList) {
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_dh_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each of the seven views is overwritten on every bind, so a reused holder never keeps
        // text from the row it showed before. The ch views get the *_back serial numbers and the
        // dh views get the plain start/end serial numbers.
        DhRecordBean.DataDTO.ItemListDTO bean = beanList.get(position);
        holder.tv_ch_start.setText(bean.getStart_sn_no_back());
        holder.tv_ch_end.setText(bean.getEnd_sn_no_back());
        holder.tv_dh_start.setText(bean.getStart_sn_no());
        holder.tv_dh_end.setText(bean.getEnd_sn_no());
        holder.tv_cao_ren.setText(bean.getName());
        holder.tv_dh_ren.setText(bean.getForm_name());
        holder.tv_time.setText(bean.getCreate_date());
    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is 0 for an empty list. beanList must not be null, or
        // size() throws here.
        return beanList.size() == 0 ? 0 : beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ch_start)
        TextView tv_ch_start;
        @BindView(R.id.tv_ch_end)
        TextView tv_ch_end;
        @BindView(R.id.tv_dh_start)
        TextView tv_dh_start;
        @BindView(R.id.tv_dh_end)
        TextView tv_dh_end;
        @BindView(R.id.tv_cao_ren)
        TextView tv_cao_ren;
        @BindView(R.id.tv_dh_ren)
        TextView tv_dh_ren;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
