/*
 * Connects MachinesActivity's annotated fields to views found under a root view, wires six setting
 * views to its click handler, and undoes both in unbind. Either constructor looks up every
 * required view and casts it to the field's type. It also keeps the six clickable views in private
 * fields so unbind can detach their listeners later. The target reference is set once here and
 * nulled by the first unbind, after which a second unbind throws.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class MachinesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses a null here to reject a repeat
   * call.
   */
  private MachinesActivity target;

  /**
   * Kept apart from target.tvSetting1 because unbind nulls the activity's field first and still
   * needs the view to remove its listener; the same holds for the five fields below.
   */
  private View tvSetting1View;

  private View tvSetting2View;

  private View tvSetting3View;

  private View tvSetting4View;

  private View tvSetting5View;

  private View tvSetting6View;

  @UiThread
  public MachinesActivity_ViewBinding(MachinesActivity target) {
    // Uses the window's decor view as the search root, so every id below must already be in the
    // activity's content; binding before setContentView makes the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MachinesActivity_ViewBinding(final MachinesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type. A layout that drops one of these ids therefore fails at bind
    // time, not later as a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_setting1, "field 'tvSetting1' and method 'onViewClicked'");
    target.tvSetting1 = Utils.castView(view, R.id.tv_setting1, "field 'tvSetting1'", TextView.class);
    tvSetting1View = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable posted by an
    // earlier click has run on the main thread, so a quick double tap gives one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six setting views call the same handler and pass the clicked view, which is what
        // lets the activity tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting2, "field 'tvSetting2' and method 'onViewClicked'");
    target.tvSetting2 = Utils.castView(view, R.id.tv_setting2, "field 'tvSetting2'", TextView.class);
    tvSetting2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting3, "field 'tvSetting3' and method 'onViewClicked'");
    target.tvSetting3 = Utils.castView(view, R.id.tv_setting3, "field 'tvSetting3'", TextView.class);
    tvSetting3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting4, "field 'tvSetting4' and method 'onViewClicked'");
    target.tvSetting4 = Utils.castView(view, R.id.tv_setting4, "field 'tvSetting4'", TextView.class);
    tvSetting4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType1Count = Utils.findRequiredViewAsType(source, R.id.tv_type_1_count, "field 'tvType1Count'", TextView.class);
    target.tvType3Count = Utils.findRequiredViewAsType(source, R.id.tv_type_3_count, "field 'tvType3Count'", TextView.class);
    target.tvType4Count = Utils.findRequiredViewAsType(source, R.id.tv_type_4_count, "field 'tvType4Count'", TextView.class);
    target.tvType6Count = Utils.findRequiredViewAsType(source, R.id.tv_type_6_count, "field 'tvType6Count'", TextView.class);
    target.tvType8Count = Utils.findRequiredViewAsType(source, R.id.tv_type_8_count, "field 'tvType8Count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting5, "field 'tvSetting5' and method 'onViewClicked'");
    target.tvSetting5 = Utils.castView(view, R.id.tv_setting5, "field 'tvSetting5'", TextView.class);
    tvSetting5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType7Count = Utils.findRequiredViewAsType(source, R.id.tv_type_7_count, "field 'tvType7Count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting6, "field 'tvSetting6' and method 'onViewClicked'");
    target.tvSetting6 = Utils.castView(view, R.id.tv_setting6, "field 'tvSetting6'", TextView.class);
    tvSetting6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MachinesActivity target = this.target;
    // The first call nulls target, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTotalNum = null;
    target.tvSetting1 = null;
    target.tvSetting2 = null;
    target.tvSetting3 = null;
    target.tvSetting4 = null;
    target.tvType1Count = null;
    target.tvType3Count = null;
    target.tvType4Count = null;
    target.tvType6Count = null;
    target.tvType8Count = null;
    target.tvSetting5 = null;
    target.tvType7Count = null;
    target.tvSetting6 = null;

    // Clearing the listeners drops the anonymous listeners that capture target, so views that
    // outlive this binding no longer reach the activity.
    tvSetting1View.setOnClickListener(null);
    tvSetting1View = null;
    tvSetting2View.setOnClickListener(null);
    tvSetting2View = null;
    tvSetting3View.setOnClickListener(null);
    tvSetting3View = null;
    tvSetting4View.setOnClickListener(null);
    tvSetting4View = null;
    tvSetting5View.setOnClickListener(null);
    tvSetting5View = null;
    tvSetting6View.setOnClickListener(null);
    tvSetting6View = null;
  }
}
