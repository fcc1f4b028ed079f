/*
 * Wires AddCardActivity's annotated fields and click handler to views found under a root view. The
 * one-argument constructor uses the activity window's decor view as that root. The two-argument
 * constructor looks up each id as a required view, casts it to the field's type, and gives the
 * five clickable rows a debouncing listener that forwards to onViewClicked. The clickable views
 * are also kept in private fields so that unbind, which may run only once, can detach their
 * listeners and clear every field it set.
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

public class AddCardActivity_ViewBinding implements Unbinder {
  private AddCardActivity target;

  /**
   * Kept only so unbind can remove the click listeners from the same views.
   */
  private View llBankNameView;
  private View llDueDayView;
  private View llBillDayView;
  private View llExpiryDateView;
  private View tvCommitView;

  public AddCardActivity_ViewBinding(AddCardActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be set when
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has the wrong type.
    // The message names the field to aid diagnosis.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editNo = Utils.findRequiredViewAsType(source, R.id.edit_no, "field 'editNo'", EditText.class);
    target.editLimit = Utils.findRequiredViewAsType(source, R.id.edit_limit, "field 'editLimit'", EditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bank_name, "field 'llBankName' and method 'onViewClicked'");
    target.llBankName = Utils.castView(view, R.id.ll_bank_name, "field 'llBankName'", LinearLayout.class);
    llBankNameView = view;
    // A debouncing listener keeps a rapid double tap from calling onViewClicked twice, for example
    // submitting the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDueDay = Utils.findRequiredViewAsType(source, R.id.tv_due_day, "field 'tvDueDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_due_day, "field 'llDueDay' and method 'onViewClicked'");
    target.llDueDay = Utils.castView(view, R.id.ll_due_day, "field 'llDueDay'", LinearLayout.class);
    llDueDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBillDay = Utils.findRequiredViewAsType(source, R.id.tv_bill_day, "field 'tvBillDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bill_day, "field 'llBillDay' and method 'onViewClicked'");
    target.llBillDay = Utils.castView(view, R.id.ll_bill_day, "field 'llBillDay'", LinearLayout.class);
    llBillDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_expiry_date, "field 'llExpiryDate' and method 'onViewClicked'");
    target.llExpiryDate = Utils.castView(view, R.id.ll_expiry_date, "field 'llExpiryDate'", LinearLayout.class);
    llExpiryDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddCardActivity target = this.target;
    // Clearing target first makes a second unbind call fail here, instead of dereferencing the
    // listener views already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editName = null;
    target.editNo = null;
    target.editLimit = null;
    target.tvBankName = null;
    target.llBankName = null;
    target.tvDueDay = null;
    target.llDueDay = null;
    target.tvBillDay = null;
    target.llBillDay = null;
    target.tvExpiryDate = null;
    target.llExpiryDate = null;
    target.tvCommit = null;

    // Removing the listeners drops their references to the activity held by the anonymous inner
    // classes.
    llBankNameView.setOnClickListener(null);
    llBankNameView = null;
    llDueDayView.setOnClickListener(null);
    llDueDayView = null;
    llBillDayView.setOnClickListener(null);
    llBillDayView = null;
    llExpiryDateView.setOnClickListener(null);
    llExpiryDateView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
