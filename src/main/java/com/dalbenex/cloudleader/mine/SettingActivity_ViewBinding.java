/*
 * Binds SettingActivity's title bar, name text and three clickable rows to its fields, and routes
 * taps on four rows to its onViewClicked. The mobile row gets a listener but no field. unbind
 * nulls the five fields, then removes all four listeners using the views kept here, and throws if
 * called twice.
 */
package com.dalbenex.cloudleader.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

/**
 * Assigns SettingActivity's bound views and sends their taps to its click handler. unbind reverses this.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These four references let unbind detach listeners after the activity's fields are already
   * null; the mobile row is reachable only through its reference here.
   */
  private View llUpdataNameClickView;
  private View llUpdataPwdClickView;
  private View llLogoutClickView;
  private View llUpdataMobileClickView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_updata_name, "field 'llUpdataName' and method 'onViewClicked'");
    // castView checks the found view is a LinearLayout before assigning it.
    target.llUpdataName = Utils.castView(view, R.id.ll_updata_name, "field 'llUpdataName'", LinearLayout.class);
    llUpdataNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_updata_pwd, "field 'llUpdataPwd' and method 'onViewClicked'");
    target.llUpdataPwd = Utils.castView(view, R.id.ll_updata_pwd, "field 'llUpdataPwd'", LinearLayout.class);
    llUpdataPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "field 'llLogout' and method 'onViewClicked'");
    target.llLogout = Utils.castView(view, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    llLogoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Only the method is named here because this row is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_updata_mobile, "method 'onViewClicked'");
    llUpdataMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields go first; the listeners are removed afterwards through the binding's own references.
    target.titleBar = null;
    target.llUpdataName = null;
    target.llUpdataPwd = null;
    target.llLogout = null;
    target.tvName = null;

    // Each anonymous listener captures the activity, so clearing them stops the rows from holding
    // it.
    llUpdataNameClickView.setOnClickListener(null);
    llUpdataNameClickView = null;
    llUpdataPwdClickView.setOnClickListener(null);
    llUpdataPwdClickView = null;
    llLogoutClickView.setOnClickListener(null);
    llLogoutClickView = null;
    llUpdataMobileClickView.setOnClickListener(null);
    llUpdataMobileClickView = null;
  }
}
