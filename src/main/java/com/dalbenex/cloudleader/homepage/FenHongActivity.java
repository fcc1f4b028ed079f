/*
 * Shows a paged dividend list loaded 20 rows at a time through HomePageModelImpl.FenHong, with
 * pull-to-refresh, load-more, and a tap that opens FhDetailActivity for the tapped item's id.
 * onCreate and the refresh and load-more listeners all call fenhong, which appends successful
 * results to hongList, the list the adapter was built on. page advances after each accepted
 * response. generation is bumped on refresh so that responses to requests sent before the refresh
 * are ignored.
 */
package com.dalbenex.cloudleader.homepage;

import android.content.Intent;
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
import com.dalbenex.cloudleader.bean.FenHongBean;
import com.dalbenex.cloudleader.homepage.adapter.FenHongAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class FenHongActivity extends BaseActivity {
    @BindView(R.id.rv_fenhong)
    RecyclerView rv_fenhong;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    FenHongAdapter adapter;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    private HomePageModelImpl fenHongModel;
    /**
     * The next page to request. It starts at 1 and is raised only by fenhong's success callback,
     * not by the load-more listener.
     */
    int page = 1;
    /**
     * Compared with the value captured when a request was sent. For example, a request sent at
     * generation 0 whose reply arrives after a refresh set it to 1 is discarded, so its rows never
     * mix into the refreshed list.
     */
    int generation = 0;
    /**
     * Shared with the adapter, which reads this same instance.
     */
    List<FenHongBean.DataDTO.ItemListDTO> hongList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fenhong);
        ButterKnife.bind(this);
        fenHongModel = new HomePageModelImpl();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the page, invalidates in-flight replies and empties the shown list before
                // requesting page 1.
                page = 1;
                generation++;
                hongList.clear();
                adapter.notifyDataSetChanged();
                fenhong();
                // Stops the header right away instead of waiting for the reply.
                refreshLayout.finishRefresh();//传入false表示刷新失败
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                fenhong();
                // As with refresh, the footer stops immediately; the new rows appear later, when
                // the callback runs.
                refreshLayout.finishLoadMore();//传入false表示加载失败
            }
        });

        rv_fenhong.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new FenHongAdapter(hongList);
        rv_fenhong.setAdapter(adapter);
        adapter.ItemClickHongListener(new FenHongAdapter.OnCallBackListener() {
            @Override
            public void onCallBack(int id) {

                // The item id reaches FhDetailActivity as the int extra "id", which that screen
                // reads with a default of 0.
                Intent intent = new Intent(FenHongActivity.this,FhDetailActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
        // Loads the first page only once the views and adapter exist, because the callback uses
        // both.
        fenhong();
    }

    /**
     * 分红列表网络查询
     */
    private void fenhong(){
        // Captured for each request so the callback can tell whether a refresh happened after it
        // was sent.
        final int requestGeneration = generation;
        fenHongModel.FenHong(page, 20, new DataCallBack<FenHongBean>() {
            @Override
            public void onSuccessful(FenHongBean fenHongBean) {
                Log.i("TAG", "onSuccessful: "+fenHongBean);
                if (requestGeneration != generation) {
                    return;
                }
                // Any code other than "200" shows the empty view and hides the list, even when
                // earlier pages are already loaded.
                if (fenHongBean.getCode().equals("200")) {
                    hongList.addAll(fenHongBean.getData().getItemList());
                    ll_no_data.setVisibility(View.GONE);
                    rv_fenhong.setVisibility(View.VISIBLE);
                }else {
                    ll_no_data.setVisibility(View.VISIBLE);
                    rv_fenhong.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                // Advanced on every accepted reply, including non-200 ones, so the next load-more
                // asks for the following page.
                page++;
            }

            @Override
            public void onFailed(String msg, String code) {
                // Failures are only logged. page and the list stay as they were, so the next
                // load-more repeats the same page.
                Log.i("TAG", "onFailed: "+msg);
            }
        });
    }
}
