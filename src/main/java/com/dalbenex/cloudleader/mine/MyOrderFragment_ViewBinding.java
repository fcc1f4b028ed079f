/*
 * Finds MyOrderFragment's list, refresh layout and empty-state container in the given root view
 * and assigns them to the fragment after a type check. unbind clears the same three fields, and
 * calling it twice throws.
 */
package com.dalbenex.cloudleader.mine;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Assigns MyOrderFragment's bound views. unbind reverses this.
 */
public class MyOrderFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbinding; null marks the binding as spent.
   */
  private MyOrderFragment target;

  public MyOrderFragment_ViewBinding(final MyOrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first makes the guard above reject any later unbind call.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llNoData = null;
  }
}
