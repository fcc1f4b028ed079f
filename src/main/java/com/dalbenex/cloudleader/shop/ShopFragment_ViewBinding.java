/*
 * Connects ShopFragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the fragment's matching field, and routes taps on five rows to the fragment's
 * onViewClicked through debouncing listeners. unbind reverses this by nulling the fragment's
 * fields and detaching the listeners, and it can run only once for each binding. ButterKnife.bind
 * in ShopFragment returns an instance of this class as the Unbinder.
 */
package com.dalbenex.cloudleader.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class ShopFragment_ViewBinding implements Unbinder {
    private ShopFragment target;

    /**
     * The five views that get click listeners are kept so unbind can detach them, including the
     * consume-plan and bounty rows, which have no field in the fragment.
     */
    private View view7f08012b;
    private View view7f08014f;
    private View view7f08015b;
    private View view7f080135;
    private View view7f080179;

    public ShopFragment_ViewBinding(ShopFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted string names the field in that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        // A row that has both a field and a click handler is looked up once, cast into its field,
        // and reused for the listener.
        view = Utils.findRequiredView(source, R.id.ll_binding_machines, "field 'llBindingMachines' and method 'onViewClicked'");
        target.llBindingMachines = Utils.castView(view, R.id.ll_binding_machines, "field 'llBindingMachines'", LinearLayout.class);
        view7f08012b = view;
        // Forwards the tapped view to onViewClicked, which switches on its id; the debouncing base
        // class drops extra taps that come in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_exchange_list, "field 'llExchangeList' and method 'onViewClicked'");
        target.llExchangeList = Utils.castView(view, R.id.ll_exchange_list, "field 'llExchangeList'", LinearLayout.class);
        view7f08014f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_integral_list, "field 'llIntegralList' and method 'onViewClicked'");
        target.llIntegralList = Utils.castView(view, R.id.ll_integral_list, "field 'llIntegralList'", LinearLayout.class);
        view7f08015b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This row and the bounty row are only click targets, so there is no cast and no field
        // assignment.
        view = Utils.findRequiredView(source, R.id.ll_consume_plan, "method 'onViewClicked'");
        view7f080135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_merchant_bounty, "method 'onViewClicked'");
        view7f080179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShopFragment target = this.target;
        // A second unbind finds target already null and throws instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.llNoData = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.viewLine = null;
        target.layoutTitle = null;
        target.nestedScrollView = null;
        target.tvTotalNum = null;
        target.llBindingMachines = null;
        target.llExchangeList = null;
        target.llIntegralList = null;

        // Removing the listeners drops their references to target, so the views no longer hold on
        // to the fragment.
        view7f08012b.setOnClickListener(null);
        view7f08012b = null;
        view7f08014f.setOnClickListener(null);
        view7f08014f = null;
        view7f08015b.setOnClickListener(null);
        view7f08015b = null;
        view7f080135.setOnClickListener(null);
        view7f080135 = null;
        view7f080179.setOnClickListener(null);
        view7f080179 = null;
    }
}
