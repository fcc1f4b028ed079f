/*
 * Lists the transactions in a date range below a summary of total fee and order count. The list
 * can be narrowed by member name, and tapping a row opens its details screen. onCreate derives
 * start_time and end_time from the cycleType and param extras, then requests the summary once and
 * the first page. Searching, refreshing and loading more only change page or mem_name before
 * calling requestData, which appends to the list shared with the inline adapter. The summary is
 * requested only in onCreate, so searching and refreshing leave it unchanged.
 */
package com.dalbenex.cloudleader.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.QueryOrderBean;
import com.dalbenex.cloudleader.bean.QueryOrderListBean;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.widget.MaterialHeader;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 交易查询：时段内的交易汇总与分页交易列表，可按会员姓名搜索，行进入交易详情。
 * cycleType 为 "all" 时查 param 至今天，"date"/"month" 时查 param 那一天/那个月（业绩查询），未带参数（首页）时查今天。
 */
public class TransactionQueryActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    private IHomePageModel homePageModel;
    private String start_time;
    private String end_time;
    /**
     * Empty until a search. It is sent with every later page and refresh, so loading more stays
     * within the searched name.
     */
    private String mem_name = "";
    private int page = 1;
    private List<QueryOrderListBean.DataBean.ItemListBean> beanList = new ArrayList<>();
    private BaseQuickAdapter<QueryOrderListBean.DataBean.ItemListBean, BaseViewHolder> listAdapter;
    private SmartRefreshLayout refreshLayout;
    private EditText editSearch;
    private View llNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_query);
        homePageModel = new HomePageModelImpl();
        // Both ends default to today, and only the cycleType branches below move them.
        start_time = DateTimeUtil.getToDayDate();
        end_time = start_time;
        String cycleType = getIntent().getStringExtra("cycleType");
        // For "all", param becomes the start and today stays the end. For "date", param is both
        // ends. Dots in param are replaced with dashes, so a yyyy.MM.dd value is passed on as
        // yyyy-MM-dd.
        if ("all".equals(cycleType) || "date".equals(cycleType)) {
            start_time = getIntent().getStringExtra("param").replace(".", "-");
            end_time = "date".equals(cycleType) ? start_time : end_time;
        } else if ("month".equals(cycleType)) {
            // For "month", DateTimeUtil turns param into the first and last day of that month.
            start_time = DateTimeUtil.getFirstDayOfMonth(getIntent().getStringExtra("param").replace(".", "-"));
            end_time = DateTimeUtil.getLastDayOfMonth(getIntent().getStringExtra("param").replace(".", "-"));
        }
        ((TextView) findViewById(R.id.tv_select_time)).setText(start_time + " 至 " + end_time);
        editSearch = findViewById(R.id.edit_search);
        llNoData = findViewById(R.id.ll_no_data);
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            // The trimmed text replaces the filter, so an empty box clears it, and refreshData
            // starts again from page 1.
            mem_name = editSearch.getText().toString().trim();
            refreshData();
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MaterialHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // The adapter wraps beanList itself, so addAll in requestData plus notifyDataSetChanged is
        // what redraws the rows.
        listAdapter = new BaseQuickAdapter<QueryOrderListBean.DataBean.ItemListBean, BaseViewHolder>(R.layout.item_transaction_query_list, beanList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, QueryOrderListBean.DataBean.ItemListBean item) {
                // 金额单位为分，时间为秒
                helper.setText(R.id.tv_mem_name, item.getMem_name())
                        .setText(R.id.tv_tran_mode, item.getTrans_type_text())
                        .setText(R.id.tv_order_fee, NumberFormatUtils.formatTwoDecimal(Double.parseDouble(item.getOrder_fee()) / 100) + "元")
                        .setText(R.id.tv_create_time, DateTimeUtil.format7(new Date(Long.parseLong(item.getCreate_time()) * 1000)));
            }
        };
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mActivity, TransactionQueryDetailsActivity.class);
            // position indexes beanList directly because the adapter holds that same list. The
            // row's bean is passed whole as an extra.
            intent.putExtra("itemListBean", beanList.get(position));
            startActivity(intent);
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        requestDailyNew();
        requestData();
    }

    public void requestDailyNew() {
        // Only the success path writes the labels. order_fee_sum is divided by 100, so 12345
        // becomes 123.45 and is then formatted to two decimals.
        homePageModel.requestDailyNew("", start_time, end_time, new DataCallBack<QueryOrderBean>() {
            @Override
            public void onSuccessful(QueryOrderBean bean) {
                ((TextView) findViewById(R.id.tv_order_fee_sum)).setText(NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getData().getOrder_fee_sum()) / 100));
                ((TextView) findViewById(R.id.tv_order_count)).setText(bean.getData().getOrder_count());
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    public void requestData() {
        // Every page carries the current name filter and the range fixed in onCreate.
        homePageModel.requestDailyNewList(page, "", "", "", mem_name, start_time, end_time, new DataCallBack<QueryOrderListBean>() {
            @Override
            public void onSuccessful(QueryOrderListBean bean) {
                // 非空页追加；第一页结束刷新，之后的空页表示没有更多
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
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {
                // A failed later page is undone so the next load more asks for it again. The
                // footer or header is finished as failed so its spinner stops.
                if (page > 1) {
                    page--;
                    refreshLayout.finishLoadMore(false);
                } else {
                    refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        requestData();
        // Schedules the footer to finish after 30000 ms, so the spinner stops within 30 seconds
        // even if no callback ends it first.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // Also reached from the search button, so a new name always restarts at page 1 with an
        // emptied list.
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        // The same 30000 ms fallback for the header. A reply that arrives sooner ends it earlier
        // in requestData.
        refreshLayout.finishRefresh(30000);
    }
}
