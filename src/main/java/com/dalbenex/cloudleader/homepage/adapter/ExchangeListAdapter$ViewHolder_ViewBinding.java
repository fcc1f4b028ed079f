/*
 * Binds the six TextViews of an ExchangeListAdapter.ViewHolder with ButterKnife: name, order
 * status, number and the sign, prepare-goods and delivery controls. The adapter toggles the
 * visibility of those three controls per row. Each id must exist in the item layout, or the
 * constructor throws. unbind clears every field and can be called only once.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class ExchangeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeListAdapter.ViewHolder target;

  @UiThread
  public ExchangeListAdapter$ViewHolder_ViewBinding(ExchangeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvBtnSign = Utils.findRequiredViewAsType(source, R.id.tv_btn_sign, "field 'tvBtnSign'", TextView.class);
    target.tvPrepareGoods = Utils.findRequiredViewAsType(source, R.id.tv_prepare_goods, "field 'tvPrepareGoods'", TextView.class);
    target.tvBtnDelivery = Utils.findRequiredViewAsType(source, R.id.tv_btn_delivery, "field 'tvBtnDelivery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the null check.
    this.target = null;

    target.tvName = null;
    target.tvOrderStatus = null;
    target.tvNumber = null;
    target.tvBtnSign = null;
    target.tvPrepareGoods = null;
    target.tvBtnDelivery = null;
  }
}
