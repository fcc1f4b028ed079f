/*
 * Shows bank names one per row and reports the tapped bank's name and code to a listener. The
 * caller passes the list to the constructor and sets the listener. onCreateViewHolder inflates
 * item_choose_bank and stores the parent's context. Each bind sets the bank name and attaches a
 * click handler for that bank. The callback takes (name, code), which is a different order from
 * the agent adapter's (id, name).
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.BankListBean;

import java.util.List;

//银行列表 一行一个银行 点击回调(名称, 编码)
public class ChooseBankListAdapter extends RecyclerView.Adapter<ChooseBankListAdapter.ViewHolder> {

    private Context context;
    private List<BankListBean.DataBean> listsBeans;
    private OnCallBackListener onCallBackListener;

    public interface OnCallBackListener {
        /**
         * The first argument is the display name and the second is the bank code, so callers must
         * not swap them.
         */
        void onCallBack(String name, String code);
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public ChooseBankListAdapter(List<BankListBean.DataBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @Override
    public ChooseBankListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder overwrites this with the context of the parent it is created in.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_bank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BankListBean.DataBean bean = listsBeans.get(position);

        holder.tvBankName.setText(bean.getName());

        // The handler captures this bind's bean, so a recycled holder that is rebound to another
        // position gets a new handler for its new bank.
        holder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(bean.getName(), bean.getCode()));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    /**
     * This is an inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvBankName;

        public ViewHolder(View view) {
            super(view);
            tvBankName = view.findViewById(R.id.tv_bank_name);
        }
    }
}
