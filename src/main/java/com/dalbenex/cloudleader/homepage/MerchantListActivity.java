/*
 * Shows eight per-category store counts as tappable labels and, below them, a searchable, paged
 * list of merchants. Each label opens MerchantDetailsListActivity with its own type. onCreate
 * wires the views, then starts the statistics request and the first page request. Search,
 * pull-to-refresh and load-more all end in requestData, which reads the shared page, keyword and
 * generation fields. refreshData restarts at page 1, empties beanList and bumps generation, so
 * replies to older requests are dropped instead of being appended.
 */
package com.dalbenex.cloudleader.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.MerchantBean;
import com.dalbenex.cloudleader.bean.StoreStatisticsBean;
import com.dalbenex.cloudleader.homepage.adapter.MerchantListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户管理：按类别的门店统计（点击进入该类商户列表）和已邀请商户列表（可搜索、分页，点击进入商户详情）。
 */
public class MerchantListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    /** 统计的类别，即 MerchantDetailsListActivity 的 type。 */
    private static final String[] TYPES = {"all_store_count", "new_store_count", "high_quality_store_count",
            "normal_quality_store_count", "silent_store_count", "checking_store_count", "un_pass_store_count",
            "waiting_for_income_profile_count"};
    /**
     * LABELS and COUNT_IDS run parallel to TYPES: index i of each array describes the same
     * category. A new category needs an entry in all three arrays and in the counts array built in
     * requestStatistics, whose loop indexes COUNT_IDS and LABELS by the position in counts.
     */
    private static final String[] LABELS = {"总商户", "新开商户", "优质商户", "普通商户", "沉默商户", "审核中商户",
            "审核未通过商户", "待提交资料商户"};
    private static final int[] COUNT_IDS = {R.id.tv_all_store_count, R.id.tv_new_store_count, R.id.tv_high_quality_store_count,
            R.id.tv_normal_quality_store_count, R.id.tv_silent_store_count, R.id.tv_checking_store_count,
            R.id.tv_un_pass_store_count, R.id.tv_waiting_for_income_profile_count};

    private IHomePageModel homePageModel = new HomePageModelImpl();
    private SmartRefreshLayout refreshLayout;
    private EditText editSearch;
    private View llNoData;
    private MerchantListAdapter listAdapter;
    /**
     * Holds every page loaded since the last refresh. It is the list handed to the adapter, so it
     * is changed in place and each change is followed by notifyDataSetChanged.
     */
    private List<MerchantBean.DataBean.ItemListBean> beanList = new ArrayList<>();
    /**
     * 1-based number of the page most recently requested. onLoadMore raises it before requesting,
     * and a failed request lowers it again.
     */
    private int page = 1;
    /**
     * Raised by each refreshData. Every request captures the value when it starts, and its
     * callbacks return early if the value has changed. Example: page 3 is loading with generation
     * 0, the user searches and generation becomes 1, so the page-3 reply sees 0 != 1 and is never
     * added to the new result list.
     */
    private int generation;
    /**
     * Only the search button changes this, storing the trimmed text of the search box.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_list);
        refreshLayout = findViewById(R.id.refreshLayout);
        editSearch = findViewById(R.id.edit_search);
        llNoData = findViewById(R.id.ll_no_data);
        // type is a fresh local on each pass, so each listener sends its own category. Until
        // statistics arrive, each label shows its name without a count.
        for (int i = 0; i < TYPES.length; i++) {
            String type = TYPES[i];
            TextView tvCount = findViewById(COUNT_IDS[i]);
            tvCount.setText(LABELS[i]);
            tvCount.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, MerchantDetailsListActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
            });
        }
        // Goes through refreshData rather than requestData, so results for the new keyword start
        // again from page 1 on an empty list. A blank box sets the keyword back to "".
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            keyword = editSearch.getText().toString().trim();
            refreshData();
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        listAdapter = new MerchantListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The two requests are independent and their replies can arrive in either order.
        requestStatistics();
        requestData();
    }

    private void requestStatistics() {
        homePageModel.requestGetStoreStatistics(new DataCallBack<StoreStatisticsBean>() {
            @Override
            public void onSuccessful(StoreStatisticsBean bean) {
                StoreStatisticsBean.DataBean data = bean.getData();
                // This order must match TYPES, LABELS and COUNT_IDS, because index i below writes
                // counts[i] into the label for COUNT_IDS[i].
                String[] counts = {data.getAll_store_count(), data.getNew_store_count(), data.getHigh_quality_store_count(),
                        data.getNormal_quality_store_count(), data.getSilent_store_count(), data.getChecking_store_count(),
                        data.getUn_pass_store_count(), data.getWaiting_for_income_profile_count()};
                // Each label becomes its name and its count on two lines, for example "新开商户\n5". A
                // null or empty count shows as "0".
                for (int i = 0; i < counts.length; i++) {
                    ((TextView) findViewById(COUNT_IDS[i])).setText(LABELS[i] + "\n" + (TextUtils.isEmpty(counts[i]) ? "0" : counts[i]));
                }
            }

            // On failure the labels keep whatever they showed before: names only, or the previous
            // counts.
            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    private void requestData() {
        final int requestGeneration = generation;
        homePageModel.requestMerchantIndex(page, 1, keyword, new DataCallBack<MerchantBean>() {
            @Override
            public void onSuccessful(MerchantBean bean) {
                // A reply to a request made before the last refreshData is ignored.
                if (requestGeneration != generation) {
                    return;
                }
                // Missing data is treated the same as an empty page.
                List<MerchantBean.DataBean.ItemListBean> items = bean.getData() == null ? null : bean.getData().getItemList();
                // A non-empty page is appended. An empty page after the first switches the footer
                // to no-more-data. An empty first page only leads to the no-data view below.
                if (items != null && items.size() > 0) {
                    beanList.addAll(items);
                    refreshLayout.finishLoadMore();
                } else if (page != 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Called in every case, because this reply may be answering a pull-to-refresh.
                refreshLayout.finishRefresh();
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {
                // Stale failures are ignored too, so they cannot lower the page number of a newer
                // query.
                if (requestGeneration != generation) {
                    return;
                }
                // Stepping back means the next load-more asks for the same page again. Page 1 is
                // never lowered.
                if (page > 1) {
                    page--;
                }
                // Both the refresh and the load-more are ended, because the callback does not know
                // which gesture started the request.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * Order matters: generation must be raised before requestData captures it, and the list is
     * cleared and redrawn before the new first page arrives.
     */
    private void refreshData() {
        page = 1;
        generation++;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
    }

    /**
     * Pull-to-refresh reloads the category counts as well as the list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestStatistics();
        refreshData();
    }

    /**
     * Asks for the next page with the current keyword. New items are appended in onSuccessful.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        requestData();
    }
}
