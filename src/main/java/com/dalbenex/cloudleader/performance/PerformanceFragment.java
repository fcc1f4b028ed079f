/*
 * Shows a performance dashboard: it fills the user's name from stored profile JSON, then asks
 * IPerformanceModel for line statistics and writes the counts and amounts into bound views. Data
 * is requested from several lifecycle paths: once from initView during onCreateView, again on each
 * onResume, and from tryLoadData once both the view-created and visible flags are true. The
 * summary rows and the look-details link open list or query activities with "cycleType"/"param"
 * extras. The title bar's right button opens a bottom sheet that starts
 * AgentPerformanceQueryActivity for a daily or monthly query. Name changes arrive as
 * UpDateNameEvent after registerEventBus.
 */
package com.dalbenex.cloudleader.performance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseFragment;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.StatisticsBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.event.UpDateNameEvent;
import com.dalbenex.cloudleader.homepage.AgentPerformanceQueryActivity;
import com.dalbenex.cloudleader.homepage.AgentStandardListActivity;
import com.dalbenex.cloudleader.homepage.MerchantInfoListActivity;
import com.dalbenex.cloudleader.homepage.TransactionQueryActivity;
import com.dalbenex.cloudleader.performance.model.IPerformanceModel;
import com.dalbenex.cloudleader.performance.model.PerformanceModelImpl;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.widget.AppTitleBar;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

/**
 * Description: Fragment-业绩页面
 */
