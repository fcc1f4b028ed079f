/*
 * Lists stores for selection by reusing ChooseAgentListAdapter's row layout, its static ViewHolder
 * and its OnCallBackListener, so one listener type serves both pickers. Each row shows the store
 * name with its contact mobile in parentheses. Tapping a row reports store_no in the listener's
 * first slot and the store name in the second.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.StoreListBean;

import java.util.List;

/**
 * 选择门店：每行显示 门店名(联系电话)，点击把门店编号 store_no 和名字交回 ChooseAgentDialog。
 */
public class ChooseStoreListAdapter extends RecyclerView.Adapter<ChooseAgentListAdapter.ViewHolder> {

    private List<StoreListBean.DataBean.ItemListBean> listsBeans;
    /**
     * Because this uses the agent adapter's listener type, the first callback argument carries
     * store_no here and not an agent id.
     */
    private ChooseAgentListAdapter.OnCallBackListener onCallBackListener;

    public ChooseStoreListAdapter(List<StoreListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(ChooseAgentListAdapter.OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public ChooseAgentListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The reused holder looks up tv_name, so item_choose_agent must keep that view for both
        // adapters.
        return new ChooseAgentListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_agent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseAgentListAdapter.ViewHolder holder, int position) {
        StoreListBean.DataBean.ItemListBean bean = listsBeans.get(position);
        holder.tvName.setText(bean.getName() + "(" + bean.getContact_mobile() + ")");
        // The listener is read at tap time and must be set before any row is tapped.
        holder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(bean.getStore_no(), bean.getName()));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }
}
