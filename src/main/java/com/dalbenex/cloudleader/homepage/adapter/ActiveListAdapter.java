/*
 * Shows ActiveListBean item entries in a RecyclerView, one row per entry with a name line and a
 * mobile line. The adapter keeps the caller's list by reference, so later changes to that list
 * appear only after the caller notifies the adapter. Each ViewHolder binds its two TextViews
 * itself through ButterKnife when it is created.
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
import com.dalbenex.cloudleader.bean.ActiveListBean;

import java.util.List;

public class ActiveListAdapter extends RecyclerView.Adapter<ActiveListAdapter.ViewHolder> {

    private List<ActiveListBean.DataBean.ItemListBean> listsBeans;
    private Context context;

    public ActiveListAdapter(List<ActiveListBean.DataBean.ItemListBean> list) {
        listsBeans = list;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent on each holder creation; here it is used only to get the inflater.
        context = parent.getContext();
        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // the RecyclerView to attach the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_active_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ActiveListBean.DataBean.ItemListBean bean = listsBeans.get(position);
        // The name and agent name are joined with full-width brackets, so name "A" and agent "B"
        // show as "A（B）".
        holder.tvName.setText(bean.getName()+"（"+bean.getAgent_name()+"）");
        holder.tvMobile.setText("手机号："+bean.getContact_mobile());
    }

    @Override
    public int getItemCount() {
        // Both branches return the size, so an empty list gives 0 rows; a null list throws here.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
