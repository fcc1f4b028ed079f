/*
 * Connects the plan details layout to the fields of PlanDetailsActivity: the title bar, the
 * empty-state view, the list and four header texts. The constructor finds each required view by id
 * under a root view, casts it to its type and stores it. unbind() nulls the fields again and may
 * be called only once.
 */
package com.dalbenex.cloudleader.service;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class PlanDetailsActivity_ViewBinding implements Unbinder {
  private PlanDetailsActivity target;

  /**
   * The decor view is used as the root, so ids are searched in the whole window.
   */
  public PlanDetailsActivity_ViewBinding(PlanDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of a different type makes the lookup throw, so the activity cannot
   * start with a mismatched layout.
   */
  public PlanDetailsActivity_ViewBinding(PlanDetailsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvRepaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_repayment_amount, "field 'tvRepaymentAmount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvRepaymentCount = Utils.findRequiredViewAsType(source, R.id.tv_repayment_count, "field 'tvRepaymentCount'", TextView.class);
    target.tvRepaymentCompleted = Utils.findRequiredViewAsType(source, R.id.tv_repayment_completed, "field 'tvRepaymentCompleted'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanDetailsActivity target = this.target;
    // target is cleared first; a repeated unbind then fails here with IllegalStateException
    // instead of touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.tvRepaymentAmount = null;
    target.tvDate = null;
    target.tvRepaymentCount = null;
    target.tvRepaymentCompleted = null;
  }
}
