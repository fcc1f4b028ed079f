/*
 * Wires the five TextViews of an FhDetailAdapter.ViewHolder to views in an inflated row and later
 * clears them. The constructor fills the holder's fields by id and keeps the holder as target.
 * unbind may run only once after that: it nulls both the fields and target, so a second call finds
 * target null and throws.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class FhDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FhDetailAdapter.ViewHolder target;

    @UiThread
    public FhDetailAdapter$ViewHolder_ViewBinding(FhDetailAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // findRequiredViewAsType throws IllegalStateException if the id is absent from the row
        // view or the view is not a TextView, and the quoted field name goes into that message.
        viewHolder.tv_first = Utils.findRequiredViewAsType(view, R.id.tv_first, "field 'tv_first'", TextView.class);
        viewHolder.tv_number = Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'tv_number'", TextView.class);
        viewHolder.tv_money = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tv_money'", TextView.class);
        viewHolder.tv_type = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tv_type'", TextView.class);
        viewHolder.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FhDetailAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Clearing target first is what sends a repeat call to the exception below instead of
            // nulling the fields again.
            this.target = null;
            viewHolder.tv_first = null;
            viewHolder.tv_number = null;
            viewHolder.tv_money = null;
            viewHolder.tv_type = null;
            viewHolder.tv_time = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
