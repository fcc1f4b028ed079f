/*
 * Lists one team's quota entries, and each row shows the entry id and whether it is fulfilled,
 * with a date and name once it is.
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
import com.dalbenex.cloudleader.bean.QuotaListBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;

import java.util.List;

public class TeamDetailsListAdapter extends RecyclerView.Adapter<TeamDetailsListAdapter.ViewHolder> {

    /**
     * Kept by reference from the constructor; it must be non-null for counting and binding.
     */
    private List<QuotaListBean.DataBean.ItemListBean> listsBeans;
    private UserInfoBean userInfoBean;
    private Context context;

    public TeamDetailsListAdapter(List<QuotaListBean.DataBean.ItemListBean> data) {
        listsBeans = data;
    }

    @NonNull
    @Override
    public TeamDetailsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_team_details_list, parent, false);
        return new TeamDetailsListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuotaListBean.DataBean.ItemListBean lists = listsBeans.get(position);
        // Appending "" makes the argument a String, so setText shows the value as text instead of
        // treating an int as a string resource id.
        holder.tvNumber.setText(lists.getId()+"");
        // Only is_fulfil equal to 0 counts as unfinished; any other value shows the finished text,
        // so a yield date D and name N give 已完成：D(N).
        holder.tvIsFulfil.setText(lists.getIs_fulfil()==0?"未完成":"已完成："+lists.getYield_date()+"("+lists.getYa_name()+")");
    }

    @Override
    public int getItemCount() {
        // Equal to the list size in both branches.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    /**
     * Holds the two text views of a row; they are filled through ButterKnife in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_is_fulfil)
        TextView tvIsFulfil;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
