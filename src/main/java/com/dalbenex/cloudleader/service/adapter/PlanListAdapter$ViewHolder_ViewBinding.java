/*
 * Binds the ten views of a plan-list row holder, covering the card details, the plan dates, the
 * two status marks and the completed and remaining amounts, and nulls them again on unbind.
 */
package com.dalbenex.cloudleader.service.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class PlanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanListAdapter.ViewHolder target;

  public PlanListAdapter$ViewHolder_ViewBinding(PlanListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name, if the id is absent from the row or the view
    // has the wrong type. The layout must therefore supply all ten ids, with iv_plan_complete and
    // iv_plan_zuofei both as ImageViews.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.iv_plan_complete = Utils.findRequiredViewAsType(source, R.id.iv_plan_complete, "field 'iv_plan_complete'", ImageView.class);
    target.iv_plan_zuofei = Utils.findRequiredViewAsType(source, R.id.iv_plan_zuofei, "field 'iv_plan_zuofei'", ImageView.class);
    target.tvCompleted = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'tvCompleted'", TextView.class);
    target.tvUnCompleted = Utils.findRequiredViewAsType(source, R.id.tv_unCompleted, "field 'tvUnCompleted'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw here rather than repeat the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference lets the row's views be collected when the holder outlives
    // them.
    target.tvDate = null;
    target.ivPicture = null;
    target.tvBankName = null;
    target.tvNo = null;
    target.tvRealName = null;
    target.tvLimit = null;
    target.iv_plan_complete = null;
    target.iv_plan_zuofei = null;
    target.tvCompleted = null;
    target.tvUnCompleted = null;
  }
}
