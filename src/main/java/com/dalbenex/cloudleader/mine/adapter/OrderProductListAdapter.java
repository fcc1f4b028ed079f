/*
 * Shows the products of one order: the thumbnail is loaded through GlideUtils and the name, unit
 * price and quantity are set as text. The adapter accepts a null list and then shows no rows.
 */
package com.dalbenex.cloudleader.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.OrderListBean;
import com.dalbenex.cloudleader.utils.GlideUtils;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.List;

/**
 * 一个订单里的商品：图、名称、单价（分转元）、数量。
 */
public class OrderProductListAdapter extends RecyclerView.Adapter<OrderProductListAdapter.ViewHolder> {

    /**
     * Kept as given; null is allowed and counts as empty.
     */
    private List<OrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean> listsBeans;

    public OrderProductListAdapter(List<OrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_order_product_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean bean = listsBeans.get(position);
        GlideUtils.loadImage(holder.itemView.getContext(), holder.ivGoodsThumb, bean.getThumb());
        holder.tvGoodsName.setText(bean.getName());
        // Price is in cents: "15000" is shown as ￥150 after formatting. A non-numeric string
        // throws.
        holder.tvGoodsPrice.setText("￥" + NumberFormatUtils.formatDouble(Double.parseDouble(bean.getPrice()) / 100));
        // The count is shown with an x prefix, e.g. x3.
        holder.tvGoodsNum.setText("x" + bean.getCount());
    }

    @Override
    public int getItemCount() {
        // 订单可能不带商品
        return listsBeans == null ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGoodsThumb;
        TextView tvGoodsName;
        TextView tvGoodsPrice;
        TextView tvGoodsNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ivGoodsThumb = itemView.findViewById(R.id.iv_goods_thumb);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvGoodsPrice = itemView.findViewById(R.id.tv_goods_price);
            tvGoodsNum = itemView.findViewById(R.id.tv_goods_num);
        }
    }
}
