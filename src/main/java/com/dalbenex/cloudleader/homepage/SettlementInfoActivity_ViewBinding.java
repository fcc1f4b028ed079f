/*
 * Binds SettlementInfoActivity's fields to views found under a source view, routes clicks on two
 * of them to the activity's onViewClicked, and undoes all of this in unbind. The constructor does
 * the lookups once. unbind may run at most once, because a second call throws.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class SettlementInfoActivity_ViewBinding implements Unbinder {
  private SettlementInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener set here; tvCommitView below does the same
   * for the commit view.
   */
  private View llAlipayBindingView;

  private View tvCommitView;

  /**
   * Searches from the activity window's decor view, so the activity's layout must already be set
   * when this runs.
   */
  public SettlementInfoActivity_ViewBinding(SettlementInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementInfoActivity_ViewBinding(final SettlementInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source tree; the description string is
    // what that error reports.
    view = Utils.findRequiredView(source, R.id.ll_alipay_binding, "field 'llAlipayBinding' and method 'onViewClicked'");
    target.llAlipayBinding = Utils.castView(view, R.id.ll_alipay_binding, "field 'llAlipayBinding'", LinearLayout.class);
    llAlipayBindingView = view;
    // Both clickable views call the same target.onViewClicked, which receives the clicked view so
    // it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvSettleName = Utils.findRequiredViewAsType(source, R.id.tv_settle_name, "field 'tvSettleName'", EditText.class);
    target.tvSettleMobile = Utils.findRequiredViewAsType(source, R.id.tv_settle_mobile, "field 'tvSettleMobile'", EditText.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", EditText.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBandingName = Utils.findRequiredViewAsType(source, R.id.tv_banding_name, "field 'tvBandingName'", TextView.class);
  }

  @Override
  public void unbind() {
    SettlementInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAlipayBinding = null;
    target.titleBar = null;
    target.tvSettleName = null;
    target.tvSettleMobile = null;
    target.tvIdCard = null;
    target.tvCardNo = null;
    target.tvCommit = null;
    target.tvBandingName = null;

    llAlipayBindingView.setOnClickListener(null);
    llAlipayBindingView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
