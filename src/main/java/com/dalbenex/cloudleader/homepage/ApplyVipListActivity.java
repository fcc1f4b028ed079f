/*
 * Lists VIP applications one page at a time. onCreate wires up the refresh layout, the adapter and
 * a shimmering skeleton, then loads page 1. onRefresh and onLoadMore adjust page and beanList
 * before calling requestData. Its callback appends the new items, closes the header or footer,
 * toggles the empty view, and hides the skeleton after a first-page response.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.ApplyVipListBean;
import com.dalbenex.cloudleader.homepage.adapter.ApplyVipListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP申请记录：分页列出 VIP 申请，与 ApplyPlusRateListActivity 同样的刷新和加载更多。
 */
public class ApplyVipListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    private LinearLayout llNoData;
    private SmartRefreshLayout refreshLayout;
    private SkeletonScreen skeletonScreen;
    private ApplyVipListAdapter listAdapter;
    /**
     * The 1-based page of the latest request. It is reset to 1 on refresh and stepped back after a
     * failed load-more.
     */
    private int page = 1;
    /**
     * Holds every item loaded so far. Pages are appended to it in place, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<ApplyVipListBean.DataBean.ItemListBean> beanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_vip_list);
        llNoData = findViewById(R.id.ll_no_data);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        listAdapter = new ApplyVipListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Twenty placeholder rows cover the list until the first page answers, either with success
        // or with failure.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_1)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_machines_list)
                .show();
        requestData();
    }

    public void requestData() {
        new HomePageModelImpl().requestDeviceVipApplyIndex(page, new DataCallBack<ApplyVipListBean>() {
            @Override
            public void onSuccessful(ApplyVipListBean bean) {
                // A non-empty page is appended, and the control that started the request (header
                // for page 1, footer otherwise) is closed.
                if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                    beanList.addAll(bean.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else if (page != 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
                // The empty view depends on the whole list, not on the latest page, so an empty
                // later page does not show it.
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                // On a first-page failure the skeleton is removed, so the empty state is left
                // underneath it.
                if (page == 1) {
                    skeletonScreen.hide();
                } else {
                    // Stepping back lets a retry request the same page again. For example, a
                    // failed page 3 resets page to 2, and the next load-more asks for page 3
                    // again.
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        page++;
        requestData();
        // The footer is scheduled to close within 30 seconds in case no callback finishes it
        // sooner.
        refreshlayout.finishLoadMore(30 * 1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        // The list is cleared before the request, so the page 1 reply replaces the old data
        // instead of being added to it.
        beanList.clear();
        requestData();
        refreshlayout.finishRefresh(30 * 1000);
    }
}
