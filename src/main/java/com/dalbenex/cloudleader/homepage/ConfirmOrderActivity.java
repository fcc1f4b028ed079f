/*
 * Lets the user confirm an order for a single product, choosing quantity, delivery option,
 * shipping address and remark, and then submits it. The product arrives as the serializable
 * "ItemListBean" extra, and its price string is divided by 100 for display. Every quantity change
 * (initial value, minus, plus, dialog) goes through setTotalPrice, which updates all count and
 * total labels and writes the count back into the item. The address starts as the first entry from
 * the address request and can be replaced through ChooseAddressEvent or reloaded on AddressEvent.
 * On submit, the item goes out as a one-element goods list, and the delivery choice decides
 * whether the user lands on payment or on the order list.
 */
package com.dalbenex.cloudleader.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.AddressListBean;
import com.dalbenex.cloudleader.bean.CreateOrderBean;
import com.dalbenex.cloudleader.bean.ProductListBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.dialog.InputNumDialog;
import com.dalbenex.cloudleader.event.AddressEvent;
import com.dalbenex.cloudleader.event.ChooseAddressEvent;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.mine.AddAddressActivity;
import com.dalbenex.cloudleader.mine.AddressListActivity;
import com.dalbenex.cloudleader.mine.MyOrderListActivity;
import com.dalbenex.cloudleader.mine.model.IMineModel;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.utils.FastClickUtils;
import com.dalbenex.cloudleader.utils.GlideUtils;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.ViewLoading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 确认订单页
 *
 */

