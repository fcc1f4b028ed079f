/*
 * Links the fragment's view fields to views in the inflated layout and sends clicks on three of
 * them to onViewClicked, then undoes this in unbind. The constructor looks up each view by id and
 * casts it to the field's type. It keeps the three clickable views so their listeners can be
 * removed later. unbind clears target first, so a second call throws.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class EBankStoreBankFragment_ViewBinding implements Unbinder {
    private EBankStoreBankFragment target;

    /**
     * One field per clickable view, kept only so unbind can detach its listener.
     */
    private View view7f0800de;
    private View view7f08013b;
    private View view7f080289;

    @UiThread
    public EBankStoreBankFragment_ViewBinding(final EBankStoreBankFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field name if the id is missing or has
        // another type.
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bank_name, "field 'llBankName' and method 'onViewClicked'");
        target.llBankName = Utils.castView(view, R.id.ll_bank_name, "field 'llBankName'", LinearLayout.class);
        view7f08013b = view;
        // A DebouncingOnClickListener ignores rapid repeat taps, and all three clickable views
        // share the single onViewClicked handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
        target.editBankUsername = Utils.findRequiredViewAsType(source, R.id.edit_bank_username, "field 'editBankUsername'", EditText.class);
        target.editBankMobile = Utils.findRequiredViewAsType(source, R.id.edit_bank_mobile, "field 'editBankMobile'", EditText.class);
        target.editBankIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_idNumber, "field 'editBankIdNumber'", EditText.class);
        target.editBankNum = Utils.findRequiredViewAsType(source, R.id.edit_bank_num, "field 'editBankNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view7f080289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_prcture_4, "field 'icPrcture4' and method 'onViewClicked'");
        target.icPrcture4 = Utils.castView(view, R.id.ic_prcture_4, "field 'icPrcture4'", ImageView.class);
        view7f0800de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPictureDemo4 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_4, "field 'ivPictureDemo4'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EBankStoreBankFragment source = target;
        // Catches a second unbind, since target is set to null on the first one.
        if (source == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        source.tvBankName = null;
        source.llBankName = null;
        source.viewEndTime = null;
        source.editBankUsername = null;
        source.editBankMobile = null;
        source.editBankIdNumber = null;
        source.editBankNum = null;
        source.tvCommit = null;
        source.icPrcture4 = null;
        source.ivPictureDemo4 = null;

        // Removing the listeners drops their captured reference to the fragment along with the
        // views.
        view7f08013b.setOnClickListener(null);
        view7f08013b = null;
        view7f080289.setOnClickListener(null);
        view7f080289 = null;
        view7f0800de.setOnClickListener(null);
        view7f0800de = null;
    }
}
