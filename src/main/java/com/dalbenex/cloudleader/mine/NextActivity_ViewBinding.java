/*
 * Binds NextActivity's list and time-selection text view, and routes taps on that text view to the
 * activity's onViewClicked. unbind nulls both fields and removes the listener, and a second call
 * throws.
 */
package com.dalbenex.cloudleader.mine;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

/**
 * Assigns NextActivity's bound views and sends their taps to its click handler. unbind reverses this.
 */
public class NextActivity_ViewBinding implements Unbinder {
  private NextActivity target;

  /**
   * The binding keeps its own reference to the clicked view because unbind nulls the activity's
   * field before it detaches the listener.
   */
  private View tvSelectTimeClickView;

  public NextActivity_ViewBinding(NextActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NextActivity_ViewBinding(final NextActivity target, View source) {
    this.target = target;

    View view;
    target.rv_next = Utils.findRequiredViewAsType(source, R.id.rv_next, "field 'rv_next'", RecyclerView.class);
    // The description string is only used in the error raised when the view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onViewClicked'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    tvSelectTimeClickView = view;
    // ButterKnife's debouncing listener drops repeated taps that arrive in quick succession, so
    // onViewClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_next = null;
    target.tvSelectTime = null;

    // Removing the listener drops the anonymous class that captures the activity, so the view no
    // longer points back to it.
    tvSelectTimeClickView.setOnClickListener(null);
    tvSelectTimeClickView = null;
  }
}
