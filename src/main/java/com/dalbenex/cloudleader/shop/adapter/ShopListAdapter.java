/*
 * Binds points goods rows (thumbnail, name, coin price) from a caller-owned list and reports taps
 * through OnCallBackListener. Only type 1 is sent from here, carrying the row index into that
 * list.
 */
package com.dalbenex.cloudleader.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.ShopListBean;
import com.dalbenex.cloudleader.utils.GlideUtils;

import java.util.List;

/**
 * 积分商品列表：图、名称、所需金币，点击回调 (1, position) 查看详情。
 */
public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ViewHolder> {

    private List<ShopListBean.DataBean.ItemListBean> listsBeans;
    /**
     * Must be set before any row can be tapped; the click handler calls it without a null check.
     */
    private OnCallBackListener onCallBackListener;

    /**
     * type tells the action and position gives the row index in the adapter's list.
     */
    public interface OnCallBackListener {
        void onCallBack(int type, int position);
    }

    public ShopListAdapter(List<ShopListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShopListBean.DataBean.ItemListBean bean = listsBeans.get(position);
        GlideUtils.loadImage(holder.itemView.getContext(), holder.ivGoodsThumb, bean.getThumb());
        holder.tvGoodsName.setText(bean.getName());
        holder.tvIntegralPrice.setText(bean.getIntegral_price());
        // The captured position is the one from this bind; it matches the list as long as rows are
        // rebound after each change to it.
        holder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(1, position));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGoodsThumb;
        TextView tvGoodsName;
        TextView tvIntegralPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ivGoodsThumb = itemView.findViewById(R.id.iv_goods_thumb);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvIntegralPrice = itemView.findViewById(R.id.tv_integral_price);
        }
    }
}
