/*
 * Wires a PrepareGoodsActivity to its layout. The one-argument constructor uses the activity's
 * window decor view as the search root, and the two-argument constructor looks up each required
 * view, casts it and stores it in the activity's fields, throwing if a view is missing or of the
 * wrong type. The add-project and commit views also get debouncing click listeners that forward to
 * the activity's onViewClicked. Those two views are kept in view7f080268 and view7f080299 so
 * unbind can detach the listeners. unbind may run only once, and afterwards the activity's view
 * fields are null.
 */
package com.dalbenex.cloudleader.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class PrepareGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private PrepareGoodsActivity target;

  private View view7f080268;

  private View view7f080299;

  public PrepareGoodsActivity_ViewBinding(PrepareGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrepareGoodsActivity_ViewBinding(final PrepareGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView plus castView is used here instead of findRequiredViewAsType because the
    // untyped view is also needed to attach the listener and to store in view7f080268.
    view = Utils.findRequiredView(source, R.id.tv_add_project, "field 'tvAddProject' and method 'onViewClicked'");
    target.tvAddProject = Utils.castView(view, R.id.tv_add_project, "field 'tvAddProject'", TextView.class);
    view7f080268 = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a fast double tap reaches onViewClicked once.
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
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
  }

  @Override
  public void unbind() {
    PrepareGoodsActivity target = this.target;
    // A second unbind call throws here rather than failing later on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.tvAddProject = null;
    target.tvCommit = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
    target.tvNum3 = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view7f080268.setOnClickListener(null);
    view7f080268 = null;
    view7f080299.setOnClickListener(null);
    view7f080299 = null;
  }
}
