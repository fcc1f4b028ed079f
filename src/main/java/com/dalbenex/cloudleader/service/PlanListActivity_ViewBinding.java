/*
 * Connects the plan list layout to PlanListActivity: four view fields plus the add-plan row, whose
 * click is routed to onViewClicked. The constructor finds each required view by id, casts it and
 * stores it, and puts a click listener on the row. unbind() nulls the fields and removes that
 * listener, using the row reference kept in this binding.
 */
package com.dalbenex.cloudleader.service;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class PlanListActivity_ViewBinding implements Unbinder {
  private PlanListActivity target;

  /**
   * Kept here so unbind can remove the click listener after the activity's own field is nulled.
   */
  private View llAddPlanView;

  public PlanListActivity_ViewBinding(PlanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listener created below captures it.
   */
  public PlanListActivity_ViewBinding(final PlanListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // The description names both the field and the method, so a missing view's error shows which
    // binding needs it.
    view = Utils.findRequiredView(source, R.id.ll_add_plan, "field 'llAddPlan' and method 'onViewClicked'");
      target.llAddPlan = Utils.castView(view, R.id.ll_add_plan, "field 'llAddPlan'", LinearLayout.class);
      llAddPlanView = view;
      // DebouncingOnClickListener drops a second click that comes right after the first, so one
      // tap cannot start the add-plan screen twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked();
          }
      });
  }

  @Override
  public void unbind() {
    PlanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llAddPlan = null;

    // Removing the listener breaks the link from the view to this binding and, through it, to the
    // activity.
    llAddPlanView.setOnClickListener(null);
    llAddPlanView = null;
  }
}
