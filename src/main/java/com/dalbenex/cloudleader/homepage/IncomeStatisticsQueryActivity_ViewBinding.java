/*
 * Binds IncomeStatisticsQueryActivity's list, name, total and title texts from a root view. It
 * wires three clickable views (tv_look_details, ll_right and ll_left) to the activity's single
 * onViewClicked, which must branch on the view id. ll_right and ll_left have no activity field, so
 * the binding keeps each clickable view itself in order to clear its listener during unbind. A
 * second unbind throws.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

/**
 * Assigns IncomeStatisticsQueryActivity's bound views and sends their taps to its click handler. unbind reverses this.
 */
public class IncomeStatisticsQueryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which makes a repeated call detectable.
   */
  private IncomeStatisticsQueryActivity target;

  private View tvLookDetailsClickView;
  private View llRightClickView;
  private View llLeftClickView;

  /**
   * Searches the window's decor view, so this must run after setContentView.
   */
  public IncomeStatisticsQueryActivity_ViewBinding(IncomeStatisticsQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws from ButterKnife's Utils, naming the described
   * field or method.
   */
  public IncomeStatisticsQueryActivity_ViewBinding(final IncomeStatisticsQueryActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_details, "field 'tvLookDetails' and method 'onViewClicked'");
    target.tvLookDetails = Utils.castView(view, R.id.tv_look_details, "field 'tvLookDetails'", TextView.class);
    tvLookDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderFeeCountTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_fee_count_total, "field 'tvOrderFeeCountTotal'", TextView.class);
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_AppTitle, "field 'tvAppTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText, "field 'tvRightText'", TextView.class);
    // ll_right only gets a listener. The "method 'onViewClicked'" text is what the error names if
    // the view is absent.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onViewClicked'");
    llRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_left is handled the same way as ll_right: it gets a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
    llLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Cleared before the fields are, so any later call fails the null check.
    IncomeStatisticsQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvLookDetails = null;
    target.tvName = null;
    target.tvOrderFeeCountTotal = null;
    target.tvAppTitle = null;
    target.tvRightText = null;

    // The listeners are detached through the binding's own references, which is the only way to
    // reach ll_right and ll_left.
    tvLookDetailsClickView.setOnClickListener(null);
    tvLookDetailsClickView = null;
    llRightClickView.setOnClickListener(null);
    llRightClickView = null;
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
  }
}
