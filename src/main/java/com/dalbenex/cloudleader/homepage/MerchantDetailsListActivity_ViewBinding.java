package com.dalbenex.cloudleader.homepage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;


/**
 * Assigns MerchantDetailsListActivity's bound views. unbind reverses this.
 */
public class MerchantDetailsListActivity_ViewBinding implements Unbinder {
  private MerchantDetailsListActivity target;

  public MerchantDetailsListActivity_ViewBinding(MerchantDetailsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantDetailsListActivity_ViewBinding(final MerchantDetailsListActivity target, View source) {
    this.target = target;

  }

  @Override
  public void unbind() {
    MerchantDetailsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

  }
}
