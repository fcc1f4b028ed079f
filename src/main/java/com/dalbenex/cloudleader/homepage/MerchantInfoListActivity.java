/*
 * Pages through merchants whose devices were activated in a date range, with keyword search and
 * pull-to-refresh. onCreate turns the intent's cycleType and param into start_time and end_time,
 * and every request sends those together with the current keyword and page. A generation counter
 * is bumped whenever the list is reset, by a search or a refresh. Callbacks carrying an older
 * generation are dropped, so a late reply to a previous query cannot append to the new list. Month
 * cycles call the monthly endpoint, and all others call the general one.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.DeviceUnifyListBean;
import com.dalbenex.cloudleader.homepage.adapter.MerchantInfoListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 激活设备的商户列表：cycleType "all" 为 param 至今天，"date" 为 param 当天，"month" 为 param 所在月（按月交易商户列表）。
 * 点击进入机具详情。
 */
public class MerchantInfoListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    private HomePageModelImpl homePageModel = new HomePageModelImpl();
    private SmartRefreshLayout refreshLayout;
    private EditText editSearch;
    private View llNoData;
    private MerchantInfoListAdapter listAdapter;
    private List<DeviceUnifyListBean.DataBean.ItemListBean> beanList = new ArrayList<>();
    /**
     * One-based. onLoadMore increments it before requesting, and onFailed rolls it back, so a
     * failed page is requested again on the next load.
     */
    private int page = 1;
    /**
     * Counts list resets. Each request captures the value current when it was sent.
     */
    private int generation;
    /**
     * Empty until a search, after which it holds the trimmed text of editSearch.
     */
    private String keyword = "";
    private String cycleType;
    /**
     * Both stay empty when cycleType is none of the three handled values, and requests then go out
     * with empty dates.
     */
    private String start_time = "", end_time = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_info_list);
        refreshLayout = findViewById(R.id.refreshLayout);
        editSearch = findViewById(R.id.edit_search);
        llNoData = findViewById(R.id.ll_no_data);
        cycleType = getIntent().getStringExtra("cycleType");
        String param = getIntent().getStringExtra("param");
        // Dots in param become dashes; for example, "2018.01.01" becomes "2018-01-01". For "all",
        // the range ends today.
        if ("all".equals(cycleType)) {
            start_time = param.replace(".", "-");
            end_time = DateTimeUtil.format(new Date());
        } else if ("date".equals(cycleType)) {
            // A single-day cycle uses the same date for both ends.
            end_time = start_time = param.replace(".", "-");
        } else if ("month".equals(cycleType)) {
            // The month range runs from the first to the last day of param's month, as computed by
            // DateTimeUtil.
            start_time = DateTimeUtil.getFirstDayOfMonth(param.replace(".", "-"));
            end_time = DateTimeUtil.getLastDayOfMonth(param.replace(".", "-"));
        }
        // Mirrors onRefresh, but first reads the keyword. The generation bump discards any reply
        // still in flight.
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            keyword = editSearch.getText().toString().trim();
            page = 1;
            generation++;
            beanList.clear();
            listAdapter.notifyDataSetChanged();
            requestData();
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The search lambda above reads listAdapter only when tapped, and by then it has been
        // assigned here.
        listAdapter = new MerchantInfoListAdapter(beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        requestData();
    }

    private void requestData() {
        // Captured so the callback can tell whether a reset happened while this request was
        // pending.
        final int requestGeneration = generation;
        DataCallBack<DeviceUnifyListBean> callBack = new DataCallBack<DeviceUnifyListBean>() {
            @Override
            public void onSuccessful(DeviceUnifyListBean bean) {
                if (requestGeneration != generation) {
                    return;
                }
                // A reply with null data is treated the same as an empty page.
                List<DeviceUnifyListBean.DataBean.ItemListBean> items = bean.getData() == null ? null : bean.getData().getItemList();
                // An empty page after the first marks the end of the data. An empty first page
                // only shows the empty-state view.
                if (items != null && items.size() > 0) {
                    beanList.addAll(items);
                    refreshLayout.finishLoadMore();
                } else if (page != 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Called on every reply, so whichever gesture started the request is ended.
                refreshLayout.finishRefresh();
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {
                if (requestGeneration != generation) {
                    return;
                }
                // Rolls back the increment from onLoadMore, but never goes below page 1.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                listAdapter.notifyDataSetChanged();
            }
        };
        if ("month".equals(cycleType)) {
            homePageModel.requestEnableDeviceMemMonthList(keyword, page, 0, start_time, end_time, callBack);
        } else {
            homePageModel.requestEnableDeviceMemList(keyword, page, 0, start_time, end_time, callBack);
        }
    }

    /**
     * Restarts from page 1 with the current keyword. The list is cleared before the request so
     * stale rows are not shown.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        generation++;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No generation bump here, so a refresh or search started while this page is loading will
        // discard its reply.
        page++;
        requestData();
    }
}
