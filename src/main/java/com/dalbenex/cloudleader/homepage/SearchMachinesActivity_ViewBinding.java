/*
 * Connects SearchMachinesActivity to its layout. It looks up the title bar and both EditText
 * fields by id and stores them in the activity's fields. It also routes clicks on tv_commit to
 * onViewClicked. unbind reverses all of this.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class SearchMachinesActivity_ViewBinding implements Unbinder {
  private SearchMachinesActivity target;

  /**
   * Kept so unbind can remove the click listener it set on tv_commit.
   */
  private View tvCommitView;

  public SearchMachinesActivity_ViewBinding(SearchMachinesActivity target) {
    // With no source view given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMachinesActivity_ViewBinding(final SearchMachinesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or has a different view type,
    // so layout and field types must match.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", EditText.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before passing the view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchMachinesActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tv_name = null;
    target.edit_phone = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
