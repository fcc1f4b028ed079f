/*
 * Assigns ComplianceProgressActivity's six bound view fields from views found by id, and sets them
 * back to null on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches the given root. Each lookup is required, so a missing id or a view of
 * the wrong type throws, with the quoted field name in the message.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class ComplianceProgressActivity_ViewBinding implements Unbinder {
  private ComplianceProgressActivity target;

  public ComplianceProgressActivity_ViewBinding(ComplianceProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplianceProgressActivity_ViewBinding(ComplianceProgressActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.rv_one = Utils.findRequiredViewAsType(source, R.id.rv_one, "field 'rv_one'", RecyclerView.class);
    target.rv_tow = Utils.findRequiredViewAsType(source, R.id.rv_tow, "field 'rv_tow'", RecyclerView.class);
    target.tv_one_remark = Utils.findRequiredViewAsType(source, R.id.tv_one_remark, "field 'tv_one_remark'", TextView.class);
    target.tv_tow_remark = Utils.findRequiredViewAsType(source, R.id.tv_tow_remark, "field 'tv_tow_remark'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplianceProgressActivity target = this.target;
    // unbind works once. target is cleared before the views, so a second call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tv_no = null;
    target.rv_one = null;
    target.rv_tow = null;
    target.tv_one_remark = null;
    target.tv_tow_remark = null;
  }
}
