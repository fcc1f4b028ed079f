/*
 * Shows one status tab of exchange orders as a paged, pull-to-refresh list. onCreateView reads the
 * tab title and list type from the arguments and maps the title to a status code. initView sets up
 * the refresh header and footer, and initData builds the adapter, the row-action listener and a
 * loading skeleton, then requests page 1. requestData appends each page to beanList, and the
 * adapter is told to redraw. Refresh and OrderRefushEvent reset page to 1 and clear the list;
 * load-more advances page and steps it back on failure. Row actions open the prepare, ship or
 * detail screens or confirm receipt, and a successful receipt posts OrderRefushEvent.
 */
package com.dalbenex.cloudleader.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.dalbenex.cloudleader.bean.ExchangeListBean;
import com.dalbenex.cloudleader.event.OrderRefushEvent;
import com.dalbenex.cloudleader.homepage.adapter.ExchangeListAdapter;
import com.dalbenex.cloudleader.homepage.adapter.ExchangeMyListAdapter;
import com.dalbenex.cloudleader.homepage.adapter.ExchangeOtherListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.mine.PrepareGoodsActivity;
import com.dalbenex.cloudleader.mine.SendDeliveryActivity;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.widget.CommonNoTitleDialog;
import com.dalbenex.cloudleader.widget.ViewLoading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExchangeListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView; //订单列表
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;  //暂无数据

    private MineModelImpl mineModel;
    private RecyclerView.Adapter listAdapter;
    private ExchangeListAdapter.OnCallBackListener onCallBackListener;
    private List<ExchangeListBean.DataBean.ItemListBean> beanList;
    private SkeletonScreen skeletonScreen;
    private IHomePageModel homePageModel;

    /**
     * 1-based page number that requestData sends. onLoadMore raises it before requesting, and a
     * failed later page lowers it again.
     */
    private int page = 1;
    private String titleName;
    /**
     * Argument keys that ExchangeListActivity fills for each tab.
     */
    public static final String ORDER_TITLE_NAME = "title";
    public static final String LIST_TYPE = "type";
    private String listType;
    /**
     * "0" to "3" as mapped by getType; stays null when the fragment has no arguments.
     */
    private String order_status;
    private CommonNoTitleDialog.Builder dialogBuild;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_exchange_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        Bundle bundle = getArguments();

        registerEventBus();
        if (bundle != null) {
            titleName = bundle.getString(ORDER_TITLE_NAME);
            listType = bundle.getString(LIST_TYPE);
            // Must follow the titleName assignment, since getType switches on it.
            order_status = this.getType();
        }
        initView();
        initData();
        return rootView;
    }

    @Subscribe
    public void updata(OrderRefushEvent event) {
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        // With a 30000 ms delay, the spinner still closes if no callback does.
        refreshLayout.finishRefresh(30000);
    }

    private void initView() {
        homePageModel=new HomePageModelImpl();
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        // This fragment handles both pull-down (onRefresh) and pull-up (onLoadMore).
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initData() {
        mineModel = new MineModelImpl();
        // beanList has to exist before newAdapter, which passes it to the adapter constructor;
        // requestData later fills it and calls notifyDataSetChanged.
        beanList = new ArrayList<>();
        listAdapter = newAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Assigned after the adapter is built. The adapters' lambdas read this field only when a
        // row action fires, so it is set in time. position indexes beanList, and type is the
        // action code: 1 prepare goods, 2 ship, 3 confirm receipt, 4 details.
        onCallBackListener = (type, position) -> {
            ExchangeListBean.DataBean.ItemListBean bean = beanList.get(position);
            String id = bean.getId();
            if (1 == type) {
                Intent intent = new Intent(mActivity, PrepareGoodsActivity.class);
                intent.putExtra("type", "exchange");
                intent.putExtra("shop_order_id", id);
                startActivity(intent);
            }

            //发货
            if (2 == type) {

                Intent intent = new Intent(mActivity, SendDeliveryActivity.class);
                intent.putExtra("type", "exchange");
                intent.putExtra("shop_order_id", id);
                startActivity(intent);
            }
            //收货
            if (3 == type) {
                // The builder is kept in a field so both button lambdas can dismiss it. Confirming
                // sends the receipt request for the row's id, and cancelable false means only the
                // two buttons close the dialog.
                dialogBuild=new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("确认收货?");
                dialogBuild.setPositiveButton("确定", v->{
                    dialogBuild.dismiss();
                    requestStoreSignReceipt(bean.getId());
                });
                dialogBuild.setNegativeButton("取消",v->{
                    dialogBuild.dismiss();
                });
                dialogBuild.setCancelable(false);
                dialogBuild.show();
            }
            // The details screen gets only the order id, without the "exchange" type extra the
            // other screens receive.
            if (4 == type) {
                Intent intent = new Intent(mActivity, ExchangeOrderDetailsActivity.class);
                intent.putExtra("shop_order_id", id);
                startActivity(intent);
            }
        };
        // Shown before the first requestData, so 20 placeholder rows cover the list while page 1
        // loads.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_product_list)
                .show();
        requestData();

    }

    /**
     * The list type picks the rows: "1" orders I placed (ExchangeMyListAdapter), "2" orders placed
     * with me (ExchangeOtherListAdapter), none the headquarters view of ExchangeListAdapter. All
     * three report the same action codes to onCallBackListener.
     */
    private RecyclerView.Adapter newAdapter() {
        if ("1".equals(listType)) {
            ExchangeMyListAdapter adapter = new ExchangeMyListAdapter(beanList);
            // A lambda rather than the field's value is passed, because onCallBackListener is
            // still null at this point and is assigned later in initData.
            adapter.setOnCallBackListener((state, position) -> onCallBackListener.onCallBack(state, position));
            return adapter;
        }
        if ("2".equals(listType)) {
            ExchangeOtherListAdapter adapter = new ExchangeOtherListAdapter(beanList);
            adapter.setOnCallBackListener((state, position) -> onCallBackListener.onCallBack(state, position));
            return adapter;
        }
        ExchangeListAdapter adapter = new ExchangeListAdapter(beanList);
        adapter.setOnCallBackListener((state, position) -> onCallBackListener.onCallBack(state, position));
        return adapter;
    }

    public void requestStoreSignReceipt(String orderId){
        ViewLoading.showProgress(mActivity,"签收中......");
        homePageModel.requestStoreSignReceipt(orderId, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                // Each registered subscriber, including this fragment's updata, then reloads from
                // page 1 and shows the new order state.
                EventBus.getDefault().post(new OrderRefushEvent());
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    public void requestData() {
        // The request sends page, listType and order_status, so each tab fetches only its own
        // status.
        mineModel.requestAgentExchangeDeviceIndex(page, listType, order_status, new DataCallBack<ExchangeListBean>() {

            @Override
            public void onSuccessful(ExchangeListBean data) {
                // A non-empty page is appended. An empty one ends loading: on page 2 or later it
                // marks "no more data", which stops further load-more; on page 1 it just closes
                // the refresh.
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    beanList.addAll(data.getData().getItemList());
                   if(page == 1){
                     refreshLayout.finishRefresh();
                   }else
                   {
                       refreshLayout.finishLoadMore();
                   }
                }
                else{
                    if(page != 1){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    else
                    {
                        refreshLayout.finishRefresh();
                    }
                }

                // The no-data view depends on everything loaded so far, not just this page: an
                // empty page 3 after two full pages keeps the list visible.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                 listAdapter.notifyDataSetChanged();
                 // The skeleton is hidden by a page-1 response, whether it succeeds or fails.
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
                    // Steps page back so the next pull-up asks for the same page again: for
                    // example, a failed page 3 sets page to 2, and the next load-more requests 3.
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the call because requestData reads it when it builds the request.
        page++;
        requestData();
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // The list is cleared before the request so page 1 replaces the rows instead of being
        // appended. The notify stops the view from showing rows that are no longer in the list.
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        refreshLayout.finishRefresh(30000);
    }

    private String getType() {
        // Titles outside the four cases keep "0", the same code as "全部".
        String type = "0";
        switch (titleName) {
            case "全部":
                type = "0";
                break;
            case "待发货":
                type = "1";
                break;
            case "待收货":
                type = "2";
                break;
            case "已完成":
                type = "3";
                break;
        }
        return type;
    }

}
