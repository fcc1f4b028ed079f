/*
 * Shows bonus income rows, each with a name, an amount and a time. The amount is converted from
 * cents to two decimals with a "+" prefix. create_time, in seconds, becomes a Date formatted by
 * DateTimeUtil.format. A tap reports the row position, and the listener is null-checked, so the
 * adapter works without one.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.ShareIntoListBean;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

/**
 * 分红列表适配器：名称、金额（分，显示为元）、时间（秒）；点击行回调其位置
 */
public class ShareBonusIntoListAdapter extends RecyclerView.Adapter<ShareBonusIntoListAdapter.ViewHolder> {

    private List<ShareIntoListBean.DataBean.ItemListBean> listsBeans;
    private OnCallBackListener onCallBackListener;

    public ShareBonusIntoListAdapter(List<ShareIntoListBean.DataBean.ItemListBean> lists) {
        this.listsBeans = lists;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public interface OnCallBackListener {
        void onCallBack(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvMoney;
        TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_bonus_into_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShareIntoListBean.DataBean.ItemListBean listsBean = listsBeans.get(position);
        holder.tvName.setText(listsBean.getName());
        // The "+" is always added; for example, "500" becomes 5.0 before formatTwoDecimal. A
        // non-numeric string makes parseDouble throw a NumberFormatException.
        holder.tvMoney.setText("+" + NumberFormatUtils.formatTwoDecimal(Double.parseDouble(listsBean.getMoney()) / 100));
        // Seconds are multiplied by 1000 to get the milliseconds that Date expects; for example,
        // "90" gives 90000. The multiplication runs on a long, so it cannot overflow an int.
        holder.tvTime.setText(DateTimeUtil.format(new Date(Long.parseLong(listsBean.getCreate_time()) * 1000)));
        holder.itemView.setOnClickListener(v -> {
            // This check makes a tap a no-op when setOnCallBackListener was never called.
            if (onCallBackListener != null) {
                // The position is the one captured at bind time, not read again at tap time.
                onCallBackListener.onCallBack(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }
}
