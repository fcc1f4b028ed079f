/*
 * Connects the four fields of ShopOrderProductListAdapter.ViewHolder to the thumbnail, name, price
 * and count views of a product row, and nulls them again on unbind, which is allowed only once.
 */
package com.dalbenex.cloudleader.shop.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dalbenex.cloudleader.R;

public class ShopOrderProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopOrderProductListAdapter.ViewHolder target;

  public ShopOrderProductListAdapter$ViewHolder_ViewBinding(
      ShopOrderProductListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not of the given
    // type.
    target.ivGoodsThumb = Utils.findRequiredViewAsType(source, R.id.iv_goods_thumb, "field 'ivGoodsThumb'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopOrderProductListAdapter.ViewHolder target = this.target;
    // Clearing target first makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsThumb = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
  }
}
