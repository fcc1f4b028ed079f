/*
 * Connects the four TextView fields of NoticeAwardListAdapter.ViewHolder to tv_no, tv_money,
 * tv_time and tv_get in a row view, and clears them in unbind. Each lookup throws with the quoted
 * field text if the ID is absent or the view is not a TextView.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class NoticeAwardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeAwardListAdapter.ViewHolder target;

  @UiThread
  public NoticeAwardListAdapter$ViewHolder_ViewBinding(NoticeAwardListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAwardListAdapter.ViewHolder target = this.target;
    // Nulling target first makes unbind one-shot: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvNo = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvGet = null;
  }
}
