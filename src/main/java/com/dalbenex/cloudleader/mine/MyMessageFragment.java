/*
 * Shows a paged message list with pull-to-refresh and pull-up loading, fetching either the system
 * feed or the ordinary message feed according to the boolean argument read at view creation.
 * Loading starts only when the view exists and the fragment is visible. Each page result is
 * appended to a list the adapter shares, its new items are marked read, and the empty-state view
 * is toggled. A skeleton placeholder covers the list until the first page answers, and the page
 * counter decides whether a result closes the header or the footer.
 */
package com.dalbenex.cloudleader.mine;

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
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseFragment;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.IndexMessageBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.homepage.adapter.MessageListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息（参数 system 为 true 时是系统消息）
 */
public class MyMessageFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
   LinearLayout llNoData;

    private Unbinder unbinder;
    private IHomePageModel homePageModel;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<IndexMessageBean.DataBean.ItemListBean> beanList;
    /**
     * One-based page index: 1 means a fresh load that closes the refresh header, and higher values
     * are load-more requests that close the footer.
     */
    private int page = 1;
    private MessageListAdapter listAdapter;
    private boolean isViewCreated;
    private boolean isVisibleToUser;
    private SkeletonScreen skeletonScreen;
    private UserInfoBean userInfoBean;
    private boolean system;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Missing arguments mean the ordinary feed.
        system = getArguments() != null && getArguments().getBoolean("system");
        initView();
        // initData builds beanList and the adapter that tryLoadData uses. setUserVisibleHint can
        // fire before this, but isViewCreated is still false then, so nothing is touched yet.
        initData();
        return view;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false, 0.2f)
                .init();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // User info is read once here, and the account check in requestData sees this snapshot.
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
    }

    private void initData() {
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new MessageListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Twenty placeholder rows stand in for the adapter until hide() is called, which happens
        // only on a page-1 result or failure.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_message_list)
                .show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.isViewCreated = true;
        tryLoadData();
    }

    /**
     * Loads only once the view exists and the page is visible. Either callback can arrive first,
     * so both call here. Each time the fragment becomes visible again, the list is cleared and the
     * first page is requested again.
     */
    public void tryLoadData() {
        // Example: the hint arrives as true first and nothing happens; onActivityCreated then sets
        // the second flag and page 1 is requested.
        if (isViewCreated && isVisibleToUser) {
            page = 1;
            beanList.clear();
            listAdapter.notifyDataSetChanged();
            requestData();
        }
    }

    public void requestData() {
        DataCallBack<IndexMessageBean> callBack = new DataCallBack<IndexMessageBean>() {
            @Override
            public void onSuccessful(IndexMessageBean data) {
                // Assumes data.getData() is non-null; only the item list may be null or empty.
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    beanList.addAll(data.getData().getItemList());
                    // shown messages are marked read, so Home's unread badge falls
                    for (IndexMessageBean.DataBean.ItemListBean item : data.getData().getItemList()) {
                        // One call per item whose new_status is 1. Both callbacks are empty, so
                        // success or failure changes nothing on this screen.
                        if (item.getNew_status() == 1) {
                            homePageModel.requestSaveNewStatus(item.getMessage_no(), new DataCallBack<BaseResponseBean>() {
                                @Override
                                public void onSuccessful(BaseResponseBean response) {
                                }

                                @Override
                                public void onFailed(String msg, String code) {
                                }
                            });
                        }
                    }
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty later page means the end, so the footer switches to its
                    // no-more-data state, for example when page 3 returns no items. An empty first
                    // page just closes the header and shows the empty view below.
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
                
                // these accounts never see any messages
                if(userInfoBean!=null&&("10000000001".equals(userInfoBean.getData().getMobile())||"10000000002".equals(userInfoBean.getData().getMobile()))){
                    beanList.clear();
                }
                
                // Decided after the account check, so a cleared list shows the empty view.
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
                // On a later page the counter is rolled back, so a failed page 2 returns it to 1
                // and the next pull-up asks for 2 again. Neither indicator is closed here, which
                // leaves the 30-second limit set in onLoadMore or refreshData to close it.
                if (page == 1) {
                    skeletonScreen.hide();
                } else {
                    page--;
                }
            }
        };
        // MessageCenterActivity's second page lists the system messages
        if (system) {
            homePageModel.requestIndexSystemMessage(page, callBack);
        } else {
            homePageModel.requestIndexMessage(page, callBack);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is advanced before the request, and onFailed undoes it.
        page++;
        requestData();
        // finishLoadMore with a delay closes the footer after 30000 ms at the latest, covering
        // replies that never close it.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // Resetting to page 1 before the request makes the reply take the header-closing branch
        // and hide the skeleton.
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        refreshLayout.finishRefresh(30000);
    }
}
