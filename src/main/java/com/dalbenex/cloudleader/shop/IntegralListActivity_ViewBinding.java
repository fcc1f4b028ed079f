/*
 * Fills IntegralListActivity's view fields from a view tree and clears them again on unbind; no
 * click handlers are attached.
 */
package com.dalbenex.cloudleader.shop;

import android.view.View;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Assigns IntegralListActivity's bound views. unbind reverses this.
 */
public class IntegralListActivity_ViewBinding implements Unbinder {
  private IntegralListActivity target;

  public IntegralListActivity_ViewBinding(IntegralListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralListActivity_ViewBinding(final IntegralListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type; the quoted text names the field
    // in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntegralListActivity target = this.target;
    // A second unbind fails at once instead of quietly clearing nothing. target is nulled before
    // the fields, so the binding drops its reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.refreshLayout = null;
    target.nestedScrollView = null;
    target.recyclerView = null;
    target.llNoData = null;
  }
}
