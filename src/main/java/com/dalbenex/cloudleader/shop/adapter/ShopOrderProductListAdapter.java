/*
 * Lists the goods of one order inside a row of ShopOrderListAdapter, showing each product's
 * thumbnail, name, points price and amount. onCreateViewHolder inflates the product row and stores
 * the parent's context. onBindViewHolder reads that context to load the thumbnail through
 * GlideUtils, so binding relies on a holder having been created first.
 */
package com.dalbenex.cloudleader.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.ShopOrderListBean;
import com.dalbenex.cloudleader.utils.GlideUtils;

import java.util.List;

public class ShopOrderProductListAdapter extends RecyclerView.Adapter<ShopOrderProductListAdapter.ViewHolder> {

    /**
     * Goods of a single order; ShopOrderListAdapter passes an empty list instead of null.
     */
    private List<ShopOrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean> listsBeans;
    /**
     * Set on each onCreateViewHolder call and read by onBindViewHolder for image loading.
     */
    private Context context;
    private onCallBackListener onCallBackListener;

    public ShopOrderProductListAdapter(List<ShopOrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(com.dalbenex.cloudleader.shop.adapter.ShopOrderProductListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_order_product_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        ShopOrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean listsBean = listsBeans.get(position);

        GlideUtils.loadImage(context, holder.ivGoodsThumb, listsBean.getThumb());
        holder.tvGoodsName.setText(listsBean.getGoods_name());

        holder.tvGoodsPrice.setText(listsBean.getIntegral_price());
        // The amount is shown with an x prefix, so an amount of 3 appears as "x3".
        holder.tvGoodsNum.setText("x" + listsBean.getAmount());
    }

    @Override
    public int getItemCount() {
        // The row count equals the number of goods, so an order with zero goods gives an empty
        // nested list.
        return  listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_goods_thumb)
        RoundedImageView ivGoodsThumb;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onCallBackListener{
        void onCallBack(int type, int position);
    }

}
