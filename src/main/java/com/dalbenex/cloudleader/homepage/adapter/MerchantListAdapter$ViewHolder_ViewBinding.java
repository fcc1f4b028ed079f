/*
 * Fills the tvName and tvMobile fields of a MerchantListAdapter.ViewHolder from its row by
 * resource id, and unbind sets both back to null. A second unbind throws, because the first one
 * drops the target.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class MerchantListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchantListAdapter.ViewHolder target;

  @UiThread
  public MerchantListAdapter$ViewHolder_ViewBinding(MerchantListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // A missing or wrongly typed view throws here with an exception naming the field.
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
  }
}
