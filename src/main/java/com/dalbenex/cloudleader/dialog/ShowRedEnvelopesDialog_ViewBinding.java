/*
 * Binds ShowRedEnvelopesDialog's list and money-total views by id and routes clicks on the close
 * icon to its onViewClicked. unbind reverses both steps and throws if it is called twice.
 */
package com.dalbenex.cloudleader.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AutoScrollRecyclerView;

public class ShowRedEnvelopesDialog_ViewBinding implements Unbinder {
  private ShowRedEnvelopesDialog target;

  private View ivCloseView;

  public ShowRedEnvelopesDialog_ViewBinding(final ShowRedEnvelopesDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerViewDynamic = Utils.findRequiredViewAsType(source, R.id.recyclerView_dynamic, "field 'recyclerViewDynamic'", AutoScrollRecyclerView.class);
    target.tv_money_count = Utils.findRequiredViewAsType(source, R.id.tv_money_count, "field 'tv_money_count'", TextView.class);
    // The close icon has no field on the dialog, so this binding keeps the only reference to it,
    // which unbind uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShowRedEnvelopesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewDynamic = null;
    target.tv_money_count = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
