/*
 * The constructor looks up ll_no_data and recyclerView inside the given source view and stores
 * them in the fragment's fields. Butter Knife's findRequiredViewAsType throws if a view is missing
 * or has the wrong type. unbind clears both fields and may run only once.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

/**
 * Assigns RankingTeamListFragment's bound views. unbind reverses this.
 */
public class RankingTeamListFragment_ViewBinding implements Unbinder {
  private RankingTeamListFragment target;

  public RankingTeamListFragment_ViewBinding(final RankingTeamListFragment target, View source) {
    this.target = target;

    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankingTeamListFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails fast.
    this.target = null;

    target.llNoData = null;
    target.recyclerView = null;
  }
}
