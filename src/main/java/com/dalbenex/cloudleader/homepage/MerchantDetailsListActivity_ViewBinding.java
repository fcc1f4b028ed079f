/*
 * Populates MerchantDetailsListActivity's title bar, list, refresh layout, search and empty-state
 * fields from a root view. unbind reverses this: it nulls those fields, detaches the two listeners
 * through references this binding holds, and rejects a second call. Both constructors are marked
 * @UiThread because they read and modify views.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MerchantDetailsListActivity's views and routes tv_search and view_cancel clicks to its
 * onViewClicked.
 */
public class MerchantDetailsListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind.
   */
  private MerchantDetailsListActivity target;

  private View viewCancelView;

  private View tvSearchView;

  /**
   * Searches the window's decor view, so it must run after setContentView.
   */
  @UiThread
  public MerchantDetailsListActivity_ViewBinding(MerchantDetailsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantDetailsListActivity_ViewBinding(final MerchantDetailsListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel' and method 'onViewClicked'");
    // viewCancel is stored without a cast because the field takes a plain View.
    target.viewCancel = view;
    viewCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Cleared before the fields, so a second call hits the null check.
    MerchantDetailsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llSearch = null;
    target.viewCancel = null;
    target.editSearch = null;
    target.tvSearch = null;
    target.llNoData = null;

    // The binding's own references are used here because the activity fields were nulled above.
    viewCancelView.setOnClickListener(null);
    viewCancelView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
