/*
 * Binds StoreCompanyFragment's company-information views by ID into the fragment's fields. Taps on
 * four of them go to the fragment's single onViewClicked handler: the license scan icon, Commit,
 * and the start and end time rows. The constructor fills the fields, attaches a debouncing
 * listener to each clickable view and keeps that view so unbind can detach it. unbind nulls the
 * fields, removes the listeners and can succeed only once.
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
 * Assigns StoreCompanyFragment's bound views and sends their taps to its click handler. unbind reverses this.
 */
public class StoreCompanyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, whose clearing of it makes any later unbind call
   * throw.
   */
  private StoreCompanyFragment target;

  /**
   * Kept apart from the fragment's fields so their listeners can be removed after those fields are
   * nulled.
   */
  private View ivLicenseInfoScanClickView;
  private View tvCommitClickView;
  private View llStartTimeClickView;
  private View llEndTimeClickView;

  public StoreCompanyFragment_ViewBinding(final StoreCompanyFragment target, View source) {
    this.target = target;

    View view;
    // The scan icon is found once as a plain View, cast for the field and reused for the listener.
    // A missing ID or a wrong view type throws IllegalStateException with the quoted field text.
    view = Utils.findRequiredView(source, R.id.iv_license_info_scan, "field 'ivLicenseInfoScan' and method 'onViewClicked'");
    target.ivLicenseInfoScan = Utils.castView(view, R.id.iv_license_info_scan, "field 'ivLicenseInfoScan'", ImageView.class);
    ivLicenseInfoScanClickView = view;
    // A repeat tap that arrives before the earlier tap's reset has run on the main thread is
    // dropped, so one quick double tap on the scan icon triggers one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain input fields are bound with no listener, and the fragment reads them directly.
    target.editLicenseNo = Utils.findRequiredViewAsType(source, R.id.edit_license_no, "field 'editLicenseNo'", EditText.class);
    target.editLicenseName = Utils.findRequiredViewAsType(source, R.id.edit_license_name, "field 'editLicenseName'", EditText.class);
    target.editLicenseAddress = Utils.findRequiredViewAsType(source, R.id.edit_license_address, "field 'editLicenseAddress'", EditText.class);
    target.switchview = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchview'", SwitchView.class);
    target.llRegCapital = Utils.findRequiredViewAsType(source, R.id.ll_reg_capital, "field 'llRegCapital'", LinearLayout.class);
    target.editRegCapital = Utils.findRequiredViewAsType(source, R.id.edit_reg_capital, "field 'editRegCapital'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    llStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    llEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewEndTime = Utils.findRequiredViewAsType(source, R.id.view_end_time, "field 'viewEndTime'", View.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreCompanyFragment target = this.target;
    // The first unbind cleared target, so any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Because any failed lookup in the constructor throws before an instance exists, every field
    // and stored view is known to be set when this runs.
    target.ivLicenseInfoScan = null;
    target.editLicenseNo = null;
    target.editLicenseName = null;
    target.editLicenseAddress = null;
    target.switchview = null;
    target.llRegCapital = null;
    target.editRegCapital = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvCommit = null;
    target.llStartTime = null;
    target.llEndTime = null;
    target.viewEndTime = null;
    target.llCompany = null;

    // Removing each listener drops the still-attached view's reference to the fragment through the
    // anonymous listener class.
    ivLicenseInfoScanClickView.setOnClickListener(null);
    ivLicenseInfoScanClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
    llStartTimeClickView.setOnClickListener(null);
    llStartTimeClickView = null;
    llEndTimeClickView.setOnClickListener(null);
    llEndTimeClickView = null;
  }
}
