/*
 * Shows trade amounts by type for a date range built from the intent extras. onCreate turns param
 * into a start date and derives the end date from cycleType. It shows the range, then asks the
 * performance model for the totals. Each returned type becomes one name/amount row appended to
 * ll_types.
 */
package com.dalbenex.cloudleader.performance;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.TradeMoneyCountBean;
import com.dalbenex.cloudleader.performance.model.IPerformanceModel;
import com.dalbenex.cloudleader.performance.model.PerformanceModelImpl;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.Date;

/**
 * 交易金额按类型：业绩页（extras cycleType "all"、param 起始日期）从 param 到今天各类型的交易金额；
 * 业绩查询（cycleType "date"|"month"）为 param 那一天或那个月
 */
public class PerformanceTypeActivity extends BaseActivity {
    private IPerformanceModel performanceModel = new PerformanceModelImpl();
    private LinearLayout llTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_type);
        llTypes = findViewById(R.id.ll_types);
        // Dots become dashes, so a param in yyyy.MM.dd form reaches the server and DateTimeUtil as
        // yyyy-MM-dd.
        String start_time = getIntent().getStringExtra("param").replace(".", "-");
        String end_time = DateTimeUtil.format(new Date());
        String cycleType = getIntent().getStringExtra("cycleType");
        if ("date".equals(cycleType)) {
            end_time = start_time;
        } else if ("month".equals(cycleType)) {
            // The end is computed before start_time is overwritten, so both month helpers receive
            // the original param date.
            end_time = DateTimeUtil.getLastDayOfMonth(start_time);
            start_time = DateTimeUtil.getFirstDayOfMonth(start_time);
        }
        ((TextView) findViewById(R.id.tv_time)).setText(start_time + " 至 " + end_time);
        performanceModel.requestTradeMoneyCount(start_time, end_time, new DataCallBack<TradeMoneyCountBean>() {
            @Override
            public void onSuccessful(TradeMoneyCountBean bean) {
                for (TradeMoneyCountBean.DataBean dataBean : bean.getData()) {
                    LinearLayout row = new LinearLayout(mActivity);
                    TextView name = new TextView(mActivity);
                    TextView money = new TextView(mActivity);
                    // The amount line below divides the fen total by 100 before two-decimal
                    // formatting, e.g. "12345" becomes 123.45.
                    name.setText(dataBean.getName());
                    // 金额以分为单位
                    money.setText(NumberFormatUtils.formatTwoDecimal(Double.parseDouble(dataBean.getOrder_fee_sum()) / 100));
                    // Width 0 with weight 1 lets the name take all the width the amount leaves,
                    // which pushes the amount to the row's right end.
                    row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                    row.addView(money);
                    llTypes.addView(row);
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }
}
