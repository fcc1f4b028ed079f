/*
 * Connects SendDeliveryActivity to its layout. It looks up and casts the title bar,
 * tracking-number field, commit button, courier label and courier row, and throws if any is
 * missing or of the wrong type. The commit button and courier row get debouncing click listeners
 * that forward to the activity's onViewClicked, whose switch tells them apart by view ID. Both
 * clickable views are kept in view7f080299 and view7f08013d so unbind can remove their listeners.
 * unbind clears every bound field and throws if called a second time.
 */
package com.dalbenex.cloudleader.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class SendDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which is how a repeated unbind is detected.
   */
  private SendDeliveryActivity target;

  private View view7f080299;

  private View view7f08013d;

  public SendDeliveryActivity_ViewBinding(SendDeliveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendDeliveryActivity_ViewBinding(final SendDeliveryActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editDeliveryNo = Utils.findRequiredViewAsType(source, R.id.edit_delivery_no, "field 'editDeliveryNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f080299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeliveryType = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tvDeliveryType'", TextView.class);
    // llDeliveryType is fetched as an untyped view first so the same instance can take the
    // listener and be kept in view7f08013d for unbind.
    view = Utils.findRequiredView(source, R.id.ll_delivery_type, "field 'llDeliveryType' and method 'onViewClicked'");
    target.llDeliveryType = Utils.castView(view, R.id.ll_delivery_type, "field 'llDeliveryType'", LinearLayout.class);
    view7f08013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendDeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editDeliveryNo = null;
    target.tvCommit = null;
    target.tvDeliveryType = null;
    target.llDeliveryType = null;

    // Detaching the listeners drops the references that the anonymous listeners hold to the
    // activity.
    view7f080299.setOnClickListener(null);
    view7f080299 = null;
    view7f08013d.setOnClickListener(null);
    view7f08013d = null;
  }
}
