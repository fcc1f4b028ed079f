/*
 * Shows FenHongBean entries as rows of amount, month and type label. A tap on a row's ll_item is
 * reported to a listener with that entry's id. ItemClickHongListener stores the listener, and it
 * must be called before any row is tapped, since the click handler calls it directly. The caller's
 * list is kept by reference.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.FenHongBean;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.List;

public class FenHongAdapter extends RecyclerView.Adapter<FenHongAdapter.ViewHolder> {
    List<FenHongBean.DataDTO.ItemListDTO> beanList;
    private Context context;
    private OnCallBackListener onCallBackListener;

    public void ItemClickHongListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public FenHongAdapter(List<FenHongBean.DataDTO.ItemListDTO> beanList) {
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_fenhong, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FenHongBean.DataDTO.ItemListDTO bean = beanList.get(position);
        // money_total is divided by 100, converted with String.valueOf, and passed to
        // NumberFormatUtils.formatTwoDecimal for display.
        holder.tv_first.setText(NumberFormatUtils.formatTwoDecimal(String.valueOf(bean.getMoney_total() / 100)));
        holder.tv_second.setText(bean.getMonth());

        // The listener captures this bean and is replaced on each bind, so a tap reports the id of
        // the entry currently shown by the holder.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCallBackListener.onCallBack(bean.getId());
            }
        });

        // Types 1 to 7 each map to a fixed label. Any other value sets no text, so tv_type keeps
        // whatever it last showed.
        if (bean.getType() == 1) {
            holder.tv_type.setText("三个一百万");
        } else if (bean.getType() == 2) {
            holder.tv_type.setText("三个800万");
        } else if (bean.getType() == 3) {
            holder.tv_type.setText("三个2000万");
        } else if (bean.getType() == 4) {
            holder.tv_type.setText("三个4000万");
        } else if (bean.getType() == 5) {
            holder.tv_type.setText("六个4000万");
        } else if (bean.getType() == 6) {
            holder.tv_type.setText("九个4000万");
        } else if (bean.getType() == 7) {
            holder.tv_type.setText("九个四千万以上");
        }

    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is 0 when empty. beanList must not be null.
        return beanList.size() == 0 ? 0 : beanList.size();
    }

    /**
     * The callback receives the entry's id rather than its position.
     */
    public interface OnCallBackListener {
        void onCallBack(int id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_first)
        TextView tv_first;
        @BindView(R.id.tv_second)
        TextView tv_second;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.tv_type)
        TextView tv_type;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
