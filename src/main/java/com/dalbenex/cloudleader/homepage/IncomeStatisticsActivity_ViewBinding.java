/*
 * Connects IncomeStatisticsActivity's fields to the views in a layout, so the activity can use
 * them after binding. The constructor looks up each required view by ID, casts it to the field's
 * type and assigns it, and routes clicks on the look-details view to the activity's onViewClicked.
 * unbind reverses this: it nulls every assigned field, detaches that click listener and marks the
 * binding as used, so it must be called at most once.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class IncomeStatisticsActivity_ViewBinding implements Unbinder {
  private IncomeStatisticsActivity target;

  /**
   * Kept only so unbind can remove the click listener it set; the activity's own field is nulled
   * before that happens.
   */
  private View lookDetailsView;

  /**
   * Binds against the window's decor view, so IDs are searched across the whole activity window.
   */
  public IncomeStatisticsActivity_ViewBinding(IncomeStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomeStatisticsActivity_ViewBinding(IncomeStatisticsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderFeeCountTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_fee_count_total, "field 'tvOrderFeeCountTotal'", TextView.class);
    View view;
    // A single lookup serves both the field and the click listener; the description names both, so
    // an error for a missing view says what needed it.
    view = Utils.findRequiredView(source, R.id.tv_look_details, "field 'tvLookDetails' and method 'onViewClicked'");
    target.tvLookDetails = Utils.castView(view, R.id.tv_look_details, "field 'tvLookDetails'", TextView.class);
    lookDetailsView = view;
    // Butter Knife's debouncing listener drops repeated clicks that come in quick succession, so
    // onViewClicked runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_first = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tv_first'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    target.tv_five = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tv_five'", TextView.class);
    target.tv_six = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tv_six'", TextView.class);
    target.tv_seven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tv_seven'", TextView.class);
    target.tv_eight = Utils.findRequiredViewAsType(source, R.id.tv_eight, "field 'tv_eight'", TextView.class);
    target.tv_nine = Utils.findRequiredViewAsType(source, R.id.tv_nine, "field 'tv_nine'", TextView.class);
    target.tv_ten = Utils.findRequiredViewAsType(source, R.id.tv_ten, "field 'tv_ten'", TextView.class);
    target.tv_eleven = Utils.findRequiredViewAsType(source, R.id.tv_eleven, "field 'tv_eleven'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IncomeStatisticsActivity target = this.target;
    // target is cleared before the fields, so a second call fails here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvName = null;
    target.tvOrderFeeCountTotal = null;
    target.tvLookDetails = null;
    target.tv_first = null;
    target.tv_second = null;
    target.tv_three = null;
    target.tv_four = null;
    target.tv_five = null;
    target.tv_six = null;
    target.tv_seven = null;
    target.tv_eight = null;
    target.tv_nine = null;
    target.tv_ten = null;
    target.tv_eleven = null;
    target.recyclerView = null;

    // Detaching the listener drops the anonymous class's reference to the activity held by the
    // view.
    lookDetailsView.setOnClickListener(null);
    lookDetailsView = null;
  }
}
