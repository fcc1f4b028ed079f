/*
 * Shows cumulative earnings since a fixed start date. onCreate reads the cached user profile and
 * the intent, wires up the list and the title bar, and then calls requestData. requestData fetches
 * one summary, fills eleven fixed TextViews, and builds a list of sixteen further categories,
 * dropping the agency ones for non-agency users. dataBeans is shared state: it backs the adapter,
 * and startIncomeNew rebuilds the filter options from it, so a row's position lines up with its
 * filter index only after a successful load. The details link and the list rows open
 * IncomeNewActivity, and the title bar's right action opens a day or month query.
 */
package com.dalbenex.cloudleader.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.IncomeStatisticsBean;
import com.dalbenex.cloudleader.bean.RevenueListBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.homepage.adapter.RevenueOverviewListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 收益统计：自 2018-01-01 起的累计收益，11 项主要收益与其余按类型的列表；
 * 标题栏右侧按日/按月查询，查看明细与列表行进入收益明细。
 */
public class IncomeStatisticsActivity extends BaseActivity {

    /**
     * 11 项主要收益 "名称&类型"，依次显示在 tv_first…tv_eleven。
     */
    private static final String[] MAIN_TYPES = {"分润收益&1", "冻结返现&3", "交易满5000&4", "交易满10000&5", "交易奖励&10",
            "级差收益&11", "管理基金&7", "创业礼包激活奖励&33", "平台分红&34", "激活达标之后第二笔交易大于100奖励&35", "推荐奖励&36"};

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order_fee_count_total)
    TextView tvOrderFeeCountTotal;
    @BindView(R.id.tv_look_details)
    TextView tvLookDetails;
    /**
     * tv_first through tv_eleven are filled by index, in the same order as MAIN_TYPES and the
     * main[] array in requestData.
     */
    @BindView(R.id.tv_first)
    TextView tv_first;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.tv_five)
    TextView tv_five;
    @BindView(R.id.tv_six)
    TextView tv_six;
    @BindView(R.id.tv_seven)
    TextView tv_seven;
    @BindView(R.id.tv_eight)
    TextView tv_eight;
    @BindView(R.id.tv_nine)
    TextView tv_nine;
    @BindView(R.id.tv_ten)
    TextView tv_ten;
    @BindView(R.id.tv_eleven)
    TextView tv_eleven;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private IHomePageModel homePageModel;
    /**
     * Only the value 1 keeps rows whose name contains "机构". Any other value hides them, including
     * the default 0 left when no profile is cached.
     */
    private int agency;
    private RevenueOverviewListAdapter listAdapter;
    /**
     * Cleared and refilled on each successful load. The adapter, the row-click handler and
     * startIncomeNew all read this same list instance.
     */
    private List<RevenueListBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Replaced by a new dialog on every showQueryDialog call. startQuery cancels whichever dialog
     * was created most recently.
     */
    private BottomSheetDialog selectDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_statistics);
        ButterKnife.bind(this);
        homePageModel = new HomePageModelImpl();
        // Guarded because the cached profile may be absent. In that case the name stays unset and
        // agency stays 0.
        UserInfoBean userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userInfoBean != null && userInfoBean.getData() != null) {
            tvName.setText(userInfoBean.getData().getName());
            agency = userInfoBean.getData().getAgency();
        }
        // 交易奖励（团队奖励）只对团队长显示
        if (getIntent().getIntExtra("team_leader_status", 0) != 1) {
            ((View) tv_five.getParent()).setVisibility(View.GONE);
        }
        // The right-hand title bar tap opens the day/month chooser rather than navigating
        // directly.
        titleBar.setRightClickListener(this::showQueryDialog);
        listAdapter = new RevenueOverviewListAdapter(dataBeans);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // 列表行在筛选项里排在 "全部" 与 11 项主要收益之后
        listAdapter.setOnCallBackListener((object, position) -> startIncomeNew(Integer.valueOf(dataBeans.get(position).getType()),
                MAIN_TYPES.length + 1 + position, dataBeans.get(position).getName()));
        // The summary is loaded once per onCreate and nothing here reloads it.
        requestData();
    }

    /**
     * Requests the "all" cycle starting from 2018-01-01. onFailed is empty, so on failure the
     * TextViews keep their layout text and the list keeps its previous rows.
     */
    public void requestData() {
        homePageModel.requestGainCount("all", "2018-01-01", new DataCallBack<IncomeStatisticsBean>() {
            @Override
            public void onSuccessful(IncomeStatisticsBean bean) {
                IncomeStatisticsBean.DataBean d = bean.getData();
                // The order of this array must match views and MAIN_TYPES, so that the nth amount
                // lands in the nth TextView and maps to the nth filter option.
                double[] main = {d.getShare_money(), d.getDevice_enable(), d.getOrder_bonuses_one(), d.getOrder_bonuses_two(),
                        d.getTeam_reward(), d.getLevel_money(), d.getManage_fund(), d.getGift_reward(), d.getBonus(),
                        d.getOrder_two_reward(), d.getRecommend_reward()};
                TextView[] views = {tv_first, tv_second, tv_three, tv_four, tv_five, tv_six, tv_seven, tv_eight, tv_nine, tv_ten, tv_eleven};
                // names, types and others are parallel arrays of sixteen entries each. Index i
                // across all three describes one list row, so they must change together.
                String[] names = {"荣誉董事分红", "发展基金", "达标奖励", "运营中心奖励", "五台奖励", "VIP机具激活奖励", "交易金", "奖励金",
                        "红包抽奖奖励", "红包版运营中心分红", "创客分红", "红包版运营中心出货奖励", "机构出货奖励", "红包版运营中心SIM卡奖励",
                        "红包版合伙人SIM卡奖励", "机构提现奖励"};
                String[] types = {"8", "2", "6", "19", "17", "18", "20", "21", "25", "23", "24", "27", "28", "29", "30", "22"};
                double[] others = {d.getDirector_bonuses(), d.getDevelop_fund(), d.getTarget_bonuses(), d.getYun_reward(),
                        d.getFive_reward(), d.getVip_device_reward(), d.getOne_device_reward(), d.getTwo_device_reward(),
                        d.getHb_money(), d.getHb_operation_bonuses(), d.getMaker_bonuses(), d.getHb_yy_shipment_type(),
                        d.getHb_jg_shipment_type(), d.getHb_op_sim(), d.getHb_sim(), d.getAgency_withdrawal()};
                // 金额单位为分；合计含全部类型
                double total = 0;
                // Each amount is shown divided by 100 (for example, 12345 becomes 123.45 before
                // formatting), while total keeps adding the raw values.
                for (int i = 0; i < main.length; i++) {
                    views[i].setText(NumberFormatUtils.formatTwoDecimal(main[i] / 100.0));
                    total += main[i];
                }
                // Cleared before refilling so a repeated load does not duplicate rows.
                dataBeans.clear();
                for (int i = 0; i < others.length; i++) {
                    // This runs before the agency filter, so amounts that are hidden still count
                    // toward the total. For example, share 10000 plus a hidden withdrawal of 500
                    // gives a total of 10500.
                    total += others[i];
                    // 非机构用户不显示机构类收益
                    if (agency != 1 && names[i].contains("机构")) {
                        continue;
                    }
                    RevenueListBean.DataBean row = new RevenueListBean.DataBean();
                    row.setName(names[i]);
                    row.setType(types[i]);
                    row.setMoney(NumberFormatUtils.formatTwoDecimal(others[i] / 100.0));
                    dataBeans.add(row);
                }
                // The adapter is notified once, after every row has been added.
                listAdapter.notifyDataSetChanged();
                // The raw sum is scaled like the individual amounts. With the example above, 10500
                // is passed to formatTwoDecimal as 105.0.
                tvOrderFeeCountTotal.setText(NumberFormatUtils.formatTwoDecimal(total / 100.0));
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    /**
     * tv_look_details is the only view bound to this handler. It opens the details with filter
     * index 0 and relation type 0.
     */
    @OnClick({R.id.tv_look_details})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_look_details) {
            startIncomeNew(0, 0, "全部");
        }
    }

    /**
     * 收益明细：自 2018-01-01 起，筛选项为 "全部"、11 项主要收益与列表各行。
     */
    private void startIncomeNew(int relationType, int coordinate, String relationName) {
        // Index 0 is "全部&0", indices 1 to 11 are MAIN_TYPES, and index 12 onward are the visible
        // list rows. For example, tapping row position 2 passes coordinate 11 + 1 + 2 = 14, and
        // lists.get(14) is that same row's entry.
        List<String> lists = new ArrayList<>();
        lists.add("全部&0");
        lists.addAll(Arrays.asList(MAIN_TYPES));
        for (int i = 0; i < dataBeans.size(); i++) {
            lists.add(dataBeans.get(i).getName() + "&" + dataBeans.get(i).getType());
        }
        // Both the cycle and the start date are fixed here. The options list travels as a
        // Gson-serialized JSON array of "name&type" strings.
        Intent intent = new Intent(mActivity, IncomeNewActivity.class);
        intent.putExtra("cycleType", "all");
        intent.putExtra("param", "2018-01-01");
        intent.putExtra("relation_type", relationType);
        intent.putExtra("coordinate", coordinate);
        intent.putExtra("relation_name", relationName);
        intent.putExtra("lists", new Gson().toJson(lists));
        startActivity(intent);
    }

    /**
     * 复用选图底部弹窗：按日查询今天、按月查询本月。
     */
    private void showQueryDialog() {
        // A fresh dialog is inflated on every tap, reusing the picture-picker layout's album and
        // camera rows for the two query choices.
        selectDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tvDate = view.findViewById(R.id.tv_select_pictrue_album);
        TextView tvMonth = view.findViewById(R.id.tv_select_pictrue_camera);
        tvDate.setText("按日查询");
        tvMonth.setText("按月查询");
        // The param string is whatever the DateTimeUtil helper returns, and
        // IncomeStatisticsQueryActivity receives it unchanged.
        tvDate.setOnClickListener(v -> startQuery("date", DateTimeUtil.getToDayDate2()));
        tvMonth.setOnClickListener(v -> startQuery("month", DateTimeUtil.getMonthDate2()));
        view.findViewById(R.id.tv_select_pictrue_cancel).setOnClickListener(v -> selectDialog.cancel());
        selectDialog.setContentView(view);
        selectDialog.show();
    }

    /**
     * Only reached from the dialog's rows, so selectDialog is already set when it is cancelled
     * after launching.
     */
    private void startQuery(String cycleType, String param) {
        Intent intent = new Intent(mActivity, IncomeStatisticsQueryActivity.class);
        intent.putExtra("cycleType", cycleType);
        intent.putExtra("param", param);
        startActivity(intent);
        selectDialog.cancel();
    }
}
