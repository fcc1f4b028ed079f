/*
 * Shows device and merchant records in a RecyclerView, one item_merchant_info_list row per entry.
 * onCreateViewHolder inflates a row and stores the parent's Context in a field. onBindViewHolder
 * fills the row's labelled texts from the record at that position. It also attaches a click
 * listener that uses the stored Context to open MachinesInfoActivity with the record's id. The
 * list given to the constructor is kept by reference, so changes to it show only after the caller
 * notifies the adapter.
 */
package com.dalbenex.cloudleader.homepage.adapter;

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
import com.dalbenex.cloudleader.bean.DeviceUnifyListBean;
import com.dalbenex.cloudleader.homepage.MachinesInfoActivity;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

/**
 * 商户信息列表适配器
 */
public class MerchantInfoListAdapter extends RecyclerView.Adapter<MerchantInfoListAdapter.ViewHolder> {
    /**
     * Backing list, held by reference; its size sets the row count and its entries are read by
     * position in onBindViewHolder.
     */
    private List<DeviceUnifyListBean.DataBean.ItemListBean> listsBeans;
    /**
     * Set on every onCreateViewHolder call and read by the row click listeners. RecyclerView
     * creates a holder before it binds one, so this is set before any listener can run.
     */
    private Context context;

    public MerchantInfoListAdapter(List<DeviceUnifyListBean.DataBean.ItemListBean> lists) {
        this.listsBeans = lists;
    }

    /**
     * The row's text fields, filled by ButterKnife.bind through
     * MerchantInfoListAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_device_unify_no)
        TextView tvDeviceUnifyNo;
        @BindView(R.id.tv_merchant_no)
        TextView tvMerchantNo;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_order_fee)
        TextView tvOrderFee;
        @BindView(R.id.tv_is_ditto)
        TextView tvIsDitto;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public MerchantInfoListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_merchant_info_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MerchantInfoListAdapter.ViewHolder holder, int position) {
        final DeviceUnifyListBean.DataBean.ItemListBean listsBean = listsBeans.get(position);
        holder.tvDeviceUnifyNo.setText("设备编号：" + listsBean.getNo());
        holder.tvMerchantNo.setText("商户编号：" + listsBean.getMem_no());

        // A non-empty name has its last character replaced by an asterisk: "ABC" becomes "AB*",
        // and a one-character name becomes just "*". A null or empty name shows the label alone.
        if (!TextUtils.isEmpty(listsBean.getMem_name())) {
            String name = listsBean.getMem_name().substring(0, listsBean.getMem_name().length() - 1) + "*";
            holder.tvName.setText("商户名称：" + name);
        } else {
            holder.tvName.setText("商户名称：");
        }
        holder.tvMobile.setText("手机号码：" + listsBean.getMem_phone());

        // enable_time is a string of seconds; null, empty or "0" leaves the time blank. Any other
        // value is multiplied by 1000 to get Date's milliseconds ("1500" gives 1,500,000 ms). A
        // non-numeric value throws NumberFormatException during bind.
        if (TextUtils.isEmpty(listsBean.getEnable_time()) || "0".equals(listsBean.getEnable_time())) {
            holder.tvCreateTime.setText("激活时间：");
        } else {
            holder.tvCreateTime.setText("激活时间：" + DateTimeUtil.format7(new Date(Long.parseLong(listsBean.getEnable_time()) * 1000)));
        }

        // store_order_fee is in cents: "12345" becomes 123.45 before two-decimal formatting. A
        // null or non-numeric value makes Double.parseDouble throw.
        String orderFee = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(listsBean.getStore_order_fee()) / 100);
        holder.tvOrderFee.setText("交易总金额：" + orderFee + "元");

        if (listsBean.getIs_ditto() == 1) {
            holder.tvIsDitto.setVisibility(View.GONE);
        } else {
            holder.tvIsDitto.setVisibility(View.GONE);
        }

        // The lambda captures this row's record, and each bind replaces the listener, so a
        // recycled row opens the record it currently shows. The id goes in as a String extra under
        // the key "id".
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, MachinesInfoActivity.class);
            intent.putExtra("id", listsBean.getId() + "");
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Both branches give the list's size, so an empty list yields no rows.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }
}
