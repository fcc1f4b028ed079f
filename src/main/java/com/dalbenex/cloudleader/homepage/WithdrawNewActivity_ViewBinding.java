/*
 * Wires the views of a WithdrawNewActivity to its fields with ButterKnife and later releases them.
 * The constructor looks up each required view by id and casts it to the field's type. It also
 * sends clicks on the agree text and the commit button to the activity's single onViewClicked
 * method. unbind nulls the fields and detaches those two listeners, and it may run only once per
 * binding.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class WithdrawNewActivity_ViewBinding implements Unbinder {
  private WithdrawNewActivity target;

  /**
   * Held here as well as in the activity's field, so unbind can still reach the view to remove its
   * listener after the field is nulled.
   */
  private View tvWithdrawAgreeView;

  private View tvCommitView;

  @UiThread
  public WithdrawNewActivity_ViewBinding(WithdrawNewActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawNewActivity_ViewBinding(final WithdrawNewActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvWithdrawMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money_1, "field 'tvWithdrawMoney1'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.cbRemember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cbRemember'", CheckBox.class);
    // Looked up untyped first because the same view both fills a field and takes a listener; the
    // description names both in the error raised if the id is absent.
    View view = Utils.findRequiredView(source, R.id.tv_withdraw_agree, "field 'tvWithdrawAgree' and method 'onViewClicked'");
    target.tvWithdrawAgree = Utils.castView(view, R.id.tv_withdraw_agree, "field 'tvWithdrawAgree'", TextView.class);
    tvWithdrawAgreeView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding one to
    // doClick, which passes the clicked view so onViewClicked can tell the two views apart.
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
  @CallSuper
  public void unbind() {
    WithdrawNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call fails at the null check above.
    this.target = null;

    target.titleBar = null;
    target.tvWithdrawMoney1 = null;
    target.editMoney = null;
    target.cbRemember = null;
    target.tvWithdrawAgree = null;
    target.tvCommit = null;

    // Removing the listeners also drops the anonymous classes' captured reference to the activity.
    tvWithdrawAgreeView.setOnClickListener(null);
    tvWithdrawAgreeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
