/*
 * Binds the six views of a plan-day row holder by id, including the nested RecyclerView that holds
 * that day's entries, and nulls them on unbind, which works only once.
 */
package com.dalbenex.cloudleader.service.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class PlanDetailsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanDetailsListAdapter.ViewHolder target;

  public PlanDetailsListAdapter$ViewHolder_ViewBinding(PlanDetailsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws, with the quoted field name, if the id is missing or the view's type
    // does not match, so the day layout must contain all six ids.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.iv_plan_complete = Utils.findRequiredViewAsType(source, R.id.iv_plan_complete, "field 'iv_plan_complete'", ImageView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvRepaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_repayment_amount, "field 'tvRepaymentAmount'", TextView.class);
    target.tvConsumeAmount = Utils.findRequiredViewAsType(source, R.id.tv_consume_amount, "field 'tvConsumeAmount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Taking and clearing target first is what makes a repeat unbind throw.
    PlanDetailsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the nested RecyclerView reference also drops the holder's path to that list's
    // adapter.
    target.tvId = null;
    target.iv_plan_complete = null;
    target.tvCommit = null;
    target.tvRepaymentAmount = null;
    target.tvConsumeAmount = null;
    target.recyclerView = null;
  }
}
