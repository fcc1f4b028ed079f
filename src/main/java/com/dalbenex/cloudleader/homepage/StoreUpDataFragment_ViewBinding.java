/*
 * Binds StoreUpDataFragment's upload-page views by ID: fourteen sample images, eleven picture
 * slots, the Commit and Sign buttons, and four section layouts. The thirteen clickable views, the
 * slots plus the two buttons, all send taps to the fragment's single onViewClicked, which must
 * tell them apart by view ID. Each clickable view is also kept in this object so that unbind can
 * detach its listener. unbind clears every field and listener and can succeed only once.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;

/**
 * Assigns StoreUpDataFragment's bound views and sends their taps to its click handler. unbind reverses this.
 */
public class StoreUpDataFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private StoreUpDataFragment target;

  /**
   * One reference per clickable view, thirteen in all. unbind can then remove listeners without
   * reading the fragment's fields, which it has already nulled.
   */
  private View icPrcture1ClickView;
  private View icPrcture2ClickView;
  private View icPrcture3ClickView;
  private View icPrcture4ClickView;
  private View icPrcture5ClickView;
  private View icPrcture6ClickView;
  private View icPrcture7ClickView;
  private View icPrcture8ClickView;
  private View icPrcture20ClickView;
  private View icPrcture21ClickView;
  private View icPrcture22ClickView;
  private View tvCommitClickView;
  private View tvSignClickView;

  public StoreUpDataFragment_ViewBinding(final StoreUpDataFragment target, View source) {
    // target is stored first. If a later lookup throws, construction fails and no binding object
    // exists to unbind.
    this.target = target;

    View view;
    // Sample images get no listener. A missing ID or a view of another type throws
    // IllegalStateException, so layout changes fail at bind time.
    target.ivPictureDemo1 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_1, "field 'ivPictureDemo1'", ImageView.class);
    target.ivPictureDemo2 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_2, "field 'ivPictureDemo2'", ImageView.class);
    target.ivPictureDemo3 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_3, "field 'ivPictureDemo3'", ImageView.class);
    target.ivPictureDemo4 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_4, "field 'ivPictureDemo4'", ImageView.class);
    target.ivPictureDemo5 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_5, "field 'ivPictureDemo5'", ImageView.class);
    target.ivPictureDemo6 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_6, "field 'ivPictureDemo6'", ImageView.class);
    target.ivPictureDemo7 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_7, "field 'ivPictureDemo7'", ImageView.class);
    target.ivPictureDemo8 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_8, "field 'ivPictureDemo8'", ImageView.class);
    // The quoted text appears only in the exception message; the ID alone selects the view.
    target.icPrctureDemo10 = Utils.findRequiredViewAsType(source, R.id.ic_prcture_demo_10, "field 'icPrctureDemo10'", ImageView.class);
    target.icPrctureDemo11 = Utils.findRequiredViewAsType(source, R.id.ic_prcture_demo_11, "field 'icPrctureDemo11'", ImageView.class);
    target.icPrctureDemo12 = Utils.findRequiredViewAsType(source, R.id.ic_prcture_demo_12, "field 'icPrctureDemo12'", ImageView.class);
    // Each slot is found once as a plain View and cast for the field. The same object gets the
    // listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.ic_prcture_1, "field 'icPrcture1' and method 'onViewClicked'");
    target.icPrcture1 = Utils.castView(view, R.id.ic_prcture_1, "field 'icPrcture1'", ImageView.class);
    icPrcture1ClickView = view;
    // The debouncing listener drops a tap that arrives before the previous tap's reset has run on
    // the main thread. ButterKnife keeps that state in one static flag, so a very quick tap on a
    // second slot is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call the same method with the tapped view, so onViewClicked has
        // to use the view's ID to tell which slot or button was pressed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_2, "field 'icPrcture2' and method 'onViewClicked'");
    target.icPrcture2 = Utils.castView(view, R.id.ic_prcture_2, "field 'icPrcture2'", ImageView.class);
    icPrcture2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_3, "field 'icPrcture3' and method 'onViewClicked'");
    target.icPrcture3 = Utils.castView(view, R.id.ic_prcture_3, "field 'icPrcture3'", ImageView.class);
    icPrcture3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_4, "field 'icPrcture4' and method 'onViewClicked'");
    target.icPrcture4 = Utils.castView(view, R.id.ic_prcture_4, "field 'icPrcture4'", ImageView.class);
    icPrcture4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_5, "field 'icPrcture5' and method 'onViewClicked'");
    target.icPrcture5 = Utils.castView(view, R.id.ic_prcture_5, "field 'icPrcture5'", ImageView.class);
    icPrcture5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_6, "field 'icPrcture6' and method 'onViewClicked'");
    target.icPrcture6 = Utils.castView(view, R.id.ic_prcture_6, "field 'icPrcture6'", ImageView.class);
    icPrcture6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_7, "field 'icPrcture7' and method 'onViewClicked'");
    target.icPrcture7 = Utils.castView(view, R.id.ic_prcture_7, "field 'icPrcture7'", ImageView.class);
    icPrcture7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_8, "field 'icPrcture8' and method 'onViewClicked'");
    target.icPrcture8 = Utils.castView(view, R.id.ic_prcture_8, "field 'icPrcture8'", ImageView.class);
    icPrcture8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_20, "field 'icPrcture20' and method 'onViewClicked'");
    target.icPrcture20 = Utils.castView(view, R.id.ic_prcture_20, "field 'icPrcture20'", ImageView.class);
    icPrcture20ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_21, "field 'icPrcture21' and method 'onViewClicked'");
    target.icPrcture21 = Utils.castView(view, R.id.ic_prcture_21, "field 'icPrcture21'", ImageView.class);
    icPrcture21ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_22, "field 'icPrcture22' and method 'onViewClicked'");
    target.icPrcture22 = Utils.castView(view, R.id.ic_prcture_22, "field 'icPrcture22'", ImageView.class);
    icPrcture22ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three sample images are bound after their slots. The lookups are independent, so order
    // matters only in that a failure stops binding at that point.
    target.ivPictureDemo20 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_20, "field 'ivPictureDemo20'", ImageView.class);
    target.ivPictureDemo21 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_21, "field 'ivPictureDemo21'", ImageView.class);
    target.ivPictureDemo22 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_22, "field 'ivPictureDemo22'", ImageView.class);
    // Commit and Sign share the slots' handler, and debouncing also covers a quick double tap on
    // either button.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tvSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four section layouts are plain fields with no listener.
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    target.llNonLeg = Utils.findRequiredViewAsType(source, R.id.ll_non_leg, "field 'llNonLeg'", LinearLayout.class);
    target.llHandPhoto = Utils.findRequiredViewAsType(source, R.id.ll_hand_photo, "field 'llHandPhoto'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreUpDataFragment target = this.target;
    // Reading into a local and nulling this.target first means that a repeated unbind throws
    // rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 31 view fields the constructor assigns is nulled here, so the two lists have to
    // stay in step. Afterwards the fragment must not read these fields.
    target.ivPictureDemo1 = null;
    target.ivPictureDemo2 = null;
    target.ivPictureDemo3 = null;
    target.ivPictureDemo4 = null;
    target.ivPictureDemo5 = null;
    target.ivPictureDemo6 = null;
    target.ivPictureDemo7 = null;
    target.ivPictureDemo8 = null;
    target.icPrctureDemo10 = null;
    target.icPrctureDemo11 = null;
    target.icPrctureDemo12 = null;
    target.icPrcture1 = null;
    target.icPrcture2 = null;
    target.icPrcture3 = null;
    target.icPrcture4 = null;
    target.icPrcture5 = null;
    target.icPrcture6 = null;
    target.icPrcture7 = null;
    target.icPrcture8 = null;
    target.icPrcture20 = null;
    target.icPrcture21 = null;
    target.icPrcture22 = null;
    target.ivPictureDemo20 = null;
    target.ivPictureDemo21 = null;
    target.ivPictureDemo22 = null;
    target.tvCommit = null;
    target.tvSign = null;
    target.llBusiness = null;
    target.llProtocol = null;
    target.llNonLeg = null;
    target.llHandPhoto = null;

    // Listeners are detached through the references the constructor always set. Each anonymous
    // listener captures the fragment, so detaching it stops the views from holding the fragment.
    icPrcture1ClickView.setOnClickListener(null);
    icPrcture1ClickView = null;
    icPrcture2ClickView.setOnClickListener(null);
    icPrcture2ClickView = null;
    icPrcture3ClickView.setOnClickListener(null);
    icPrcture3ClickView = null;
    icPrcture4ClickView.setOnClickListener(null);
    icPrcture4ClickView = null;
    icPrcture5ClickView.setOnClickListener(null);
    icPrcture5ClickView = null;
    icPrcture6ClickView.setOnClickListener(null);
    icPrcture6ClickView = null;
    icPrcture7ClickView.setOnClickListener(null);
    icPrcture7ClickView = null;
    icPrcture8ClickView.setOnClickListener(null);
    icPrcture8ClickView = null;
    icPrcture20ClickView.setOnClickListener(null);
    icPrcture20ClickView = null;
    icPrcture21ClickView.setOnClickListener(null);
    icPrcture21ClickView = null;
    icPrcture22ClickView.setOnClickListener(null);
    icPrcture22ClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
    tvSignClickView.setOnClickListener(null);
    tvSignClickView = null;
  }
}
