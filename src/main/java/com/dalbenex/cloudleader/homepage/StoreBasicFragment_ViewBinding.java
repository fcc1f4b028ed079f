/*
 * Connects StoreBasicFragment's fields to views in its inflated layout, and routes taps on seven
 * of those views to the fragment's single onViewClicked handler, which must tell them apart by
 * view ID. The constructor looks up each view by ID, casts it to the field's type and stores it
 * directly in the fragment. Each clickable view also gets a debouncing listener and is kept in
 * this object so that unbind can detach it later. An instance covers one bind and unbind cycle:
 * once unbind has run, the fragment's view fields are null and a second unbind throws.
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
 * Assigns StoreBasicFragment's bound views and sends their taps to its click handler. unbind reverses this.
 */
public class StoreBasicFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that null is how a second unbind is detected.
   */
  private StoreBasicFragment target;

  /**
   * The clickable views are kept here as well as in the fragment, so unbind can still remove their
   * listeners after it has nulled the fragment's fields. The ID-card scan view has no fragment
   * field, so these references are the only way to reach it.
   */
  private View tvCommitClickView;
  private View llGsLayoutClickView;
  private View llStartTimeClickView;
  private View llEndTimeClickView;
  private View llSelectAddressClickView;
  private View llSelectLocationClickView;
  private View ivIdCardScanClickView;

  public StoreBasicFragment_ViewBinding(final StoreBasicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
    // layout lacks the ID or the view has a different type. A layout edit that drops or retypes a
    // view therefore fails here at bind time rather than later.
    target.editStoreName = Utils.findRequiredViewAsType(source, R.id.edit_store_name, "field 'editStoreName'", EditText.class);
    target.editWeixin = Utils.findRequiredViewAsType(source, R.id.edit_weixin, "field 'editWeixin'", EditText.class);
    target.editLegalName = Utils.findRequiredViewAsType(source, R.id.edit_legal_name, "field 'editLegalName'", EditText.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editLoginPwd = Utils.findRequiredViewAsType(source, R.id.edit_login_pwd, "field 'editLoginPwd'", EditText.class);
    target.editIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_id_number, "field 'editIdNumber'", EditText.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // A view that is both a field and a click target is found untyped first. The same object can
    // then be cast for the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the previous tap's reset
    // has run on the main thread. A fast double tap on Commit therefore reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners pass the tapped view to the same method, so onViewClicked has to
        // branch on the view's ID.
        target.onViewClicked(p0);
      }
    });
    target.switchview = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchview'", SwitchView.class);
    target.llPwdLayout = Utils.findRequiredViewAsType(source, R.id.ll_pwd_layout, "field 'llPwdLayout'", LinearLayout.class);
    target.ivGsTypeDisplay = Utils.findRequiredViewAsType(source, R.id.iv_gs_type_display, "field 'ivGsTypeDisplay'", ImageView.class);
    target.tvGsDisplay = Utils.findRequiredViewAsType(source, R.id.tv_gs_display, "field 'tvGsDisplay'", TextView.class);
    target.tvGsInfo = Utils.findRequiredViewAsType(source, R.id.tv_gs_info, "field 'tvGsInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gs_layout, "field 'llGsLayout' and method 'onViewClicked'");
    target.llGsLayout = Utils.castView(view, R.id.ll_gs_layout, "field 'llGsLayout'", LinearLayout.class);
    llGsLayoutClickView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'onViewClicked'");
    target.llSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    llSelectAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_location, "field 'llSelectLocation' and method 'onViewClicked'");
    target.llSelectLocation = Utils.castView(view, R.id.ll_select_location, "field 'llSelectLocation'", LinearLayout.class);
    llSelectLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ID-card scan icon is bound only for clicks and no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.iv_id_card_scan, "method 'onViewClicked'");
    ivIdCardScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreBasicFragment target = this.target;
    // Reading target into a local and nulling the field first makes the binding single-use. A
    // repeated unbind finds null and throws instead of clearing a released fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so fragment code that runs after unbind
    // must not dereference them.
    target.editStoreName = null;
    target.editWeixin = null;
    target.editLegalName = null;
    target.editMobile = null;
    target.editLoginPwd = null;
    target.editIdNumber = null;
    target.editAddress = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvSelectAddress = null;
    target.tvLocation = null;
    target.tvCommit = null;
    target.switchview = null;
    target.llPwdLayout = null;
    target.ivGsTypeDisplay = null;
    target.tvGsDisplay = null;
    target.tvGsInfo = null;
    target.llGsLayout = null;
    target.llStartTime = null;
    target.llEndTime = null;
    target.viewEndTime = null;
    target.llSelectAddress = null;
    target.llSelectLocation = null;

    // Detaching listeners stops the views from holding the anonymous listeners, which capture the
    // fragment. Each stored reference is non-null here, because the constructor either assigned it
    // or threw before an instance existed.
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
    llGsLayoutClickView.setOnClickListener(null);
    llGsLayoutClickView = null;
    llStartTimeClickView.setOnClickListener(null);
    llStartTimeClickView = null;
    llEndTimeClickView.setOnClickListener(null);
    llEndTimeClickView = null;
    llSelectAddressClickView.setOnClickListener(null);
    llSelectAddressClickView = null;
    llSelectLocationClickView.setOnClickListener(null);
    llSelectLocationClickView = null;
    ivIdCardScanClickView.setOnClickListener(null);
    ivIdCardScanClickView = null;
  }
}
