/*
 * Shows the quotas bought under one team: two header lines built from the QuotaNum and FulfilNum
 * extras, then a paged list fetched by team_id. onCreate reads the extras, makes this activity the
 * pull-to-refresh listener and loads page 1. onRefresh and onLoadMore only move the page counter,
 * and onRefresh also empties the list, before calling requestData. The requestData callback
 * appends to the list the adapter shares and settles the header or footer.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.QuotaListBean;
import com.dalbenex.cloudleader.homepage.adapter.TeamDetailsListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个团队购买的名额：名额数量、已完成数量（extras QuotaNum、FulfilNum），分页列出每个名额（team_id）
 */
public class TeamDetailsListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    private SmartRefreshLayout refreshLayout;
    private View llNoData;
    private IHomePageModel homePageModel = new HomePageModelImpl();
    /**
     * Owned here and passed to the adapter by reference, so addAll or clear followed by
     * notifyDataSetChanged is all it takes to redraw. It is declared before listAdapter so the
     * adapter receives a non-null list.
     */
    private List<QuotaListBean.DataBean.ItemListBean> beanList = new ArrayList<>();
    private TeamDetailsListAdapter listAdapter = new TeamDetailsListAdapter(beanList);
    private String team_id;
    /**
     * One-based number of the next page. Load more raises it before requesting, and a failed later
     * page lowers it again so the next pull asks for the same page.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_details_list);
        ((TextView) findViewById(R.id.tv_quota_num)).setText("名额数量：" + getIntent().getStringExtra("QuotaNum"));
        ((TextView) findViewById(R.id.tv_fulfil_num)).setText("已完成数量：" + getIntent().getStringExtra("FulfilNum"));
        team_id = getIntent().getStringExtra("team_id");
        llNoData = findViewById(R.id.ll_no_data);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        requestData();
    }

    public void requestData() {
        homePageModel.requestTeamRewardInfo(page, team_id, "", new DataCallBack<QuotaListBean>() {
            @Override
            public void onSuccessful(QuotaListBean bean) {
                // A non-empty page is appended and ends either kind of pull. An empty page after
                // page 1 marks that there is no more data. An empty first page only ends the
                // refresh.
                if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                    beanList.addAll(bean.getData().getItemList());
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                } else if (page != 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
                // Judged on the whole accumulated list, so an empty later page keeps the earlier
                // rows visible.
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {
                // Page 1 is never lowered, so page stays at least 1. If page 3 fails, page drops
                // back to 2 and the next load more requests 3 again.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Clearing and notifying before the request keeps the old rows from mixing with the new
        // first page.
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
    }
}
