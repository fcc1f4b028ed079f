/*
 * Binds MachinesListActivity's search bar, list, refresh layout, give/apply controls and check
 * controls from a root view, assigning each to an activity field. Three views (view_cancel,
 * tv_search and ll_check) get debounced listeners that all call the activity's onViewClicked, so
 * that handler distinguishes them by id. unbind nulls every field, then detaches the three
 * listeners through references the binding kept, and throws if it is called twice.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Assigns MachinesListActivity's bound views and sends their taps to its click handler. unbind reverses this.
 */
public class MachinesListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null on unbind, which is how a second call is detected.
   */
  private MachinesListActivity target;

  /**
   * These three references let unbind remove the listeners after the matching activity fields are
   * already null.
   */
  private View viewCancelClickView;
  private View tvSearchClickView;
  private View llCheckClickView;

  /**
   * Searches the window's decor view, so the layout must already be set.
   */
  public MachinesListActivity_ViewBinding(MachinesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup in source throws if its id is missing or its view has the wrong type.
   */
  public MachinesListActivity_ViewBinding(final MachinesListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // view_cancel is cast only to View, so any view type at that id is accepted.
    view = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel' and method 'onViewClicked'");
    target.viewCancel = Utils.castView(view, R.id.view_cancel, "field 'viewCancel'", View.class);
    viewCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llGive = Utils.findRequiredViewAsType(source, R.id.ll_give, "field 'llGive'", LinearLayout.class);
    target.tvApplyPlus = Utils.findRequiredViewAsType(source, R.id.tv_apply_plus, "field 'tvApplyPlus'", TextView.class);
    // ll_check is the clickable row. iv_check and tv_implement_operation below are bound only as
    // fields and get no listener.
    view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onViewClicked'");
    target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    llCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description string uses the field name exactly as it is declared, underscores included.
    target.tv_implement_operation = Utils.findRequiredViewAsType(source, R.id.tv_implement_operation, "field 'tv_implement_operation'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Cleared first, so a repeated unbind throws instead of touching null fields.
    MachinesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editSearch = null;
    target.viewCancel = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llGive = null;
    target.tvApplyPlus = null;
    target.llCheck = null;
    target.tv_implement_operation = null;
    target.ivCheck = null;

    // Each listener is detached and the binding's reference dropped, leaving nothing tied to the
    // activity's handler.
    viewCancelClickView.setOnClickListener(null);
    viewCancelClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    llCheckClickView.setOnClickListener(null);
    llCheckClickView = null;
  }
}
