/*
 * Shows saved search-history strings, with a divider under every row except the last. Tapping a
 * row passes its full string to the registered OnCallBackListener. Tapping the delete icon removes
 * the string from SPManager's stored records and from the list, then refreshes everything.
 * Deletions change the caller's list directly, because the adapter holds the same reference.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.utils.SPManager;

import java.util.List;

public class TipsMobileListAdapter extends RecyclerView.Adapter<TipsMobileListAdapter.ViewHolder> {

    private List<String> listsBeans;
    private Context context;
    /**
     * Must be set through setOnCallBackListener before any row is tapped, because the row click
     * calls it without a null check.
     */
    private OnCallBackListener onCallBackListener;

    public TipsMobileListAdapter(List<String> data) {
        listsBeans = data;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_hostory_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String data = listsBeans.get(position);
        if (!TextUtils.isEmpty(data)){
            // Only the text before the first underscore is shown, so "abc_123" appears as "abc",
            // and a string with no underscore shows whole; the callback and the delete still use
            // the full string.
            holder.tvName.setText(data.split("_")[0]);
        }else {
            holder.tvName.setText("");
        }

        // Whether the divider shows depends on the list size at bind time, which is why a delete
        // refreshes every row.
        if (position == listsBeans.size()-1){
            holder.viewLine.setVisibility(View.GONE);
        }else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v->{
            // Passes the string captured at bind time, including any part after the underscore.
            onCallBackListener.onCallBack(data);
        });
        holder.ivDelete.setOnClickListener(v->{
            // The position is read at click time, not taken from bind, because earlier deletions
            // shift rows; NO_POSITION means the holder no longer maps to an item.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // The stored record is removed first, using the same list entry that is then removed
            // from memory.
            SPManager.getInstance().deleteSearchRecord(listsBeans.get(pos));
            listsBeans.remove(pos);
            // A full refresh rebinds every row, which renews the divider on the new last row.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.view_line)
        View viewLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCallBackListener {
        void onCallBack(String data);
    }
}
