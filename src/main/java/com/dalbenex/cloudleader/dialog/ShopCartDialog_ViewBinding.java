/*
 * Binds the views of a ShopCartDialog layout onto the dialog's fields and wires four of them to
 * its click handler, and unbind undoes both. The constructor looks up each view by id in the given
 * source view. ButterKnife's required lookups throw if an id is absent or the view has the wrong
 * type, so the layout must contain every id used here. The four clickable views are also kept in
 * this object's own fields, because unbind nulls the dialog's fields before it detaches the
 * listeners. unbind works once per binding, and a second call throws.
 */
package com.dalbenex.cloudleader.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class ShopCartDialog_ViewBinding implements Unbinder {
  private ShopCartDialog target;

  /**
   * Clickable views are held here rather than read back from target, since unbind clears the
   * target fields before it removes the listeners.
   */
  private View ivCloseView;

  private View tvCommitView;

  private View tvSortView;

  private View tvAddView;

  public ShopCartDialog_ViewBinding(final ShopCartDialog target, View source) {
    this.target = target;

    View view;
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    // Each clickable view is found untyped first so that the same View reference can be cast into
    // the dialog's field and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap reaches onViewClicked once. All four clickable views route to
    // the same onViewClicked and pass the view that was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dialogLayout = Utils.findRequiredViewAsType(source, R.id.dialog_layout, "field 'dialogLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIntegralPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_price, "field 'tvIntegralPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCartDialog target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of working on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
    target.ivClose = null;
    target.tvCommit = null;
    target.dialogLayout = null;
    target.tvTitle = null;
    target.tvIntegralPrice = null;
    target.tvSort = null;
    target.tvNumber = null;
    target.tvAdd = null;

    // Listeners are removed so that the views, which may outlive this binding, no longer reach the
    // dialog through the anonymous listener classes.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
