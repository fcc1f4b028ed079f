/*
 * Shows the daily entries of one plan and lets the user complete or cancel them. initView reads
 * the plan id, sets up the list and its item callback, then loads the details. Each confirmed
 * action sends one request through the service model and reloads the details when it succeeds. A
 * finished repayment also posts a PlanEvent so that subscribers, such as the plan list, reload
 * too. The detail list, the adapter and the dialog builder are fields shared by these callbacks.
 */
package com.dalbenex.cloudleader.service;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.PlanDetailsListBean;
import com.dalbenex.cloudleader.event.PlanEvent;
import com.dalbenex.cloudleader.service.adapter.PlanDetailsListAdapter;
import com.dalbenex.cloudleader.service.model.IServiceModel;
import com.dalbenex.cloudleader.service.model.ServiceModelImpl;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.CommonNoTitleDialog;
import com.dalbenex.cloudleader.widget.ViewLoading;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlanDetailsActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_repayment_amount)
    TextView tvRepaymentAmount;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_repayment_count)
    TextView tvRepaymentCount;
    @BindView(R.id.tv_repayment_completed)
    TextView tvRepaymentCompleted;

    private IServiceModel serviceModel;
    private String plan_id;
    /**
     * Owned by the adapter from initView on; it is only cleared and refilled in place, so
     * replacing this reference would leave the adapter showing a stale list.
     */
    private List<PlanDetailsListBean.DataBean.DetailBean> beanList;
    private PlanDetailsListAdapter listAdapter;

    /**
     * Holds the single confirmation dialog that is open; each button handler dismisses it and sets
     * it to null.
     */
    private CommonNoTitleDialog.Builder dialogBuild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_details);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Must run after ButterKnife.bind, because it uses recyclerView; plan_id comes from the
     * "plan_id" intent extra and can be null if the caller omits it.
     */
    public void initView() {
        plan_id = getIntent().getStringExtra("plan_id");
        serviceModel = new ServiceModelImpl();

        beanList = new ArrayList<>();
        listAdapter = new PlanDetailsListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // id is turned into a String for the request.
        listAdapter.setOnCallBackListener((type, status, id) -> {
            // Type 1 with status 1 asks to confirm completing the consumption; the type/status
            // pairs are checked one by one, and at most one of the three can match.
            if (type == 1 && status == 1) {
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("是否确定完成此消费");
                //设置按钮点击事件
                dialogBuild.setPositiveVersionButton("确定", v -> {
                    // The dialog is closed and released before the request starts, so a slow
                    // response never leaves it on screen.
                    dialogBuild.dismiss();
                    dialogBuild = null;

                    requestPlanComplete(id + "");
                });
                dialogBuild.setNegativeButton("取消", view -> {
                    dialogBuild.dismiss();
                    dialogBuild = null;
                });
                dialogBuild.setCancelable(false);
                dialogBuild.show();
            }

            // A daily consumption that is not pending (status other than 1) can be cancelled.
            if (type == 1 && status != 1) {
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("是否确定取消此消费");
                dialogBuild.setPositiveVersionButton("确定", v -> {
                    dialogBuild.dismiss();
                    dialogBuild = null;

                    requestPlanCancel(id + "");
                });
                dialogBuild.setNegativeButton("取消", view -> {
                    dialogBuild.dismiss();
                    dialogBuild = null;
                });
                dialogBuild.setCancelable(false);
                dialogBuild.show();
            }

            // Type 2 with status 1 confirms a repayment; type 2 with any other status, and any
            // type other than 1 or 2, opens no dialog.
            if (type == 2 && status == 1) {
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("是否确定完成此还款");
                //设置按钮点击事件
                dialogBuild.setPositiveVersionButton("确定", v -> {
                    dialogBuild.dismiss();
                    dialogBuild = null;

                    requestRepaymentComplete(id + "");
                });
                dialogBuild.setNegativeButton("取消", view -> {
                    dialogBuild.dismiss();
                    dialogBuild = null;
                });
                dialogBuild.setCancelable(false);
                dialogBuild.show();
            }
        });

        // First load; later loads come only from the success callbacks of the three action
        // requests.
        requestPlanDetails();
    }

    /**
     * Loads the plan and rebuilds the list and the header texts from the answer.
     */
    public void requestPlanDetails() {
        ViewLoading.showProgress(mActivity, "加载中......");
        serviceModel.requestPlanDetails(plan_id, new DataCallBack<PlanDetailsListBean>() {
            @Override
            public void onSuccessful(PlanDetailsListBean response) {
                // The list is emptied and the adapter refreshed first; the header texts are
                // updated only when detail is non-empty.
                beanList.clear();
                listAdapter.notifyDataSetChanged();
                // The empty view shows when detail is null or has no entries, which also covers
                // the first load returning nothing.
                llNoData.setVisibility(response.getData().getDetail() == null || response.getData().getDetail().isEmpty() ? View.VISIBLE : View.GONE);
                if (response.getData().getDetail() != null && response.getData().getDetail().size() > 0) {
                    beanList.addAll(response.getData().getDetail());
                    listAdapter.notifyDataSetChanged();
                    // One entry counts as one day, so three entries give "计划还款天数：3天".
                    tvRepaymentCount.setText("计划还款天数：" + beanList.size() + "天");
                    tvDate.setText("计划日期：" + response.getData().getStart_date() + " ~ " + response.getData().getEnd_date());

                    // The total is kept as a formatted string and parsed again on each step; each
                    // amount is in cents, so "12345" and "5000" add 123.45 and 50.00 to give
                    // 173.45 before formatting. A null or non-numeric amount throws
                    // NumberFormatException.
                    String plan_repayment_amount_count = "0";
                    for (PlanDetailsListBean.DataBean.DetailBean detail : beanList) {
                        plan_repayment_amount_count = NumberFormatUtils.formatDouble(Double.parseDouble(plan_repayment_amount_count) + (Double.parseDouble(detail.getRepayment_amount()) / 100));
                    }
                    tvRepaymentAmount.setText(plan_repayment_amount_count);


                    String completed = NumberFormatUtils.formatDouble(Double.parseDouble(response.getData().getCompleted()) / 100);
                    String todo = NumberFormatUtils.formatDouble(Double.parseDouble(response.getData().getTodo()) / 100);
                    tvRepaymentCompleted.setText("还款金额已完成：" + completed + "元，未完成：" + todo + "元");
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * On success the whole plan is reloaded, so the list shows the server's new status rather than
     * a locally patched one.
     */
    public void requestPlanComplete(String id) {
        serviceModel.requestPlanComplete(id, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response) {
                requestPlanDetails();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * Reloads on success in the same way; the id is the one passed by the adapter's callback.
     */
    public void requestPlanCancel(String id) {
        serviceModel.requestPlanCancel(id, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response) {
                requestPlanDetails();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * Posts PlanEvent before reloading, so that PlanListActivity's planEvent subscriber refreshes
     * its list too.
     */
    public void requestRepaymentComplete(String id) {
        serviceModel.requestPlanRepaymentComplete(id, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response) {
                EventBus.getDefault().post(new PlanEvent());
                requestPlanDetails();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

}
