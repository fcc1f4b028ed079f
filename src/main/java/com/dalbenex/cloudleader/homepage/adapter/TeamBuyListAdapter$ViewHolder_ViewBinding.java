/*
 * Binds the quota, fulfilled-count, start-date and end-date text views of a team purchase row
 * holder, and clears them in unbind.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class TeamBuyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards means the bindings are gone.
   */
  private TeamBuyListAdapter.ViewHolder target;

  public TeamBuyListAdapter$ViewHolder_ViewBinding(TeamBuyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not a TextView;
    // the quoted field name is used in that message.
    target.tvQuotaNum = Utils.findRequiredViewAsType(source, R.id.tv_quota_num, "field 'tvQuotaNum'", TextView.class);
    target.tvFulfilNum = Utils.findRequiredViewAsType(source, R.id.tv_fulfil_num, "field 'tvFulfilNum'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamBuyListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuotaNum = null;
    target.tvFulfilNum = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
  }
}
