/*
 * Shows a paged list of team settlement records with pull-to-refresh and load-more. onCreate binds
 * the views and sets up the refresh layout. initData then builds the list, adapter and skeleton
 * placeholder and fetches page 1. page and the beanList shared with the adapter are the state
 * every request works on. Refresh resets page to 1 and clears the list, load-more increments page,
 * and each response appends its items and closes the matching indicator.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.dalbenex.cloudleader.bean.SettlementRecordsBean;
import com.dalbenex.cloudleader.homepage.adapter.SettlementListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SettlementRecordsActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SkeletonScreen skeletonScreen;
    /**
     * Shared by reference with listAdapter, so it is only changed in place with clear and addAll
     * and never reassigned.
     */
    private List<SettlementRecordsBean.DataBean.ItemListBean> beanList; //数据
    private SettlementListAdapter listAdapter;
    private IHomePageModel homePageModel;
    /**
     * 1-based page number sent with each request; it also decides whether a response closes the
     * refresh header or the load-more footer.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_records);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        //刷新布局样式
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        //刷新和加载时间监听的接口回调
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initData() {
        // Must exist before requestData at the end of this method, which calls it.
        homePageModel = new HomePageModelImpl();

        //这里要在 new SettlementListAdapter(beanList) 之前
        beanList = new ArrayList<>();
        listAdapter = new SettlementListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        //骨架屏
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_1)
                .shimmer(true)
                .angle(20)//shimmer的角度
                .frozen(false)//是否冻结，不再展示骨架屏
                .duration(1000)//shimmer动画的时间
                .count(20)//骨架屏RecyclerView的Item数量
                .load(R.layout.item_skeleton_agent_list)
                .show();

        requestData();
    }

    public void requestData() {
        homePageModel.requestTeamSettleList(page, new DataCallBack<SettlementRecordsBean>() {
            @Override
            public void onSuccessful(SettlementRecordsBean response) {
                //判断是否有数据
                if (response.getData().getItemList() != null && response.getData().getItemList().size() > 0) {
                    beanList.addAll(response.getData().getItemList());
                    // A non-empty page 1 ends a pull-to-refresh; any later page ends a load-more.
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty later page marks the end of the data so the footer stops offering
                    // load-more; an empty page 1 just ends the refresh and lets the no-data view
                    // show.
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }

                //控制 暂无数据  显隐
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }

                listAdapter.notifyDataSetChanged();

                // The skeleton is shown once, in initData, so only a page-1 result needs to take
                // it down.
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                listAdapter.notifyDataSetChanged();
                if (page == 1) {
                    skeletonScreen.hide();
                } else {
                    // Steps back the increment from onLoadMore so the next load-more asks for the
                    // same page again: page 2 becomes 3, the request fails, page returns to 2, and
                    // the next load-more retries 3.
                    page--;
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //将page加一
        page++;
        requestData();
        // Schedules the footer to finish after 30000 ms as a fallback; the request callback
        // normally finishes it sooner.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    //下拉刷新
    public void refreshData() {
        //将page置1
        page = 1;
        //先删除数据
        beanList.clear();
        // Notifies right after clearing so the RecyclerView does not keep rows whose data was
        // removed while the new request is pending.
        listAdapter.notifyDataSetChanged();
        requestData();
        refreshLayout.finishRefresh(30000);
    }
}
