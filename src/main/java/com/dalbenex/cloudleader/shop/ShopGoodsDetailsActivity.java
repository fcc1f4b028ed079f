/*
 * Shows one goods item, loaded by the id that ShopFragment passes, and lets the user add it to the
 * cart or buy it at once. onCreate binds views, initView reads the goods_id extra, and
 * requestGoodsShow loads the details and fills in the image, prices, description, sales and
 * freight. The loaded item is kept in itemListBean, which both buttons need, and their taps are
 * ignored until it arrives.
 */
package com.dalbenex.cloudleader.shop;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.ShopDetailsBean;
import com.dalbenex.cloudleader.bean.ShopListBean;
import com.dalbenex.cloudleader.dialog.ShopCartDialog;
import com.dalbenex.cloudleader.shop.model.IShopModel;
import com.dalbenex.cloudleader.shop.model.ShopModelImpl;
import com.dalbenex.cloudleader.utils.GlideUtils;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.ViewLoading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopGoodsDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_goods_thumb)
    ImageView ivGoodsThumb;
    @BindView(R.id.tv_integral_price)
    TextView tvIntegralPrice;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.tv_now_buy)
    TextView tvNowBuy;
    /**
     * String id from the goods_id extra; ShopFragment puts it in as a String, so getStringExtra
     * finds it.
     */
    private String goods_id;
    private IShopModel shopModel;
    /**
     * The loaded item; the details response's data has the shop-list item type, so it can be
     * passed to the cart dialog and the order screen as is.
     */
    private ShopListBean.DataBean.ItemListBean itemListBean;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_freight_money)
    TextView tvFreightMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_details);
        ButterKnife.bind(this);
        initView();
        requestGoodsShow();
    }

    public void initView() {
        shopModel = new ShopModelImpl();
        goods_id = getIntent().getStringExtra("goods_id");
    }


    /**
     * 查看商品详情
     */
    public void requestGoodsShow() {
        ViewLoading.showProgress(mActivity, "加载中......");
        shopModel.requestIntegralGoodsShow(goods_id, new DataCallBack<ShopDetailsBean>() {
            @Override
            public void onSuccessful(ShopDetailsBean bean) {
                if (bean.getData() != null) {
                    // Copies id into goods_id so the item also carries its id under that field
                    // when it is passed on.
                    bean.getData().setGoods_id(bean.getData().getId());
                    itemListBean = bean.getData();
                    GlideUtils.loadImage(mActivity, ivGoodsThumb, bean.getData().getThumb());
                    tvIntegralPrice.setText(bean.getData().getIntegral_price());
                    tvTitle.setText(bean.getData().getName());
                    tvDesc.setText(bean.getData().getDesc());
                    //市场价
                    String marketPrice = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getData().getMarket_price()) / 100);
                    tvMarketPrice.setText("市场价：" + marketPrice + "元");
                    // setFlags replaces all paint flags, so ANTI_ALIAS_FLAG is set again together
                    // with the strike-through.
                    tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                    //已兑数量
                    tvSales.setText("已兑" + bean.getData().getSales());
                    //运费
                    String freight = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getData().getFreight()) / 100);
                    tvFreightMoney.setText("运费：" + freight + "元");
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    @OnClick({R.id.tv_add_cart, R.id.tv_now_buy})
    public void onViewClicked(View view) {
        // Both buttons need the loaded item; taps before requestGoodsShow succeeds, or after it
        // fails, do nothing.
        if (itemListBean == null) {
            return;
        }
        switch (view.getId()) {
            //加入购物车
            case R.id.tv_add_cart:
                ShopCartDialog.newInstance(itemListBean).show(getSupportFragmentManager(), "dialog");
                break;
            //立即购买
            case R.id.tv_now_buy:
                // Buy now wraps the single item in a list and passes it under "itemList"; the cast
                // to Serializable is needed for putExtra and holds because ArrayList implements
                // it.
                List<ShopListBean.DataBean.ItemListBean> itemList = new ArrayList<>();
                itemList.add(itemListBean);
                Intent intent = new Intent(mActivity, ShopConfirmOrderActivity.class);
                intent.putExtra("itemList", (Serializable) itemList);
                startActivity(intent);
                break;
        }
    }

}
