/*
 * Binds the name, mobile and star-count views of a director row into its holder and nulls them on
 * unbind. A missing id throws during binding, and calling unbind twice throws because the target
 * is already cleared.
 */
package com.dalbenex.cloudleader.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class DirectorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DirectorListAdapter.ViewHolder target;

  public DirectorListAdapter$ViewHolder_ViewBinding(DirectorListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvStartCount = Utils.findRequiredViewAsType(source, R.id.tv_start_count, "field 'tvStartCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DirectorListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
    target.tvStartCount = null;
  }
}