public class ConfirmOrderActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.iv_goods_thumb)
    ImageView ivGoodsThumb;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_total_number)
    TextView tvTotalNumber;
    @BindView(R.id.tv_total_number2)
    TextView tvTotalNumber2;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_total_price2)
    TextView tvTotalPrice2;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.ll_deliver_mode)
    LinearLayout llDeliverMode;
    @BindView(R.id.iv_check1)
    ImageView ivCheck1;

    @BindView(R.id.ll_deliver_mode2)
    LinearLayout llDeliverMode2;
    @BindView(R.id.iv_check2)
    ImageView ivCheck2;
    @BindView(R.id.ll_deliver_mode3)
    LinearLayout llDeliverMode3;
    @BindView(R.id.iv_check3)
    ImageView ivCheck3;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.tv_withdrawal_money)
    TextView tvWithdrawalMoney;

    /**
     * Product being ordered, read from the intent. If the extra is missing it is null: initView
     * then fills nothing, and onViewClicked ignores every click. This object is also what gets
     * submitted, so setTotalPrice and requestStoreOrderAdd write into it.
     */
    private ProductListBean.DataBean.ItemListBean itemListBean;
    private IHomePageModel homePageModel;
    /**
     * Formatted total from the most recent setTotalPrice call, passed on to PayOrderActivity.
     */
    private String totalPrice;
    /**
     * delivery_type and is_earnings together record the option chosen: mode one gives (1,0), mode
     * two gives (2,0) and mode three gives (1,1). The defaults match mode one.
     */
    private int delivery_type = 1;
    /**
     * Address to ship to. Null means none exists: submit is then refused, and the address row
     * opens AddAddressActivity.
     */
    private AddressListBean.DataBean.ItemListBean addressBean;
    private IMineModel mineModel;
    private int is_earnings = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);

        initView();
        // Registers this activity so the @Subscribe handlers below receive ChooseAddressEvent and
        // AddressEvent.
        registerEventBus();
        requestAddressIndex();
        requestUserInfo();
    }


    public void initView() {
        homePageModel = new HomePageModelImpl();
        mineModel = new MineModelImpl();
        // getSerializableExtra returns null when the extra is absent, which the null check below
        // handles.
        itemListBean = (ProductListBean.DataBean.ItemListBean) getIntent().getSerializableExtra("ItemListBean");

        if (itemListBean != null) {
            GlideUtils.loadImage(mActivity, ivGoodsThumb, itemListBean.getThumb());
            tvGoodsName.setText(itemListBean.getName());
            // Price is parsed as a double and divided by 100; for example, "2500" becomes 25.0
            // before formatting. A non-numeric price throws NumberFormatException.
            String goodsPrice = NumberFormatUtils.formatDouble(Double.parseDouble(itemListBean.getPrice()) / 100);
            tvGoodsPrice.setText("￥" + goodsPrice);
            // When the product's number is 1, the quantity starts at 5 and stays editable through
            // minus, plus and the number field. Any other number becomes a fixed quantity: the
            // controls are hidden and the field is disabled.
            if (itemListBean.getNumber() == 1) {
                if (itemListBean.getType() == 2) {
                    setTotalPrice(5);
                } else {
                    setTotalPrice(5);
                }

                tvSort.setVisibility(View.VISIBLE);
                tvAdd.setVisibility(View.VISIBLE);
                tvNumber.setEnabled(true);
            } else {
                setTotalPrice(itemListBean.getNumber());
                tvSort.setVisibility(View.GONE);
                tvAdd.setVisibility(View.GONE);
                tvNumber.setEnabled(false);
            }
        }
    }

    public void requestUserInfo() {
        MineModelImpl mineModel = new MineModelImpl();
        mineModel.requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean bean) {
                // Balance is the sum of the two withdrawable amounts divided by 100. For example,
                // "1000" and "250" give 12.5, then formatted to two decimals.
                String withdrawalMoney = NumberFormatUtils.formatTwoDecimal((Double.parseDouble(bean.getData().getCan_withdrawal_money()) + Double.parseDouble(bean.getData().getFx_can_withdrawal_money())) / 100);
                tvWithdrawalMoney.setText("账户余额(￥" + withdrawalMoney + ")支付，总部发货");
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }


    /**
     * Replaces the address with the one carried by the event. The shown address joins province,
     * city, area and street with no separators.
     */
    @Subscribe
    public void addressEvent(ChooseAddressEvent event) {
        addressBean = event.getItemListBean();
        tvName.setText(addressBean.getName());
        tvMobile.setText(addressBean.getMobile());
        tvAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getAddress());
        tvAddress.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads the address list, so the current address resets to the first entry the server
     * returns.
     */
    @Subscribe
    public void addressEvent(AddressEvent event) {
        requestAddressIndex();
    }

    /**
     * num is not range-checked here; callers keep the minimum. Example: num 6 with price "1990"
     * gives totalFen 11940 and a total of 119.4 before formatting. The count is stored into
     * itemListBean because that object is what requestStoreOrderAdd sends. Callers reach this only
     * with a non-null itemListBean.
     */
    public void setTotalPrice(int num) {
        tvGoodsNum.setText("x" + num);
        tvNumber.setText("" + num);
        tvTotalNumber.setText("共" + num + "件");
        tvTotalNumber2.setText("共" + num + "件，");

        double totalFen = num * (Double.parseDouble(itemListBean.getPrice()));
        totalPrice = NumberFormatUtils.formatDouble(totalFen / 100);
        tvTotalPrice.setText(totalPrice);
        tvTotalPrice2.setText(totalPrice);
        itemListBean.setCount(num);

    }

    private void requestAddressIndex() {
        // Runs at start and on every AddressEvent, so addressBean always reflects the latest
        // response, including being reset to null.
        mineModel.requestAddressIndex(1, new DataCallBack<AddressListBean>() {
            @Override
            public void onSuccessful(AddressListBean data) {
                // The first address returned becomes the default. An empty or null list clears
                // addressBean and resets the labels.
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    addressBean = data.getData().getItemList().get(0);
                    tvName.setText(addressBean.getName());
                    tvMobile.setText(addressBean.getMobile());
                    tvAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getAddress());
                    tvAddress.setVisibility(View.VISIBLE);
                } else {
                    addressBean = null;
                    tvName.setText("暂无收货地址请添加");
                    tvMobile.setText("");
                    tvAddress.setText("");
                    tvAddress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }


    @OnClick({R.id.ll_deliver_mode, R.id.ll_deliver_mode2, R.id.ll_deliver_mode3, R.id.tv_commit, R.id.tv_sort, R.id.tv_add, R.id.tv_number, R.id.ll_select_address})
    public void onViewClicked(View view) {
        // Without a product there is nothing to price or order, so every click is ignored.
        if (itemListBean == null) return;
        switch (view.getId()) {
            case R.id.ll_deliver_mode:
                delivery_type = 1;
                is_earnings = 0;
                ivCheck1.setImageResource(R.mipmap.ic_order_xuanze);
                ivCheck2.setImageResource(R.mipmap.ic_order_kongyuan);
                ivCheck3.setImageResource(R.mipmap.ic_order_kongyuan);

                break;
            case R.id.ll_deliver_mode2:
                delivery_type = 2;
                is_earnings = 0;
                ivCheck1.setImageResource(R.mipmap.ic_order_kongyuan);
                ivCheck2.setImageResource(R.mipmap.ic_order_xuanze);
                ivCheck3.setImageResource(R.mipmap.ic_order_kongyuan);
                break;
            case R.id.ll_deliver_mode3:
                delivery_type = 1;
                is_earnings = 1;
                ivCheck1.setImageResource(R.mipmap.ic_order_kongyuan);
                ivCheck2.setImageResource(R.mipmap.ic_order_kongyuan);
                ivCheck3.setImageResource(R.mipmap.ic_order_xuanze);
                break;
            case R.id.tv_sort:

                //购买数量最少5件
                int num = Integer.parseInt(tvNumber.getText().toString());
                if (itemListBean.getType() == 2) {
                    if (num <= 5) {
                        ToastUtil.showShort("购买数量最小为5");
                    } else {
                        num--;
                    }
                } else {
                    if (num <= 5) {
                        ToastUtil.showShort("购买数量最小为5");
                    } else {
                        num--;
                    }
                }
                setTotalPrice(num);
                break;
            case R.id.tv_add:
                // Plus has no upper bound in this code.
                int num1 = Integer.parseInt(tvNumber.getText().toString());
                num1++;
                setTotalPrice(num1);
                break;
            case R.id.tv_number:
                // The dialog receives the product type and the current quantity text. Its returned
                // value goes straight to setTotalPrice with no bounds applied here.
                final InputNumDialog dailog = InputNumDialog.newInstance(itemListBean.getType(),tvNumber.getText().toString());
                dailog.show(getSupportFragmentManager(), "dialog");
                dailog.setOnCallBackListener((value) -> {
                    setTotalPrice(value);
                });
                break;
            case R.id.ll_select_address:
                // With no address, opens the add-address screen. Otherwise it opens the address
                // list in selection mode through the "chooseType" extra.
                if (addressBean == null) {
                    showActivity(AddAddressActivity.class);
                } else {
                    Intent intent = new Intent(mActivity, AddressListActivity.class);
                    intent.putExtra("chooseType", "select_address");
                    startActivity(intent);
                }
                break;
            case R.id.tv_commit:
                // Returns early when isFastClick reports a rapid repeat, so one tap sequence
                // cannot submit twice.
                if (FastClickUtils.isFastClick()) return;
                if (addressBean == null) {
                    ToastUtil.showShort("请添加收货地址");
                    return;
                }
                // Reached only with both an item and an address, which requestStoreOrderAdd reads
                // without null checks.
                requestStoreOrderAdd();
                break;
        }
    }

    public void requestStoreOrderAdd() {
        ViewLoading.showProgress(mActivity, "提交中......");
        // The remark and shop_goods_id (copied from the item's id) are written onto the item
        // itself before it is sent as the only element of the goods list.
        itemListBean.setGoods_remark(editRemark.getText().toString());
        itemListBean.setShop_goods_id(itemListBean.getId());
        List<ProductListBean.DataBean.ItemListBean> goodList = new ArrayList<>();
        goodList.add(itemListBean);
        // The address id, delivery type and earnings flag are sent as strings.
        homePageModel.requestStoreOrderAdd("" + addressBean.getId(), String.valueOf(delivery_type), String.valueOf(is_earnings), "", goodList, new DataCallBack<CreateOrderBean>() {
            @Override
            public void onSuccessful(CreateOrderBean bean) {
                ToastUtil.showShort("下单成功");
                // Only mode one, (1,0), goes on to payment, carrying the new order's id as
                // "order_no" and the formatted total. Modes two and three open the order list
                // instead.
                if (delivery_type == 1 && is_earnings == 0) {
                    Intent intent = new Intent(mActivity, PayOrderActivity.class);
                    intent.putExtra("order_no", bean.getData().getId());
                    intent.putExtra("totalPrice", totalPrice);
                    intent.putExtra("payPage", "ConfirmOrderActivity");
                    startActivity(intent);
                } else {
                    showActivity(MyOrderListActivity.class);
                }
                // Closes this screen in both branches, so Back does not return to an order that
                // was already placed.
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

}
