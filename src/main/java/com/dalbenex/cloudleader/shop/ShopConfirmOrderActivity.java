/*
 * Confirmation screen for redeeming points goods. The goods arrive in the itemList extra and the
 * address comes from the address list or from address events. Commit creates the order and opens a
 * payment dialog. addressBean is the shared state: requestAddressIndex and the two event handlers
 * set it, and the commit button refuses to proceed while it is null. The event bus is registered
 * before the first address request, so a choice made on the next screens is received.
 */
package com.dalbenex.cloudleader.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.AddressListBean;
import com.dalbenex.cloudleader.bean.CreateOrderBean;
import com.dalbenex.cloudleader.bean.ShopListBean;
import com.dalbenex.cloudleader.dialog.ShopPayDialog;
import com.dalbenex.cloudleader.event.AddressEvent;
import com.dalbenex.cloudleader.event.ChooseAddressEvent;
import com.dalbenex.cloudleader.mine.AddAddressActivity;
import com.dalbenex.cloudleader.mine.AddressListActivity;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.shop.model.ShopModelImpl;
import com.dalbenex.cloudleader.utils.FastClickUtils;
import com.dalbenex.cloudleader.utils.GlideUtils;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.ViewLoading;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 积分商品确认订单：收货地址（同确认订单页：默认第一个，可选择或新增）、商品、合计金币与运费；提交后下单并支付，
 * 结束后打开兑换记录。
 */
public class ShopConfirmOrderActivity extends BaseActivity {

    private List<ShopListBean.DataBean.ItemListBean> itemList;
    private AddressListBean.DataBean.ItemListBean addressBean;
    private TextView tvName;
    private TextView tvMobile;
    private TextView tvAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_confirm_order);
        tvName = findViewById(R.id.tv_name);
        tvMobile = findViewById(R.id.tv_mobile);
        tvAddress = findViewById(R.id.tv_address);
        // The extra must be a serializable list; each entry counts as one unit, which is why every
        // row shows x1.
        itemList = (List<ShopListBean.DataBean.ItemListBean>) getIntent().getSerializableExtra("itemList");

        //商品与合计：金币原样相加，运费分转元
        LinearLayout llGoods = findViewById(R.id.ll_goods);
        // Both sums are doubles parsed from strings. For example, integral prices "100" and "50"
        // total 150, and freights "500" and "300" sum to 800 fen, which becomes 8.0 after dividing
        // by 100 and before formatting.
        double integral = 0;
        double freight = 0;
        for (ShopListBean.DataBean.ItemListBean item : itemList) {
            View row = getLayoutInflater().inflate(R.layout.item_shop_order_product_list, llGoods, false);
            GlideUtils.loadImage(mActivity, row.findViewById(R.id.iv_goods_thumb), item.getThumb());
            ((TextView) row.findViewById(R.id.tv_goods_name)).setText(item.getName());
            ((TextView) row.findViewById(R.id.tv_goods_price)).setText(item.getIntegral_price());
            ((TextView) row.findViewById(R.id.tv_goods_num)).setText("x1");
            llGoods.addView(row);
            integral += Double.parseDouble(item.getIntegral_price());
            freight += Double.parseDouble(item.getFreight());
        }
        ((TextView) findViewById(R.id.tv_total_price)).setText(NumberFormatUtils.formatDouble(integral));
        ((TextView) findViewById(R.id.tv_freight_price)).setText(NumberFormatUtils.formatDouble(freight / 100) + "元");

        // addressBean is null both before the first address reply and when the list is empty; in
        // either case the tap opens the add page instead of the chooser.
        findViewById(R.id.ll_select_address).setOnClickListener(v -> {
            if (addressBean == null) {
                showActivity(AddAddressActivity.class);
            } else {
                Intent intent = new Intent(mActivity, AddressListActivity.class);
                intent.putExtra("chooseType", "select_address");
                startActivity(intent);
            }
        });
        findViewById(R.id.tv_commit).setOnClickListener(v -> {
            // Taps that FastClickUtils rates as too fast are ignored, even before the address
            // check.
            if (FastClickUtils.isFastClick()) return;
            if (addressBean == null) {
                ToastUtil.showShort("请添加收货地址");
                return;
            }
            requestGoodsCreate();
        });
        registerEventBus();
        requestAddressIndex();
    }

    /**
     * Both handlers share a name, and EventBus picks one by the posted event's class. A chosen
     * address replaces the shown one without a server round trip.
     */
    @Subscribe
    public void addressEvent(ChooseAddressEvent event) {
        showAddress(event.getItemListBean());
    }

    /**
     * Any address change reloads the list and falls back to its first entry, which may differ from
     * an address chosen earlier.
     */
    @Subscribe
    public void addressEvent(AddressEvent event) {
        requestAddressIndex();
    }

    private void showAddress(AddressListBean.DataBean.ItemListBean bean) {
        addressBean = bean;
        tvName.setText(bean.getName());
        tvMobile.setText(bean.getMobile());
        // Province, city, area and street are joined without separators.
        tvAddress.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress());
        tvAddress.setVisibility(View.VISIBLE);
    }

    private void requestAddressIndex() {
        new MineModelImpl().requestAddressIndex(1, new DataCallBack<AddressListBean>() {
            @Override
            public void onSuccessful(AddressListBean data) {
                // A null or empty list clears addressBean, so commit is blocked again until an
                // address exists.
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    showAddress(data.getData().getItemList().get(0));
                } else {
                    addressBean = null;
                    tvName.setText("暂无收货地址请添加");
                    tvMobile.setText("");
                    tvAddress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    private void requestGoodsCreate() {
        ViewLoading.showProgress(mActivity, "提交中......");
        // addressBean is non-null here because the commit listener returns early when it is null.
        new ShopModelImpl().requestIntegralGoodsCreate(addressBean.getId(), itemList, new DataCallBack<CreateOrderBean>() {
            @Override
            public void onSuccessful(CreateOrderBean bean) {
                ToastUtil.showShort("下单成功");
                ShopPayDialog dialog = ShopPayDialog.newInstance(bean.getData().getId());
                // The paid flag is ignored. Paid or not, the user lands on the exchange records
                // and this screen closes, so the same goods cannot be ordered again from it.
                dialog.setOnCallBackListener(paid -> {
                    showActivity(ShopMyOrderListActivity.class);
                    finish();
                });
                dialog.show(getSupportFragmentManager(), "pay");
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }
}
