/*
 * Binds UpdateSettlementDialog's commit button and its four input fields from a root view, and
 * routes commit taps to onViewClicked through a debouncing listener. unbind clears those fields
 * and the listener, and can succeed only once.
 */
package com.dalbenex.cloudleader.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

/**
 * Assigns UpdateSettlementDialog's bound views and sends their taps to its click handler. unbind reverses this.
 */
public class UpdateSettlementDialog_ViewBinding implements Unbinder {
  private UpdateSettlementDialog target;

  private View tvCommitClickView;

  public UpdateSettlementDialog_ViewBinding(final UpdateSettlementDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the description naming the field and
    // method goes into the error.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // Kept so that unbind can remove the listener after the target's field has been cleared.
    tvCommitClickView = view;
    // The debouncing listener ignores taps that arrive right after an accepted one, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvSettleName = Utils.findRequiredViewAsType(source, R.id.tv_settle_name, "field 'tvSettleName'", EditText.class);
    target.tvSettleMobile = Utils.findRequiredViewAsType(source, R.id.tv_settle_mobile, "field 'tvSettleMobile'", EditText.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", EditText.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", EditText.class);
  }

  @Override
  public void unbind() {
    UpdateSettlementDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommit = null;
    target.tvSettleName = null;
    target.tvSettleMobile = null;
    target.tvIdCard = null;
    target.tvCardNo = null;

    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}
