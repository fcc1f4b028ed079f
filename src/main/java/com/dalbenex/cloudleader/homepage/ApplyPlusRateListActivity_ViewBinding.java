/*
 * Finds ApplyPlusRateListActivity's title bar, list, empty view and refresh layout inside a source
 * view and stores them in its fields. No listeners are attached, so unbind only clears those
 * fields and the stored target.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Assigns ApplyPlusRateListActivity's bound views. unbind reverses this.
 */
public class ApplyPlusRateListActivity_ViewBinding implements Unbinder {
  private ApplyPlusRateListActivity target;

  public ApplyPlusRateListActivity_ViewBinding(ApplyPlusRateListActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyPlusRateListActivity_ViewBinding(final ApplyPlusRateListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view has a different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ApplyPlusRateListActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.llNoData = null;
    target.refreshLayout = null;
  }
}
