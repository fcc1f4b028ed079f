/*
 * Binds MyOrderListActivity's title bar, indicator and pager fields to views by id, and clears
 * those fields again in unbind.
 */
package com.dalbenex.cloudleader.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyOrderListActivity_ViewBinding implements Unbinder {
  private MyOrderListActivity target;

  public MyOrderListActivity_ViewBinding(MyOrderListActivity target) {
    // Looks the views up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderListActivity_ViewBinding(MyOrderListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderListActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
