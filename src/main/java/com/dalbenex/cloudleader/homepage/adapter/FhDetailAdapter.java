/*
 * Shows detail rows: each item's name and mobile, an amount kept in hundredths and shown with a 元
 * suffix, a creation time given in epoch seconds, and a label picked by a numeric type.
 * onCreateViewHolder inflates item_fenhong_detail and records the parent's Context.
 * onBindViewHolder reads the item at each position from the list given to the constructor. That
 * list's reference is kept, so changes the caller makes to it appear once the adapter is notified.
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
import com.dalbenex.cloudleader.bean.FhDetailBean;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

public class FhDetailAdapter extends RecyclerView.Adapter<FhDetailAdapter.ViewHolder> {
    private Context context;
    List<FhDetailBean.DataDTO.ItemListDTO> beanList;

    public FhDetailAdapter(List<FhDetailBean.DataDTO.ItemListDTO> beanList) {
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_fenhong_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FhDetailBean.DataDTO.ItemListDTO itemListDTO = beanList.get(position);
        holder.tv_first.setText(itemListDTO.getName());
        holder.tv_number.setText(itemListDTO.getMobile());
        // getMoney() is divided by 100.0 and turned into a string before formatting, so 12345
        // becomes "123.45" and 5 becomes "0.05" ahead of formatTwoDecimal and the 元 suffix.
        holder.tv_money.setText(NumberFormatUtils.formatTwoDecimal(itemListDTO.getMoney()/100.0+"")+"元");
        // create_time is a string of epoch seconds, and multiplying by 1000 gives the milliseconds
        // Date expects, e.g. "1600000000" becomes 1600000000000. A null or non-numeric value makes
        // Long.parseLong throw NumberFormatException and the bind fails.
        holder.tv_time.setText(DateTimeUtil.format7(new Date(Long.parseLong(itemListDTO.getCreate_time())*1000)));
        // Only types 1 to 7 set tv_type; for any other value this method leaves the view's current
        // text as it is.
        if (itemListDTO.getType() == 1) {
            holder.tv_type.setText("三个一百万");
        } else if (itemListDTO.getType() == 2) {
            holder.tv_type.setText("三个800万");
        } else if (itemListDTO.getType() == 3) {
            holder.tv_type.setText("三个2000万");
        } else if (itemListDTO.getType() == 4) {
            holder.tv_type.setText("三个4000万");
        } else if (itemListDTO.getType() == 5) {
            holder.tv_type.setText("六个4000万");
        } else if (itemListDTO.getType() == 6) {
            holder.tv_type.setText("九个4000万");
        } else if (itemListDTO.getType() == 7) {
            holder.tv_type.setText("九个四千万以上");
        }
    }

    @Override
    public int getItemCount() {
        // Both branches yield the list size, so an empty list gives no rows; the list must be
        // non-null.
        return beanList.size() == 0 ? 0 : beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_first)
        TextView tv_first;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // FhDetailAdapter$ViewHolder_ViewBinding, which assigns each field by name and id.
            ButterKnife.bind(this, itemView);
        }
    }
}
