/*
 * Looks up MyMessageFragment's refresh layout, list and empty-state container inside the given
 * root view, checks each one's type and stores it in the fragment's fields. unbind nulls those
 * fields again, and a second unbind call throws.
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
 * Assigns MyMessageFragment's bound views. unbind reverses this.
 */
public class MyMessageFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released, which the unbind check depends on.
   */
  private MyMessageFragment target;

  public MyMessageFragment_ViewBinding(final MyMessageFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated unbind fails on the
    // check above instead of touching the fragment again.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.llNoData = null;
  }
}
