/*
 * Paged list of points mall orders with pull-to-refresh and load-more. page and beanList are the
 * shared state: onLoadMore advances page and appends, and refreshData resets both.
 * requestMyOrderData closes the header or the footer, chosen by page. Row callbacks from the
 * adapter pick payment, receipt confirmation or a details dialog; payment and confirmation both
 * end in a full refresh.
 */
package com.dalbenex.cloudleader.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.ShopOrderDetailsBean;
import com.dalbenex.cloudleader.bean.ShopOrderListBean;
import com.dalbenex.cloudleader.dialog.ShopPayDialog;
import com.dalbenex.cloudleader.shop.adapter.ShopOrderListAdapter;
import com.dalbenex.cloudleader.shop.model.IShopModel;
import com.dalbenex.cloudleader.shop.model.ShopModelImpl;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.CommonNoTitleDialog;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录（积分商城订单，全部状态，每页 10 条）：待付款去支付，待收货确认收货，点行看收货信息。
 */
public class ShopMyOrderListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    private SmartRefreshLayout refreshLayout;
    private LinearLayout llNoData;
    /**
     * One-based; it names the page last requested, not the last loaded, so a failed load-more
     * steps it back.
     */
    private int page = 1;
    private List<ShopOrderListBean.DataBean.ItemListBean> beanList;
    private ShopOrderListAdapter listAdapter;
    private IShopModel shopModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_my_order_list);
        refreshLayout = findViewById(R.id.refreshLayout);
        llNoData = findViewById(R.id.ll_no_data);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        shopModel = new ShopModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new ShopOrderListAdapter(beanList);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // The adapter reports an action type and a row index into beanList, which it shares with
        // this activity; any type other than 1 or 2 falls to the details dialog.
        listAdapter.setOnCallBackListener((type, position) -> {
            String id = beanList.get(position).getId();
            if (type == 1) {
                ShopPayDialog dialog = ShopPayDialog.newInstance(id);
                // The dialog's result is ignored; the list reloads from page 1 either way, so the
                // order's status is fresh.
                dialog.setOnCallBackListener(paid -> refreshData());
                dialog.show(getSupportFragmentManager(), "pay");
            } else if (type == 2) {
                requestStoreSign(id);
            } else {
                requestOrderShow(id);
            }
        });
        requestMyOrderData();
    }

    private void requestMyOrderData() {
        //"0" 全部
        shopModel.requestMyOrderData(page, "0", new DataCallBack<ShopOrderListBean>() {
            @Override
            public void onSuccessful(ShopOrderListBean bean) {
                if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                    // Items are appended, so a page-1 load relies on refreshData having cleared
                    // beanList; onCreate's first load starts from the empty list.
                    beanList.addAll(bean.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty later page marks the footer as having no more data, e.g. if page 3
                    // returns nothing, load-more stops. An empty page 1 just ends the refresh, and
                    // the no-data view shows.
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {
                if (page == 1) {
                    refreshLayout.finishRefresh(false);
                } else {
                    // Stepping back keeps the next load-more asking for the same page, e.g. a
                    // failed page 3 leaves page at 2, so the next pull requests 3 again.
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    //确认收货
    private void requestStoreSign(String id) {
        shopModel.requestStoreSign(id, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort("确认收货成功");
                refreshData();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    //订单详情：收货信息
    private void requestOrderShow(String id) {
        shopModel.requestOrderShow(id, new DataCallBack<ShopOrderDetailsBean>() {
            @Override
            public void onSuccessful(ShopOrderDetailsBean bean) {
                ShopOrderDetailsBean.DataBean data = bean.getData();
                CommonNoTitleDialog.Builder builder = new CommonNoTitleDialog.Builder(mActivity);
                builder.setMessage("订单编号：" + data.getId() + "\n收货人：" + data.getName() + " " + data.getMobile() + "\n收货地址：" + data.getAddress());
                builder.setPositiveButton("确定", v -> builder.dismiss());
                builder.show();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        requestMyOrderData();
        // The footer's finish is scheduled 30000 ms out as a fallback; a successful reply closes
        // it earlier through requestMyOrderData.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        page = 1;
        // Clearing and notifying before the request keeps old rows off screen and the adapter in
        // step with the emptied list while page 1 loads.
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestMyOrderData();
        // Gives the header the same 30000 ms fallback that onLoadMore gives the footer.
        refreshLayout.finishRefresh(30000);
    }
}
