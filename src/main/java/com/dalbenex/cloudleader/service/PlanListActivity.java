/*
 * Lists the repayment plans of one card and opens a plan's details, or the add-plan screen, from
 * it. initView wires the refresh layout, the card chooser, the list adapter and a loading
 * skeleton, then starts the first request. Every reload goes through refreshData, which clears the
 * list before requestPlanIndex fetches again. A generation counter makes only the newest response
 * update the list, and a PlanEvent from the details screen triggers the same reload.
 */
package com.dalbenex.cloudleader.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
import com.dalbenex.cloudleader.bean.PlanListBean;
import com.dalbenex.cloudleader.dialog.ChooseCardDialog;
import com.dalbenex.cloudleader.event.PlanEvent;
import com.dalbenex.cloudleader.service.adapter.PlanListAdapter;
import com.dalbenex.cloudleader.service.model.IServiceModel;
import com.dalbenex.cloudleader.service.model.ServiceModelImpl;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PlanListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_add_plan)
    LinearLayout llAddPlan;

    private IServiceModel serviceModel;
    private List<PlanListBean.DataBean> beanList;
    private PlanListAdapter listAdapter;
    private String card_id;

    /**
     * Only refreshData assigns it, always to 1, so requestPlanIndex takes the first-page branches.
     */
    private int page = 1;
    /**
     * Incremented per request; a response whose captured value differs from it is dropped.
     */
    private int generation;
    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_list);
        ButterKnife.bind(this);

        registerEventBus();

        initView();
    }

    public void initView() {
        card_id = getIntent().getStringExtra("card_id");

        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

        serviceModel = new ServiceModelImpl();

        // Choosing a card replaces card_id and reloads, so both the list and a later add-plan
        // request use the new card.
        titleBar.setRightClickListener(() -> {
            ChooseCardDialog dialog = ChooseCardDialog.newInstance();
            dialog.show(getSupportFragmentManager(), "dialog");
            dialog.setOnCallBackListener((name, id) -> {
                card_id = id;

                refreshData();
            });
        });

        beanList = new ArrayList<>();
        listAdapter = new PlanListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        listAdapter.setOnCallBackListener((type, position) -> {
            // delete_time is parsed as a number. If it is above zero, only a plan with
            // repayment_status 2 opens its details and any other plan shows a toast. With
            // delete_time "0" the details always open. A null or non-numeric value throws.
            if (Double.parseDouble(beanList.get(position).getDelete_time()) > 0) {
                if (beanList.get(position).getRepayment_status() == 2) {
                    Intent intent = new Intent(mActivity, PlanDetailsActivity.class);
                    intent.putExtra("plan_id", beanList.get(position).getId() + "");
                    startActivity(intent);
                } else {
                    ToastUtil.showShort("此计划已作废，请重新添加计划");
                }
            } else {
                Intent intent = new Intent(mActivity, PlanDetailsActivity.class);
                intent.putExtra("plan_id", beanList.get(position).getId() + "");
                startActivity(intent);
            }
        });

        // 骨架屏
        skeletonScreen = Skeleton.bind(recyclerView).adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_product_list)
                .show();

        requestPlanIndex();
    }

    /**
     * PlanDetailsActivity posts this event after a repayment is completed, so the list reloads to
     * show the new state.
     */
    @Subscribe
    public void planEvent(PlanEvent event) {
        refreshData();
    }

    private void requestPlanIndex() {
        // Two quick reloads get values 1 and 2. If the answer to 1 arrives after 2 started, it is
        // ignored, so it cannot append its plans to the list refreshData has just cleared.
        final int requestGeneration = ++generation;
        serviceModel.requestPlanIndex(card_id, new DataCallBack<PlanListBean>() {
            @Override
            public void onSuccessful(PlanListBean response) {
                if (requestGeneration != generation) {
                    return;
                }
                // The refresh or load-more indicator is finished in both branches; an empty answer
                // on a later page would also mark that there is no more data.
                if (response.getData() != null && response.getData().size() > 0) {
                    beanList.addAll(response.getData());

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

                // The empty view depends on the total list, not on this response alone.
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
                // A failure only hides the skeleton; the refresh indicator is left to the delayed
                // finish set in refreshData.
                skeletonScreen.hide();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // requestPlanIndex takes no page: the first answer holds all plans of the card.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) { //刷新时的回调,自动刷新
        refreshData();
    }

    /**
     * Clearing and notifying before the request keeps the adapter in step with the emptied list
     * while the answer is pending.
     */
    public void refreshData() {
        // 重置页码并重新请求数据
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestPlanIndex();

        // Schedules the refresh indicator to close after 30000 ms even if no response arrives; a
        // successful response closes it earlier.
        refreshLayout.finishRefresh(30000);
    }

    /**
     * card_id may still be the intent value or the card last chosen in the dialog.
     */
    @OnClick(R.id.ll_add_plan)
    public void onViewClicked() {
        Intent intent = new Intent(mActivity, AddPlanActivity.class);
        intent.putExtra("card_id", card_id);
        startActivity(intent);
    }

}
