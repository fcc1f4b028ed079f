/*
 * Connects ChooseAgentDialog's annotated fields to the views in its inflated layout and routes
 * clicks on the clear view and the search text to onViewClicked. The constructor looks up each
 * required view by id, failing with a message naming the field if one is missing. It keeps the two
 * clickable views so that unbind can detach their listeners. unbind may be called only once; it
 * clears the dialog's view fields and the listeners.
 */
package com.dalbenex.cloudleader.dialog;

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

public class ChooseAgentDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ChooseAgentDialog target;

  private View viewCancelView;
  private View tvSearchView;

  @UiThread
  public ChooseAgentDialog_ViewBinding(final ChooseAgentDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel' and method 'onViewClicked'");
    target.viewCancel = view;
    viewCancelView = view;
    // The debouncing listener drops a click that follows too quickly after the previous one, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    // Looked up untyped first because the same view also gets the click listener; castView then
    // checks that it is a TextView.
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.recyclerViewAgent = Utils.findRequiredViewAsType(source, R.id.recyclerView_agent, "field 'recyclerViewAgent'", RecyclerView.class);
    target.recyclerViewStore = Utils.findRequiredViewAsType(source, R.id.recyclerView_store, "field 'recyclerViewStore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAgentDialog target = this.target;
    // A second call throws here instead of clearing fields on a target that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editSearch = null;
    target.viewCancel = null;
    target.tvSearch = null;
    target.llSearch = null;
    target.recyclerViewAgent = null;
    target.recyclerViewStore = null;

    viewCancelView.setOnClickListener(null);
    viewCancelView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
