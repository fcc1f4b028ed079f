/*
 * Connects ApplyRateDialog to its inflated layout. Each annotated field is looked up in the source
 * view and assigned to the dialog, and each clickable view gets a listener that forwards to
 * onViewClicked. The clickable views are also kept in private fields so that unbind can detach
 * their listeners and clear every reference. unbind may run once, and a second call throws.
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

public class ApplyRateDialog_ViewBinding implements Unbinder {
  private ApplyRateDialog target;

  /**
   * Views that carry click listeners, held only so unbind can remove those listeners.
   */
  private View hightClickView;
  private View compreClickView;
  private View commitClickView;
  private View checkClickView;
  private View continueClickView;
  private View scanStartClickView;
  private View scanEndClickView;

  /**
   * Every lookup is required: a missing id, or a view of the wrong class for a typed field, makes
   * ButterKnife throw with the quoted field description, so the layout must contain all seventeen
   * views.
   */
  public ApplyRateDialog_ViewBinding(final ApplyRateDialog target, View source) {
    this.target = target;

    target.editMinCoding = Utils.findRequiredViewAsType(source, R.id.edit_min_coding, "field 'editMinCoding'", EditText.class);
    target.editMaxCoding = Utils.findRequiredViewAsType(source, R.id.edit_max_coding, "field 'editMaxCoding'", EditText.class);
    target.tvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'tvCurrentNum'", TextView.class);
    target.ivHight = Utils.findRequiredViewAsType(source, R.id.iv_hight, "field 'ivHight'", ImageView.class);
    View view;
    // Each clickable view is found once and then used both for its typed field and for its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_hight, "field 'llHight' and method 'onViewClicked'");
    target.llHight = Utils.castView(view, R.id.ll_hight, "field 'llHight'", LinearLayout.class);
    hightClickView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread has
    // handled the current one; this sits on top of the FastClickUtils check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCompre = Utils.findRequiredViewAsType(source, R.id.iv_compre, "field 'ivCompre'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_compre, "field 'llCompre' and method 'onViewClicked'");
    target.llCompre = Utils.castView(view, R.id.ll_compre, "field 'llCompre'", LinearLayout.class);
    compreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tvCheckName'", TextView.class);
    // Plain View fields need no cast, so findRequiredView is used directly.
    target.viewCheck = Utils.findRequiredView(source, R.id.view_check, "field 'viewCheck'");
    view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onViewClicked'");
    target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    checkClickView = view;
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
    continueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_start, "field 'ivScanStart' and method 'onViewClicked'");
    target.ivScanStart = Utils.castView(view, R.id.iv_scan_start, "field 'ivScanStart'", ImageView.class);
    scanStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_end, "field 'ivScanEnd' and method 'onViewClicked'");
    target.ivScanEnd = Utils.castView(view, R.id.iv_scan_end, "field 'ivScanEnd'", ImageView.class);
    scanEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call fail at once instead of nulling the fields again.
   */
  @Override
  public void unbind() {
    ApplyRateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed as well as references, so a click after unbind cannot reach the
    // dialog's cleared fields.
    hightClickView.setOnClickListener(null);
    hightClickView = null;
    compreClickView.setOnClickListener(null);
    compreClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    checkClickView.setOnClickListener(null);
    checkClickView = null;
    continueClickView.setOnClickListener(null);
    continueClickView = null;
    scanStartClickView.setOnClickListener(null);
    scanStartClickView = null;
    scanEndClickView.setOnClickListener(null);
    scanEndClickView = null;
  }
}
