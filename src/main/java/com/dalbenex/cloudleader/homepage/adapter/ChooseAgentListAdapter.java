/*
 * Lists agents from an AgentListBean page and reports the tapped one through a callback. The
 * caller passes the list to the constructor and registers a listener with setOnCallBackListener.
 * RecyclerView then inflates one item_choose_agent row per entry and binds it; tapping a row
 * reports that entry's id and name. The ViewHolder is static and package-visible, so
 * ChooseStoreListAdapter reuses the same holder and row layout.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.AgentListBean;

import java.util.List;

/**
 * 选择合伙人：每行显示 名字(手机号)，点击把合伙人的 id 和名字交回 ChooseAgentDialog。
 */
public class ChooseAgentListAdapter extends RecyclerView.Adapter<ChooseAgentListAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list reference, so after changing that list the caller
     * must call a notify method for the rows to match it.
     */
    private List<AgentListBean.DataBean.ItemListBean> listsBeans;
    private OnCallBackListener onCallBackListener;

    public interface OnCallBackListener {
        void onCallBack(String id, String name);
    }

    public ChooseAgentListAdapter(List<AgentListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_agent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AgentListBean.DataBean.ItemListBean bean = listsBeans.get(position);
        // A name N and mobile M show as "N(M)", with no space before the parenthesis.
        holder.tvName.setText(bean.getName() + "(" + bean.getMobile() + ")");
        // The listener field is read when the row is tapped, not when it is bound, so the listener
        // must be set before the first tap.
        holder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(bean.getId(), bean.getName()));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
