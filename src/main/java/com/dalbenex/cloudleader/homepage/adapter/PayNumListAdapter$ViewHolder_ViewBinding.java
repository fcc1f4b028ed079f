/*
 * Connects the three TextView fields of PayNumListAdapter.ViewHolder to tv_number, tv_money and
 * tv_create_time in a row view, and clears them in unbind. Each lookup throws with the quoted
 * field text when the ID is missing or the view is not a TextView.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class PayNumListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayNumListAdapter.ViewHolder target;

  @UiThread
  public PayNumListAdapter$ViewHolder_ViewBinding(PayNumListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayNumListAdapter.ViewHolder target = this.target;
    // unbind is one-shot: after target is nulled, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvNumber = null;
    target.tvMoney = null;
    target.tvCreateTime = null;
  }
}
