/*
 * Binds the views of the agent performance query screen to fields of AgentPerformanceQueryActivity
 * and routes clicks on six of them to its onViewClicked handler. The constructor looks up each
 * view by id under a root view and stores it on the activity. For each clickable view it also
 * keeps the view in a private field, so unbind can detach that listener later. The binding must be
 * built once the activity's layout is in place. Unbind reverses it, and a second unbind throws.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

/**
 * Holds the bound activity until unbind, plus its own reference to every view that got a click
 * listener, so listeners can be removed without going through the activity's fields.
 */
public class AgentPerformanceQueryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the marker that bindings
   * were already cleared.
   */
  private AgentPerformanceQueryActivity target;

  private View llLeftView;

  private View llRightView;

  private View tvLookDetailsView;

  private View llAgentView;

  private View llOrderCountView;

  private View llTransactionView;

  /**
   * Uses the window's decor view as the search root, so every id must exist in the activity's
   * current content; this only works after setContentView.
   */
  public AgentPerformanceQueryActivity_ViewBinding(AgentPerformanceQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws an exception naming the field if an id is missing, and castView or
   * findRequiredViewAsType throw if the view is not of the expected class. A layout change that
   * drops or retypes one of these ids therefore fails when the screen opens, not later.
   */
  public AgentPerformanceQueryActivity_ViewBinding(final AgentPerformanceQueryActivity target,
      View source) {
    this.target = target;

    View view;
    // Bound as a plain View, so any view class under this id is accepted.
    target.viewLeftIcon = Utils.findRequiredView(source, R.id.view_leftIcon, "field 'viewLeftIcon'");
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // All six listeners call the same onViewClicked with the clicked view, and the activity tells
    // them apart by id. DebouncingOnClickListener ignores further clicks for a short moment after
    // one is handled, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_AppTitle, "field 'tvAppTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText, "field 'tvRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderFeeCountTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_fee_count_total, "field 'tvOrderFeeCountTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_details, "field 'tvLookDetails' and method 'onViewClicked'");
    target.tvLookDetails = Utils.castView(view, R.id.tv_look_details, "field 'tvLookDetails'", TextView.class);
    tvLookDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgentCount = Utils.findRequiredViewAsType(source, R.id.tv_agent_count, "field 'tvAgentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_agent, "field 'llAgent' and method 'onViewClicked'");
    target.llAgent = Utils.castView(view, R.id.ll_agent, "field 'llAgent'", LinearLayout.class);
    llAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_count, "field 'llOrderCount' and method 'onViewClicked'");
    target.llOrderCount = Utils.castView(view, R.id.ll_order_count, "field 'llOrderCount'", LinearLayout.class);
    llOrderCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderFeeCount = Utils.findRequiredViewAsType(source, R.id.tv_order_fee_count, "field 'tvOrderFeeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_transaction, "field 'llTransaction' and method 'onViewClicked'");
    target.llTransaction = Utils.castView(view, R.id.ll_transaction, "field 'llTransaction'", LinearLayout.class);
    llTransactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views are only bound for the activity to read or change; none gets a listener, so
    // unbind only nulls their fields.
    target.tvDeviceActivationNum = Utils.findRequiredViewAsType(source, R.id.tv_device_activation_num, "field 'tvDeviceActivationNum'", TextView.class);
    target.llDeviceActivationNum = Utils.findRequiredViewAsType(source, R.id.ll_device_activation_num, "field 'llDeviceActivationNum'", LinearLayout.class);
    target.tvNewDeviceTradeSum = Utils.findRequiredViewAsType(source, R.id.tv_new_device_trade_sum, "field 'tvNewDeviceTradeSum'", TextView.class);
    target.llNewDeviceTradeSum = Utils.findRequiredViewAsType(source, R.id.ll_new_device_trade_sum, "field 'llNewDeviceTradeSum'", LinearLayout.class);
    target.tvStandardAgentCount = Utils.findRequiredViewAsType(source, R.id.tv_standard_agent_count, "field 'tvStandardAgentCount'", TextView.class);
    target.llStandardAgent = Utils.findRequiredViewAsType(source, R.id.ll_standard_agent, "field 'llStandardAgent'", LinearLayout.class);
  }

  /**
   * Clearing this.target before anything else makes a repeated call fail fast with
   * IllegalStateException instead of touching the views twice.
   */
  @Override
  public void unbind() {
    AgentPerformanceQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released with the layout; activity code
    // that touches them after unbind gets a NullPointerException.
    target.viewLeftIcon = null;
    target.llLeft = null;
    target.tvAppTitle = null;
    target.tvRightText = null;
    target.llRight = null;
    target.tvName = null;
    target.tvOrderFeeCountTotal = null;
    target.tvLookDetails = null;
    target.tvAgentCount = null;
    target.llAgent = null;
    target.tvOrderCount = null;
    target.llOrderCount = null;
    target.tvOrderFeeCount = null;
    target.llTransaction = null;
    target.tvDeviceActivationNum = null;
    target.llDeviceActivationNum = null;
    target.tvNewDeviceTradeSum = null;
    target.llNewDeviceTradeSum = null;
    target.tvStandardAgentCount = null;
    target.llStandardAgent = null;

    // Removing each listener cuts the link from the view back to the anonymous listener, which
    // holds the activity; the private view reference is then dropped as well.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    tvLookDetailsView.setOnClickListener(null);
    tvLookDetailsView = null;
    llAgentView.setOnClickListener(null);
    llAgentView = null;
    llOrderCountView.setOnClickListener(null);
    llOrderCountView = null;
    llTransactionView.setOnClickListener(null);
    llTransactionView = null;
  }
}
