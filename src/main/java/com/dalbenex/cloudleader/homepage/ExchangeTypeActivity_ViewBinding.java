/*
 * Attaches ExchangeTypeActivity's fields and click handling to views found by id in the activity
 * window. Each of the four rows gets a debouncing click listener that passes the tapped view to
 * onViewClicked. Each row view is also kept in a lookNView field so unbind can remove that
 * listener. unbind clears the activity's fields and detaches all four listeners, and it may run
 * only once.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class ExchangeTypeActivity_ViewBinding implements Unbinder {
  private ExchangeTypeActivity target;

  /**
   * Kept only so unbind can remove this row's listener; look2View through look4View serve the same
   * purpose.
   */
  private View look1View;

  private View look2View;

  private View look3View;

  private View look4View;

  public ExchangeTypeActivity_ViewBinding(ExchangeTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeTypeActivity_ViewBinding(final ExchangeTypeActivity target, View source) {
    this.target = target;

    // Reused for each row: the row is looked up once, cast into its field where one exists, then
    // given the listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    view = Utils.findRequiredView(source, R.id.ll_look1, "field 'llLook1' and method 'onViewClicked'");
    target.llLook1 = Utils.castView(view, R.id.ll_look1, "field 'llLook1'", LinearLayout.class);
    look1View = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous click's posted
    // re-enable has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look2, "field 'llLook2' and method 'onViewClicked'");
    target.llLook2 = Utils.castView(view, R.id.ll_look2, "field 'llLook2'", LinearLayout.class);
    look2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_look3 has no field in the activity, so its view is only stored for unbinding and given
    // the listener; ll_look4 below is handled the same way.
    view = Utils.findRequiredView(source, R.id.ll_look3, "method 'onViewClicked'");
    look3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look4, "method 'onViewClicked'");
    look4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeTypeActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llLook1 = null;
    target.llLook2 = null;

    // Removing the listeners drops their references to the activity, which each anonymous listener
    // captured as the final target.
    look1View.setOnClickListener(null);
    look1View = null;
    look2View.setOnClickListener(null);
    look2View = null;
    look3View.setOnClickListener(null);
    look3View = null;
    look4View.setOnClickListener(null);
    look4View = null;
  }
}
