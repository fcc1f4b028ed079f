/*
 * Wires a LaunchManageActivity to its inflated layout. The constructor looks up the title bar and
 * two text views by id and stores them in the activity's fields. It routes clicks on both text
 * views to the activity's single onViewClicked handler, and unbind reverses all of it.
 */
package com.dalbenex.cloudleader.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class LaunchManageActivity_ViewBinding implements Unbinder {
    private LaunchManageActivity target;

    /**
     * Kept so unbind can detach the click listeners after the activity's fields are cleared.
     */
    private View tvCommitView;
    private View tvSetBatteryView;

    public LaunchManageActivity_ViewBinding(LaunchManageActivity target) {
        // Uses the window's decor view as the search root, so the ids must be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public LaunchManageActivity_ViewBinding(final LaunchManageActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
        View view;
        // The required lookup throws with the quoted description if the id is absent, so a layout
        // missing any of these views fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_set_battery, "field 'tvSetBattery' and method 'onViewClicked'");
        target.tvSetBattery = Utils.castView(view, R.id.tv_set_battery, "field 'tvSetBattery'", TextView.class);
        tvSetBatteryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LaunchManageActivity target = this.target;
        // Clearing target first makes a second unbind call throw here instead of touching already
        // nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvCommit = null;
        target.tvSetBattery = null;

        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        tvSetBatteryView.setOnClickListener(null);
        tvSetBatteryView = null;
    }
}
