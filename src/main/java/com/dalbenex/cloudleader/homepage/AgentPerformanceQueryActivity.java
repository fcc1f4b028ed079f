/*
 * Shows the performance totals for one day or one month, either for the signed-in user or for a
 * chosen partner. initView reads the intent extras, decides isMine and falls back to the current
 * month. requestData turns cycleType and param into a start date and an end date, then gives one
 * shared callback to whichever model fits, and that callback fills in the figures. selectTime
 * rewrites param and then runs showPeriod and requestData again. onViewClicked opens follow-up
 * screens; for a partner, the only one it opens is the partner details screen.
 */
package com.dalbenex.cloudleader.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.gson.Gson;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.StatisticsBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.performance.PerformanceTypeActivity;
import com.dalbenex.cloudleader.performance.model.IPerformanceModel;
import com.dalbenex.cloudleader.performance.model.PerformanceModelImpl;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.utils.SPManager;

import java.util.Calendar;

/**
 * 业绩查询：一个合伙人（合伙人列表，extras name、mobile、agent_id）或自己（业绩页，extras cycleType
 * "date"|"month"、param）在一天或一个月里的业绩，右上角选择日期。没有 cycleType 时按本月查询。
 * 合伙人的业绩来自 Report/getChildLineStatistics，自己的与业绩页同样来自 Report/getLineStatistics。
 */
