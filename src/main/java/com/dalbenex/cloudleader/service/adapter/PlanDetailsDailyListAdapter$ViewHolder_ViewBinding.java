/*
 * Binds the three text views of a daily spending row holder by id and clears them on unbind, which
 * may be called only once.
 */
package com.dalbenex.cloudleader.service.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class PlanDetailsDailyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanDetailsDailyListAdapter.ViewHolder target;

  public PlanDetailsDailyListAdapter$ViewHolder_ViewBinding(
      PlanDetailsDailyListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row layout lacks the id or the view is
    // not a TextView.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanDetailsDailyListAdapter.ViewHolder target = this.target;
    // Clearing target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.tvMoney = null;
    target.tvCommit = null;
  }
}
