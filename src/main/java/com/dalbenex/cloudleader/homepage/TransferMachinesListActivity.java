/*
 * Shows a paged, checkable list of devices under one agent for a brand type, and passes the
 * checked ones to a cancel dialog. Intent extras set the filter and the title. initData builds the
 * adapter over beanList and starts requestData, and the callback appends each page's items.
 * refreshData empties beanList before requesting, and a failed load-more steps page back so the
 * same page is requested again.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.DeviceUnifyListBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.dialog.CancelGiveAgentDialog;
import com.dalbenex.cloudleader.homepage.adapter.MachinesListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class TransferMachinesListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_give)
    LinearLayout llGive;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_give_agent)
    TextView tvGiveAgent;
    private SkeletonScreen skeletonScreen;
    private MachinesListAdapter listAdapter;
    private IHomePageModel homePageModel;
    private List<DeviceUnifyListBean.DataBean.ItemListBean> beanList;
    /**
     * The page number is 1-based and is read by the callback when the answer arrives.
     */
    private int page = 1;
    private String bind_agent_id;
    private String type;
    private String status;
    private String agent_name;
    private String agent_id;
    private String is_send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tansfer_machines_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        type = getIntent().getStringExtra("type");
        bind_agent_id = getIntent().getStringExtra("bind_agent_id");
        status = getIntent().getStringExtra("status");
        is_send = getIntent().getStringExtra("is_send");
        agent_name = getIntent().getStringExtra("agent_name");
        // The prefix is up to six characters of the name plus an underscore, and empty when there
        // is no name.
        String titlePrefix = "";
        if (!TextUtils.isEmpty(agent_name)) {
            titlePrefix = agent_name + "_";
            if (agent_name.length()>6){
                titlePrefix = agent_name.substring(0,6)+"_";
            }
        }
        // Type codes "1" to "4" choose a fixed brand label. Any other value leaves the title bar's
        // text unchanged.
        if ("1".equals(type)) {
            titleBar.setTitle(titlePrefix+"金运融通");
        } else if ("2".equals(type)) {
            titleBar.setTitle(titlePrefix+"金灿灿");
        } else if ("3".equals(type)) {
            titleBar.setTitle(titlePrefix+"联动优势");
        } else if ("4".equals(type)) {
            titleBar.setTitle(titlePrefix+"金运融通Plus版");
        }
    }

    private void initData() {
        // agent_id stays null when no user info is stored.
        UserInfoBean userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userInfoBean!=null){
            agent_id = userInfoBean.getData().getId()+"";
        }
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        // The adapter shares beanList, so the isCheck flags that onViewClicked reads are on these
        // same item objects.
        listAdapter = new MachinesListAdapter(beanList, status, "1");
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_1)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_machines_list)
                .show();
        requestData();
    }

    public void requestData() {
        homePageModel.requestSonIndex(is_send,page, bind_agent_id, type, new DataCallBack<DeviceUnifyListBean>() {
            @Override
            public void onSuccessful(DeviceUnifyListBean bean) {
                // The callback never clears beanList. Page 1 starts empty only because initData
                // created an empty list or refreshData cleared it first.
                if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                    beanList.addAll(bean.getData().getItemList());
                    if (page == 1){
                        refreshLayout.finishRefresh();
                    }else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty later page marks that there is no more data. An empty page 1 ends
                    // the refresh and leaves the empty view showing.
                    if (page != 1){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        refreshLayout.finishRefresh();
                    }
                }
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
                // A failed load-more decrements page so the next onLoadMore asks for the same
                // page. If page 3 fails, page goes back to 2, and the next load requests 3 again.
                if (page == 1) {
                    skeletonScreen.hide();
                } else {
                    page--;
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        requestData();
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        page = 1;
        // Clearing before the request empties the screen at once, so the callback's append starts
        // from nothing. The notify keeps the adapter in step with the empty list.
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        // Closes the header after 30000 ms as a fallback if no response finishes it sooner.
        refreshLayout.finishRefresh(30000);
    }

    @OnClick(R.id.tv_give_agent)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_give_agent:
                // Collects the ids of checked items across every loaded page. The dialog opens
                // even when none are checked.
                List<String> ids = new ArrayList<>();
                for (DeviceUnifyListBean.DataBean.ItemListBean itemListBean : beanList) {
                    if (itemListBean.isCheck()) {
                        ids.add(itemListBean.getId()+"");
                    }
                }
                CancelGiveAgentDialog cancelGiveAgentDialog = CancelGiveAgentDialog.newInstance(type, ids);
                cancelGiveAgentDialog.show(getSupportFragmentManager(), "dialog");
                // After the dialog's callback, the list is reloaded from page 1 into a cleared
                // list.
                cancelGiveAgentDialog.setOnCallBackListener(() -> {
                    refreshData();
                });
                break;
        }
    }
}
