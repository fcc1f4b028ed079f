/*
 * Connects SetPlusRateDialog's annotated fields to the views of its inflated layout and routes
 * clicks from six of those views to its onViewClicked. ButterKnife.bind in the dialog builds this
 * object with the dialog as target and the inflated view as source. unbind reverses the work by
 * clearing the fields and detaching the click listeners, and the view fields exist so unbind can
 * reach the clickable views later.
 */
package com.dalbenex.cloudleader.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class SetPlusRateDialog_ViewBinding implements Unbinder {
    /**
     * Dialog whose fields are filled; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private SetPlusRateDialog target;

    private View view7f080130;
    private View view7f080136;
    private View view7f08008f;
    private View view7f080299;
    private View view7f080101;
    private View view7f080100;

    /**
     * Looks up each id in source and assigns the view to the matching dialog field.
     * findRequiredView throws IllegalStateException when an id is missing from the layout, and
     * castView throws when the view has another type, so layout and field declarations must agree.
     */
    public SetPlusRateDialog_ViewBinding(SetPlusRateDialog target, View source) {
        this.target = target;

        target.tvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tvCheckName'", TextView.class);
        target.viewCheck = Utils.findRequiredView(source, R.id.view_check, "field 'viewCheck'");
        View view;
        // Clickable views are fetched as plain View first, kept in a field for unbind, then cast
        // to the field type.
        view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onViewClicked'");
        target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        view7f080130 = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, on top of the
        // FastClickUtils check inside onViewClicked; every clickable view forwards to that one
        // method, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvContinueName = Utils.findRequiredViewAsType(source, R.id.tv_continue_name, "field 'tvContinueName'", TextView.class);
        target.viewContinue = Utils.findRequiredView(source, R.id.view_continue, "field 'viewContinue'");
        view = Utils.findRequiredView(source, R.id.ll_continue, "field 'llContinue' and method 'onViewClicked'");
        target.llContinue = Utils.castView(view, R.id.ll_continue, "field 'llContinue'", LinearLayout.class);
        view7f080136 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editMinCoding = Utils.findRequiredViewAsType(source, R.id.edit_min_coding, "field 'editMinCoding'", EditText.class);
        target.editMaxCoding = Utils.findRequiredViewAsType(source, R.id.edit_max_coding, "field 'editMaxCoding'", EditText.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        target.tvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'tvCurrentNum'", TextView.class);
        target.tvCompreRateName = Utils.findRequiredViewAsType(source, R.id.tv_compre_rate_name, "field 'tvCompreRateName'", TextView.class);
        // The rate field is cast to TextView, matching its declared type; a click on it opens the
        // rate picker through onViewClicked.
        view = Utils.findRequiredView(source, R.id.edit_compre_rate_value, "field 'editCompreRateValue' and method 'onViewClicked'");
        target.editCompreRateValue = Utils.castView(view, R.id.edit_compre_rate_value, "field 'editCompreRateValue'", TextView.class);
        view7f08008f = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view1;
        view1 = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view1, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view7f080299 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two scan icons are bound like the views above; clicks on them start the scanner
        // through onViewClicked.
        view1 = Utils.findRequiredView(source, R.id.iv_scan_start, "field 'ivScanStart' and method 'onViewClicked'");
        target.ivScanStart = Utils.castView(view1, R.id.iv_scan_start, "field 'ivScanStart'", ImageView.class);
        view7f080101 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view1 = Utils.findRequiredView(source, R.id.iv_scan_end, "field 'ivScanEnd' and method 'onViewClicked'");
        target.ivScanEnd = Utils.castView(view1, R.id.iv_scan_end, "field 'ivScanEnd'", ImageView.class);
        view7f080100 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared before anything else, so a second unbind throws instead of working
        // on fields that are already null.
        SetPlusRateDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to the views.
        target.tvCheckName = null;
        target.viewCheck = null;
        target.llCheck = null;
        target.tvContinueName = null;
        target.viewContinue = null;
        target.llContinue = null;
        target.editMinCoding = null;
        target.editMaxCoding = null;
        target.llCode = null;
        target.tvCurrentNum = null;
        target.tvCompreRateName = null;
        target.editCompreRateValue = null;
        target.tvCommit = null;
        target.ivScanStart = null;
        target.ivScanEnd = null;

        // Listeners are removed from the kept views so they no longer call into the dialog once
        // unbound.
        view7f080130.setOnClickListener(null);
        view7f080130 = null;
        view7f080136.setOnClickListener(null);
        view7f080136 = null;
        view7f08008f.setOnClickListener(null);
        view7f08008f = null;
        view7f080299.setOnClickListener(null);
        view7f080299 = null;
        view7f080101.setOnClickListener(null);
        view7f080101 = null;
        view7f080100.setOnClickListener(null);
        view7f080100 = null;
    }
}
