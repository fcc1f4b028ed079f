/*
 * Looks up six views in a source view and stores them into the target activity's fields. One of
 * them is also kept so its click listener can be removed later. All lookups happen when the
 * binding is constructed. unbind may run only once and clears both the fields and the listener.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Assigns TransferMachinesListActivity's bound views and sends their taps to its click handler. unbind reverses this.
 */
public class TransferMachinesListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private TransferMachinesListActivity target;

  /**
   * Kept only so unbind can detach the listener set on it.
   */
  private View tvGiveAgentClickView;

  public TransferMachinesListActivity_ViewBinding(TransferMachinesListActivity target) {
    // Without a source view, the activity window's decor view is searched, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TransferMachinesListActivity_ViewBinding(final TransferMachinesListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has a different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llGive = Utils.findRequiredViewAsType(source, R.id.ll_give, "field 'llGive'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_give_agent, "field 'tvGiveAgent' and method 'onViewClicked'");
    target.tvGiveAgent = Utils.castView(view, R.id.tv_give_agent, "field 'tvGiveAgent'", TextView.class);
    tvGiveAgentClickView = view;
    // DebouncingOnClickListener drops taps that come in quick succession and forwards the others'
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransferMachinesListActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llGive = null;
    target.llNoData = null;
    target.tvGiveAgent = null;

    tvGiveAgentClickView.setOnClickListener(null);
    tvGiveAgentClickView = null;
  }
}
