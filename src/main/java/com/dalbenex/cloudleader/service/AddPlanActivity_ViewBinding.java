/*
 * Wires AddPlanActivity's annotated fields to views found under a source view. Each lookup is
 * required and fails with an exception whose message names the field. The four tappable views get
 * debounced click listeners that all call the activity's onViewClicked(View), which tells them
 * apart by id. Their views are kept here so that unbind can detach the listeners after it nulls
 * every bound field.
 */
package com.dalbenex.cloudleader.service;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class AddPlanActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private AddPlanActivity target;

  /**
   * Kept only so unbind can remove the click listeners it added.
   */
  private View llCardClickView;
  private View llStartDateClickView;
  private View llEndDateClickView;
  private View tvCommitClickView;

  public AddPlanActivity_ViewBinding(AddPlanActivity target) {
    // With no source given, views are looked up from the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddPlanActivity_ViewBinding(final AddPlanActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    // The description string appears in the exception if the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.ll_card, "field 'llCard' and method 'onViewClicked'");
    target.llCard = Utils.castView(view, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    llCardClickView = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one has
    // finished, so a quick double tap does not trigger the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editAmount = Utils.findRequiredViewAsType(source, R.id.edit_amount, "field 'editAmount'", EditText.class);
    // Both count inputs are required views here even though the activity never reads them.
    target.editCountMin = Utils.findRequiredViewAsType(source, R.id.edit_count_min, "field 'editCountMin'", EditText.class);
    target.editCountMax = Utils.findRequiredViewAsType(source, R.id.edit_count_max, "field 'editCountMax'", EditText.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_date, "field 'llStartDate' and method 'onViewClicked'");
    target.llStartDate = Utils.castView(view, R.id.ll_start_date, "field 'llStartDate'", LinearLayout.class);
    llStartDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_date, "field 'llEndDate' and method 'onViewClicked'");
    target.llEndDate = Utils.castView(view, R.id.ll_end_date, "field 'llEndDate'", LinearLayout.class);
    llEndDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPlanActivity target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so a failure further down still counts as unbound.
    this.target = null;

    target.titleBar = null;
    target.tvCard = null;
    target.llCard = null;
    target.editAmount = null;
    target.editCountMin = null;
    target.editCountMax = null;
    target.tvStartDate = null;
    target.llStartDate = null;
    target.tvEndDate = null;
    target.llEndDate = null;
    target.tvCommit = null;

    // Removing each listener stops a late click from calling into an activity whose fields are
    // already null.
    llCardClickView.setOnClickListener(null);
    llCardClickView = null;
    llStartDateClickView.setOnClickListener(null);
    llStartDateClickView = null;
    llEndDateClickView.setOnClickListener(null);
    llEndDateClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}
