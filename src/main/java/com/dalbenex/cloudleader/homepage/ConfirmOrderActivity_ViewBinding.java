/*
 * Looks up each widget of the confirm-order screen inside a given root view, stores it in the
 * matching field of the activity, and routes clicks on eight of them to the activity's single
 * onViewClicked method. Those eight are the address row, tv_sort, tv_number, tv_add, the commit
 * button and the three deliver-mode rows. Each of the eight is also kept in a field of this object
 * so unbind can detach its listener later. All binding happens in the constructor, and unbind
 * reverses it exactly once, after which the activity's view fields are null.
 */
package com.dalbenex.cloudleader.homepage;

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

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
   */
  private ConfirmOrderActivity target;

  /**
   * The clickable views are kept here only so unbind can remove the listeners that the constructor
   * attached to them.
   */
  private View view7f080194;

  private View view7f08036a;

  private View view7f080322;

  private View view7f080265;

  private View view7f080299;

  private View view7f080138;

  private View view7f08013a;

  private View view7f08013b;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window; the activity's content view must already be set or the required lookups fail.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from the layout or the view has a different
   * type, and the quoted field description is used in that error, so the layout and the activity's
   * field types must match.
   */
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // A view that is both a field and a click target is fetched once untyped, cast for the field,
    // then stored here for unbind, so the same instance is bound and later detached.
    view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'onViewClicked'");
    target.llSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    view7f080194 = view;
    // All eight listeners call the same onViewClicked, so the activity must tell the rows apart by
    // the clicked view's id; the debouncing base class filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The goods views are assigned to fields but get no click listener here.
    target.ivGoodsThumb = Utils.findRequiredViewAsType(source, R.id.iv_goods_thumb, "field 'ivGoodsThumb'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    view7f08036a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onViewClicked'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view7f080322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f080265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remark field and the four total views are bound for reading and writing only; none of
    // them gets a listener.
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tvTotalNumber'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_total_number2, "field 'tvTotalNumber2'", TextView.class);
    target.tvTotalPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_total_price2, "field 'tvTotalPrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f080299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each check image is bound just before the deliver-mode row it sits beside, but only the row
    // receives clicks.
    target.ivCheck1 = Utils.findRequiredViewAsType(source, R.id.iv_check1, "field 'ivCheck1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_deliver_mode, "field 'llDeliverMode' and method 'onViewClicked'");
    target.llDeliverMode = Utils.castView(view, R.id.ll_deliver_mode, "field 'llDeliverMode'", LinearLayout.class);
    view7f080138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCheck2 = Utils.findRequiredViewAsType(source, R.id.iv_check2, "field 'ivCheck2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_deliver_mode2, "field 'llDeliverMode2' and method 'onViewClicked'");
    target.llDeliverMode2 = Utils.castView(view, R.id.ll_deliver_mode2, "field 'llDeliverMode2'", LinearLayout.class);
    view7f08013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCheck3 = Utils.findRequiredViewAsType(source, R.id.iv_check3, "field 'ivCheck3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_deliver_mode3, "field 'llDeliverMode3' and method 'onViewClicked'");
    target.llDeliverMode3 = Utils.castView(view, R.id.ll_deliver_mode3, "field 'llDeliverMode3'", LinearLayout.class);
    view7f08013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding; any failure above aborts construction before this point, leaving the activity
    // partly bound.
    target.tvWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_money, "field 'tvWithdrawalMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local and clears the field first, so a second unbind call hits the
    // null check and throws instead of touching the views again.
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means any later use of them in the activity throws
    // NullPointerException rather than reaching detached views.
    target.titleBar = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.llSelectAddress = null;
    target.ivGoodsThumb = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
    target.tvSort = null;
    target.tvNumber = null;
    target.tvAdd = null;
    target.editRemark = null;
    target.tvTotalNumber = null;
    target.tvTotalPrice = null;
    target.tvTotalNumber2 = null;
    target.tvTotalPrice2 = null;
    target.tvCommit = null;
    target.ivCheck1 = null;
    target.llDeliverMode = null;
    target.ivCheck2 = null;
    target.llDeliverMode2 = null;
    target.ivCheck3 = null;
    target.llDeliverMode3 = null;
    target.tvWithdrawalMoney = null;

    // The anonymous listeners capture the activity, so clearing them stops the views from keeping
    // it reachable; the view fields are then nulled as well.
    view7f080194.setOnClickListener(null);
    view7f080194 = null;
    view7f08036a.setOnClickListener(null);
    view7f08036a = null;
    view7f080322.setOnClickListener(null);
    view7f080322 = null;
    view7f080265.setOnClickListener(null);
    view7f080265 = null;
    view7f080299.setOnClickListener(null);
    view7f080299 = null;
    view7f080138.setOnClickListener(null);
    view7f080138 = null;
    view7f08013a.setOnClickListener(null);
    view7f08013a = null;
    view7f08013b.setOnClickListener(null);
    view7f08013b = null;
  }
}
