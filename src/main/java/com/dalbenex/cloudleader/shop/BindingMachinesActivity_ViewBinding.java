/*
 * Connects a BindingMachinesActivity's view fields to the views in its layout and routes taps on
 * the scan icon, the commit text and the add-binding text to the activity's onViewClicked. The
 * constructor looks each view up by id, checks its type and stores it in the target's field;
 * unbind later clears those same fields and the three listeners. The two halves must stay in step,
 * because a field set in the constructor but not nulled in unbind keeps its view reachable from
 * the activity after unbinding.
 */
package com.dalbenex.cloudleader.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class BindingMachinesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null to detect a second call.
   */
  private BindingMachinesActivity target;

  /**
   * These three views hold the click listeners and are kept apart from the target's fields so
   * unbind can remove the listeners after those fields are nulled.
   */
  private View ivSnScanClickView;
  private View tvCommitClickView;
  private View tvAddBindingClickView;

  public BindingMachinesActivity_ViewBinding(BindingMachinesActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole window; the
    // activity must have set its content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindingMachinesActivity_ViewBinding(final BindingMachinesActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is of
    // another class, and the quoted text goes into that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editSn = Utils.findRequiredViewAsType(source, R.id.edit_sn, "field 'editSn'", EditText.class);
    // Clickable views are found untyped first, so the same View can receive a listener and also be
    // cast into the typed field.
    view = Utils.findRequiredView(source, R.id.iv_sn_scan, "field 'ivSnScan' and method 'onViewClicked'");
    target.ivSnScan = Utils.castView(view, R.id.iv_sn_scan, "field 'ivSnScan'", ImageView.class);
    ivSnScanClickView = view;
    // DebouncingOnClickListener passes a tap on only when no other debounced tap has been handled
    // in the same frame, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three click views share onViewClicked, which has to tell them apart by the clicked
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llNoBind = Utils.findRequiredViewAsType(source, R.id.ll_no_bind, "field 'llNoBind'", LinearLayout.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    // Five row groups follow, numbered 1 to 5, each with tvName, tvMobile, tvBindSn, tvBindTime
    // and its llBind container; the layout must hold all five, or binding throws at the first
    // missing id.
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvMobile1 = Utils.findRequiredViewAsType(source, R.id.tv_mobile1, "field 'tvMobile1'", TextView.class);
    target.tvBindSn1 = Utils.findRequiredViewAsType(source, R.id.tv_bind_sn1, "field 'tvBindSn1'", TextView.class);
    target.tvBindTime1 = Utils.findRequiredViewAsType(source, R.id.tv_bind_time1, "field 'tvBindTime1'", TextView.class);
    target.llBind1 = Utils.findRequiredViewAsType(source, R.id.ll_bind1, "field 'llBind1'", LinearLayout.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvMobile2 = Utils.findRequiredViewAsType(source, R.id.tv_mobile2, "field 'tvMobile2'", TextView.class);
    target.tvBindSn2 = Utils.findRequiredViewAsType(source, R.id.tv_bind_sn2, "field 'tvBindSn2'", TextView.class);
    target.tvBindTime2 = Utils.findRequiredViewAsType(source, R.id.tv_bind_time2, "field 'tvBindTime2'", TextView.class);
    target.llBind2 = Utils.findRequiredViewAsType(source, R.id.ll_bind2, "field 'llBind2'", LinearLayout.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvMobile3 = Utils.findRequiredViewAsType(source, R.id.tv_mobile3, "field 'tvMobile3'", TextView.class);
    target.tvBindSn3 = Utils.findRequiredViewAsType(source, R.id.tv_bind_sn3, "field 'tvBindSn3'", TextView.class);
    target.tvBindTime3 = Utils.findRequiredViewAsType(source, R.id.tv_bind_time3, "field 'tvBindTime3'", TextView.class);
    target.llBind3 = Utils.findRequiredViewAsType(source, R.id.ll_bind3, "field 'llBind3'", LinearLayout.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
    target.tvMobile4 = Utils.findRequiredViewAsType(source, R.id.tv_mobile4, "field 'tvMobile4'", TextView.class);
    target.tvBindSn4 = Utils.findRequiredViewAsType(source, R.id.tv_bind_sn4, "field 'tvBindSn4'", TextView.class);
    target.tvBindTime4 = Utils.findRequiredViewAsType(source, R.id.tv_bind_time4, "field 'tvBindTime4'", TextView.class);
    target.llBind4 = Utils.findRequiredViewAsType(source, R.id.ll_bind4, "field 'llBind4'", LinearLayout.class);
    target.tvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tvName5'", TextView.class);
    target.tvMobile5 = Utils.findRequiredViewAsType(source, R.id.tv_mobile5, "field 'tvMobile5'", TextView.class);
    target.tvBindSn5 = Utils.findRequiredViewAsType(source, R.id.tv_bind_sn5, "field 'tvBindSn5'", TextView.class);
    target.tvBindTime5 = Utils.findRequiredViewAsType(source, R.id.tv_bind_time5, "field 'tvBindTime5'", TextView.class);
    target.llBind5 = Utils.findRequiredViewAsType(source, R.id.ll_bind5, "field 'llBind5'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_binding, "field 'tvAddBinding' and method 'onViewClicked'");
    target.tvAddBinding = Utils.castView(view, R.id.tv_add_binding, "field 'tvAddBinding'", TextView.class);
    tvAddBindingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindingMachinesActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity even if a later line
    // throws.
    this.target = null;

    target.titleBar = null;
    target.editSn = null;
    target.ivSnScan = null;
    target.tvCommit = null;
    target.llNoBind = null;
    target.editMobile = null;
    target.editName = null;
    target.tvName1 = null;
    target.tvMobile1 = null;
    target.tvBindSn1 = null;
    target.tvBindTime1 = null;
    target.llBind1 = null;
    target.tvName2 = null;
    target.tvMobile2 = null;
    target.tvBindSn2 = null;
    target.tvBindTime2 = null;
    target.llBind2 = null;
    target.tvName3 = null;
    target.tvMobile3 = null;
    target.tvBindSn3 = null;
    target.tvBindTime3 = null;
    target.llBind3 = null;
    target.tvName4 = null;
    target.tvMobile4 = null;
    target.tvBindSn4 = null;
    target.tvBindTime4 = null;
    target.llBind4 = null;
    target.tvName5 = null;
    target.tvMobile5 = null;
    target.tvBindSn5 = null;
    target.tvBindTime5 = null;
    target.llBind5 = null;
    target.tvAddBinding = null;

    // Listeners are removed through the saved views, since the target's fields were already nulled
    // above.
    ivSnScanClickView.setOnClickListener(null);
    ivSnScanClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
    tvAddBindingClickView.setOnClickListener(null);
    tvAddBindingClickView = null;
  }
}
