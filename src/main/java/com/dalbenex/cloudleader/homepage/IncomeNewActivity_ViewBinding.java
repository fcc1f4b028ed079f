/*
 * Looks up every view IncomeNewActivity needs inside a root view and stores each one in the
 * activity's own field. Two of those views, tv_income_type and tv_select_time, also get debounced
 * click listeners that both call the activity's single onViewClicked, so that handler has to tell
 * them apart by view id. The binding keeps its own references to the two clickable views, so
 * unbind can still detach their listeners after it has nulled the activity's fields. A second call
 * to unbind throws.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Assigns IncomeNewActivity's bound views and sends their taps to its click handler. unbind reverses this.
 */
public class IncomeNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and that is how a repeated unbind is
   * detected.
   */
  private IncomeNewActivity target;

  /**
   * Held by the binding so unbind can remove this listener even after the activity's tvIncomeType
   * field has been nulled.
   */
  private View tvIncomeTypeClickView;
  private View tvSelectTimeClickView;

  /**
   * Searches the window's decor view, so this must run after setContentView has installed the
   * layout; otherwise the required lookups fail.
   */
  public IncomeNewActivity_ViewBinding(IncomeNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for each id. A missing id or a view of the wrong type makes
   * ButterKnife's Utils throw, with the quoted field description in the message.
   */
  public IncomeNewActivity_ViewBinding(final IncomeNewActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvSelectMoney = Utils.findRequiredViewAsType(source, R.id.tv_select_money, "field 'tvSelectMoney'", TextView.class);
    // Fetched as a plain View first, so the same instance can be cast into the activity's field
    // and also wired to a listener.
    view = Utils.findRequiredView(source, R.id.tv_income_type, "field 'tvIncomeType' and method 'onViewClicked'");
    target.tvIncomeType = Utils.castView(view, R.id.tv_income_type, "field 'tvIncomeType'", TextView.class);
    tvIncomeTypeClickView = view;
    // The tapped view is passed through unchanged, so onViewClicked must branch on its id to know
    // which of the two views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onViewClicked'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    tvSelectTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'tvTodayMoney'", TextView.class);
    target.tvYesterdayMoney = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_money, "field 'tvYesterdayMoney'", TextView.class);
    target.tvListMoney = Utils.findRequiredViewAsType(source, R.id.tv_list_money, "field 'tvListMoney'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tvCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tv_current_month, "field 'tvCurrentMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local and then cleared before anything else, so any later call to unbind hits
    // the null check and throws.
    IncomeNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvSelectMoney = null;
    target.tvIncomeType = null;
    target.tvSelectTime = null;
    target.recyclerView = null;
    target.tvTodayMoney = null;
    target.tvYesterdayMoney = null;
    target.tvListMoney = null;
    target.nestedScrollView = null;
    target.layoutTitle = null;
    target.viewLine = null;
    target.refreshLayout = null;
    target.llNoData = null;
    target.tvCurrentMonth = null;

    // The listeners are detached through the binding's own references, because the matching
    // activity fields were already set to null above.
    tvIncomeTypeClickView.setOnClickListener(null);
    tvIncomeTypeClickView = null;
    tvSelectTimeClickView.setOnClickListener(null);
    tvSelectTimeClickView = null;
  }
}
