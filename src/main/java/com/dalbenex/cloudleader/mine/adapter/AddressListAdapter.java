/*
 * Shows saved addresses in a RecyclerView, one row per list entry, and reports row actions through
 * a single callback. The caller passes the list to the constructor and sets the listener.
 * onBindViewHolder fills the name, the phone and a joined address. It then wires the delete icon,
 * the edit icon and the whole row to callback types 1, 2 and 3, each with the row position.
 */
package com.dalbenex.cloudleader.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.AddressListBean;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {


    /**
     * Must be set before any row is tapped, because the click handlers call it without a null
     * check.
     */
    private onCallBackListener onCallBackListener;


    public void setOnCallBackListener(AddressListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    /**
     * Kept by reference, so later changes to the caller's list show up once the adapter is
     * notified.
     */
    private List<AddressListBean.DataBean.ItemListBean> listsBeans;
    private Context context;

    public AddressListAdapter(List<AddressListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View viewChild = LayoutInflater.from(context).inflate(R.layout.item_address_list, parent, false);
        AddressListAdapter.ViewHolder viewHolder = new AddressListAdapter.ViewHolder(viewChild);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressListBean.DataBean.ItemListBean itemBean = listsBeans.get(position);

        holder.tvName.setText(itemBean.getName());
        holder.tvMobile.setText(itemBean.getMobile());
        // The province, city, area and street parts are joined with no separator between them.
        holder.tvAddress.setText(itemBean.getProvince() + itemBean.getCity() + itemBean.getArea() + itemBean.getAddress());

        holder.ivDelete.setOnClickListener(view -> {
            // The position passed is the one this row had when it was bound.
            onCallBackListener.onCallBack(1, position);
        });
        holder.ivEdit.setOnClickListener(view -> {
            onCallBackListener.onCallBack(2, position);
        });
        holder.itemView.setOnClickListener(view -> {
            onCallBackListener.onCallBack(3, position);
        });
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * The p argument is the adapter position of the tapped row.
     */
    public interface onCallBackListener {
        //type = 1删除 type = 2编辑  type = 3选择地址
        void onCallBack(int type, int p);
    }
}