public class AgentPerformanceQueryActivity extends BaseActivity {
    @BindView(R.id.view_leftIcon)
    View viewLeftIcon;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_AppTitle)
    TextView tvAppTitle;
    @BindView(R.id.tv_rightText)
    TextView tvRightText;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order_fee_count_total)
    TextView tvOrderFeeCountTotal;
    @BindView(R.id.tv_look_details)
    TextView tvLookDetails;
    @BindView(R.id.tv_agent_count)
    TextView tvAgentCount;
    @BindView(R.id.ll_agent)
    LinearLayout llAgent;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.ll_order_count)
    LinearLayout llOrderCount;
    @BindView(R.id.tv_order_fee_count)
    TextView tvOrderFeeCount;
    @BindView(R.id.ll_transaction)
    LinearLayout llTransaction;
    @BindView(R.id.tv_device_activation_num)
    TextView tvDeviceActivationNum;
    @BindView(R.id.ll_device_activation_num)
    LinearLayout llDeviceActivationNum;
    @BindView(R.id.tv_new_device_trade_sum)
    TextView tvNewDeviceTradeSum;
    @BindView(R.id.ll_new_device_trade_sum)
    LinearLayout llNewDeviceTradeSum;
    @BindView(R.id.tv_standard_agent_count)
    TextView tvStandardAgentCount;
    @BindView(R.id.ll_standard_agent)
    LinearLayout llStandardAgent;

    /**
     * Used only for a partner's figures; the user's own figures go through performanceModel.
     */
    private IHomePageModel homePageModel = new HomePageModelImpl();
    private IPerformanceModel performanceModel = new PerformanceModelImpl();
    /**
     * Taken from the intent. When the screen shows the user's own figures, name is replaced from
     * the stored user info.
     */
    private String name, mobile, agent_id;
    /**
     * The value "date" means a single day. Any other value is treated as a month, both for the
     * title and for the query range.
     */
    private String cycleType;
    /**
     * The chosen period as text, shown on the right of the title bar. Any dots in it become dashes
     * before it is sent.
     */
    private String param;
    /**
     * 没有 agent_id 时查的是自己
     */
    private boolean isMine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_performance_query);
        // Views must be bound before initView, because initView writes to tvLookDetails, tvName
        // and the title bar views.
        ButterKnife.bind(this);
        initView();
        requestData();
    }

    private void initView() {
        name = getIntent().getStringExtra("name");
        mobile = getIntent().getStringExtra("mobile");
        agent_id = getIntent().getStringExtra("agent_id");
        cycleType = getIntent().getStringExtra("cycleType");
        param = getIntent().getStringExtra("param");
        // An agent_id that is null or empty means the screen shows the user's own figures.
        isMine = TextUtils.isEmpty(agent_id);
        if (isMine) {
            // If the stored JSON yields no user or no data, name keeps whatever value the intent
            // supplied.
            UserInfoBean userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
            if (userInfoBean != null && userInfoBean.getData() != null) {
                name = userInfoBean.getData().getName();
            }
        } else {
            tvLookDetails.setText("合伙人详情");
        }
        // With no cycleType, param is overwritten as well, even if a param extra was passed, so
        // the screen opens on the month from DateTimeUtil.getMonthDate2().
        if (TextUtils.isEmpty(cycleType)) {
            cycleType = "month";
            param = DateTimeUtil.getMonthDate2();
        }
        tvName.setText(name);
        showPeriod();
    }

    private void showPeriod() {
        // Any value other than "date" shows the monthly title.
        tvAppTitle.setText("date".equals(cycleType) ? "业绩(按日)" : "业绩(按月)");
        tvRightText.setText(param);
    }

    public void requestData() {
        // 日：那一天；月：那个月的第一天到最后一天
        String start_time, end_time;
        // For a single day, the start date and the end date are the same dashed string.
        if ("date".equals(cycleType)) {
            end_time = start_time = param.replace(".", "-");
        } else {
            // For a month, the first day and the last day are both derived from the same dashed
            // month string.
            start_time = DateTimeUtil.getFirstDayOfMonth(param.replace(".", "-"));
            end_time = DateTimeUtil.getLastDayOfMonth(param.replace(".", "-"));
        }
        // One callback serves both requests, because both of them return a StatisticsBean.
        DataCallBack<StatisticsBean> callBack = new DataCallBack<StatisticsBean>() {
            @Override
            public void onSuccessful(StatisticsBean bean) {
                // 金额以分为单位
                String orderFee = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getData().getNew_order_sum()) / 100);
                tvOrderFeeCountTotal.setText(orderFee);
                tvOrderFeeCount.setText(orderFee);
                // Counts are shown exactly as the strings the server returned.
                tvAgentCount.setText(bean.getData().getNew_agent_count());
                tvOrderCount.setText(bean.getData().getNew_order_count());
                tvDeviceActivationNum.setText(bean.getData().getDevice_activation_num());
                // Uses the same conversion from 分 as the order sum, for example "500" becomes
                // 5.00.
                tvNewDeviceTradeSum.setText(NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getData().getNew_device_trade_sum()) / 100));
                tvStandardAgentCount.setText(bean.getData().getStandard_count());
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        };
        if (isMine) {
            performanceModel.requestLineStatistics(start_time, end_time, callBack);
        } else {
            homePageModel.requestChildLineStatistics(agent_id, start_time, end_time, callBack);
        }
    }

    /**
     * The back area closes the screen and the right area opens the period picker. The other three
     * rows act only for the user's own figures.
     */
    @OnClick({R.id.ll_left, R.id.ll_right, R.id.tv_look_details, R.id.ll_agent, R.id.ll_order_count, R.id.ll_transaction})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                selectTime();
                break;
            case R.id.tv_look_details:
                // For the user's own figures this case has no break, so the tap falls through into
                // ll_order_count and opens the transaction query.
                if (!isMine) {
                    intent = new Intent(mActivity, AgentDetailsActivity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("mobile", mobile);
                    intent.putExtra("agent_id", agent_id);
                    startActivity(intent);
                    break;
                }
            case R.id.ll_order_count:
                // 自己这段时间的交易
                if (isMine) {
                    intent = new Intent(mActivity, TransactionQueryActivity.class);
                    // The same cycleType and param are passed on, so the next screen queries the
                    // same period.
                    intent.putExtra("cycleType", cycleType);
                    intent.putExtra("param", param);
                    startActivity(intent);
                }
                break;
            case R.id.ll_transaction:
                // 自己这段时间各类型的交易金额
                if (isMine) {
                    intent = new Intent(mActivity, PerformanceTypeActivity.class);
                    intent.putExtra("cycleType", cycleType);
                    intent.putExtra("param", param);
                    startActivity(intent);
                }
                break;
            case R.id.ll_agent:
                // 自己这段时间的新增合伙人
                if (isMine) {
                    intent = new Intent(mActivity, AgentStandardListActivity.class);
                    intent.putExtra("type", "new");
                    intent.putExtra("cycleType", cycleType);
                    intent.putExtra("param", param);
                    startActivity(intent);
                }
                break;
        }
    }

    private void selectTime() {
        Calendar selectedDate = Calendar.getInstance();
        // The picker starts on the current param, which is parsed as a day or as a month to match
        // the mode.
        selectedDate.setTime("date".equals(cycleType) ? DateTimeUtil.parse22(param) : DateTimeUtil.parse23(param));
        // Only year and month are shown, plus day in date mode. The chosen date is written back
        // into param, then the title is refreshed and the data is loaded again.
        new TimePickerBuilder(mActivity, (date, v) -> {
            param = "date".equals(cycleType) ? DateTimeUtil.format13(date) : DateTimeUtil.format22(date);
            showPeriod();
            requestData();
        }).setType(new boolean[]{true, true, "date".equals(cycleType), false, false, false})
                .setDate(selectedDate)
                .build()
                .show();
    }
}
