/*
 * Binds the name and mobile TextViews of an ActiveListAdapter.ViewHolder from its item view with
 * ButterKnife and clears them again on unbind. A missing id makes the constructor throw. A second
 * unbind throws because target is already null.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class ActiveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActiveListAdapter.ViewHolder target;

  @UiThread
  public ActiveListAdapter$ViewHolder_ViewBinding(ActiveListAdapter.ViewHolder target, View source
      ) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind detectable.
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
  }
}
