/*
 * Looks up views in the fragment's inflated layout, stores them on the fragment's fields, and
 * wires six of them to its single onViewClicked method through debounced listeners. The
 * constructor does every lookup at once and throws IllegalStateException as soon as an id is
 * missing or a view has the wrong class, leaving any earlier fields already set. The binding keeps
 * its own references to the clickable views. That lets unbind detach their listeners after it has
 * nulled the fragment's fields. unbind may run only once per binding.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

/**
 * Assigns EBankStoreUpDataFragment's bound views and sends their taps to its click handler. unbind reverses this.
 */
public class EBankStoreUpDataFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private EBankStoreUpDataFragment target;

  /**
   * These are kept apart from the fragment's fields so unbind can still reach each clickable view
   * and remove its listener after those fields are nulled.
   */
  private View icPrcture1ClickView;
  private View icPrcture2ClickView;
  private View icPrcture3ClickView;
  private View icPrcture7ClickView;
  private View tvSignClickView;
  private View tvCommitClickView;

  /**
   * target is final because each anonymous listener created below captures it, and source is the
   * root view that every lookup searches.
   */
  public EBankStoreUpDataFragment_ViewBinding(final EBankStoreUpDataFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message; castView then throws if the found
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ic_prcture_1, "field 'icPrcture1' and method 'onViewClicked'");
    target.icPrcture1 = Utils.castView(view, R.id.ic_prcture_1, "field 'icPrcture1'", ImageView.class);
    icPrcture1ClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click until the one in progress
    // has been handed off, then passes the tapped view on. The one shared handler can tell the six
    // sources apart only by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_2, "field 'icPrcture2' and method 'onViewClicked'");
    target.icPrcture2 = Utils.castView(view, R.id.ic_prcture_2, "field 'icPrcture2'", ImageView.class);
    icPrcture2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_3, "field 'icPrcture3' and method 'onViewClicked'");
    target.icPrcture3 = Utils.castView(view, R.id.ic_prcture_3, "field 'icPrcture3'", ImageView.class);
    icPrcture3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_7, "field 'icPrcture7' and method 'onViewClicked'");
    target.icPrcture7 = Utils.castView(view, R.id.ic_prcture_7, "field 'icPrcture7'", ImageView.class);
    icPrcture7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four demo images and two layouts get fields but no listener, so unbind needs no extra
    // reference for them.
    target.ivPictureDemo1 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_1, "field 'ivPictureDemo1'", ImageView.class);
    target.ivPictureDemo2 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_2, "field 'ivPictureDemo2'", ImageView.class);
    target.ivPictureDemo3 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_3, "field 'ivPictureDemo3'", ImageView.class);
    target.ivPictureDemo7 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_7, "field 'ivPictureDemo7'", ImageView.class);
    target.llHandPhoto = Utils.findRequiredViewAsType(source, R.id.ll_hand_photo, "field 'llHandPhoto'", LinearLayout.class);
    target.llCompanyData = Utils.findRequiredViewAsType(source, R.id.ll_company_data, "field 'llCompanyData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tvSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button is wired exactly like the picture slots and reaches the same handler.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EBankStoreUpDataFragment target = this.target;
    // A second call throws instead of doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that is going away;
    // fragment code that runs later will see null here.
    target.icPrcture1 = null;
    target.icPrcture2 = null;
    target.icPrcture3 = null;
    target.icPrcture7 = null;
    target.ivPictureDemo1 = null;
    target.ivPictureDemo2 = null;
    target.ivPictureDemo3 = null;
    target.ivPictureDemo7 = null;
    target.llHandPhoto = null;
    target.llCompanyData = null;
    target.tvSign = null;
    target.tvCommit = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the fragment through its captured target.
    icPrcture1ClickView.setOnClickListener(null);
    icPrcture1ClickView = null;
    icPrcture2ClickView.setOnClickListener(null);
    icPrcture2ClickView = null;
    icPrcture3ClickView.setOnClickListener(null);
    icPrcture3ClickView = null;
    icPrcture7ClickView.setOnClickListener(null);
    icPrcture7ClickView = null;
    tvSignClickView.setOnClickListener(null);
    tvSignClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}
