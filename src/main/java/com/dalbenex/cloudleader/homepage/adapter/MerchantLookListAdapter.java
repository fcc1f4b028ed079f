/*
 * Lists merchants, showing an optional trade total, creation time and mobile number in each row.
 * cycleType, fixed at construction, switches the rows between two modes. When it is empty, each
 * row shows tvManage and opens MerchantDetailsActivity on tap. When it is set, the manage view is
 * hidden and taps do nothing.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.MerchantDetailsListBean;
import com.dalbenex.cloudleader.homepage.MerchantDetailsActivity;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

public class MerchantLookListAdapter extends RecyclerView.Adapter<MerchantLookListAdapter.ViewHolder> {

    private List<MerchantDetailsListBean.DataBean.ItemListBean> listsBeans;
    private Context context;
    /**
     * Empty or null selects the management mode; any non-empty value makes the list read-only.
     */
    private String cycleType;

    public MerchantLookListAdapter(List<MerchantDetailsListBean.DataBean.ItemListBean> listsBeans, String cycleType) {
        this.listsBeans = listsBeans;
        this.cycleType = cycleType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_merchant_look_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MerchantDetailsListBean.DataBean.ItemListBean bean = listsBeans.get(position);
        holder.tvName.setText(bean.getName() + "(" + bean.getAgent_name() + ")");

        if (!TextUtils.isEmpty(bean.getSum_order_fee())) {
            // sum_order_fee is a numeric string divided by 100 before formatting; for example
            // "12345" gives 123.45 for NumberFormatUtils.formatDouble. An empty value hides the
            // amount row instead.
            String fee = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getSum_order_fee()) / 100);
            holder.tvMoney.setText("交易总金额：" + fee + "元");
            holder.tvMoney.setVisibility(View.VISIBLE);
        } else {
            holder.tvMoney.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            // create_time holds seconds, and multiplying by 1000L gives milliseconds for Date; for
            // example "1500" becomes 1500000. When it is empty, only the label is shown and no
            // parse is attempted.
            holder.tvCreateTime.setText("创建时间：" + DateTimeUtil.format7(new Date(Long.parseLong(bean.getCreate_time()) * 1000L)));
        } else {
            holder.tvCreateTime.setText("创建时间：");
        }

        // The mobile row is hidden rather than left blank when there is no number, and it is set
        // on every bind so recycled rows stay correct.
        if (!TextUtils.isEmpty(bean.getMobile())) {
            holder.tvMobile.setVisibility(View.VISIBLE);
            holder.tvMobile.setText("手机号码：" + bean.getMobile());
        } else {
            holder.tvMobile.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(cycleType)) {
            holder.tvManage.setVisibility(View.VISIBLE);
        } else {
            holder.tvManage.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (TextUtils.isEmpty(cycleType)) {
                Intent intent = new Intent(context, MerchantDetailsActivity.class);
                // Unlike MerchantListAdapter, the merchant_id value is passed unchanged under
                // "agent_id".
                intent.putExtra("agent_id", bean.getMerchant_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the list size either way; the list must not be null.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_manage)
        TextView tvManage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the five views from itemView before any bind uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
