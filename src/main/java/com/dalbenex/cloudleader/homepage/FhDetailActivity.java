/*
 * Shows the paged detail rows for one dividend record, whose id arrives in the launching intent's
 * "id" extra. Each request calls fhDetail on a new HomePageModelImpl with that id, the current
 * page and a page size of 20. Successful replies are appended to listBean, which backs the
 * adapter. Refresh resets the page and the list and bumps generation so replies to older requests
 * are dropped; load-more requests whatever page is current.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.FhDetailBean;
import com.dalbenex.cloudleader.homepage.adapter.FhDetailAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class FhDetailActivity extends BaseActivity {
    @BindView(R.id.rv_fhdetail)
    RecyclerView rv_fhdetail;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    FhDetailAdapter adapter;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    int page = 1;
    int generation = 0;
    /**
     * The record id from the intent, or 0 when the extra is absent.
     */
    int id;
    List<FhDetailBean.DataDTO.ItemListDTO> listBean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fh_detail);
        // Read before binding; initData, which needs it, runs only at the end of onCreate.
        id = getIntent().getIntExtra("id", 0);
        ButterKnife.bind(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header stops before the reload starts, so it does not reflect whether the
                // request succeeds.
                refreshLayout.finishRefresh();//传入false表示刷新失败
                page = 1;
                generation++;
                // Cleared and notified first, so the list stays empty until page 1's reply
                // arrives.
                listBean.clear();
                adapter.notifyDataSetChanged();
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();//传入false表示加载失败
                initData();
            }
        });
        rv_fhdetail.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new FhDetailAdapter(listBean);
        rv_fhdetail.setAdapter(adapter);

        initData();
    }

    private void initData() {
        // A new model instance per request, so no model state carries over between pages.
        HomePageModelImpl pageModel = new HomePageModelImpl();
        final int requestGeneration = generation;
        pageModel.fhDetail(id,page, 20, new DataCallBack<FhDetailBean>() {
            @Override
            public void onSuccessful(FhDetailBean fhDetailBean) {
                Log.i("TAG", "onSuccessful: "+fhDetailBean);
                // Drops replies to requests sent before the latest refresh. For example, a page-3
                // reply sent at generation 0 is ignored once a refresh has made generation 1.
                if (requestGeneration != generation) {
                    return;
                }
                // A non-"200" reply changes nothing: no rows are added, and page and visibility
                // stay the same.
                if (fhDetailBean.getCode().equals("200")) {
                    listBean.addAll(fhDetailBean.getData().getItemList());
                    // Checks the accumulated list, not this reply, so once any row is held, page
                    // advances on every accepted success. For example, if page 1 returns 20 rows,
                    // page becomes 2, and an empty page-2 reply still moves page to 3.
                    if (listBean != null && listBean.size() > 0) {
                        page++;
                        ll_no_data.setVisibility(View.GONE);
                        rv_fhdetail.setVisibility(View.VISIBLE);
                    }else {
                        ll_no_data.setVisibility(View.VISIBLE);
                        rv_fhdetail.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                // Failures are only logged; page stays the same, so the next load-more asks for
                // the same page again.
                Log.i("TAG", "onFailed: "+msg);
            }
        });
    }
}
