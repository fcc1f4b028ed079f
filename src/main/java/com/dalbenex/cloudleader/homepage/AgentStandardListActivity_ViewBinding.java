/*
 * Binds AgentStandardListActivity's title bar, search box, list, refresh layout and no-data view,
 * and routes clicks on the cancel and search views to its onViewClicked. Each lookup throws if its
 * id is missing or has the wrong type. unbind nulls the fields and removes both listeners, and
 * throws if it is run a second time.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class AgentStandardListActivity_ViewBinding implements Unbinder {
  private AgentStandardListActivity target;

  /**
   * The search view has no field on the activity, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View viewCancelView;

  private View tvSearchView;

  public AgentStandardListActivity_ViewBinding(AgentStandardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentStandardListActivity_ViewBinding(final AgentStandardListActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the viewCancel field and the click listener; the field is a plain
    // View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel' and method 'onViewClicked'");
    target.viewCancel = view;
    viewCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click; the activity keeps no reference to this view.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgentStandardListActivity target = this.target;
    // A null target means the bindings were already undone, so a second call stops here instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editSearch = null;
    target.llSearch = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.viewCancel = null;

    viewCancelView.setOnClickListener(null);
    viewCancelView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
