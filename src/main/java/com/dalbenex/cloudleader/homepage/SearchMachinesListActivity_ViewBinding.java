/*
 * Connects SearchMachinesListActivity to its layout by storing the rv_search RecyclerView and the
 * ll_no_data container in the activity's fields. It looks both up by id, by default from the
 * window's decor view. unbind clears both fields again.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class SearchMachinesListActivity_ViewBinding implements Unbinder {
  private SearchMachinesListActivity target;

  public SearchMachinesListActivity_ViewBinding(SearchMachinesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchMachinesListActivity_ViewBinding(SearchMachinesListActivity target, View source) {
    this.target = target;

    // Both lookups fail at bind time if the id is missing or its view is not of the given type.
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchMachinesListActivity target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_search = null;
    target.ll_no_data = null;
  }
}
