/*
 * Binds the views of ApplyYjDialog's layout to its fields and sends clicks on the seven tappable
 * views to its onViewClicked. The constructor does the binding and needs every listed id to be
 * present in the source view. unbind reverses both steps once: it clears the fields, detaches the
 * listeners, and throws if called again.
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

public class ApplyYjDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private ApplyYjDialog target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target's fields
   * are already null.
   */
  private View llHightView;
  private View llCompreView;
  private View tvCommitView;
  private View llCheckView;
  private View llContinueView;
  private View ivScanStartView;
  private View ivScanEndView;

  /**
   * findRequiredView throws when an id is missing, and castView throws when the view has another
   * type. The quoted text names the field in that error.
   */
  public ApplyYjDialog_ViewBinding(final ApplyYjDialog target, View source) {
    this.target = target;

    // Reused for each clickable view so it can be cast, stored and given a listener in turn.
    View view;
    target.editMinCoding = Utils.findRequiredViewAsType(source, R.id.edit_min_coding, "field 'editMinCoding'", EditText.class);
    target.editMaxCoding = Utils.findRequiredViewAsType(source, R.id.edit_max_coding, "field 'editMaxCoding'", EditText.class);
    target.tvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'tvCurrentNum'", TextView.class);
    target.ivHight = Utils.findRequiredViewAsType(source, R.id.iv_hight, "field 'ivHight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_hight, "field 'llHight' and method 'onViewClicked'");
    target.llHight = Utils.castView(view, R.id.ll_hight, "field 'llHight'", LinearLayout.class);
    llHightView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession and then calls
    // doClick, which forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCompre = Utils.findRequiredViewAsType(source, R.id.iv_compre, "field 'ivCompre'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_compre, "field 'llCompre' and method 'onViewClicked'");
    target.llCompre = Utils.castView(view, R.id.ll_compre, "field 'llCompre'", LinearLayout.class);
    llCompreView = view;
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
    // Bound as a plain View, so no type cast is needed.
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
   * target is read and cleared before any work, so a second call throws IllegalStateException
   * instead of touching null fields.
   */
  @Override
  public void unbind() {
    ApplyYjDialog target = this.target;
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

    // Removing the listeners breaks the link from each view back to the dialog through the
    // anonymous classes.
    llHightView.setOnClickListener(null);
    llHightView = null;
    llCompreView.setOnClickListener(null);
    llCompreView = null;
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
