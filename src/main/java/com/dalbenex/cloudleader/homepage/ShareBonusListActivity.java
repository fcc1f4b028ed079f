/*
 * Pages through bonus payout records for the "type" extra passed in the Intent. Tapping a row
 * fetches that record's details and shows them as name and amount lines in a dialog. requestData
 * shares page and beanList with onRefresh and onLoadMore: pages are appended to beanList, a
 * refresh clears it and starts again at page 1, and a failure steps page back so the same page can
 * be retried.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.ShareDetailsBean;
import com.dalbenex.cloudleader.bean.ShareIntoListBean;
import com.dalbenex.cloudleader.bean.ShareListBean;
import com.dalbenex.cloudleader.homepage.adapter.ShareBonusIntoListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.widget.CommonNoTitleDialog;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 分红发放记录（ShareBonusActivity 的 type），分页；点击一条查看它的发放明细
 */
public class ShareBonusListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    private SmartRefreshLayout refreshLayout;
    private View llNoData;
    private String type;
    /**
     * 1-based number of the page most recently requested.
     */
    private int page = 1;
    /**
     * Holds every record loaded since the last refresh. It is changed in place and then redrawn
     * with notifyDataSetChanged.
     */
    private final List<ShareIntoListBean.DataBean.ItemListBean> beanList = new ArrayList<>();
    private ShareBonusIntoListAdapter listAdapter;
    private IHomePageModel homePageModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_bonus_list);
        type = getIntent().getStringExtra("type");
        homePageModel = new HomePageModelImpl();
        refreshLayout = findViewById(R.id.refreshLayout);
        llNoData = findViewById(R.id.ll_no_data);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        listAdapter = new ShareBonusIntoListAdapter(beanList);
        // The adapter position is used as an index into beanList, and that record's id is sent to
        // requestInfo.
        listAdapter.setOnCallBackListener(position -> requestInfo(beanList.get(position).getId()));
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerView.setAdapter(listAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        requestData();
    }

    private void requestData() {
        homePageModel.requestDirectorBonusesLog(page, type, new DataCallBack<ShareListBean>() {
            @Override
            public void onSuccessful(ShareListBean response) {
                List<ShareIntoListBean.DataBean.ItemListBean> items = response.getData().getItemList();
                // A non-empty page is appended. An empty page after the first marks no more data.
                // An empty first page only leads to the no-data view.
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
                // Stepping back means the next load-more asks for the same page again. Page 1 is
                // never lowered.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                // A failure with nothing loaded still shows the no-data view.
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void requestInfo(String id) {
        homePageModel.requestDirectorBonusesInfo(id, new DataCallBack<ShareDetailsBean>() {
            @Override
            public void onSuccessful(ShareDetailsBean response) {
                StringBuilder message = new StringBuilder();
                // Each detail becomes one line. money is parsed as a number and divided by 100
                // before formatting, for example "12345" becomes 123.45, giving a line ending in
                // "元". A money value that is not a number makes parseDouble throw.
                for (ShareIntoListBean.DataBean.ItemListBean item : response.getData().getItemList()) {
                    message.append(item.getName()).append("  ")
                            .append(NumberFormatUtils.formatTwoDecimal(Double.parseDouble(item.getMoney()) / 100)).append("元\n");
                }
                CommonNoTitleDialog.Builder dialog = new CommonNoTitleDialog.Builder(mActivity);
                // trim removes the newline after the last line.
                dialog.setMessage(message.toString().trim());
                // The button closes the dialog through the same builder that showed it.
                dialog.setPositiveButton("确定", v -> dialog.dismiss());
                dialog.show();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    /**
     * Asks for the next page. Results are appended in onSuccessful.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        requestData();
    }

    /**
     * Clears the list and redraws it before asking for page 1, so the first page is not appended
     * after old rows.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
    }
}
