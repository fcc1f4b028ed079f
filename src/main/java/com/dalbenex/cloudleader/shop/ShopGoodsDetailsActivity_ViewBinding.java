/*
 * Fills ShopGoodsDetailsActivity's view fields from a view tree and routes taps on the add-to-cart
 * and buy-now views to its onViewClicked. It passes the tapped view, so one handler can tell the
 * two apart. The two clicked views are kept in fields because unbind needs them to remove the
 * listeners after the activity's fields are cleared.
 */
package com.dalbenex.cloudleader.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

/**
 * Assigns ShopGoodsDetailsActivity's bound views and sends their taps to its click handler. unbind reverses this.
 */
public class ShopGoodsDetailsActivity_ViewBinding implements Unbinder {
  private ShopGoodsDetailsActivity target;

  /**
   * Held only so unbind can detach the click listeners; the activity's own fields are nulled
   * first, so these are the remaining references.
   */
  private View tvAddCartClickView;
  private View tvNowBuyClickView;

  public ShopGoodsDetailsActivity_ViewBinding(ShopGoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopGoodsDetailsActivity_ViewBinding(final ShopGoodsDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity field, then
    // given a listener.
    View view;
    target.ivGoodsThumb = Utils.findRequiredViewAsType(source, R.id.iv_goods_thumb, "field 'ivGoodsThumb'", ImageView.class);
    target.tvIntegralPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_price, "field 'tvIntegralPrice'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    // The lookup text names both the field and the method, so the error for a missing view points
    // at both.
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onViewClicked'");
    target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    tvAddCartClickView = view;
    // ButterKnife's debouncing listener filters out a second tap that arrives in quick succession
    // on any debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now_buy, "field 'tvNowBuy' and method 'onViewClicked'");
    target.tvNowBuy = Utils.castView(view, R.id.tv_now_buy, "field 'tvNowBuy'", TextView.class);
    tvNowBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvFreightMoney = Utils.findRequiredViewAsType(source, R.id.tv_freight_money, "field 'tvFreightMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopGoodsDetailsActivity target = this.target;
    // A second unbind throws here, before the listener lines below would run on the already-null
    // click-view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsThumb = null;
    target.tvIntegralPrice = null;
    target.tvDesc = null;
    target.tvTitle = null;
    target.titleBar = null;
    target.tvMarketPrice = null;
    target.tvAddCart = null;
    target.tvNowBuy = null;
    target.tvSales = null;
    target.tvFreightMoney = null;

    tvAddCartClickView.setOnClickListener(null);
    tvAddCartClickView = null;
    tvNowBuyClickView.setOnClickListener(null);
    tvNowBuyClickView = null;
  }
}
