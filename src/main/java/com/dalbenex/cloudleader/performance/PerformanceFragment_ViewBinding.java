/*
 * Connects PerformanceFragment's annotated fields and its click handler to views in an inflated
 * layout. The constructor looks up each view by id, stores it in the fragment, and attaches a
 * debouncing listener to the seven clickable views. Every listener calls the single onViewClicked
 * switch. unbind reverses all of this exactly once: it clears the fragment's view fields, then
 * detaches and drops the listeners.
 */
package com.dalbenex.cloudleader.performance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

/**
 * ButterKnife.bind(this, view) in PerformanceFragment produces an instance of this class, which
 * holds the bindings until unbind.
 */
public class PerformanceFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the marker that bindings are already cleared.
     */
    private PerformanceFragment target;
    /**
     * Each clickable view is kept here only so unbind can remove its listener.
     */
    private View lookDetailsClickView;
    private View agentClickView;
    private View orderCountClickView;
    private View transactionClickView;
    private View deviceActivationClickView;
    private View standardAgentClickView;
    private View todayAgentClickView;

    /**
     * findRequiredView and findRequiredViewAsType throw if an id is absent from source or has the
     * wrong type, so a layout missing any of these ids fails at bind time rather than later.
     */
    public PerformanceFragment_ViewBinding(final PerformanceFragment target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvOrderFeeCountTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_fee_count_total, "field 'tvOrderFeeCountTotal'", TextView.class);
        View view;
        // Clickable views are looked up once and then cast. The same View instance ends up in the
        // fragment field, in the listener field and under the listener.
        view = Utils.findRequiredView(source, R.id.tv_look_details, "field 'tvLookDetails' and method 'onViewClicked'");
        target.tvLookDetails = Utils.castView(view, R.id.tv_look_details, "field 'tvLookDetails'", TextView.class);
        lookDetailsClickView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked, so
        // a double tap does not start the same activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAgentCount = Utils.findRequiredViewAsType(source, R.id.tv_agent_count, "field 'tvAgentCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_agent, "field 'llAgent' and method 'onViewClicked'");
        target.llAgent = Utils.castView(view, R.id.ll_agent, "field 'llAgent'", LinearLayout.class);
        agentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_order_count, "field 'llOrderCount' and method 'onViewClicked'");
        target.llOrderCount = Utils.castView(view, R.id.ll_order_count, "field 'llOrderCount'", LinearLayout.class);
        orderCountClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderFeeCount = Utils.findRequiredViewAsType(source, R.id.tv_order_fee_count, "field 'tvOrderFeeCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_transaction, "field 'llTransaction' and method 'onViewClicked'");
        target.llTransaction = Utils.castView(view, R.id.ll_transaction, "field 'llTransaction'", LinearLayout.class);
        transactionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDeviceActivationNum = Utils.findRequiredViewAsType(source, R.id.tv_device_activation_num, "field 'tvDeviceActivationNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_device_activation_num, "field 'llDeviceActivationNum' and method 'onViewClicked'");
        target.llDeviceActivationNum = Utils.castView(view, R.id.ll_device_activation_num, "field 'llDeviceActivationNum'", LinearLayout.class);
        deviceActivationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two count views, along with titleBar and tvName, only get field assignment. Taps
        // are handled by their containing rows.
        target.tvTodayAgentCount = Utils.findRequiredViewAsType(source, R.id.tv_today_agent_count, "field 'tvTodayAgentCount'", TextView.class);
        target.tvStandardAgentCount = Utils.findRequiredViewAsType(source, R.id.tv_standard_agent_count, "field 'tvStandardAgentCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_standard_agent, "field 'llStandardAgent' and method 'onViewClicked'");
        target.llStandardAgent = Utils.castView(view, R.id.ll_standard_agent, "field 'llStandardAgent'", LinearLayout.class);
        standardAgentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_today_agent, "field 'llTodayAgent' and method 'onViewClicked'");
        target.llTodayAgent = Utils.castView(view, R.id.ll_today_agent, "field 'llTodayAgent'", LinearLayout.class);
        todayAgentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PerformanceFragment target = this.target;
        // A second unbind call throws here instead of clearing fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields releases the view hierarchy, so the fragment does not keep
        // destroyed views alive.
        target.titleBar = null;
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
        target.tvTodayAgentCount = null;
        target.tvStandardAgentCount = null;
        target.llStandardAgent = null;
        target.llTodayAgent = null;

        // Removing each listener breaks the reference its anonymous class holds to the fragment.
        // Nulling the field then lets the view be collected.
        lookDetailsClickView.setOnClickListener(null);
        lookDetailsClickView = null;
        agentClickView.setOnClickListener(null);
        agentClickView = null;
        orderCountClickView.setOnClickListener(null);
        orderCountClickView = null;
        transactionClickView.setOnClickListener(null);
        transactionClickView = null;
        deviceActivationClickView.setOnClickListener(null);
        deviceActivationClickView = null;
        standardAgentClickView.setOnClickListener(null);
        standardAgentClickView = null;
        todayAgentClickView.setOnClickListener(null);
        todayAgentClickView = null;
    }
}
