/*
 * Connects one FenHong row view to FenHongAdapter's holder. The constructor finds three text views
 * and the ll_item LinearLayout by id and stores them. unbind clears them afterwards, once only.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class FenHongAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FenHongAdapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, if the id is missing or the view has another type.
   * ll_item must be a LinearLayout and the rest TextViews.
   */
  public FenHongAdapter$ViewHolder_ViewBinding(FenHongAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_first = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tv_first'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  public void unbind() {
    FenHongAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_first = null;
    target.tv_second = null;
    target.ll_item = null;
    target.tv_type = null;
  }
}
