/*
 * Lists the members for the type passed in the intent, paging the same way as
 * ByMyOrderListActivity. Load-more raises page, refresh resets it and clears the list, and a
 * failure steps page back. Unlike that screen, a failure ends refresh and load-more with the false
 * flag, marking both as unsuccessful.
 */
package com.dalbenex.cloudleader.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.DirectorListBean;
import com.dalbenex.cloudleader.mine.adapter.DirectorListAdapter;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 分红池人员名单（ShareBonusActivity 的 type），分页
 */
public class DirectorListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    private SmartRefreshLayout refreshLayout;
    private View llNoData;
    /**
     * Forwarded unchanged to every page request; a null extra is passed on as null.
     */
    private String type;
    private int page = 1;
    /**
     * The adapter shares this final list, so all updates clear or append in place.
     */
    private final List<DirectorListBean.DataBean.ItemListBean> beanList = new ArrayList<>();
    private DirectorListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_director_list);
        type = getIntent().getStringExtra("type");
        refreshLayout = findViewById(R.id.refreshLayout);
        llNoData = findViewById(R.id.ll_no_data);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        listAdapter = new DirectorListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerView.setAdapter(listAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        requestData();
    }

    private void requestData() {
        new MineModelImpl().requestAgentDirector(page, type, new DataCallBack<DirectorListBean>() {
            @Override
            public void onSuccessful(DirectorListBean response) {
                List<DirectorListBean.DataBean.ItemListBean> items = response.getData().getItemList();
                // An empty first page leaves the no-data view visible; an empty later page marks
                // that no more data is available.
                if (items != null && items.size() > 0) {
                    beanList.addAll(items);
                    refreshLayout.finishLoadMore();
                } else if (page != 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                refreshLayout.finishRefresh();
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {
                // Keeps page pointing at the last page that loaded, so the next load-more retries
                // the one that failed.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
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
        // Clearing before the request keeps page 1 from being appended after old rows.
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
    }
}
