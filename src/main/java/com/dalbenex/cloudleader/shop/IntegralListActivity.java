/*
 * Shows a pull-to-refresh, paged list of money detail entries of relation type "16" fetched
 * through the home page model. initView sets up the refresh layout and the adapter over beanList,
 * then asks for page 1. A refresh resets page and the list, a load-more raises page, and the
 * shared success handler appends each page and ends whichever indicator is running. The page field
 * is the only cursor, and every callback uses it to decide whether a refresh or a load-more is
 * being finished.
 */
package com.dalbenex.cloudleader.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.IncomeListBean;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.shop.adapter.ShopIntegralListAdapter;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

//积分明细
public class IntegralListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Both keep their initial value throughout this class and go to every request unchanged.
     */
    private String start_time = "";
    private String end_time = "";
    /**
     * Counts from 1, and 1 means the running request is a refresh.
     */
    private int page = 1;
    /**
     * Rows from all loaded pages in arrival order; the list is cleared and refilled in place and
     * never replaced, and the adapter is told of each change through notifyDataSetChanged.
     */
    private List<IncomeListBean.DataBean.ItemListBean> beanList;
    private IHomePageModel homePageModel;
    private ShopIntegralListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        homePageModel = new HomePageModelImpl();
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        beanList = new ArrayList<>();
        listAdapter = new ShopIntegralListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        requestMoneyDetailIndexNew();
    }

    //账户明细
    public void requestMoneyDetailIndexNew() {
        // The relation type is fixed here, so the same value goes with every page.
        String relation_type = "16";
        homePageModel.requestMoneyDetailIndexNew(page, relation_type, start_time, end_time, new DataCallBack<IncomeListBean>() {

            @Override
            public void onSuccessful(IncomeListBean bean) {
                // A null or empty item list ends the refresh on page 1 and switches the footer to
                // no more data on later pages. For example, if pages 1 and 2 return rows and page
                // 3 returns none, load-more stops after three requests with page left at 3.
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

                // The empty view depends on the running total, so an empty page 3 after full pages
                // 1 and 2 keeps the list visible.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }

                listAdapter.notifyDataSetChanged();

            }

            // A failure closes the indicator at once; a failed load-more page is stepped back so
            // the next load-more asks for it again. The model shows the message.
            @Override
            public void onFailed(String msg, String code) {
                if (page == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    page--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page goes up before the request, e.g. from 2 to 3, and is rolled back if the request
        // fails.
        page++;
        requestMoneyDetailIndexNew();
        // The 30000 ms delayed finish closes the footer only if no callback has done so within 30
        // seconds.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }


    public void refreshData() {
        page = 1;
        beanList.clear();
        // Notifying right after the clear empties the screen before the new page arrives.
        listAdapter.notifyDataSetChanged();
        requestMoneyDetailIndexNew();
        refreshLayout.finishRefresh(30000);

    }

}
