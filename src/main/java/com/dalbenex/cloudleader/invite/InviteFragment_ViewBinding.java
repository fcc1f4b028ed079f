/*
 * Connects InviteFragment to its inflated layout: it fills titleBar and viewPager, and routes
 * clicks on the save, share, left and right buttons to onViewClicked. The four button views are
 * kept so unbind can detach their listeners. Unbinding clears the fragment's fields and fails if
 * it is called twice.
 */
package com.dalbenex.cloudleader.invite;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class InviteFragment_ViewBinding implements Unbinder {
  private InviteFragment target;

  private View view7f0800f1;

  private View view7f0800f0;

  private View view7f0800f3;

  private View view7f0800f2;

  public InviteFragment_ViewBinding(final InviteFragment target, View source) {
    this.target = target;

    View view;
    // findRequired lookups throw if the id is absent from source, and the message names the field
    // or method that needed it.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_invate_xiazai, "method 'onViewClicked'");
    view7f0800f1 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invate_fenxiang, "method 'onViewClicked'");
    view7f0800f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invate_zuofan, "method 'onViewClicked'");
    view7f0800f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invate_youfan, "method 'onViewClicked'");
    view7f0800f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFragment target = this.target;
    // Clearing target first makes any later unbind call hit this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.viewPager = null;

    // Removing the listeners stops the button views from keeping a reference to the fragment.
    view7f0800f1.setOnClickListener(null);
    view7f0800f1 = null;
    view7f0800f0.setOnClickListener(null);
    view7f0800f0 = null;
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
    view7f0800f2.setOnClickListener(null);
    view7f0800f2 = null;
  }
}
