/*
 * Connects ExchangeTransformListActivity's four view fields to views looked up by id under a root
 * view, and clears them again on unbind. Each lookup uses ButterKnife's required-view helper,
 * which throws with the field's name when the id is absent or the view has the wrong type.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class ExchangeTransformListActivity_ViewBinding implements Unbinder {
  private ExchangeTransformListActivity target;

  public ExchangeTransformListActivity_ViewBinding(ExchangeTransformListActivity target) {
    // With no root given, the activity's whole window decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeTransformListActivity_ViewBinding(ExchangeTransformListActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeTransformListActivity target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
