/*
 * Connects one DH record row view to DhRecordAdapter's holder. The constructor finds seven text
 * views by id and stores them in the holder's fields. unbind later clears those fields, so the two
 * calls are used once each and in that order.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class DhRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DhRecordAdapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, if the id is missing from source or the view there is
   * not a TextView. The inflated row must therefore contain all seven ids.
   */
  public DhRecordAdapter$ViewHolder_ViewBinding(DhRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_ch_start = Utils.findRequiredViewAsType(source, R.id.tv_ch_start, "field 'tv_ch_start'", TextView.class);
    target.tv_ch_end = Utils.findRequiredViewAsType(source, R.id.tv_ch_end, "field 'tv_ch_end'", TextView.class);
    target.tv_dh_start = Utils.findRequiredViewAsType(source, R.id.tv_dh_start, "field 'tv_dh_start'", TextView.class);
    target.tv_dh_end = Utils.findRequiredViewAsType(source, R.id.tv_dh_end, "field 'tv_dh_end'", TextView.class);
    target.tv_cao_ren = Utils.findRequiredViewAsType(source, R.id.tv_cao_ren, "field 'tv_cao_ren'", TextView.class);
    target.tv_dh_ren = Utils.findRequiredViewAsType(source, R.id.tv_dh_ren, "field 'tv_dh_ren'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    DhRecordAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call reaches this check and throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ch_start = null;
    target.tv_ch_end = null;
    target.tv_dh_start = null;
    target.tv_dh_end = null;
    target.tv_cao_ren = null;
    target.tv_dh_ren = null;
    target.tv_time = null;
  }
}
