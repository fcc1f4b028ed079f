/*
 * Shows the user's quota count above a paged list that switches between the user's own quotas and
 * the team's purchases. It also gives a typed number of quotas to a partner chosen in a dialog.
 * Both tabs share one refresh layout, one page counter and one RecyclerView. showTab sets isTeam,
 * installs a new adapter over that tab's list and calls onRefresh, which resets the page, clears
 * that list and requests both the count and the first page. requestData picks the endpoint from
 * isTeam, and the generic showPage and showFailed then settle the list and the refresh controls.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.QuotaCountBean;
import com.dalbenex.cloudleader.bean.QuotaListBean;
import com.dalbenex.cloudleader.bean.TeamRewardListBean;
import com.dalbenex.cloudleader.dialog.ChooseAgentDialog;
import com.dalbenex.cloudleader.homepage.adapter.TeamBuyListAdapter;
import com.dalbenex.cloudleader.homepage.adapter.TeamDetailsListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队名额：我的名额总数，"我的名额"和"团队购买"两个分页列表，把名额分配给合伙人，右上角结算记录
 */
public class TeamQuotaActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    private TextView tvQuotaCount, tvTabQuota, tvTabTeam;
    private EditText editNum;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View llNoData;
    private IHomePageModel homePageModel = new HomePageModelImpl();
    /**
     * Each tab keeps its own list across adapter swaps. The adapter built in showTab wraps
     * whichever list matches isTeam.
     */
    private List<QuotaListBean.DataBean.ItemListBean> quotaList = new ArrayList<>();
    private List<TeamRewardListBean.DataBean.ItemListBean> teamList = new ArrayList<>();
    /**
     * 当前列表：false 我的名额，true 团队购买
     */
    private boolean isTeam;
    /**
     * Shared by both tabs. It is reset to 1 on every tab switch, because showTab calls onRefresh.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_quota);
        tvQuotaCount = findViewById(R.id.tv_quota_count);
        tvTabQuota = findViewById(R.id.tv_tab_quota);
        tvTabTeam = findViewById(R.id.tv_tab_team);
        editNum = findViewById(R.id.edit_num);
        findViewById(R.id.tv_set).setOnClickListener(v -> setQuota());
        llNoData = findViewById(R.id.ll_no_data);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        ((AppTitleBar) findViewById(R.id.title_bar)).setRightClickListener(() -> showActivity(SettlementRecordsActivity.class));
        tvTabQuota.setOnClickListener(v -> showTab(false));
        tvTabTeam.setOnClickListener(v -> showTab(true));
        showTab(false);
    }

    private void showTab(boolean team) {
        // isTeam must change before onRefresh runs, because onRefresh clears, and requestData
        // fetches, the list that isTeam selects.
        isTeam = team;
        tvTabQuota.setTextColor(getResources().getColor(team ? R.color.text_color_2 : R.color.theme_color));
        tvTabTeam.setTextColor(getResources().getColor(team ? R.color.theme_color : R.color.text_color_2));
        // A fresh adapter is built on every switch. onRefresh and showPage reach it later through
        // recyclerView.getAdapter().
        recyclerView.setAdapter(team ? new TeamBuyListAdapter(teamList) : new TeamDetailsListAdapter(quotaList));
        onRefresh(refreshLayout);
    }

    /**
     * 选一个合伙人，把填写的名额数分配给他
     */
    private void setQuota() {
        // The count is read before the dialog opens, so this text is what gets sent once a partner
        // is picked.
        String num = editNum.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            ToastUtil.showShort("请输入名额数量");
            return;
        }
        ChooseAgentDialog dialog = ChooseAgentDialog.newInstance("", "1");
        // The dialog returns the chosen partner's id, which is sent together with the count. On
        // success the input is cleared and onRefresh reloads both the count label and the list.
        dialog.setOnCallBackListener((id, name) -> homePageModel.requestTeamRewardSet(id, num, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort(bean.getMsg());
                editNum.setText("");
                onRefresh(refreshLayout);
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        }));
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    private void requestMyQuotaCount() {
        homePageModel.requestMyQuotaCount(new DataCallBack<QuotaCountBean>() {
            @Override
            public void onSuccessful(QuotaCountBean bean) {
                // Only the success path writes the label, so a failure leaves the previous count
                // showing.
                tvQuotaCount.setText("我的名额：" + bean.getData().getCount());
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    public void requestData() {
        // Both branches end in the same showPage and showFailed. They differ only in the endpoint
        // they call and the list they fill.
        if (isTeam) {
            homePageModel.requestTeamRewardList(page, new DataCallBack<TeamRewardListBean>() {
                @Override
                public void onSuccessful(TeamRewardListBean bean) {
                    showPage(teamList, bean.getData().getItemList());
                }

                @Override
                public void onFailed(String msg, String code) {
                    showFailed(teamList);
                }
            });
        } else {
            homePageModel.requestMyQuotaList(page, "", new DataCallBack<QuotaListBean>() {
                @Override
                public void onSuccessful(QuotaListBean bean) {
                    showPage(quotaList, bean.getData().getItemList());
                }

                @Override
                public void onFailed(String msg, String code) {
                    showFailed(quotaList);
                }
            });
        }
    }

    /**
     * 追加一页；空的一页之后不再加载更多
     */
    private <T> void showPage(List<T> list, List<T> items) {
        // A page with items is appended, and both the header and the footer are finished. An empty
        // page 2 or later marks no more data. An empty page 1 only ends the refresh.
        if (items != null && items.size() > 0) {
            list.addAll(items);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else if (page != 1) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishRefresh();
        }
        // After an empty first page the list stays empty, so the no-data view is shown.
        llNoData.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        // The adapter is read from the RecyclerView because showTab replaces it on each switch.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private <T> void showFailed(List<T> list) {
        // A failed later page lowers page, so the next load more retries the same number, and
        // reports the footer as failed. A failed first page is handled like an empty one: the
        // refresh ends and the no-data view appears if nothing is listed.
        if (page != 1) {
            page--;
            refreshLayout.finishLoadMore(false);
        } else {
            showPage(list, null);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        (isTeam ? teamList : quotaList).clear();
        recyclerView.getAdapter().notifyDataSetChanged();
        // The count is fetched on every refresh, including the one that follows a successful
        // assignment.
        requestMyQuotaCount();
        requestData();
    }
}
