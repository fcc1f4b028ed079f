/*
 * Shows a paged, pull-to-refresh list of exchange transform records fetched through
 * IHomePageModel. onCreate binds the views, wires the refresh layout to this activity, then builds
 * the list, adapter and skeleton placeholder before it fetches page 1. Pull-to-refresh resets page
 * to 1 and clears the list, while load-more increments page. Both end in requestData, whose
 * callback appends rows to the shared beanList, stops the matching refresh or load-more indicator,
 * toggles the empty-state view and hides the skeleton after a page-1 response.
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
import com.dalbenex.cloudleader.bean.TransformListBean;
import com.dalbenex.cloudleader.homepage.adapter.TransformListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ExchangeTransformListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter and beanList share one list instance, so rows added to beanList appear after
     * notifyDataSetChanged without handing the adapter a new list.
     */
    private TransformListAdapter listAdapter;
    private List<TransformListBean.DataBean.ItemListBean> beanList;
    private IHomePageModel homePageModel;
    /**
     * The 1-based page sent with the next request. onLoadMore raises it before fetching, and
     * onFailed lowers it again after a failure on a later page.
     */
    private int page = 1;
    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_transform_list);
        // Binding must come before initView and initData, because both use the bound refreshLayout
        // and recyclerView fields.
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
        listAdapter = new TransformListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
         // Shows 20 shimmering placeholder rows of item_skeleton_agent_list in the list until a
         // page-1 response calls hide().
         skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_1)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_agent_list)
                .show();
        requestData();
    }

    public void requestData() {
        homePageModel.requestExchangeTransformList(page, new DataCallBack<TransformListBean>() {
            @Override
            public void onSuccessful(TransformListBean transformListBean) {
                // A null or empty item list means the page had no rows. On page 1 this only stops
                // the refresh; on later pages it marks the footer as having no more data.
                if (transformListBean.getData().getItemList() != null && transformListBean.getData().getItemList().size() > 0) {
                    beanList.addAll(transformListBean.getData().getItemList());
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
                // Decided from the whole accumulated list, so an empty later page still leaves
                // earlier rows visible and the empty view hidden.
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
                listAdapter.notifyDataSetChanged();
                if (page == 1) {
                    skeletonScreen.hide();
                } else {
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again. For example, if page 3 fails, page goes back to 2 and the next
                    // load-more requests 3 again.
                    page--;
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        requestData();
        // Finishes the load-more indicator after at most 30 * 1000 ms = 30 s. onFailed never
        // finishes it itself, so this delay limits how long the spinner runs after a failure.
        refreshLayout.finishLoadMore(30 * 1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        page = 1;
        // Clears and notifies before requesting, so stale rows are not shown while page 1 loads
        // and the page-1 results are not appended after old rows.
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        // The same 30-second limit as in onLoadMore, applied here to the refresh header.
        refreshLayout.finishRefresh(30 * 1000);
    }
}