public class PerformanceFragment extends BaseFragment {
    @BindView(R.id.title_bar)
    AppTitleBar              titleBar;
    @BindView(R.id.tv_name)
    TextView                 tvName;
    @BindView(R.id.tv_order_fee_count_total)
    TextView                 tvOrderFeeCountTotal;
    @BindView(R.id.tv_look_details)
    TextView                 tvLookDetails;
    @BindView(R.id.tv_agent_count)
    TextView                 tvAgentCount;
    @BindView(R.id.ll_agent)
    LinearLayout             llAgent;
    @BindView(R.id.tv_order_count)
    TextView                 tvOrderCount;
    @BindView(R.id.ll_order_count)
    LinearLayout             llOrderCount;
    @BindView(R.id.tv_order_fee_count)
    TextView                 tvOrderFeeCount;
    @BindView(R.id.ll_transaction)
    LinearLayout             llTransaction;
    @BindView(R.id.tv_device_activation_num)
    TextView                 tvDeviceActivationNum;
    @BindView(R.id.ll_device_activation_num)
    LinearLayout             llDeviceActivationNum;
    @BindView(R.id.tv_today_agent_count)
    TextView                 tvTodayAgentCount;
    @BindView(R.id.tv_standard_agent_count)
    TextView                 tvStandardAgentCount;
    @BindView(R.id.ll_standard_agent)
    LinearLayout             llStandardAgent;
    @BindView(R.id.ll_today_agent)
    LinearLayout             llTodayAgent;
    /**
     * Created in initView, so requestData may only run after onCreateView has called initView.
     */
    private IPerformanceModel performanceModel;
    /**
     * Lazy-load gates. setUserVisibleHint sets the first and onActivityCreated sets the second,
     * and they can arrive in either order. Nothing shown here resets isViewCreated to false once
     * it is set.
     */
    private boolean           isVisibleToUser, isViewCreated;
    /**
     * Cached profile parsed from SPManager's JSON. It stays null if nothing usable is stored, and
     * onUpDateNameEvent then ignores name updates.
     */
    private UserInfoBean      userInfoBean;
    /**
     * Replaced on every showQueryTypeDialog call, so cancelQueryTypeDialog only ever closes the
     * most recently created sheet.
     */
    private BottomSheetDialog queryTypeDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_performance, container, false);
        // Binding has to happen before initView, because initView writes straight into the bound
        // views.
        ButterKnife.bind(this, view);
        initView();
        registerEventBus();
        return view;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false, 0.2f).init();
    }

    public void initView() {
        performanceModel = new PerformanceModelImpl();
        // Profile fields are only applied when both the bean and its data object are present.
        // Otherwise the name and the device-activation row keep their layout defaults.
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userInfoBean != null && userInfoBean.getData() != null) {
            tvName.setText(userInfoBean.getData().getName());

            // Device activation count is hidden for these specific accounts
            if ("10000000001".equals(userInfoBean.getData().getMobile()) || "10000000002".equals(userInfoBean.getData().getMobile())) {
                llDeviceActivationNum.setVisibility(View.GONE);
            } else {
                llDeviceActivationNum.setVisibility(View.VISIBLE);
            }
        }
        // The title bar's right action is the only entry point to the daily/monthly query sheet.
        titleBar.setRightClickListener(() -> showQueryTypeDialog());
        // This first request runs inside onCreateView, and onResume requests again right after, so
        // the first display usually issues two requests.
        requestData();
    }

    @Subscribe
    public void onUpDateNameEvent(UpDateNameEvent upDateNameEvent) {
        // The stored JSON is re-read instead of taking a value from the event, so the text shown
        // is whatever SPManager last saved. The refresh only happens if the initial load found
        // profile data.
        if (userInfoBean != null && userInfoBean.getData() != null) {
            userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
            tvName.setText(userInfoBean.getData().getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the figures each time the fragment resumes, for example after returning from
        // one of the detail activities it starts.
        requestData();

    }

    private void showQueryTypeDialog() {
        // The sheet reuses a picture-selection layout. Its album and camera text views are
        // relabelled as the day and month options, and the cancel view keeps its layout text.
        queryTypeDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        queryTypeDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView                                       tvQueryByDay   = view.findViewById(R.id.tv_select_pictrue_album);
        TextView                                       tvQueryByMonth = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView                                       tvQueryCancel  = view.findViewById(R.id.tv_select_pictrue_cancel);
        // Daily query. AgentPerformanceQueryActivity receives cycleType "date" with today's date as its
        // param.
        tvQueryByDay.setText("按日查询");
        tvQueryByMonth.setText("按月查询");

        tvQueryByDay.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, AgentPerformanceQueryActivity.class);
            intent.putExtra("cycleType", "date");
            intent.putExtra("param", DateTimeUtil.getToDayDate2());
            startActivity(intent);

            cancelQueryTypeDialog();
        });

        // Identical to the daily option except for cycleType "month" and a param taken from
        // DateTimeUtil.getMonthDate2.
        tvQueryByMonth.setOnClickListener(v -> {
            //按月查询
            Intent intent = new Intent(mActivity, AgentPerformanceQueryActivity.class);
            intent.putExtra("cycleType", "month");
            intent.putExtra("param", DateTimeUtil.getMonthDate2());
            startActivity(intent);
            cancelQueryTypeDialog();
        });

        tvQueryCancel.setOnClickListener(v -> cancelQueryTypeDialog());

        queryTypeDialog.setContentView(view);
        queryTypeDialog.show();
    }

    /**
     * Null check covers a cancel before any sheet has been created.
     */
    private void cancelQueryTypeDialog() {
        if (queryTypeDialog != null) {
            queryTypeDialog.cancel();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * Both flags must be true. For example, a visible hint that arrives before onActivityCreated
     * does nothing, and the later onActivityCreated call then sends the request.
     */
    public void tryLoadData() {
        if (isViewCreated && isVisibleToUser) {
            requestData();
        }
    }

    public void requestData() {
        // Both filter arguments are empty strings, so every call asks for the same unfiltered
        // statistics.
        performanceModel.requestLineStatistics("", "", new DataCallBack<StatisticsBean>() {
            @Override
            public void onSuccessful(StatisticsBean data) {
                // The sum is divided by 100 before formatting. For example, a new_order_sum of
                // "12345" becomes 123.45 and is then passed to formatTwoDecimal.
                double totalOrderFeeAmount = Double.parseDouble(data.getData().getNew_order_sum()) / 100;
                tvOrderFeeCountTotal.setText(NumberFormatUtils.formatTwoDecimal(totalOrderFeeAmount));

                tvAgentCount.setText(data.getData().getNew_agent_count());
                tvOrderCount.setText(data.getData().getNew_order_count());
                // Recomputes the same new_order_sum value for the second amount view, so the total
                // and the per-row amount always show the same figure.
                double orderFeeAmount = Double.parseDouble(data.getData().getNew_order_sum()) / 100;
                String orderFee       = NumberFormatUtils.formatTwoDecimal(orderFeeAmount);
                tvOrderFeeCount.setText(orderFee);
                tvDeviceActivationNum.setText(data.getData().getDevice_activation_num());
                tvTodayAgentCount.setText(data.getData().getNew_agent_count_today());
                tvStandardAgentCount.setText(data.getData().getStandard_count());

            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });

    }

    @OnClick({R.id.ll_standard_agent, R.id.ll_agent, R.id.ll_device_activation_num, R.id.ll_order_count, R.id.ll_transaction, R.id.ll_today_agent, R.id.tv_look_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The look-details link and the order-count row fall through to the same transaction
            // query.
            case R.id.tv_look_details:
            case R.id.ll_order_count:
                //交易量
                Intent intent1 = new Intent(mActivity, TransactionQueryActivity.class);
                intent1.putExtra("cycleType", "all");
                intent1.putExtra("param", "2018-01-01");
                startActivity(intent1);
                break;
            case R.id.ll_standard_agent:
                //达标代理数
                Intent intent2 = new Intent(mActivity, AgentStandardListActivity.class);
                intent2.putExtra("cycleType", "all");
                intent2.putExtra("param", "2018-01-01");
                startActivity(intent2);
                break;
            case R.id.ll_agent:
                //新增代理数
                Intent intent3 = new Intent(mActivity, AgentStandardListActivity.class).putExtra("type", "new");
                intent3.putExtra("cycleType", "all");
                intent3.putExtra("param", "2018-01-01");
                startActivity(intent3);
                break;
            case R.id.ll_device_activation_num:
                //激活设备数
                Intent intent4 = new Intent(mActivity, MerchantInfoListActivity.class);
                intent4.putExtra("cycleType", "all");
                intent4.putExtra("param", "2018-01-01");
                startActivity(intent4);
                break;
            case R.id.ll_transaction:
                //交易金额
                Intent intent5 = new Intent(mActivity, PerformanceTypeActivity.class);
                intent5.putExtra("cycleType", "all");
                intent5.putExtra("param", "2018-01-01");
                startActivity(intent5);
                break;
            case R.id.ll_today_agent:
                //今日新增代理
                Intent intent6 = new Intent(mActivity, AgentStandardListActivity.class).putExtra("type", "new");
                intent6.putExtra("cycleType", "all");
                // The only entry whose param is not the fixed "2018-01-01" string. It sends the
                // current date formatted by DateTimeUtil.format, while cycleType stays "all".
                intent6.putExtra("param", DateTimeUtil.format(new Date()));
                startActivity(intent6);
                break;
        }
    }
}
