/*
 * Binds DhActivity's four code fields from its layout and sends taps on the four scan icons and
 * the commit button to the activity's single OncLICK method. The five clickable views are held in
 * this object's fields so unbind can detach their listeners. unbind then nulls the activity's edit
 * fields, and it can run only once.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

public class DhActivity_ViewBinding implements Unbinder {
  private DhActivity target;

  private View view7f0800fd;

  private View view7f0800fc;

  private View view7f0800ff;

  private View view7f0800fe;

  private View view7f080299;

  /**
   * Searches the whole window's decor view, so the activity's content view must be set before this
   * constructor runs.
   */
  public DhActivity_ViewBinding(DhActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DhActivity_ViewBinding(final DhActivity target, View source) {
    this.target = target;

    View view;
    target.edit_ch_min_coding = Utils.findRequiredViewAsType(source, R.id.edit_ch_min_coding, "field 'edit_ch_min_coding'", EditText.class);
    target.edit_ch_max_coding = Utils.findRequiredViewAsType(source, R.id.edit_ch_max_coding, "field 'edit_ch_max_coding'", EditText.class);
    target.edit_dh_min_coding = Utils.findRequiredViewAsType(source, R.id.edit_dh_min_coding, "field 'edit_dh_min_coding'", EditText.class);
    target.edit_dh_max_coding = Utils.findRequiredViewAsType(source, R.id.edit_dh_max_coding, "field 'edit_dh_max_coding'", EditText.class);
    // The scan icons and the commit button are looked up only to attach listeners; they are not
    // stored in the activity, and the quoted method name appears in the error if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_scan_ch_start, "method 'OncLICK'");
    view7f0800fd = view;
    // Every listener calls the same OncLICK, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OncLICK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_ch_end, "method 'OncLICK'");
    view7f0800fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OncLICK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_dh_start, "method 'OncLICK'");
    view7f0800ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OncLICK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_dh_end, "method 'OncLICK'");
    view7f0800fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OncLICK(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'OncLICK'");
    view7f080299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OncLICK(v);
      }
    });
  }

  @Override
  public void unbind() {
    DhActivity target = this.target;
    // The target is cleared before the fields are touched, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_ch_min_coding = null;
    target.edit_ch_max_coding = null;
    target.edit_dh_min_coding = null;
    target.edit_dh_max_coding = null;

    // The listeners capture the activity, so removing them lets the views drop their reference to
    // it.
    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
    view7f0800fc.setOnClickListener(null);
    view7f0800fc = null;
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
    view7f0800fe.setOnClickListener(null);
    view7f0800fe = null;
    view7f080299.setOnClickListener(null);
    view7f080299 = null;
  }
}
