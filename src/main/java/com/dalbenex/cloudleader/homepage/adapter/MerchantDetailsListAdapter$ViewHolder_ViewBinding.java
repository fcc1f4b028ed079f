/*
 * Connects a MerchantDetailsListAdapter.ViewHolder to its row layout: the constructor looks up
 * eleven views in the row by resource id and stores them in the holder's fields, and unbind clears
 * those fields again. Binding has to happen before the holder touches its views. Each binder can
 * unbind only once, because it forgets the target after the first call.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.dalbenex.cloudleader.R;

public class MerchantDetailsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private MerchantDetailsListAdapter.ViewHolder target;

  @UiThread
  public MerchantDetailsListAdapter$ViewHolder_ViewBinding(MerchantDetailsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type, so a layout missing any of these ids cannot leave a half-bound holder.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStoreNo = Utils.findRequiredViewAsType(source, R.id.tv_store_no, "field 'tvStoreNo'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvSetHuabei = Utils.findRequiredViewAsType(source, R.id.tv_set_huabei, "field 'tvSetHuabei'", TextView.class);
    target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformation'", TextView.class);
    target.tvStoreStatus = Utils.findRequiredViewAsType(source, R.id.tv_store_status, "field 'tvStoreStatus'", TextView.class);
    target.switchview = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchview'", SwitchView.class);
    target.llStoreStatus = Utils.findRequiredViewAsType(source, R.id.ll_store_status, "field 'llStoreStatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantDetailsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvStoreNo = null;
    target.tvFeedback = null;
    target.tvReason = null;
    target.tvSetHuabei = null;
    target.tvInformation = null;
    target.tvStoreStatus = null;
    target.switchview = null;
    target.llStoreStatus = null;
  }
}
