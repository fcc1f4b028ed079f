/*
 * Binds the number and fulfilment-status text views of a quota-entry row holder, and clears them
 * in unbind.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class TeamDetailsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, then null to mark the bindings as cleared.
   */
  private TeamDetailsListAdapter.ViewHolder target;

  public TeamDetailsListAdapter$ViewHolder_ViewBinding(TeamDetailsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row or the view is not a TextView.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvIsFulfil = Utils.findRequiredViewAsType(source, R.id.tv_is_fulfil, "field 'tvIsFulfil'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamDetailsListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvIsFulfil = null;
  }
}
