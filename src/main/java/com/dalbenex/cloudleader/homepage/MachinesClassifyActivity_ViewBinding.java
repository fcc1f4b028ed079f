/*
 * Binds the views of MachinesClassifyActivity's layout into the activity's fields and wires their
 * click handlers, using ButterKnife's lookup helpers. The constructor finds each view by id under
 * a source view, casts it and stores it on the target. For each clickable row it also attaches a
 * listener that forwards the click to target.onViewClicked, which tells the rows apart by view id.
 * The views that carry listeners are kept in private fields so that unbind, which may run only
 * once, can detach every listener and then clear both those fields and the activity's view fields.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class MachinesClassifyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; set by the constructor and nulled by unbind, where a null value
   * marks the bindings as already cleared.
   */
  private MachinesClassifyActivity target;

  /**
   * Each of these fields holds a view that received a click listener, so unbind can remove that
   * listener later; most are the same objects as the activity's clickable row fields.
   */
  private View look1View;

  private View look2View;

  private View look3View;

  private View look4View;

  private View look5View;

  private View look13View;

  private View look14View;

  private View look41View;

  private View look51View;

  private View look15View;

  private View look113View;

  private View look114View;

  private View look115View;

  private View look116View;

  private View llDhView;

  /**
   * ll_look7 and ll_look8 are bound for clicks only, so look7View and look8View are the only
   * references this class keeps to those two views.
   */
  private View look7View;

  private View look8View;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups fail and the constructor throws.
   */
  public MachinesClassifyActivity_ViewBinding(MachinesClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is not found under source, or the view has the wrong class,
   * ButterKnife throws an IllegalStateException whose message includes the quoted description, so
   * a layout change that drops or retypes one of these ids fails here at bind time rather than
   * later as a null field.
   */
  public MachinesClassifyActivity_ViewBinding(final MachinesClassifyActivity target, View source) {
    this.target = target;

    // Reused for each clickable row, holding the found view long enough to cast it into the target
    // field, remember it for unbind and attach the listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvNormalNumber = Utils.findRequiredViewAsType(source, R.id.tv_normal_number, "field 'tvNormalNumber'", TextView.class);
    target.tvSendNumber = Utils.findRequiredViewAsType(source, R.id.tv_send_number, "field 'tvSendNumber'", TextView.class);
    target.llJijuBg = Utils.findRequiredViewAsType(source, R.id.ll_jiju_bg, "field 'llJijuBg'", LinearLayout.class);
    // Clickable rows are fetched as a plain View first because the same object serves two roles:
    // it is cast to LinearLayout for the target field and it receives the click listener.
    view = Utils.findRequiredView(source, R.id.ll_look1, "field 'llLook1' and method 'onViewClicked'");
    target.llLook1 = Utils.castView(view, R.id.ll_look1, "field 'llLook1'", LinearLayout.class);
    look1View = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable
    // step it posts after a click, so a fast double tap, even across two different rows, reaches
    // onViewClicked once. The anonymous listener captures target, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look2, "field 'llLook2' and method 'onViewClicked'");
    target.llLook2 = Utils.castView(view, R.id.ll_look2, "field 'llLook2'", LinearLayout.class);
    look2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display fields are bound between the clickable rows; they get no listener and so no
    // matching private view field.
    target.tvBigNormalNumber = Utils.findRequiredViewAsType(source, R.id.tv_big_normal_number, "field 'tvBigNormalNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_look3, "field 'llLook3' and method 'onViewClicked'");
    target.llLook3 = Utils.castView(view, R.id.ll_look3, "field 'llLook3'", LinearLayout.class);
    look3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVipNumber = Utils.findRequiredViewAsType(source, R.id.tv_vipNumber, "field 'tvVipNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_look4, "field 'llLook4' and method 'onViewClicked'");
    target.llLook4 = Utils.castView(view, R.id.ll_look4, "field 'llLook4'", LinearLayout.class);
    look4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlusNumber = Utils.findRequiredViewAsType(source, R.id.tv_plusNumber, "field 'tvPlusNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_look5, "field 'llLook5' and method 'onViewClicked'");
    target.llLook5 = Utils.castView(view, R.id.ll_look5, "field 'llLook5'", LinearLayout.class);
    look5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look13, "field 'llLook13' and method 'onViewClicked'");
    target.llLook13 = Utils.castView(view, R.id.ll_look13, "field 'llLook13'", LinearLayout.class);
    look13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look14, "field 'llLook14' and method 'onViewClicked'");
    target.llLook14 = Utils.castView(view, R.id.ll_look14, "field 'llLook14'", LinearLayout.class);
    look14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVipNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_vipNumber2, "field 'tvVipNumber2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_look41, "field 'llLook41' and method 'onViewClicked'");
    target.llLook41 = Utils.castView(view, R.id.ll_look41, "field 'llLook41'", LinearLayout.class);
    look41View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlusNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_plusNumber2, "field 'tvPlusNumber2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_look51, "field 'llLook51' and method 'onViewClicked'");
    target.llLook51 = Utils.castView(view, R.id.ll_look51, "field 'llLook51'", LinearLayout.class);
    look51View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look15, "field 'llLook15' and method 'onViewClicked'");
    target.llLook15 = Utils.castView(view, R.id.ll_look15, "field 'llLook15'", LinearLayout.class);
    look15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look113, "field 'llLook113' and method 'onViewClicked'");
    target.llLook113 = Utils.castView(view, R.id.ll_look113, "field 'llLook113'", LinearLayout.class);
    look113View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look114, "field 'llLook114' and method 'onViewClicked'");
    target.llLook114 = Utils.castView(view, R.id.ll_look114, "field 'llLook114'", LinearLayout.class);
    look114View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look115, "field 'llLook115' and method 'onViewClicked'");
    target.llLook115 = Utils.castView(view, R.id.ll_look115, "field 'llLook115'", LinearLayout.class);
    look115View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look116, "field 'llLook116' and method 'onViewClicked'");
    target.llLook116 = Utils.castView(view, R.id.ll_look116, "field 'llLook116'", LinearLayout.class);
    look116View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_jin_number = Utils.findRequiredViewAsType(source, R.id.tv_jin_number, "field 'tv_jin_number'", TextView.class);
    target.tv_jin_send = Utils.findRequiredViewAsType(source, R.id.tv_jin_send, "field 'tv_jin_send'", TextView.class);
    target.tv_lian_number = Utils.findRequiredViewAsType(source, R.id.tv_lian_number, "field 'tv_lian_number'", TextView.class);
    target.tv_lian_send = Utils.findRequiredViewAsType(source, R.id.tv_lian_send, "field 'tv_lian_send'", TextView.class);
    target.tv_yunxiaobao_envelope_version = Utils.findRequiredViewAsType(source, R.id.tv_yunxiaobao_envelope_version, "field 'tv_yunxiaobao_envelope_version'", TextView.class);
    target.tv_zs_yunxiaobao_envelope_version = Utils.findRequiredViewAsType(source, R.id.tv_zs_yunxiaobao_envelope_version, "field 'tv_zs_yunxiaobao_envelope_version'", TextView.class);
    // ll_dh follows the same pattern as the ll_look rows and goes through the same onViewClicked,
    // so the activity tells it apart only by its id.
    view = Utils.findRequiredView(source, R.id.ll_dh, "field 'll_dh' and method 'onViewClicked'");
    target.ll_dh = Utils.castView(view, R.id.ll_dh, "field 'll_dh'", LinearLayout.class);
    llDhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here: the activity has no field for this view, so nothing is
    // cast and the description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_look7, "method 'onViewClicked'");
    look7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look8, "method 'onViewClicked'");
    look8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes everything the constructor set; a second call throws, because target is already null by
   * then.
   */
  @Override
  public void unbind() {
    MachinesClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any view is touched, so even if a later step fails, a repeat
    // call still reports the bindings as cleared instead of running again.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so activity code that
    // reads these fields after unbind sees null.
    target.titleBar = null;
    target.tvTotalNum = null;
    target.tvNormalNumber = null;
    target.tvSendNumber = null;
    target.llJijuBg = null;
    target.llLook1 = null;
    target.llLook2 = null;
    target.tvBigNormalNumber = null;
    target.llLook3 = null;
    target.tvVipNumber = null;
    target.llLook4 = null;
    target.tvPlusNumber = null;
    target.llLook5 = null;
    target.llLook13 = null;
    target.llLook14 = null;
    target.tvVipNumber2 = null;
    target.llLook41 = null;
    target.tvPlusNumber2 = null;
    target.llLook51 = null;
    target.llLook15 = null;
    target.llLook113 = null;
    target.llLook114 = null;
    target.llLook115 = null;
    target.llLook116 = null;
    target.tv_jin_number = null;
    target.tv_jin_send = null;
    target.tv_lian_number = null;
    target.tv_lian_send = null;
    target.tv_yunxiaobao_envelope_version = null;
    target.tv_zs_yunxiaobao_envelope_version = null;
    target.ll_dh = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity; each pair only clears its listener and then its own field.
    look1View.setOnClickListener(null);
    look1View = null;
    look2View.setOnClickListener(null);
    look2View = null;
    look3View.setOnClickListener(null);
    look3View = null;
    look4View.setOnClickListener(null);
    look4View = null;
    look5View.setOnClickListener(null);
    look5View = null;
    look13View.setOnClickListener(null);
    look13View = null;
    look14View.setOnClickListener(null);
    look14View = null;
    look41View.setOnClickListener(null);
    look41View = null;
    look51View.setOnClickListener(null);
    look51View = null;
    look15View.setOnClickListener(null);
    look15View = null;
    look113View.setOnClickListener(null);
    look113View = null;
    look114View.setOnClickListener(null);
    look114View = null;
    look115View.setOnClickListener(null);
    look115View = null;
    look116View.setOnClickListener(null);
    look116View = null;
    llDhView.setOnClickListener(null);
    llDhView = null;
    look7View.setOnClickListener(null);
    look7View = null;
    look8View.setOnClickListener(null);
    look8View = null;
  }
}
