/*
 * Shows a paged list of DhRecordBean items in a RecyclerView, with pull-to-refresh and load-more.
 * The activity and its adapter share recordList. page is the next page number to request, 20 items
 * per page. A refresh empties the list and resets page to 1. Each successful response appends its
 * items, notifies the adapter and advances page.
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
import com.dalbenex.cloudleader.bean.DhRecordBean;
import com.dalbenex.cloudleader.homepage.adapter.DhRecordAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DhRecordActivity extends BaseActivity {

    @BindView(R.id.rv_fenhong)
    RecyclerView rv_fenhong;
    private HomePageModelImpl homePageModel;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    DhRecordAdapter adapter;
    /**
     * Pages are counted from 1, and the counter rises only in onSuccessful, after any response,
     * whether or not its code is "200".
     */
    int page=1;
    /**
     * The adapter is built on this same list instance, so clearing or appending here followed by
     * notifyDataSetChanged updates what is shown.
     */
    List<DhRecordBean.DataDTO.ItemListDTO> recordList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dh_record);
        ButterKnife.bind(this);
        homePageModel = new HomePageModelImpl();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the request is sent, so the old rows disappear as
                // soon as the adapter is next notified.
                recordList.clear();
                page=1;
                requestDhRecord();
                // The refresh indicator is stopped right after the request is sent, not when its
                // response arrives.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestDhRecord();
                refreshLayout.finishLoadMore();
            }
        });
        rv_fenhong.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new DhRecordAdapter(recordList);
        rv_fenhong.setAdapter(adapter);
        requestDhRecord();
    }

    private void requestDhRecord() {

        // Example: the first call asks for page 1; after it succeeds page is 2, so the next
        // load-more asks for items 21 to 40.
        homePageModel.DhRecord(page,20, new DataCallBack<DhRecordBean>() {
            @Override
            public void onSuccessful(DhRecordBean dhRecordBean) {
                Log.i("TAG","onSuccessful: "+dhRecordBean);
                // The code is compared as the string "200"; any other code shows the empty view
                // and hides the list, even when earlier pages are already in recordList.
                if(dhRecordBean.getCode().equals("200")){
                    recordList.addAll(dhRecordBean.getData().getItemList());
                    ll_no_data.setVisibility(View.GONE);
                    rv_fenhong.setVisibility(View.VISIBLE);
                }else {
                    ll_no_data.setVisibility(View.VISIBLE);
                    rv_fenhong.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                page++;


            }

            @Override
            public void onFailed(String msg, String code) {
                // Failure is only logged; page is unchanged, so the next load-more asks for the
                // same page again.
                Log.i("TAG","onFailed: "+msg);
            }
        });
    }
}
