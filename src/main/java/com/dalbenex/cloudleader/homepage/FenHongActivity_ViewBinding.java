/*
 * Assigns FenHongActivity's list, refresh layout and empty-state fields from views found by id
 * under the given root, and sets them back to null on unbind. When no root is given, the
 * activity's window decor view is used. A missing id or a mismatched view type makes the lookup
 * throw, naming the field.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbenex.cloudleader.R;

public class FenHongActivity_ViewBinding implements Unbinder {
  private FenHongActivity target;

  public FenHongActivity_ViewBinding(FenHongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FenHongActivity_ViewBinding(FenHongActivity target, View source) {
    this.target = target;

    target.rv_fenhong = Utils.findRequiredViewAsType(source, R.id.rv_fenhong, "field 'rv_fenhong'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FenHongActivity target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_fenhong = null;
    target.refreshLayout = null;
    target.ll_no_data = null;
  }
}
