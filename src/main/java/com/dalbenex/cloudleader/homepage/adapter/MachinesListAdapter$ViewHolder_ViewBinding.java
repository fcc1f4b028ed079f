/*
 * Binds the nine views of a MachinesListAdapter.ViewHolder to ids in a row view. The constructor
 * stores the holder as target and fills its fields. unbind clears them once and throws on a second
 * call, because the first call leaves target null.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class MachinesListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MachinesListAdapter.ViewHolder target;

    @UiThread
    public MachinesListAdapter$ViewHolder_ViewBinding(MachinesListAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // ivCheck must be an ImageView, llCheck a LinearLayout and the rest TextViews. A missing
        // id or a view of another class makes the lookup throw IllegalStateException.
        viewHolder.ivCheck = Utils.findRequiredViewAsType(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        viewHolder.llCheck = Utils.findRequiredViewAsType(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        viewHolder.tvNumber = Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
        viewHolder.tvCopy = Utils.findRequiredViewAsType(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        viewHolder.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
        viewHolder.tvRateType = Utils.findRequiredViewAsType(view, R.id.tv_rate_type, "field 'tvRateType'", TextView.class);
        viewHolder.tvEnableUpDate = Utils.findRequiredViewAsType(view, R.id.tv_enable_up_date, "field 'tvEnableUpDate'", TextView.class);
        viewHolder.tvRateVip = Utils.findRequiredViewAsType(view, R.id.tv_rate_vip, "field 'tvRateVip'", TextView.class);
        viewHolder.tvRatePlus = Utils.findRequiredViewAsType(view, R.id.tv_rate_plus, "field 'tvRatePlus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MachinesListAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // target is cleared first so that a later unbind reaches the exception below instead
            // of clearing fields of a holder already released.
            this.target = null;
            viewHolder.ivCheck = null;
            viewHolder.llCheck = null;
            viewHolder.tvNumber = null;
            viewHolder.tvCopy = null;
            viewHolder.tvType = null;
            viewHolder.tvRateType = null;
            viewHolder.tvEnableUpDate = null;
            viewHolder.tvRateVip = null;
            viewHolder.tvRatePlus = null;
            return;
        }
        // Signals a second unbind on the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
