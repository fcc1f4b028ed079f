/*
 * Binds the name text, delete icon and divider views of a history row holder, and clears them in
 * unbind.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class TipsMobileListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, after which it is null.
   */
  private TipsMobileListAdapter.ViewHolder target;

  public TipsMobileListAdapter$ViewHolder_ViewBinding(TipsMobileListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Throws if the id is absent or the view is not an ImageView.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    // The divider is looked up as a plain View, so any view type with this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    TipsMobileListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivDelete = null;
    target.viewLine = null;
  }
}
