/*
 * The two-argument constructor finds twelve views of ShareBonusActivity inside the source view and
 * stores them in the activity's fields. It also attaches a debounced click listener to
 * ll_bonus_num that calls onViewClicked. The one-argument constructor uses the activity window's
 * decor view as the source, so the content view must already be set. unbind nulls all twelve
 * fields and detaches the click listener; it may run only once.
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
 * Assigns ShareBonusActivity's bound views and sends their taps to its click handler. unbind reverses this.
 */
public class ShareBonusActivity_ViewBinding implements Unbinder {
  private ShareBonusActivity target;

  /**
   * Kept so unbind can remove the click listener. Otherwise the view would keep a listener that
   * still refers to the activity.
   */
  private View llBonusNumClickView;

  public ShareBonusActivity_ViewBinding(ShareBonusActivity target) {
    // The decor view spans the whole window, so ids are found anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShareBonusActivity_ViewBinding(final ShareBonusActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    // This view is both a field and a click source, so it is looked up once and then cast. The
    // description names both uses for Butter Knife's error message.
    view = Utils.findRequiredView(source, R.id.ll_bonus_num, "field 'llBonusNum' and method 'onViewClicked'");
    target.llBonusNum = Utils.castView(view, R.id.ll_bonus_num, "field 'llBonusNum'", LinearLayout.class);
    llBonusNumClickView = view;
    // Butter Knife's debouncing listener ignores further clicks until its reset has been posted to
    // the main thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.tvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'tvTodayMoney'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvBonusNum = Utils.findRequiredViewAsType(source, R.id.tv_bonus_num, "field 'tvBonusNum'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShareBonusActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llBonusNum = null;
    target.viewLine = null;
    target.layoutTitle = null;
    target.tvTodayMoney = null;
    target.tvTotalMoney = null;
    target.tvBonusNum = null;
    target.tv_name = null;
    target.llNoData = null;
    target.nestedScrollView = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaches the listener before dropping the view reference, so the view no longer calls into
    // the activity.
    llBonusNumClickView.setOnClickListener(null);
    llBonusNumClickView = null;
  }
}
