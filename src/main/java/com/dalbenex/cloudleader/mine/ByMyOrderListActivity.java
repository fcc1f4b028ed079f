/*
 * Pages through the orders placed with this user, appending each page to the single list the
 * adapter shares. page is the only paging state. Load-more increments it before the request,
 * refresh resets it to 1 and clears the list first, and a failed request steps it back so the next
 * load-more asks for the same page again. Adapter callback types 1 to 4 open delivery, stock
 * preparation and detail, or confirm a hand-off to the superior. A successful hand-off posts
 * OrderRefushEvent, which this screen also receives and turns into a full refresh.
 */
package com.dalbenex.cloudleader.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.OrderListBean;
import com.dalbenex.cloudleader.event.OrderRefushEvent;
import com.dalbenex.cloudleader.mine.adapter.ByOrderListAdapter;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.widget.CommonNoTitleDialog;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的销售订单（下级向我下的单）：发货、备货、转上级、详情。
 */
public class ByMyOrderListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * 供货方一侧的 select_type；采购方（MyOrderFragment）为 "order_by_me"。
     */
    public static final String SELECT_TYPE = "order_to_me";

    private SmartRefreshLayout refreshLayout;
    private LinearLayout llNoData;
    private ByOrderListAdapter listAdapter;
    private List<OrderListBean.DataBean.ItemListBean> beanList = new ArrayList<>();
    private MineModelImpl mineModel;
    /**
     * Starts at 1, the first page; it is only ever raised by onLoadMore and lowered on failure.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_by_my_order_list);
        refreshLayout = findViewById(R.id.refreshLayout);
        llNoData = findViewById(R.id.ll_no_data);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Needed for updata to receive OrderRefushEvent, including the one posted after a hand-off
        // from this screen.
        registerEventBus();
        mineModel = new MineModelImpl();
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        listAdapter = new ByOrderListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnCallBackListener((type, p) -> {
            // The id is read at tap time from the current list, so the action targets the row
            // shown at that position.
            String id = beanList.get(p).getId();
            if (type == 1) {
                Intent intent = new Intent(mActivity, SendDeliveryActivity.class);
                intent.putExtra("shop_order_id", id);
                startActivity(intent);
            } else if (type == 2) {
                Intent intent = new Intent(mActivity, PrepareGoodsActivity.class);
                intent.putExtra("shop_order_id", id);
                startActivity(intent);
            } else if (type == 3) {
                Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
                intent.putExtra("shop_order_id", id);
                // Only the detail screen receives select_type, which tells it this is the
                // supplier's side of the order.
                intent.putExtra("select_type", SELECT_TYPE);
                startActivity(intent);
            } else if (type == 4) {
                CommonNoTitleDialog.Builder dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("确定将该订单转给上级发货?");
                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                    requestAgentTurnParent(id);
                });
                dialogBuild.setNegativeButton("取消", v -> dialogBuild.dismiss());
                dialogBuild.show();
            }
        });
        requestData();
    }

    @Subscribe
    public void updata(OrderRefushEvent event) {
        // The refresh reuses onRefresh with this screen's own layout; onRefresh ignores its
        // argument.
        onRefresh(refreshLayout);
    }

    private void requestAgentTurnParent(String id) {
        mineModel.requestAgentTurnParent(id, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                // The list is not edited locally; the event triggers updata, which reloads from
                // page 1.
                EventBus.getDefault().post(new OrderRefushEvent());
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    private void requestData() {
        mineModel.requestMyOrderData(page, SELECT_TYPE, "0", new DataCallBack<OrderListBean>() {
            @Override
            public void onSuccessful(OrderListBean data) {
                List<OrderListBean.DataBean.ItemListBean> items = data.getData().getItemList();
                // A non-empty page is appended. An empty first page leaves the list empty so the
                // no-data view shows, while an empty later page marks the end of the data. In that
                // case page keeps the empty page's number.
                if (items != null && items.size() > 0) {
                    beanList.addAll(items);
                    refreshLayout.finishLoadMore();
                } else if (page != 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Called on every success because the request may come from the initial load or a
                // pull-to-refresh; the layout tracks which one is running.
                refreshLayout.finishRefresh();
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {
                // A failed load-more of page 3 sets page back to 2, so the next load-more retries
                // 3; a failed first page stays at 1.
                if (page > 1) {
                    page--;
                }
                // Both are finished because the screen does not record whether the failed request
                // came from a refresh or a load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so requestData always asks for the page the list does
        // not have yet.
        page++;
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Cleared and notified before the request so page 1 is not appended after stale rows and
        // the adapter does not hold removed positions while waiting.
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
    }
}
