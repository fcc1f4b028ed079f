/*
 * Connects BountyListActivity's view fields to views found by id under a source view, sends clicks
 * on three of those views to onViewClicked, and undoes both in unbind. ButterKnife.bind(this) in
 * the activity uses the single-argument constructor, which searches the window's decor view, so
 * setContentView must already have run. Every lookup is required: a missing id or a view of the
 * wrong type throws during binding instead of leaving a null field.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.AutoScrollRecyclerView;

public class BountyListActivity_ViewBinding implements Unbinder {
  private BountyListActivity target;

  /**
   * The three click targets are kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View tvTransactionView;
  private View tvAwardView;
  private View tvLookRuleView;

  public BountyListActivity_ViewBinding(BountyListActivity target) {
    // The decor view contains the content view set by setContentView, so every id in the layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public BountyListActivity_ViewBinding(final BountyListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    // One lookup serves both the field and the click handler, so the listener goes on the same
    // view instance that the activity field points to.
    view = Utils.findRequiredView(source, R.id.tv_transaction, "field 'tvTransaction' and method 'onViewClicked'");
    target.tvTransaction = Utils.castView(view, R.id.tv_transaction, "field 'tvTransaction'", TextView.class);
    tvTransactionView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another too closely and
    // forwards the rest to doClick; all three views call the same onViewClicked, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_award, "field 'tvAward' and method 'onViewClicked'");
    target.tvAward = Utils.castView(view, R.id.tv_award, "field 'tvAward'", TextView.class);
    tvAwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.recyclerViewDynamic = Utils.findRequiredViewAsType(source, R.id.recyclerView_dynamic, "field 'recyclerViewDynamic'", AutoScrollRecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_rule, "field 'tvLookRule' and method 'onViewClicked'");
    target.tvLookRule = Utils.castView(view, R.id.tv_look_rule, "field 'tvLookRule'", TextView.class);
    tvLookRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewAward = Utils.findRequiredViewAsType(source, R.id.recyclerView_award, "field 'recyclerViewAward'", RecyclerView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvRankTop2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_top2, "field 'tvRankTop2'", TextView.class);
    target.tvRankTopMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_rank_top_money2, "field 'tvRankTopMoney2'", TextView.class);
    target.tvRankTop1 = Utils.findRequiredViewAsType(source, R.id.tv_rank_top1, "field 'tvRankTop1'", TextView.class);
    target.tvRankTopMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_rank_top_money1, "field 'tvRankTopMoney1'", TextView.class);
    target.tvRankTop3 = Utils.findRequiredViewAsType(source, R.id.tv_rank_top3, "field 'tvRankTop3'", TextView.class);
    target.tvRankTopMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_rank_top_money3, "field 'tvRankTopMoney3'", TextView.class);
    target.llRankingBottom = Utils.findRequiredViewAsType(source, R.id.ll_ranking_bottom, "field 'llRankingBottom'", LinearLayout.class);
    target.ivAwardTitle4 = Utils.findRequiredViewAsType(source, R.id.iv_award_title4, "field 'ivAwardTitle4'", ImageView.class);
    target.ivAwardTitle5 = Utils.findRequiredViewAsType(source, R.id.iv_award_title5, "field 'ivAwardTitle5'", ImageView.class);
  }

  @Override
  public void unbind() {
    BountyListActivity target = this.target;
    // A second call throws because target was already cleared; nulling this.target first marks
    // this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree, so none of them point
    // at views after unbind.
    target.titleBar = null;
    target.tvTransaction = null;
    target.tvAward = null;
    target.progressbar = null;
    target.recyclerViewDynamic = null;
    target.recyclerView = null;
    target.tvLookRule = null;
    target.recyclerViewAward = null;
    target.tvAllMoney = null;
    target.layoutTitle = null;
    target.tvProgress = null;
    target.tvRankTop2 = null;
    target.tvRankTopMoney2 = null;
    target.tvRankTop1 = null;
    target.tvRankTopMoney1 = null;
    target.tvRankTop3 = null;
    target.tvRankTopMoney3 = null;
    target.llRankingBottom = null;
    target.ivAwardTitle4 = null;
    target.ivAwardTitle5 = null;

    // Removing the listeners stops the views from calling back into the activity once the binding
    // is cleared.
    tvTransactionView.setOnClickListener(null);
    tvTransactionView = null;
    tvAwardView.setOnClickListener(null);
    tvAwardView = null;
    tvLookRuleView.setOnClickListener(null);
    tvLookRuleView = null;
  }
}
