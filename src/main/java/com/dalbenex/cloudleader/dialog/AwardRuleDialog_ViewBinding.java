/*
 * ButterKnife binding for AwardRuleDialog that routes iv_close taps to onViewClicked and undoes
 * that wiring on unbind. The constructor runs first, and unbind may run only once.
 */
package com.dalbenex.cloudleader.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

/**
 * Assigns AwardRuleDialog's bound views and sends their taps to its click handler. unbind reverses this.
 */
public class AwardRuleDialog_ViewBinding implements Unbinder {
  private AwardRuleDialog target;

  /**
   * Kept so that unbind can detach the listener; the dialog has no field of its own for this view.
   */
  private View ivCloseClickView;

  public AwardRuleDialog_ViewBinding(final AwardRuleDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AwardRuleDialog target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
  }
}
