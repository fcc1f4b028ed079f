/*
 * Finds EBankStoreBasicFragment's views inside the fragment's root view and stores them into its
 * fields. Eight of those views (layouts, the sample image and the commit button) send taps to the
 * fragment's onViewClicked through a debouncing listener. Those eight views are also kept in this
 * object. unbind clears all twenty-five fragment fields first, then detaches the eight listeners
 * through its own references. A second unbind throws.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import ch.ielse.view.SwitchView;

/**
 * Assigns EBankStoreBasicFragment's bound views and sends their taps to its click handler. unbind reverses this.
 */
public class EBankStoreBasicFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs. A null value marks the bindings as already released.
   */
  private EBankStoreBasicFragment target;

  /**
   * Each clickable view is kept here because unbind needs it after the fragment's matching field
   * has already been set to null.
   */
  private View llGsLayoutClickView;
  private View llSelectAddressClickView;
  private View llIndustryLayoutClickView;
  private View llSelectLocationClickView;
  private View icPrcture8ClickView;
  private View llStartTimeClickView;
  private View llEndTimeClickView;
  private View tvCommitClickView;

  /**
   * This is the only constructor. A fragment has no window to search, so the caller must pass the
   * root view that holds these ids.
   */
  public EBankStoreBasicFragment_ViewBinding(final EBankStoreBasicFragment target, View source) {
    this.target = target;

    // This variable is reused for every clickable view in turn, and each one is copied into its
    // own field below before the next lookup.
    View view;
    // Each required lookup throws at bind time if the id is missing from the layout or the view
    // has a different type.
    target.tvGsInfo = Utils.findRequiredViewAsType(source, R.id.tv_gs_info, "field 'tvGsInfo'", TextView.class);
    target.ivGsTypeDisplay = Utils.findRequiredViewAsType(source, R.id.iv_gs_type_display, "field 'ivGsTypeDisplay'", ImageView.class);
    target.tvGsDisplay = Utils.findRequiredViewAsType(source, R.id.tv_gs_display, "field 'tvGsDisplay'", TextView.class);
    // The view is found once, then castView checks that it is a LinearLayout before it is stored
    // in the fragment.
    view = Utils.findRequiredView(source, R.id.ll_gs_layout, "field 'llGsLayout' and method 'onViewClicked'");
    target.llGsLayout = Utils.castView(view, R.id.ll_gs_layout, "field 'llGsLayout'", LinearLayout.class);
    llGsLayoutClickView = view;
    // Repeat taps that arrive while a click is still being handled are dropped, so one double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Input fields and plain labels are stored without listeners; the fragment reads them itself.
    target.editStoreName = Utils.findRequiredViewAsType(source, R.id.edit_store_name, "field 'editStoreName'", EditText.class);
    target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    // The address row is handled the same way as the row above: it is stored, remembered for
    // unbind, and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'onViewClicked'");
    target.llSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    llSelectAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIndustryType = Utils.findRequiredViewAsType(source, R.id.tv_industry_type, "field 'tvIndustryType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_industry_layout, "field 'llIndustryLayout' and method 'onViewClicked'");
    target.llIndustryLayout = Utils.castView(view, R.id.ll_industry_layout, "field 'llIndustryLayout'", LinearLayout.class);
    llIndustryLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // The location row shares the same handler, which tells the rows apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_select_location, "field 'llSelectLocation' and method 'onViewClicked'");
    target.llSelectLocation = Utils.castView(view, R.id.ll_select_location, "field 'llSelectLocation'", LinearLayout.class);
    llSelectLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This image view is clickable too. Its tap goes to the same onViewClicked as the rows.
    view = Utils.findRequiredView(source, R.id.ic_prcture_8, "field 'icPrcture8' and method 'onViewClicked'");
    target.icPrcture8 = Utils.castView(view, R.id.ic_prcture_8, "field 'icPrcture8'", ImageView.class);
    icPrcture8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sample image next to it gets no listener and is only stored.
    target.ivPictureDemo8 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_8, "field 'ivPictureDemo8'", ImageView.class);
    target.editLicenseNo = Utils.findRequiredViewAsType(source, R.id.edit_license_no, "field 'editLicenseNo'", EditText.class);
    target.editLicenseName = Utils.findRequiredViewAsType(source, R.id.edit_license_name, "field 'editLicenseName'", EditText.class);
    target.editLicenseAddress = Utils.findRequiredViewAsType(source, R.id.edit_license_address, "field 'editLicenseAddress'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    llStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // viewEndTime is bound as a plain View, so any view type with that id is accepted.
    target.viewEndTime = Utils.findRequiredViewAsType(source, R.id.view_end_time, "field 'viewEndTime'", View.class);
    // The start date row and the end date row are wired alike, each with its own listener and its
    // own stored reference.
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    llEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch is only stored here. Any listener on it would have to be set by the fragment.
    target.switchview = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchview'", SwitchView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    // The commit button is the last clickable view. It uses the same debounced path to
    // onViewClicked.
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
    EBankStoreBasicFragment target = this.target;
    // Unbinding twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so a repeated call always fails at the check
    // above.
    this.target = null;

    // Every bound field is set to null so the fragment stops holding views once its layout is
    // gone.
    target.tvGsInfo = null;
    target.ivGsTypeDisplay = null;
    target.tvGsDisplay = null;
    target.llGsLayout = null;
    target.editStoreName = null;
    target.tvSelectAddress = null;
    target.llSelectAddress = null;
    target.tvIndustryType = null;
    target.llIndustryLayout = null;
    target.editAddress = null;
    target.tvLocation = null;
    target.llSelectLocation = null;
    target.icPrcture8 = null;
    target.ivPictureDemo8 = null;
    target.editLicenseNo = null;
    target.editLicenseName = null;
    target.editLicenseAddress = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.tvEndTime = null;
    target.viewEndTime = null;
    target.llEndTime = null;
    target.switchview = null;
    target.llCompany = null;
    target.tvCommit = null;

    // All eight listeners are removed through the stored references, and those references are then
    // cleared as well.
    llGsLayoutClickView.setOnClickListener(null);
    llGsLayoutClickView = null;
    llSelectAddressClickView.setOnClickListener(null);
    llSelectAddressClickView = null;
    llIndustryLayoutClickView.setOnClickListener(null);
    llIndustryLayoutClickView = null;
    llSelectLocationClickView.setOnClickListener(null);
    llSelectLocationClickView = null;
    icPrcture8ClickView.setOnClickListener(null);
    icPrcture8ClickView = null;
    llStartTimeClickView.setOnClickListener(null);
    llStartTimeClickView = null;
    llEndTimeClickView.setOnClickListener(null);
    llEndTimeClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}
