/*
 * Connects an ApplyVipListAdapter.ViewHolder to its five row TextViews. Construction looks up each
 * id in the row view and fills the holder field of the same name, and unbind releases those
 * references. ButterKnife.bind in the holder's constructor creates this object.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class ApplyVipListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyVipListAdapter.ViewHolder target;

  public ApplyVipListAdapter$ViewHolder_ViewBinding(ApplyVipListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup that finds no view with the id, or a view that is not a TextView, throws, and the
    // error names the quoted field.
    target.tvStartNo = Utils.findRequiredViewAsType(source, R.id.tv_start_no, "field 'tvStartNo'", TextView.class);
    target.tvEndNo = Utils.findRequiredViewAsType(source, R.id.tv_end_no, "field 'tvEndNo'", TextView.class);
    target.tvApplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_apply_status, "field 'tvApplyStatus'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvApplyList = Utils.findRequiredViewAsType(source, R.id.tv_apply_list, "field 'tvApplyList'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyVipListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartNo = null;
    target.tvEndNo = null;
    target.tvApplyStatus = null;
    target.tvApplyTime = null;
    target.tvApplyList = null;
  }
}
