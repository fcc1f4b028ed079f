/*
 * Shows machine search results, one row per machine, with its number and the name of the agent it
 * is bound to, each after a fixed label. The adapter only displays data and has no click handling.
 * The list passed to the constructor is read on every bind and every size query, so later changes
 * to it appear only after the caller notifies the adapter.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.SearchMachinesBean;

import java.util.List;

/**
 * 商户机具查询结果：每行一台机具的编号和所属合伙人。
 */
public class SearchMachinesListAdapte extends RecyclerView.Adapter<SearchMachinesListAdapte.ViewHolder> {

    private List<SearchMachinesBean.DataBean> listsBeans;

    public SearchMachinesListAdapte(List<SearchMachinesBean.DataBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_machines, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchMachinesBean.DataBean bean = listsBeans.get(position);
        // String concatenation turns a null number into the text "null" instead of throwing.
        holder.tvNumber.setText("机具编号：" + bean.getNo());
        holder.tvAgentName.setText("所属合伙人：" + bean.getBind_agent_name());
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    /**
     * The holder is static and caches both text views, so binding does no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNumber;
        TextView tvAgentName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvAgentName = itemView.findViewById(R.id.tv_agent_name);
        }
    }
}
