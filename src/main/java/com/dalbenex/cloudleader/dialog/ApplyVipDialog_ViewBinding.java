/*
 * Connects ApplyVipDialog's bound fields and its click handler to a view tree. The constructor
 * finds each view by id in source and stores it in the matching dialog field. For the seven
 * clickable views it also keeps a private reference and attaches a DebouncingOnClickListener that
 * forwards to onViewClicked. unbind undoes both halves: it clears every dialog field, detaches and
 * drops each listener, and may run only once.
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

public class ApplyVipDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private ApplyVipDialog target;

  /**
   * These seven references exist only so unbind can remove their click listeners.
   */
  private View llHightView;
  private View llCompreView;
  private View tvCommitView;
  private View llCheckView;
  private View llContinueView;
  private View ivScanStartView;
  private View ivScanEndView;

  /**
   * Must run on the UI thread. A required lookup throws IllegalStateException, naming the field
   * from its description string, when the id is missing from source; the typed lookups also throw
   * when the view has another type. Fields are assigned in order, so a failed lookup leaves the
   * later fields unset.
   */
  @UiThread
  public ApplyVipDialog_ViewBinding(ApplyVipDialog target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the dialog field, saved for unbind,
    // then given its listener.
    View view;
    target.editMinCoding = Utils.findRequiredViewAsType(source, R.id.edit_min_coding, "field 'editMinCoding'", EditText.class);
    target.editMaxCoding = Utils.findRequiredViewAsType(source, R.id.edit_max_coding, "field 'editMaxCoding'", EditText.class);
    target.tvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'tvCurrentNum'", TextView.class);
    target.ivHight = Utils.findRequiredViewAsType(source, R.id.iv_hight, "field 'ivHight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_hight, "field 'llHight' and method 'onViewClicked'");
    target.llHight = Utils.castView(view, R.id.ll_hight, "field 'llHight'", LinearLayout.class);
    llHightView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked, which
    // applies its own FastClickUtils check as well.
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
    // viewCheck and viewContinue are plain View fields, so they need no cast.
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
   * A second call throws IllegalStateException, because the first call sets target to null. The
   * listeners are removed so the views stop holding the dialog through the forwarding callbacks.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyVipDialog target = this.target;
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
