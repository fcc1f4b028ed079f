/*
 * Lists share-money entries, with one TextView per row showing the amount. onCreateViewHolder
 * inflates item_income_share_list and keeps the parent's Context. onBindViewHolder converts the
 * item's share_money string from hundredths to a two-decimal value with a 元 suffix.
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
import com.dalbenex.cloudleader.bean.ReturncashListBean;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.List;

public class IncomeShareListAdapter extends RecyclerView.Adapter<IncomeShareListAdapter.ViewHolder> {
    private Context context;
    private List<ReturncashListBean.DataBean.ShareMoneyDetailBean> listsBeans;

    public IncomeShareListAdapter(List<ReturncashListBean.DataBean.ShareMoneyDetailBean> listsBeans) {
        // The caller's list reference is stored, not copied, so later edits to it appear after the
        // adapter is notified.
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public IncomeShareListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_income_share_list, parent, false);
        return new IncomeShareListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IncomeShareListAdapter.ViewHolder holder, int position) {
        ReturncashListBean.DataBean.ShareMoneyDetailBean dataBean = listsBeans.get(position);
        // share_money arrives as a string: "2550" parses to 2550.0 and divides to 25.5 before
        // formatting. A null value makes Double.parseDouble throw NullPointerException, and a
        // non-numeric one makes it throw NumberFormatException.
        String money = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(dataBean.getShare_money()) / 100.00);
        holder.tvReturnMoney.setText(money + "元");
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows; the list must not be null.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_return_money)
        TextView tvReturnMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Relies on IncomeShareListAdapter$ViewHolder_ViewBinding to assign tvReturnMoney.
            ButterKnife.bind(this, itemView);
        }
    }
}
