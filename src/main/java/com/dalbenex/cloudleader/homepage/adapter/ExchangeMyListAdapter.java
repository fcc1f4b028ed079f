/*
 * Lists exchange orders from ExchangeListBean in a RecyclerView and reports taps to a listener as
 * numeric codes. onBindViewHolder turns each entry's status into a label and chooses which action
 * buttons show. It then wires the three buttons and the whole row to onCallBack with a code and
 * the row position. setOnCallBackListener has to be called before any row is tapped, since each
 * click handler calls the listener directly.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.ExchangeListBean;

import java.util.List;

public class ExchangeMyListAdapter extends RecyclerView.Adapter<ExchangeMyListAdapter.ViewHolder> {

    private List<ExchangeListBean.DataBean.ItemListBean> listsBeans;
    private Context context;
    private OnCallBackListener onCallBackListener;

    /**
     * state is the tap code: 1 for tvPrepareGoods, 2 for tvBtnDelivery, 3 for tvBtnSign and 4 for
     * the row itself. position is the adapter position at bind time.
     */
    public interface OnCallBackListener {
        void onCallBack(int state, int position);
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public ExchangeMyListAdapter(List<ExchangeListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context=parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_list, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExchangeListBean.DataBean.ItemListBean bean = listsBeans.get(position);

        // Holders are reused across rows, so all three buttons are hidden first and only the
        // status branch below turns one back on. Without this, a row could keep a button from the
        // row it last showed.
        holder.tvPrepareGoods.setVisibility(View.GONE);
        holder.tvBtnDelivery.setVisibility(View.GONE);
        holder.tvBtnSign.setVisibility(View.GONE);

        // Status 1 shows a label naming getDeliver_name with no buttons, status 2 shows a label
        // and only the sign button, and status 3 shows a fixed label. Any other status sets no
        // text, so tvOrderStatus keeps its previous value.
        if (bean.getStatus() == 1) {
            holder.tvPrepareGoods.setVisibility(View.GONE);
            holder.tvBtnDelivery.setVisibility(View.GONE);
            holder.tvOrderStatus.setText("等待(" + bean.getDeliver_name() + ")发货");
        } else if (bean.getStatus() == 2) {
            //显示
            holder.tvBtnSign.setVisibility(View.VISIBLE);
            holder.tvOrderStatus.setText("待收货");
        } else if (bean.getStatus() == 3) {
            holder.tvOrderStatus.setText("已完成");
        }
        holder.tvNumber.setText(bean.getNum());
        // The handlers are replaced on every bind and capture this bind's position, so a reused
        // holder reports its current row. Only visible views receive taps, so the codes that can
        // arrive depend on the visibility set above.
        holder.tvPrepareGoods.setOnClickListener(view -> {
            onCallBackListener.onCallBack(1, position);
        });
        holder.tvBtnDelivery.setOnClickListener(view -> {
            onCallBackListener.onCallBack(2, position);
        });
        holder.tvBtnSign.setOnClickListener(view -> {
            onCallBackListener.onCallBack(3, position);
        });

        holder.itemView.setOnClickListener(view -> {
            onCallBackListener.onCallBack(4, position);
        });

    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is 0 when empty. listsBeans must not be null.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_btn_sign)
        TextView tvBtnSign;
        @BindView(R.id.tv_prepare_goods)
        TextView tvPrepareGoods;
        @BindView(R.id.tv_btn_delivery)
        TextView tvBtnDelivery;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
