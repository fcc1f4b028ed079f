/*
 * Wires BankCardListActivity's five annotated fields to required views under a source view and
 * sends taps on the add-card row to the activity's no-argument onViewClicked. The add-card row is
 * not stored on the activity; its view is kept here only so unbind can detach its listener. unbind
 * works once, nulling every bound field before removing that listener.
 */
package com.dalbenex.cloudleader.service;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class BankCardListActivity_ViewBinding implements Unbinder {
  private BankCardListActivity target;

  /**
   * The only clickable view in this binding; it is kept so its listener can be removed on unbind.
   */
  private View addCardClickView;

  public BankCardListActivity_ViewBinding(BankCardListActivity target) {
    // The activity's decor view is used as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardListActivity_ViewBinding(final BankCardListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
    // Looked up only as a click target, so its failure message names the method instead of a
    // field.
    view = Utils.findRequiredView(source, R.id.ll_add_card, "method 'onViewClicked'");
    addCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BankCardListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvBankNum = null;

    addCardClickView.setOnClickListener(null);
    addCardClickView = null;
  }
}
