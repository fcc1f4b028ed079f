/*
 * Binds the time text, two connector lines and status dot of a progress-timeline row holder, and
 * clears them in unbind.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class TowComplianceProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private TowComplianceProgressAdapter.ViewHolder target;

  public TowComplianceProgressAdapter$ViewHolder_ViewBinding(
      TowComplianceProgressAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The connector lines are found as plain Views, so their type is not checked.
    target.v_lien = Utils.findRequiredView(source, R.id.v_lien, "field 'v_lien'");
    target.v_lien1 = Utils.findRequiredView(source, R.id.v_lien1, "field 'v_lien1'");
    target.iv_bc = Utils.findRequiredViewAsType(source, R.id.iv_bc, "field 'iv_bc'", ImageView.class);
  }

  @Override
  public void unbind() {
    TowComplianceProgressAdapter.ViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.v_lien = null;
    target.v_lien1 = null;
    target.iv_bc = null;
  }
}
