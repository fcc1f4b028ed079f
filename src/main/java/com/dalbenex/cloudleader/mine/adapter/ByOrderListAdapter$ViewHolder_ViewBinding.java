/*
 * Binds the ten views of one order row, including the nested product RecyclerView, into the holder
 * and clears them on unbind. Each lookup takes the id, a field description used in the error
 * message and the expected class. It throws if the view is absent or has another type. unbind
 * nulls the target first, so a repeat call throws IllegalStateException instead of touching the
 * holder again.
 */
package com.dalbenex.cloudleader.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class ByOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ByOrderListAdapter.ViewHolder target;

  public ByOrderListAdapter$ViewHolder_ViewBinding(ByOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // The field's type is RecyclerView, so the row layout must hold a RecyclerView or a subclass
    // under this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTurnSuperior = Utils.findRequiredViewAsType(source, R.id.tv_turn_superior, "field 'tvTurnSuperior'", TextView.class);
    target.tvPrepareGoods = Utils.findRequiredViewAsType(source, R.id.tv_prepare_goods, "field 'tvPrepareGoods'", TextView.class);
    target.tvBtnDelivery = Utils.findRequiredViewAsType(source, R.id.tv_btn_delivery, "field 'tvBtnDelivery'", TextView.class);
  }

  @Override
  public void unbind() {
    ByOrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvOrderStatus = null;
    target.recyclerView = null;
    target.tvCreateTime = null;
    target.tvOrderNo = null;
    target.tvOrderType = null;
    target.tvTotalPrice = null;
    target.tvTurnSuperior = null;
    target.tvPrepareGoods = null;
    target.tvBtnDelivery = null;
  }
}
