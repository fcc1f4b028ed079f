/*
 * Connects ApplyVipPlusDialog to its inflated layout. The constructor looks up each view by id,
 * checks its type and stores it in the dialog's field. It also attaches click listeners to the
 * seven clickable views, and these forward to onViewClicked. unbind undoes this once: it nulls the
 * dialog's view fields, removes each listener and drops its own references, and a second call
 * throws.
 */
package com.dalbenex.cloudleader.dialog;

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

public class ApplyVipPlusDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private ApplyVipPlusDialog target;

  /**
   * Each of these seven fields keeps one clickable view so that unbind can remove its listener
   * later.
   */
  private View view7f080158;

  private View view7f080134;

  private View view7f080299;

  private View view7f080130;

  private View view7f080136;

  private View view7f080101;

  private View view7f080100;

  @UiThread
  public ApplyVipPlusDialog_ViewBinding(ApplyVipPlusDialog target, View source) {
    this.target = target;

    // view is reused for each clickable view: it is looked up once, cast into the dialog's field,
    // stored for unbind and then given a listener.
    View view;
    target.editMinCoding = Utils.findRequiredViewAsType(source, R.id.edit_min_coding, "field 'editMinCoding'", EditText.class);
    target.editMaxCoding = Utils.findRequiredViewAsType(source, R.id.edit_max_coding, "field 'editMaxCoding'", EditText.class);
    target.tvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'tvCurrentNum'", TextView.class);
    target.ivHight = Utils.findRequiredViewAsType(source, R.id.iv_hight, "field 'ivHight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_hight, "field 'llHight' and method 'onViewClicked'");
    target.llHight = Utils.castView(view, R.id.ll_hight, "field 'llHight'", LinearLayout.class);
    view7f080158 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still pending
    // on the main thread. It then passes the view to onViewClicked, whose switch on the view id
    // picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCompre = Utils.findRequiredViewAsType(source, R.id.iv_compre, "field 'ivCompre'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_compre, "field 'llCompre' and method 'onViewClicked'");
    target.llCompre = Utils.castView(view, R.id.ll_compre, "field 'llCompre'", LinearLayout.class);
    view7f080134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f080299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tvCheckName'", TextView.class);
    // viewCheck and viewContinue are plain Views, so no cast is needed.
    target.viewCheck = Utils.findRequiredView(source, R.id.view_check, "field 'viewCheck'");
    view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onViewClicked'");
    target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    view7f080130 = view;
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
    view7f080136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_start, "field 'ivScanStart' and method 'onViewClicked'");
    target.ivScanStart = Utils.castView(view, R.id.iv_scan_start, "field 'ivScanStart'", ImageView.class);
    view7f080101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_end, "field 'ivScanEnd' and method 'onViewClicked'");
    target.ivScanEnd = Utils.castView(view, R.id.iv_scan_end, "field 'ivScanEnd'", ImageView.class);
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and then cleared first, so a second unbind throws instead of nulling the
    // fields twice.
    ApplyVipPlusDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields releases the views; any code that reads them after this gets
    // null.
    target.editMinCoding = null;
    target.editMaxCoding = null;
    target.tvCurrentNum = null;
    target.ivHight = null;
    target.llHight = null;
    target.ivCompre = null;
    target.llCompre = null;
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

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the dialog.
    view7f080158.setOnClickListener(null);
    view7f080158 = null;
    view7f080134.setOnClickListener(null);
    view7f080134 = null;
    view7f080299.setOnClickListener(null);
    view7f080299 = null;
    view7f080130.setOnClickListener(null);
    view7f080130 = null;
    view7f080136.setOnClickListener(null);
    view7f080136 = null;
    view7f080101.setOnClickListener(null);
    view7f080101 = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
  }
}
