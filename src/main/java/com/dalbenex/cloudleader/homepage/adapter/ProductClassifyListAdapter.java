/*
 * Shows product categories as a picture and a name in item_product_classify_list cells. Each tap
 * reports the code 1 and the cell's position. Images load through GlideUtils using the row's own
 * context and the entry's pic_info. The caller registers the listener and resolves the position
 * against the same list it passed to the constructor.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.ProductClassifyBean;
import com.dalbenex.cloudleader.utils.GlideUtils;

import java.util.List;

/**
 * 商品分类：图与名称，点击一格回调 (1, position)。
 */
public class ProductClassifyListAdapter extends RecyclerView.Adapter<ProductClassifyListAdapter.ViewHolder> {

    private List<ProductClassifyBean.DataBean> listsBeans;
    private OnCallBackListener onCallBackListener;

    public interface OnCallBackListener {
        /**
         * This adapter only ever passes 1 as the code, and position is an index into the
         * constructor's list.
         */
        void onCallBack(int code, int position);
    }

    public ProductClassifyListAdapter(List<ProductClassifyBean.DataBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_classify_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductClassifyBean.DataBean bean = listsBeans.get(position);
        // The image loads on every bind, so a recycled ImageView gets the new row's picture
        // instead of keeping the previous row's picture.
        GlideUtils.loadImage(holder.itemView.getContext(), holder.ivPhoto, bean.getPic_info());
        holder.tvName.setText(bean.getName());
        // The index is captured at bind time, so after changing the list the caller must notify
        // the adapter to keep reported positions aligned with its list.
        holder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(1, position));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
