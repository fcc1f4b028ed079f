/*
 * Binds each view field of ApplyRedEnvelopesDialog from an inflated root by id and routes six
 * clickable views to its onViewClicked. The constructor looks up each required view, casts it to
 * the field's type and attaches a debouncing click listener. It keeps the clickable views in its
 * own fields so that unbind can detach their listeners and null every field on the dialog. unbind
 * may run only once.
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

public class ApplyRedEnvelopesDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. It is set to null by unbind, and that null also marks the bindings as
   * cleared.
   */
  private ApplyRedEnvelopesDialog target;

  /**
   * These six views are kept only so that unbind can remove their click listeners.
   */
  private View llHightView;
  private View tvCommitView;
  private View llCheckView;
  private View llContinueView;
  private View ivScanStartView;
  private View ivScanEndView;

  /**
   * Each lookup fails with an exception naming the field when the id is missing from the inflated
   * layout, so the layout must contain all fifteen ids.
   */
  public ApplyRedEnvelopesDialog_ViewBinding(final ApplyRedEnvelopesDialog target, View source) {
    this.target = target;

    View view;
    target.editMinCoding = Utils.findRequiredViewAsType(source, R.id.edit_min_coding, "field 'editMinCoding'", EditText.class);
    target.editMaxCoding = Utils.findRequiredViewAsType(source, R.id.edit_max_coding, "field 'editMaxCoding'", EditText.class);
    target.tvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'tvCurrentNum'", TextView.class);
    target.ivHight = Utils.findRequiredViewAsType(source, R.id.iv_hight, "field 'ivHight'", ImageView.class);
    // The view is found once and used both as the typed field and as the click source, so the
    // field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.ll_hight, "field 'llHight' and method 'onViewClicked'");
    target.llHight = Utils.castView(view, R.id.ll_hight, "field 'llHight'", LinearLayout.class);
    llHightView = view;
    // DebouncingOnClickListener drops extra clicks until the main thread re-enables it, then hands
    // the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tvCheckName'", TextView.class);
    // viewCheck and viewContinue are plain Views, so they need no cast. The mode tabs only change
    // their visibility.
    target.viewCheck = Utils.findRequiredView(source, R.id.view_check, "field 'viewCheck'");
    view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onViewClicked'");
    target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    llCheckView = view;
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
    llContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_start, "field 'ivScanStart' and method 'onViewClicked'");
    target.ivScanStart = Utils.castView(view, R.id.iv_scan_start, "field 'ivScanStart'", ImageView.class);
    ivScanStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_end, "field 'ivScanEnd' and method 'onViewClicked'");
    target.ivScanEnd = Utils.castView(view, R.id.iv_scan_end, "field 'ivScanEnd'", ImageView.class);
    ivScanEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null. The first call clears all fifteen dialog
   * fields and then detaches the six listeners.
   */
  @Override
  public void unbind() {
    ApplyRedEnvelopesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMinCoding = null;
    target.editMaxCoding = null;
    target.tvCurrentNum = null;
    target.ivHight = null;
    target.llHight = null;
    target.tvCommit = null;
    target.tvCheckName = null;
    target.viewCheck = null;
    target.llCheck = null;
    target.tvContinueName = null;
    target.viewContinue = null;
    target.llContinue = null;
    target.llCode = null;
    target.ivScanStart = null;
    target.ivScanEnd = null;

    // Clearing each listener removes the anonymous class's reference to the dialog from the view
    // before the stored reference is dropped.
    llHightView.setOnClickListener(null);
    llHightView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llCheckView.setOnClickListener(null);
    llCheckView = null;
    llContinueView.setOnClickListener(null);
    llContinueView = null;
    ivScanStartView.setOnClickListener(null);
    ivScanStartView = null;
    ivScanEndView.setOnClickListener(null);
    ivScanEndView = null;
  }
}
