/*
 * Lists agents that machines were transferred to, each with a name and a transferred count.
 * Tapping a row opens TransferMachinesListActivity with type, the agent id, status "0", is_send
 * and the agent name. Tapping the 换机 view opens DhActivity with only the agent id. type and
 * is_send are fixed at construction and forwarded unchanged. The context used to start both
 * activities is captured in onCreateViewHolder, which RecyclerView always runs before any bind.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.TransferAgentNewBean;
import com.dalbenex.cloudleader.homepage.DhActivity;
import com.dalbenex.cloudleader.homepage.TransferMachinesListActivity;

import java.util.List;

/**
 * 已划拨合伙人：点行看划拨给他的机具（可撤回），"换机"打开换机
 */
public class TransferAgentListAdapter extends RecyclerView.Adapter<TransferAgentListAdapter.ViewHolder> {

    private List<TransferAgentNewBean.DataBean> listsBeans;
    /**
     * Both this value and is_send are stored only so they can be passed on to
     * TransferMachinesListActivity.
     */
    private String type;
    private String is_send;
    /**
     * This is set from the parent in onCreateViewHolder and used by the click handlers to build
     * Intents and call startActivity.
     */
    private Context context;

    public TransferAgentListAdapter(List<TransferAgentNewBean.DataBean> data, String type, String is_send) {
        listsBeans = data;
        this.type = type;
        this.is_send = is_send;
    }

    @NonNull
    @Override
    public TransferAgentListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_transfer_agent_list, parent, false);
        return new TransferAgentListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TransferAgentNewBean.DataBean bean = listsBeans.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvTotalCount.setText("划拨数量：" + bean.getTotal_count());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, TransferMachinesListActivity.class);
            // These extra keys must match the keys the started activity reads, so renaming a key
            // here needs the same change on the receiving side.
            intent.putExtra("type", type);
            intent.putExtra("bind_agent_id", bean.getId());
            // "0"：列表可勾选机具撤回划拨
            intent.putExtra("status", "0");
            intent.putExtra("is_send", is_send);
            intent.putExtra("agent_name", bean.getName());
            context.startActivity(intent);
        });
        // tvDh has its own click listener, so a tap on it starts only DhActivity and does not also
        // fire the row's handler.
        holder.tvDh.setOnClickListener(v -> {
            Intent intent = new Intent(context, DhActivity.class);
            intent.putExtra("bind_agent_id", bean.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTotalCount;
        TextView tvDh;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTotalCount = itemView.findViewById(R.id.tv_total_count);
            tvDh = itemView.findViewById(R.id.tv_dh);
        }
    }
}
