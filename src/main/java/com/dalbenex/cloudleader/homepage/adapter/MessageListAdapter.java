/*
 * Displays message entries in a RecyclerView, inflating item_message_list for each holder. On bind
 * it writes the entry's creation time, title and content into the row. No click handling is
 * attached, and the list given to the constructor is read directly by position.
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
import com.dalbenex.cloudleader.bean.IndexMessageBean;
import com.dalbenex.cloudleader.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

/**
 * 消息列表适配器
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {
    /**
     * Held by reference; getItemCount reads its size on every call.
     */
    private List<IndexMessageBean.DataBean.ItemListBean> listsBeans;
    private Context context;

    public MessageListAdapter(List<IndexMessageBean.DataBean.ItemListBean> lists) {
        this.listsBeans = lists;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public MessageListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored from the parent each time a holder is created.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageListAdapter.ViewHolder holder, int position) {
        final IndexMessageBean.DataBean.ItemListBean listsBean = listsBeans.get(position);

        // create_time is a string of seconds, multiplied by 1000 for Date's milliseconds and
        // formatted with DateTimeUtil.format7. There is no empty or "0" check here, so a null or
        // non-numeric value throws during bind.
        holder.tvTime.setText(DateTimeUtil.format7(new Date(Long.parseLong(listsBean.getCreate_time()) * 1000)));
        holder.tvTitle.setText(listsBean.getTitle());
        holder.tvContent.setText(listsBean.getContent());
    }

    @Override
    public int getItemCount() {
        // Both branches give the list's size; an empty list yields no rows.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }
}
