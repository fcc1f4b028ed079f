/*
 * Binds the five text views of a MerchantLookListAdapter.ViewHolder to its row by resource id and
 * clears them in unbind. Each binder unbinds only once; a second call throws because the target is
 * already dropped.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class MerchantLookListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchantLookListAdapter.ViewHolder target;

  @UiThread
  public MerchantLookListAdapter$ViewHolder_ViewBinding(MerchantLookListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If any id is missing from source or names a view of another type, the lookup throws with the
    // field's name, so binding cannot stop halfway without notice.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantLookListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
    target.tvMoney = null;
    target.tvCreateTime = null;
    target.tvManage = null;
  }
}
