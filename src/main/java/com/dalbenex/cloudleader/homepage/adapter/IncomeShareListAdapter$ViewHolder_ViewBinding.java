/*
 * Binds the single tvReturnMoney TextView of an IncomeShareListAdapter.ViewHolder to
 * R.id.tv_return_money in a row view, and unbind clears it again. unbind throws
 * IllegalStateException on any call after the first, because the first call nulls target.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class IncomeShareListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private IncomeShareListAdapter.ViewHolder target;

    @UiThread
    public IncomeShareListAdapter$ViewHolder_ViewBinding(IncomeShareListAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Throws IllegalStateException if the row lacks tv_return_money or that view is not a
        // TextView.
        viewHolder.tvReturnMoney = Utils.findRequiredViewAsType(view, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeShareListAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tvReturnMoney = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
