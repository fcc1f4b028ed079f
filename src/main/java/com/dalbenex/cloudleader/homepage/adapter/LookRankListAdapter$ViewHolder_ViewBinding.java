/*
 * Binds the six TextViews of a LookRankListAdapter.ViewHolder to their ids in a row view: the
 * name, the mobile and four limit labels. unbind clears them again. The holder is held as target
 * between the two calls, and unbind works once and throws IllegalStateException if called again.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class LookRankListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LookRankListAdapter.ViewHolder target;

    @UiThread
    public LookRankListAdapter$ViewHolder_ViewBinding(LookRankListAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup throws IllegalStateException when its id is missing from the row or the view
        // is not a TextView, and the error names the field from the quoted string.
        viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        viewHolder.tvMobile = Utils.findRequiredViewAsType(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        viewHolder.tvWithdrawLimit = Utils.findRequiredViewAsType(view, R.id.tv_withdraw_limit, "field 'tvWithdrawLimit'", TextView.class);
        viewHolder.tvLoginLimit = Utils.findRequiredViewAsType(view, R.id.tv_login_limit, "field 'tvLoginLimit'", TextView.class);
        viewHolder.tvIncomeLimit = Utils.findRequiredViewAsType(view, R.id.tv_income_limit, "field 'tvIncomeLimit'", TextView.class);
        viewHolder.tvInviteLimit = Utils.findRequiredViewAsType(view, R.id.tv_invite_limit, "field 'tvInviteLimit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LookRankListAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Nulling target before the fields marks the bindings as released, which is what the
            // null check above tests on a repeat call.
            this.target = null;
            viewHolder.tvName = null;
            viewHolder.tvMobile = null;
            viewHolder.tvWithdrawLimit = null;
            viewHolder.tvLoginLimit = null;
            viewHolder.tvIncomeLimit = null;
            viewHolder.tvInviteLimit = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
