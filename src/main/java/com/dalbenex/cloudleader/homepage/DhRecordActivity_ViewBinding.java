/*
 * Binds three views of DhRecordActivity's layout into its fields, and unbind clears them again.
 * The one-argument constructor searches the window's decor view, and unbind may run only once.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbenex.cloudleader.R;

public class DhRecordActivity_ViewBinding implements Unbinder {
  private DhRecordActivity target;

  public DhRecordActivity_ViewBinding(DhRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DhRecordActivity_ViewBinding(DhRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not the stated type, and the quoted
    // field name goes into that error.
    target.rv_fenhong = Utils.findRequiredViewAsType(source, R.id.rv_fenhong, "field 'rv_fenhong'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DhRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so a second unbind call throws instead of
    // running again.
    this.target = null;

    target.rv_fenhong = null;
    target.refreshLayout = null;
    target.ll_no_data = null;
  }
}
