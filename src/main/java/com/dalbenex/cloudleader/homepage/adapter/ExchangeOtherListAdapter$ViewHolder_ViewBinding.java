/*
 * Connects an exchange-list row view to ExchangeOtherListAdapter's holder. The constructor finds
 * six text views by id and stores them in the holder. unbind drops those references and the
 * target, so the constructor must come first.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class ExchangeOtherListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeOtherListAdapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, if the id is absent from source or the view is not a
   * TextView. The row layout must therefore supply all six.
   */
  public ExchangeOtherListAdapter$ViewHolder_ViewBinding(ExchangeOtherListAdapter.ViewHolder target,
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
  public void unbind() {
    ExchangeOtherListAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a repeated call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvOrderStatus = null;
    target.tvNumber = null;
    target.tvBtnSign = null;
    target.tvPrepareGoods = null;
    target.tvBtnDelivery = null;
  }
}
