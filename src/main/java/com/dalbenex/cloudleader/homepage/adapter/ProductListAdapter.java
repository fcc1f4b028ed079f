/*
 * Lists products with a thumbnail, name and price, converting the price from a cents string to
 * yuan. Only the 购买 view gets a click handler, and it reports the code 1 with the row position.
 * The interface type is named onCallBackListener in lower case, and the field that holds the
 * registered listener has the same name. The caller registers that listener and reads its own list
 * at the reported index.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.ProductListBean;
import com.dalbenex.cloudleader.utils.GlideUtils;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.List;

/**
 * 商品列表：图、名称、单价（分转元），"购买" 回调 (1, position)。
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {

    private List<ProductListBean.DataBean.ItemListBean> listsBeans;
    /**
     * The field and its interface type share the name onCallBackListener, and Java keeps them
     * apart because one is a type and the other a variable.
     */
    private onCallBackListener onCallBackListener;

    public interface onCallBackListener {
        void onCallBack(int code, int position);
    }

    public ProductListAdapter(List<ProductListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductListBean.DataBean.ItemListBean bean = listsBeans.get(position);
        GlideUtils.loadImage(holder.itemView.getContext(), holder.ivGoodsThumb, bean.getThumb());
        holder.tvGoodsName.setText(bean.getName());
        // The price string holds cents and is divided by 100 before formatting; for example,
        // "1999" gives 19.99, which is shown with a ￥ prefix. A non-numeric string makes
        // parseDouble throw a NumberFormatException.
        holder.tvGoodsPrice.setText("￥" + NumberFormatUtils.formatDouble(Double.parseDouble(bean.getPrice()) / 100));
        // Only tvBuy reacts to taps, so tapping elsewhere in the row does nothing in this adapter.
        holder.tvBuy.setOnClickListener(v -> onCallBackListener.onCallBack(1, position));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGoodsThumb;
        TextView tvGoodsName;
        TextView tvGoodsPrice;
        TextView tvBuy;

        public ViewHolder(View itemView) {
            super(itemView);
            ivGoodsThumb = itemView.findViewById(R.id.iv_goods_thumb);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvGoodsPrice = itemView.findViewById(R.id.tv_goods_price);
            tvBuy = itemView.findViewById(R.id.tv_buy);
        }
    }
}
