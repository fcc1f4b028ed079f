/*
 * Binds MerchantDetailsActivity's five view fields from a root view, routes taps on the commit
 * view to its no-argument onViewClicked, and clears both in unbind. It must run after the
 * activity's content is set, because each lookup throws IllegalStateException when an id is
 * missing or has the wrong type.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class MerchantDetailsActivity_ViewBinding implements Unbinder {
  private MerchantDetailsActivity target;

  /**
   * Kept so unbind can still remove the listener after it has nulled target.tvCommit.
   */
  private View tvCommitView;

  @UiThread
  public MerchantDetailsActivity_ViewBinding(MerchantDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantDetailsActivity_ViewBinding(final MerchantDetailsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvRateValue = Utils.findRequiredViewAsType(source, R.id.tv_rate_value, "field 'tvRateValue'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener ignores a second tap that arrives before the first tap's re-enable
    // has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantDetailsActivity target = this.target;
    // unbind works once; after target is nulled, a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvRateValue = null;
    target.tvName = null;
    target.recyclerView = null;
    target.tvCommit = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
