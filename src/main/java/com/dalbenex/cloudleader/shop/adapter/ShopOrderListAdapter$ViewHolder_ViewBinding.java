/*
 * Wires each view field of ShopOrderListAdapter.ViewHolder to its view in the row layout, and
 * clears those fields again on unbind. The constructor looks up every view by id under the given
 * source view and assigns it to the matching holder field. unbind drops the target and nulls the
 * same fields, and it may run only once per binding.
 */
package com.dalbenex.cloudleader.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class ShopOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private ShopOrderListAdapter.ViewHolder target;

  public ShopOrderListAdapter$ViewHolder_ViewBinding(ShopOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvBtnSign = Utils.findRequiredViewAsType(source, R.id.tv_btn_sign, "field 'tvBtnSign'", TextView.class);
    target.tvBtnPay = Utils.findRequiredViewAsType(source, R.id.tv_btn_pay, "field 'tvBtnPay'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopOrderListAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvOrderStatus = null;
    target.tvFreightPrice = null;
    target.recyclerView = null;
    target.tvCreateTime = null;
    target.tvOrderNo = null;
    target.tvTotalPrice = null;
    target.tvBtnSign = null;
    target.tvBtnPay = null;
  }
}
