/*
 * Shows a paged, searchable agent list backed by a list shared with its adapter. onCreate reads
 * the intent extras, sets up refresh, search and the date window, then shows a shimmer placeholder
 * and asks for page 1. Every request goes through requestData, which picks one of three model
 * calls by type and appends the answer to beanList. refreshData and onLoadMore only move the page
 * counter before calling it. The callbacks read page when the answer arrives, so page must already
 * hold the number of the page being fetched.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.AgentListBean;
import com.dalbenex.cloudleader.homepage.adapter.AgentListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Pages through the agent list. The name keyword and the start/end dates come from the intent's
 * cycleType and param. The extra "type" picks the list: "agent" the partners (Home), "new" the new
 * partners of the period (Performance), none the standard partners.
 */
public class AgentStandardListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private IHomePageModel homePageModel;
    private SkeletonScreen skeletonScreen;
    private AgentListAdapter listAdapter;

    /**
     * One-based number of the page being fetched or last fetched; refreshData resets it to 1,
     * onLoadMore raises it, and a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Same instance the adapter renders: rows are appended or cleared in place and the adapter is
     * told through notifyDataSetChanged, so assigning a new list here would leave the screen
     * showing the old one.
     */
    private List<AgentListBean.DataBean.ItemListBean> beanList;

    /**
     * Trimmed search text, kept in step with the edit box by the text watcher and sent with every
     * request; when empty, an empty string is sent.
     */
    private String keyword = "";
    private String cycleType;
    private String param;
    private String type;
    /**
     * Both stay empty unless cycleType is "all", "date" or "month".
     */
    private String start_time = "";
    private String end_time = "";
    @BindView(R.id.view_cancel)
    View viewCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standard_agent_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // A missing extra comes back as null; a null type falls through to the standard-partner
        // title and request.
        cycleType = getIntent().getStringExtra("cycleType");
        param = getIntent().getStringExtra("param");
        type = getIntent().getStringExtra("type");
        titleBar.setTitle("agent".equals(type) ? "我的合伙人" : "new".equals(type) ? "新增合伙人" : "达标合伙人");

        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The search key is consumed even when the keyword is empty, so the keyboard
                // action then does nothing at all.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)) {
                        refreshData();
                    }
                    return true;
                }
                return false;
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Read from the edit box and trimmed, so text of only spaces counts as empty; the
                // cancel view shows only while there is text to clear.
                keyword = editSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    viewCancel.setVisibility(View.VISIBLE);
                } else {
                    viewCancel.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        titleBar.setRightClickListener(() -> showActivity(AddAgentActivity.class));
        // Dots in param are replaced by dashes before use. "all" runs from the given day to today,
        // "date" uses the one day for both ends, and "month" spans the first to the last day of
        // the given month, as DateTimeUtil computes them.
        if ("all".equals(cycleType)) {
            start_time = param.replace(".", "-");
            end_time = DateTimeUtil.format(new Date());
        } else if ("date".equals(cycleType)) {
            end_time = start_time = param.replace(".", "-");
        } else if ("month".equals(cycleType)) {
            start_time = DateTimeUtil.getFirstDayOfMonth(param.replace(".", "-"));
            end_time = DateTimeUtil.getLastDayOfMonth(param.replace(".", "-"));
        }
    }

    private void initData() {
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();


        listAdapter = new AgentListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Shows 20 shimmering placeholder rows over the list until the first page answers; only
        // the page-1 callbacks hide it.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_1)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_agent_list)
                .show();

        requestData();
    }


    public void requestData() {
        DataCallBack<AgentListBean> callBack = new DataCallBack<AgentListBean>() {
            @Override
            public void onSuccessful(AgentListBean bean) {
                // A non-empty page is appended and the matching indicator closed: the header for
                // page 1, the footer otherwise. An empty later page marks the end so the footer
                // stops offering more. An empty first page only closes the header and leaves the
                // no-data view shown. Relies on getData() being non-null.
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
                // The no-data view follows the whole accumulated list, not just the page just
                // received.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                // On failure the list is kept as it is. A failed page is asked for again and its
                // footer closes now; the header closes through the 30-second delay set when the
                // request was made.
                listAdapter.notifyDataSetChanged();
                if (page == 1) {
                    skeletonScreen.hide();
                } else {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        };
        // The literal "name" goes with the keyword and dates on every call; only the "agent"
        // request takes the extra "1" argument.
        if ("agent".equals(type)) {
            homePageModel.requestAgentIndex(page, "1", "name", keyword, start_time, end_time, callBack);
        } else if ("new".equals(type)) {
            homePageModel.requestAgentListIndex(page, "name", keyword, start_time, end_time, callBack);
        } else {
            homePageModel.requestAgentStandardIndex(page, "name", keyword, start_time, end_time, callBack);
        }


    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Raised before the request so the callback sees the new number; the 30-second
        // finishLoadMore only closes the footer if no callback has closed it sooner.
        page++;
        requestData();
        refreshlayout.finishLoadMore(30 * 1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshData();
    }

    public void refreshData() {
        // Old rows are dropped before the request so page 1 replaces rather than extends the list;
        // the adapter learns of the change from the callback's notifyDataSetChanged.
        page = 1;
        beanList.clear();

        requestData();
        refreshLayout.finishRefresh(30 * 1000);
    }

    @OnClick({R.id.tv_search, R.id.view_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // An empty keyword only shows a toast asking for search content and sends nothing.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.showShort("请输入搜索内容");
                    return;
                }
                refreshData();
                break;
            case R.id.view_cancel:
                // Clearing the box also fires the text watcher, which empties keyword and hides
                // the cancel view; keyword is still set explicitly before the full list is
                // reloaded from page 1.
                editSearch.setText("");
                keyword = "";
                refreshData();
                break;
        }
    }
}
