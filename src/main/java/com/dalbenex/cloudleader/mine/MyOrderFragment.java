/*
 * Shows one status-filtered page of the user's orders in a pull-to-refresh list and loads further
 * pages on demand. onCreateView reads the tab title from the arguments and maps it to a status
 * code with getType. It then wires the refresh layout and the adapter and requests page 1 behind a
 * shimmer placeholder. requestData appends each response to beanList, which the adapter renders,
 * and uses the shared page counter to choose which refresh or load-more state to close. A
 * confirmed receipt posts OrderRefushEvent, and updata answers that event by reloading from page
 * 1.
 */
package com.dalbenex.cloudleader.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseFragment;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.OrderListBean;
import com.dalbenex.cloudleader.event.OrderRefushEvent;
import com.dalbenex.cloudleader.homepage.PayOrderActivity;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.mine.adapter.OrderListAdapter;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.widget.CommonNoTitleDialog;
import com.dalbenex.cloudleader.widget.ViewLoading;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的订单
 */
public class MyOrderFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private SkeletonScreen skeletonScreen;

    private OrderListAdapter listAdapter;
    /**
     * The adapter is constructed with this same list, so every clear or addAll must be followed by
     * notifyDataSetChanged before the rows match.
     */
    private List<OrderListBean.DataBean.ItemListBean> beanList;

    private String titleName;
    public static final String ORDER_TITLE_NAME = "title";
    /**
     * Status code sent with every request; it stays null when the fragment has no arguments.
     */
    private String order_status;

    private MineModelImpl mineModel;
    private IHomePageModel homePageModel;
    Unbinder unbinder;

    /**
     * Next page to request, starting at 1; onLoadMore raises it, and refresh, updata or a failed
     * load-more puts it back.
     */
    private int page = 1;

    private CommonNoTitleDialog.Builder dialogBuild;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        registerEventBus();
        if (bundle != null) {
            titleName = bundle.getString(ORDER_TITLE_NAME);
            // getType switches on titleName, so titleName must be assigned first.
            order_status = getType();
        }
        initView();
        initData();
        return view;
    }

    /**
     * Reloads from page 1 when an OrderRefushEvent is delivered, for example after
     * requestStoreSign succeeds; it does the same work as onRefresh.
     */
    @Subscribe
    public void updata(OrderRefushEvent event) {
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        // The delayed finish of 30000 ms is a fallback: it closes the header after 30 seconds if
        // requestData's callback has not already finished the refresh.
        refreshLayout.finishRefresh(30000);
    }

    private void initView() {
        // Created here because requestStoreSign uses it for confirm-receipt requests.
        homePageModel = new HomePageModelImpl();
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initData() {
        mineModel = new MineModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new OrderListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // type selects the row action: 1 opens payment, 2 asks to confirm receipt, and 3 opens
        // order details; other values do nothing.
        listAdapter.setOnCallBackListener((type, postion) -> {
            // Ignores a click whose position no longer exists, for example when a refresh has just
            // cleared the list.
            if (postion > beanList.size() - 1) {
                return;
            }
            OrderListBean.DataBean.ItemListBean itemListBean = beanList.get(postion);
            String order_id = itemListBean.getId();
            if (1 == type) {
                // order_fee is divided by 100 before formatting, so a fee of "1999" becomes 19.99
                // and is passed to the payment screen as text.
                String totalPrice = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(itemListBean.getOrder_fee()) / 100);
                Intent intent = new Intent(mActivity, PayOrderActivity.class);
                intent.putExtra("order_no", order_id);
                intent.putExtra("totalPrice", totalPrice);
                startActivity(intent);
            }
            if (2 == type) {
                // The positive button dismisses the dialog and signs for this row's order;
                // setCancelable(false) means only the two buttons can close it.
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("确认收货?");
                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                    requestStoreSign(itemListBean.getId());
                });
                dialogBuild.setNegativeButton("取消", v -> {
                    dialogBuild.dismiss();
                });
                dialogBuild.setCancelable(false);
                dialogBuild.show();
            }
            if (3 == type) {
                // The details screen gets the order id plus the same "order_by_me" selector that
                // requestData sends.
                Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
                intent.putExtra("shop_order_id", order_id);
                intent.putExtra("select_type", "order_by_me");
                startActivity(intent);
            }
        });
        // Shows 20 placeholder rows over the real adapter. They are hidden when a page-1
        // response arrives.
        this.skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_product_list)
                .show();
        // First load, run with page still at 1.
        requestData();
    }

    /**
     * Shows a progress indicator and asks the home-page model to sign for the order; on success it
     * broadcasts OrderRefushEvent so subscribed lists reload, and failures are ignored.
     */
    public void requestStoreSign(String orderId) {
        ViewLoading.showProgress(mActivity, "签收中......");
        homePageModel.requestStoreSign(orderId, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                EventBus.getDefault().post(new OrderRefushEvent());
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * Requests the current page for this fragment's status, merges the result into beanList and
     * closes whichever header or footer state the page number implies.
     */
    public void requestData() {
        mineModel.requestMyOrderData(page, "order_by_me", order_status, new DataCallBack<OrderListBean>() {
            @Override
            public void onSuccessful(OrderListBean data) {
                // A non-empty page is appended; page 1 closes the refresh header and later pages
                // close the load-more footer.
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    beanList.addAll(data.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty page past the first marks the footer as having no more data and
                    // does not roll back page; an empty first page only ends the refresh.
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
                // The empty-state view follows the whole list, not just the latest page.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                // The skeleton is shown only for the initial load, so only a page-1 response hides
                // it.
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                if (page == 1) {
                    refreshLayout.finishRefresh(false);
                    skeletonScreen.hide();
                } else {
                    // Rolls back the increment made in onLoadMore so the next pull asks for the
                    // same page again; if page 3 fails, page returns to 2 and the retry requests
                    // 3.
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        requestData();
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        refreshLayout.finishRefresh(30000);
    }

    /**
     * Maps the tab title to a status code from "0" to "4" in tab order; any title not listed falls
     * back to "0".
     */
    private String getType() {
        String type = "0";
        switch (titleName) {
            case "全部":
                type = "0";
                break;
            case "待付款":
                type = "1";
                break;
            case "待发货":
                type = "2";
                break;
            case "待收货":
                type = "3";
                break;
            case "已完成":
                type = "4";
                break;
        }
        return type;
    }
}
