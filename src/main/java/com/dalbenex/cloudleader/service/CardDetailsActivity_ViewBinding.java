/*
 * Connects the views of a card details layout to the matching fields of CardDetailsActivity, and
 * later releases them. The constructor looks up each required view by id under a root view, casts
 * it to the declared type and stores it in the activity's field. unbind() sets the same fields
 * back to null so the activity no longer holds the view tree.
 */
package com.dalbenex.cloudleader.service;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class CardDetailsActivity_ViewBinding implements Unbinder {
  private CardDetailsActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public CardDetailsActivity_ViewBinding(CardDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception if the id is absent or the view has another type, so the
   * layout must contain all eight ids.
   */
  public CardDetailsActivity_ViewBinding(CardDetailsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", TextView.class);
    target.editNo = Utils.findRequiredViewAsType(source, R.id.edit_no, "field 'editNo'", TextView.class);
    target.editLimit = Utils.findRequiredViewAsType(source, R.id.edit_limit, "field 'editLimit'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvDueDay = Utils.findRequiredViewAsType(source, R.id.tv_due_day, "field 'tvDueDay'", TextView.class);
    target.tvBillDay = Utils.findRequiredViewAsType(source, R.id.tv_bill_day, "field 'tvBillDay'", TextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CardDetailsActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editName = null;
    target.editNo = null;
    target.editLimit = null;
    target.tvBankName = null;
    target.tvDueDay = null;
    target.tvBillDay = null;
    target.tvExpiryDate = null;
  }
}
