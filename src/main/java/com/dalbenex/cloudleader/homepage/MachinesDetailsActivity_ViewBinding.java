/*
 * Wires the MachinesDetailsActivity layout to the activity's fields and click handling through
 * Butter Knife's Utils helpers. The two-argument constructor finds each required view by id in
 * source and stores it on target. For the seven ll_look rows it also keeps its own reference and
 * installs a listener that forwards to target.onViewClicked. The one-argument constructor uses the
 * window's decor view as source. unbind may run once after binding: it nulls every target field,
 * then detaches the seven listeners.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class MachinesDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which also marks the binding as
   * cleared.
   */
  private MachinesDetailsActivity target;

  /**
   * Kept so unbind can still reach the clickable rows after the target's fields are nulled; the
   * rows are ll_look1 to ll_look5 plus ll_look11 and ll_look12.
   */
  private View llLook1View;

  private View llLook2View;

  private View llLook3View;

  private View llLook4View;

  private View llLook5View;

  private View llLook11View;

  private View llLook12View;

  public MachinesDetailsActivity_ViewBinding(MachinesDetailsActivity target) {
    // The decor view covers the whole window, so this must run after setContentView, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MachinesDetailsActivity_ViewBinding(final MachinesDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from source or the view has another type; the
    // quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvAbleUseCount = Utils.findRequiredViewAsType(source, R.id.tv_able_use_count, "field 'tvAbleUseCount'", TextView.class);
    target.tvUsedCount = Utils.findRequiredViewAsType(source, R.id.tv_used_count, "field 'tvUsedCount'", TextView.class);
    target.tvLeaveCount = Utils.findRequiredViewAsType(source, R.id.tv_leave_count, "field 'tvLeaveCount'", TextView.class);
    target.tvDisable = Utils.findRequiredViewAsType(source, R.id.tv_disable, "field 'tvDisable'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable rows are fetched untyped first so the same View can be cast into the field,
    // remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_look1, "field 'llLook1' and method 'onViewClicked'");
    target.llLook1 = Utils.castView(view, R.id.ll_look1, "field 'llLook1'", LinearLayout.class);
    llLook1View = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row calls the same handler with the clicked view, so onViewClicked must tell rows
        // apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look2, "field 'llLook2' and method 'onViewClicked'");
    target.llLook2 = Utils.castView(view, R.id.ll_look2, "field 'llLook2'", LinearLayout.class);
    llLook2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look3, "field 'llLook3' and method 'onViewClicked'");
    target.llLook3 = Utils.castView(view, R.id.ll_look3, "field 'llLook3'", LinearLayout.class);
    llLook3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look4, "field 'llLook4' and method 'onViewClicked'");
    target.llLook4 = Utils.castView(view, R.id.ll_look4, "field 'llLook4'", LinearLayout.class);
    llLook4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEnableChildCount = Utils.findRequiredViewAsType(source, R.id.tv_enable_child_count, "field 'tvEnableChildCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_look5, "field 'llLook5' and method 'onViewClicked'");
    target.llLook5 = Utils.castView(view, R.id.ll_look5, "field 'llLook5'", LinearLayout.class);
    llLook5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look11, "field 'llLook11' and method 'onViewClicked'");
    target.llLook11 = Utils.castView(view, R.id.ll_look11, "field 'llLook11'", LinearLayout.class);
    llLook11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look12, "field 'llLook12' and method 'onViewClicked'");
    target.llLook12 = Utils.castView(view, R.id.ll_look12, "field 'llLook12'", LinearLayout.class);
    llLook12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MachinesDetailsActivity target = this.target;
    // A second unbind fails fast here instead of working on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call.
    this.target = null;

    target.titleBar = null;
    target.tvTotalNum = null;
    target.tvAbleUseCount = null;
    target.tvUsedCount = null;
    target.tvLeaveCount = null;
    target.tvDisable = null;
    target.tvTitle = null;
    target.llLook1 = null;
    target.llLook2 = null;
    target.llLook3 = null;
    target.llLook4 = null;
    target.tvEnableChildCount = null;
    target.llLook5 = null;
    target.llLook11 = null;
    target.llLook12 = null;

    // Listeners are removed through the kept references because the target's fields are already
    // null; after this, clicks no longer reach the activity.
    llLook1View.setOnClickListener(null);
    llLook1View = null;
    llLook2View.setOnClickListener(null);
    llLook2View = null;
    llLook3View.setOnClickListener(null);
    llLook3View = null;
    llLook4View.setOnClickListener(null);
    llLook4View = null;
    llLook5View.setOnClickListener(null);
    llLook5View = null;
    llLook11View.setOnClickListener(null);
    llLook11View = null;
    llLook12View.setOnClickListener(null);
    llLook12View = null;
  }
}
