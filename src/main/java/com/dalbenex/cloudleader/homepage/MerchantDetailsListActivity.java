/*
 * Lists the merchants of one category in pages, with keyword search, pull-to-refresh and
 * load-more, optionally narrowed to a day or month range. The intent's type picks the title and
 * the category sent to requestGetStoreStatisticsEach. initView turns cycleType and param into
 * start_time and end_time once. requestData fetches the current page and appends it to beanList,
 * which the adapter shares. refreshData resets to page 1 and bumps generation so that answers to
 * older requests are dropped.
 */
package com.dalbenex.cloudleader.homepage;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.dalbenex.cloudleader.bean.MerchantDetailsListBean;
import com.dalbenex.cloudleader.homepage.adapter.MerchantLookListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

@SuppressLint ("NonConstantResourceId")
public class MerchantDetailsListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    private IHomePageModel homePageModel;

    @BindView (R.id.title_bar)
    AppTitleBar titleBar;
    @BindView (R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView (R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView (R.id.ll_search)
    LinearLayout llSearch;
    @BindView (R.id.view_cancel)
    View viewCancel;
    @BindView (R.id.edit_search)
    EditText editSearch;
    @BindView (R.id.tv_search)
    TextView tvSearch;
    @BindView (R.id.ll_no_data)
    LinearLayout llNoData;

    // 1-based page; onLoadMore raises it before requesting, and a failed later page lowers it
    // again.
    private int page = 1;
    // Compared with the value each request captured, so a response arriving after a refresh or new
    // search is ignored instead of being appended to the new list.
    private int generation;
    private MerchantLookListAdapter listAdapter;
    private List<MerchantDetailsListBean.DataBean.ItemListBean> beanList;
    private SkeletonScreen skeletonScreen;
    private String keyword = "";
    private String type, cycleType, param;
    // Stay empty unless cycleType is "date" or "month"; they are set once in initView and sent
    // with every request.
    private String start_time="",end_time="";

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_merchant_details_list);
        ButterKnife.bind (this);
        initView ();
        initData ();
    }

    private void initView () {
        cycleType = getIntent().getStringExtra("cycleType");
        param = getIntent().getStringExtra("param");
        ClassicsHeader classicsHeader = new ClassicsHeader (mActivity);
        ClassicsFooter classicsFooter = new ClassicsFooter (mActivity);
        refreshLayout.setRefreshHeader (classicsHeader);
        refreshLayout.setRefreshFooter (classicsFooter);
        refreshLayout.setOnRefreshLoadMoreListener (this);

        editSearch.setOnEditorActionListener (new TextView.OnEditorActionListener () {
            @Override
            public boolean onEditorAction (TextView v, int actionId, KeyEvent event) {
                // The IME search key is always consumed, but it refreshes only when the keyword is
                // non-empty, so pressing it on an empty field does nothing visible.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty (keyword)) {
                        refreshData ();
                    }
                    return true;
                }
                return false;
            }
        });
        editSearch.addTextChangedListener (new TextWatcher () {
            @Override
            public void beforeTextChanged (CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged (CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole field, not the callback arguments; after trimming, text of only
                // spaces counts as empty and hides the cancel view.
                keyword = editSearch.getText ().toString ().trim ();
                if (!TextUtils.isEmpty (keyword)) {
                    viewCancel.setVisibility (View.VISIBLE);
                } else {
                    viewCancel.setVisibility (View.GONE);
                }
            }

            @Override
            public void afterTextChanged (Editable editable) {

            }
        });

        // For "date" both ends get the same value with each dot replaced by a hyphen, giving a
        // one-day range. For "month" the hyphenated param goes to DateTimeUtil's first-day and
        // last-day helpers. Any other cycleType leaves both empty.
        if("date".equals(cycleType)){
            start_time=param.replace(".","-");
            end_time=param.replace(".","-");
        }else if("month".equals(cycleType)){
            start_time=DateTimeUtil.getFirstDayOfMonth(param.replace(".","-"));
            end_time=DateTimeUtil.getLastDayOfMonth(param.replace(".","-"));
        }
    }

    private void initData () {
        type = getIntent ().getStringExtra ("type");
        // The title follows type, and an unrecognised type keeps the layout's title; for
        // all_store_count, a non-empty cycleType replaces the title right after it is set.
        if ("all_store_count".equals (type)) {
            titleBar.setTitle ("总商户");
            if(!TextUtils.isEmpty (cycleType)){
                titleBar.setTitle ("商户");
            }
        } else if ("new_store_count".equals (type)) {
            titleBar.setTitle ("新开商户");
        } else if ("high_quality_store_count".equals (type)) {
            titleBar.setTitle ("优质商户");
        } else if ("normal_quality_store_count".equals (type)) {
            titleBar.setTitle ("普通商户");
        } else if ("silent_store_count".equals (type)) {
            titleBar.setTitle ("沉默商户");
        } else if ("checking_store_count".equals (type)) {
            titleBar.setTitle ("审核中商户");
        } else if ("un_pass_store_count".equals (type)) {
            titleBar.setTitle ("审核未通过商户");
        } else if ("waiting_for_income_profile_count".equals (type)) {
            titleBar.setTitle ("待提交资料商户");
        }
        homePageModel = new HomePageModelImpl ();
        beanList = new ArrayList<> ();
        listAdapter = new MerchantLookListAdapter (beanList,cycleType);
        recyclerView.setLayoutManager (new LinearLayoutManager (mActivity));
        recyclerView.setAdapter (listAdapter);
        // Shows 20 shimmering placeholder rows over the real adapter until skeletonScreen.hide()
        // runs once page 1 answers.
        skeletonScreen = Skeleton.bind (recyclerView)
                .adapter (listAdapter)
                .color (R.color.shimmer_color_1)
                .shimmer (true)
                .angle (20)
                .frozen (false)
                .duration (1000)
                .count (20)
                .load (R.layout.item_skeleton_active_list)
                .show ();
        requestData ();
    }

    public void requestData () {
        // Captured now so the callback can tell whether refreshData ran while this request was in
        // flight.
        final int requestGeneration = generation;
        homePageModel.requestGetStoreStatisticsEach (page, type, keyword,start_time,end_time, new DataCallBack<MerchantDetailsListBean> () {
            @Override
            public void onSuccessful (MerchantDetailsListBean merchantDetailsListBean) {
                if (requestGeneration != generation) {
                    return;
                }
                // A null or empty item list counts as no data: on page 1 it only ends the refresh,
                // and on a later page it tells the footer there is nothing more to load.
                if (merchantDetailsListBean.getData ().getItemList () != null && merchantDetailsListBean.getData ().getItemList ().size () > 0) {
                    beanList.addAll (merchantDetailsListBean.getData ().getItemList ());
                    if(page==1){
                        refreshLayout.finishRefresh ();
                    }else {
                        refreshLayout.finishLoadMore ();
                    }
                } else if (page != 1) {
                    refreshLayout.finishLoadMoreWithNoMoreData ();
                }else {
                    refreshLayout.finishRefresh ();
                }
                // Follows the size of the whole list, not this page, so an empty third page still
                // keeps the no-data view hidden when earlier pages had rows.
                if(beanList.size ()>0){
                    llNoData.setVisibility (View.GONE);
                }else {
                    llNoData.setVisibility (View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged ();
                if (page == 1){
                    skeletonScreen.hide ();
                }
            }

            @Override
            public void onFailed (String msg, String code) {
                if (requestGeneration != generation) {
                    return;
                }
                // Stepping back makes the next load-more request the same page again: if page 3
                // fails, page becomes 2, and the next onLoadMore raises it to 3.
                if (page != 1) {
                    page--;
                }
                listAdapter.notifyDataSetChanged ();
                if (page == 1) {
                    skeletonScreen.hide ();
                }
            }
        });
    }

    @Override
    public void onLoadMore (@NonNull RefreshLayout refreshLayout) {
        page++;
        requestData ();
        // Schedules the footer to stop after 30000 ms, a fallback for when no callback ends it
        // sooner, as with a failed request.
        refreshLayout.finishLoadMore (30000);
    }

    @Override
    public void onRefresh (@NonNull RefreshLayout refreshLayout) {
        refreshData ();
    }

    public void refreshData () {
        page = 1;
        // Bumping generation makes any in-flight response return early instead of adding stale
        // rows; clearing and notifying removes the old rows at once.
        generation++;
        beanList.clear ();
        listAdapter.notifyDataSetChanged ();
        requestData ();
        refreshLayout.finishRefresh (30000);
    }

    @OnClick ({R.id.tv_search, R.id.view_cancel})
    public void onViewClicked (View view) {
        switch (view.getId ()) {
            case R.id.tv_search:
                // An empty keyword only shows a prompt toast and leaves the list as it is.
                if (TextUtils.isEmpty (keyword)) {
                    ToastUtil.showShort ("请输入搜索内容");
                } else {
                    refreshData ();
                }
                break;
            case R.id.view_cancel:
                // setText("") fires the text watcher, which empties keyword and hides this view;
                // keyword is also cleared directly before the list reloads without a search term.
                editSearch.setText ("");
                keyword = "";
                refreshData ();
                break;
        }
    }
}
