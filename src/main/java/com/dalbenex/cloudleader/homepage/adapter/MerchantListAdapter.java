/*
 * Lists merchants, one row each, showing the name with its agent name and the mobile number.
 * Tapping a row opens MerchantDetailsActivity for that merchant, using the Context saved when rows
 * are created.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.MerchantBean;
import com.dalbenex.cloudleader.homepage.MerchantDetailsActivity;

import java.util.List;

public class MerchantListAdapter extends RecyclerView.Adapter<MerchantListAdapter.ViewHolder> {

    private List<MerchantBean.DataBean.ItemListBean> listsBeans;

    /**
     * Set in onCreateViewHolder from the parent and used by the row click handlers.
     */
    private Context context;

    public MerchantListAdapter(List<MerchantBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_merchant_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MerchantBean.DataBean.ItemListBean bean = listsBeans.get(position);
        // The agent name follows in full-width brackets; for example, name "A" and agent "B" give
        // "A（B）".
        holder.tvName.setText(bean.getName() + "（" + bean.getAgent_name() + "）");
        holder.tvMobile.setText("手机号：" + bean.getMerchant_mobile());

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, MerchantDetailsActivity.class);
            // The numeric id is turned into a string, so 42 becomes "42" and the extra is stored
            // as a String.
            intent.putExtra("agent_id", "" + bean.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Equals the list size in both branches; the list must not be null.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvName and tvMobile from itemView before onBindViewHolder can use them.
            ButterKnife.bind(this, itemView);
        }
    }
}
