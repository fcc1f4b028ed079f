/*
 * Shows a paged list of agent entries for a child agent id, with pull-to-refresh and load-more.
 * onCreate reads the Intent extras and the stored user info, builds the adapter over the shared
 * beanList and calls requestData. Each request uses the current page. Its callback replaces the
 * rows (page 1) or appends them (later pages), then updates the title count and the empty view.
 * onRefresh sets page to 1 and onLoadMore increments it before requesting, and the callback reads
 * page when the answer arrives.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.TransferAgentNewBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.homepage.adapter.TransferAgentListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class TransferAgentListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private SkeletonScreen skeletonScreen;
    private TransferAgentListAdapter listAdapter;
    private IHomePageModel homePageModel;
    private List<TransferAgentNewBean.DataBean> beanList;
    /**
     * The page number is 1-based. It is read by the callback at response time, so it holds the
     * page most recently requested.
     */
    private int page = 1;
    private String child_agent_id;
    private String type;
    private String agent_name = "";
    private String agent_id = "";
    /**
     * Holds up to six characters of the name plus an underscore, kept so that later title updates
     * reuse it.
     */
    private String titlePrefix = "";
    private String is_send = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_agent_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        type = getIntent().getStringExtra("type");
        child_agent_id = getIntent().getStringExtra("child_agent_id");
        agent_name = getIntent().getStringExtra("agent_name");
        is_send = getIntent().getStringExtra("is_send");
        // An eight-character name "ABCDEFGH" gives "ABCDEF_". A null or empty name gives no
        // prefix.
        if (!TextUtils.isEmpty(agent_name)) {
            titlePrefix = agent_name + "_";
            if (agent_name.length()>6){
                titlePrefix = agent_name.substring(0,6)+"_";
            }
        } else {
            titlePrefix = "";
        }
        titleBar.setTitle(titlePrefix + "已划拨合伙人");
        // If nothing is stored, Gson returns null and agent_id stays "", so the id-saving branch
        // below could match only an empty child_agent_id.
        UserInfoBean userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userInfoBean!=null){
            agent_id = userInfoBean.getData().getId()+"";
        }
    }

    private void initData() {
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        // The adapter holds beanList itself, and the callback mutates that same list before
        // notifyDataSetChanged. For that reason beanList is never reassigned.
        listAdapter = new TransferAgentListAdapter(beanList,type,is_send);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Shows 20 shimmering placeholder rows until the first page answers. Both callbacks hide
        // them only when page is 1.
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
        homePageModel.requestChildDeviceNotBelong(is_send,page,child_agent_id,type, new DataCallBack<TransferAgentNewBean>() {
            @Override
            public void onSuccessful(TransferAgentNewBean bean) {
                // A null or empty data list adds nothing to beanList and ends this page's pull
                // state.
                // Clearing here makes page 1 replace the old rows instead of adding to them.
                if (page == 1) {
                    beanList.clear();
                }
                if (bean.getData() != null && bean.getData().size() > 0) {
                    beanList.addAll(bean.getData());
                    StringBuffer sb = new StringBuffer();
                    int total_count = 0;
                    // Ids are joined with trailing underscores, and total_count is summed over
                    // this response only. After a load-more, the title therefore shows the newest
                    // page's sum; counts 3 and 4 give "(7)".
                    for (TransferAgentNewBean.DataBean itemListBean : bean.getData()){
                        sb.append(itemListBean.getId() + "_");
                        total_count+=itemListBean.getTotal_count();
                    }
                    titleBar.setTitle(titlePrefix + "已划拨合伙人("+total_count+")");
                    // The ids are saved only when the list belongs to the logged-in agent's own
                    // id, with the last underscore dropped: ids 5 and 9 give "5_9".
                    if (agent_id.equals(child_agent_id)){
                        if (sb.length()>0) {
                            SPManager.getInstance().saveChildAgentId(sb.substring(0, sb.length() - 1));
                        }
                    }
                    if (page == 1){
                        refreshLayout.finishRefresh();
                    }else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty later page marks that there is no more data. An empty page 1 just
                    // ends the refresh, and the empty view is shown below.
                    if (page != 1){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        refreshLayout.finishRefresh();
                    }
                }
                if (beanList.size()>0){
                    llNoData.setVisibility(View.GONE);
                }else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                // On failure, page keeps its value and the layouts are not finished here. The
                // 30-second delayed finish set in onLoadMore and refreshData ends the spinner.
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so that the callback sees the new page.
        page++;
        requestData();
        // Schedules the footer to close after 30000 ms as a fallback; a successful callback closes
        // it sooner.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // With page 1, the callback clears beanList before adding, so the old rows stay visible
        // until the answer replaces them.
        page = 1;
        requestData();
        refreshLayout.finishRefresh(30000);
    }
}
