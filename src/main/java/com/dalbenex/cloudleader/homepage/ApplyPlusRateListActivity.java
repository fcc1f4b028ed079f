/*
 * Pages through the records returned by the model's requestDevicePlusApplyIndex and shows them
 * with pull-to-refresh and load-more. onCreate sets up the refresh layout, binds a list shared
 * with the adapter, shows a shimmer placeholder and requests page 1. refreshData and onLoadMore
 * only move the page counter and call requestData. The callback appends rows to beanList and
 * checks page to tell whether to close the header or the footer. No intent extras or filters are
 * read, so requests differ only in their page number.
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
import com.dalbenex.cloudleader.bean.ApplyPlusListBean;
import com.dalbenex.cloudleader.homepage.adapter.ApplyPlusRateListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ApplyPlusRateListActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    @BindView(R.id.title_bar)
    AppTitleBar titleBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private IHomePageModel homePageModel;
    private SkeletonScreen skeletonScreen;
    private ApplyPlusRateListAdapter listAdapter;

    /**
     * One-based page number; the callbacks read it when the answer arrives to choose which
     * indicator to close.
     */
    private int page = 1;
    /**
     * Shared with the adapter by reference, so rows added or cleared here show on screen after
     * notifyDataSetChanged.
     */
    private List<ApplyPlusListBean.DataBean.ItemListBean> beanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_plus_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

    }

    private void initData() {
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();


        listAdapter = new ApplyPlusRateListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // 20 shimmer rows cover the list until the first page answers; only the page-1 callbacks
        // hide them.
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
        homePageModel.requestDevicePlusApplyIndex(page, new DataCallBack<ApplyPlusListBean>() {
            @Override
            public void onSuccessful(ApplyPlusListBean bean) {
                // Example: a second page with rows appends them and closes the footer; a second
                // page with none closes the footer as having no more data, so load-more stops; an
                // empty first page closes the header and leaves the no-data view shown.
                if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                    beanList.addAll(bean.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                // On failure no rows are added. A failed page is asked for again and its footer
                // closes now; the header closes through the 30-second delay set when the request
                // was made.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                // A failed first page still removes the placeholder so the no-data view can show.
                // For example, if page 3 fails, page drops back to 2 and the next load-more sends
                // 3 again.
                if (page == 1) {
                    skeletonScreen.hide();
                } else {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });


    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Raised before the request so the callback reads the new number; the 30-second
        // finishLoadMore is only a fallback close for the footer.
        page++;
        requestData();
        refreshlayout.finishLoadMore(30 * 1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshData();
    }

    public void refreshData() {
        // Clearing before the request makes page 1 replace rather than extend the list; the
        // 30-second finishRefresh is only a fallback close for the header.
        page = 1;
        beanList.clear();

        requestData();
        refreshLayout.finishRefresh(30 * 1000);
    }

}
