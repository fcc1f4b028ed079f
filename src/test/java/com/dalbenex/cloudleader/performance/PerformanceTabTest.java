/*
 * Checks the Performance tab and its follow-up screens under Robolectric. tab logs in with a
 * chosen mobile, answers the statistics endpoint with FIGURES, and shows the tab at index 1, whose
 * view the tests read and click. Row clicks are checked through opens, which reads the Intent the
 * tab's host activity started. The title button's day and month queries and
 * PerformanceTypeActivity's turnover by type are checked against dates DateTimeUtil computes at
 * test time.
 */
package com.dalbenex.cloudleader.performance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.dalbenex.cloudleader.appconst.URLConst;
import com.dalbenex.cloudleader.homepage.AgentPerformanceQueryActivity;
import com.dalbenex.cloudleader.homepage.AgentStandardListActivity;
import com.dalbenex.cloudleader.homepage.MerchantInfoListActivity;
import com.dalbenex.cloudleader.homepage.TransactionQueryActivity;
import com.dalbenex.cloudleader.utils.DateTimeUtil;

import org.junit.Test;

import java.util.Date;

/** The Performance tab: its figures, the rows that open their lists, the day/month query and the turnover by type. */
public class PerformanceTabTest extends ScreenTest {

    /**
     * Money is in hundredths, so new_order_sum 12345 shows as 123.45, while counts are shown
     * exactly as sent.
     */
    private static final String FIGURES = "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"new_order_sum\":\"12345\","
            + "\"new_agent_count\":\"3\",\"new_order_count\":\"40\",\"device_activation_num\":\"5\","
            + "\"new_agent_count_today\":\"1\",\"standard_count\":\"2\"}}";

    /**
     * The mobile decides whether the activation row shows. Both answers are set before showTab,
     * because the figures request goes out while the tab is shown.
     */
    private View tab(String mobile) throws Exception {
        loggedIn("tok", "{\"code\":\"200\",\"data\":{\"id\":1,\"name\":\"张总\",\"mobile\":\"" + mobile + "\"}}");
        answer(URLConst.getLineStatistics, FIGURES);
        return showTab(1, PerformanceFragment.class).getView();
    }

    @Test
    public void theTabShowsTheFiguresOfTheAnswer() throws Exception {
        View tab = tab("13800000000");
        assertEquals("张总", text(tab, R.id.tv_name));
        // Both the total and the period turnover come from the one new_order_sum, 12345 → 123.45.
        assertEquals("123.45", text(tab, R.id.tv_order_fee_count_total));
        assertEquals("123.45", text(tab, R.id.tv_order_fee_count));
        assertEquals("40", text(tab, R.id.tv_order_count));
        assertEquals("3", text(tab, R.id.tv_agent_count));
        assertEquals("1", text(tab, R.id.tv_today_agent_count));
        assertEquals("2", text(tab, R.id.tv_standard_agent_count));
        assertEquals("5", text(tab, R.id.tv_device_activation_num));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_device_activation_num).getVisibility());
        assertEquals("", requests(URLConst.getLineStatistics).get(0).get("start_time"));
        assertEquals("", requests(URLConst.getLineStatistics).get(0).get("end_time"));
    }

    @Test
    public void theActivationRowIsHiddenForTheTwoServiceAccounts() throws Exception {
        // This mobile is one of the hidden cases; the ordinary mobile used by the other tests
        // keeps the row visible.
        assertEquals(View.GONE, tab("10000000001").findViewById(R.id.ll_device_activation_num).getVisibility());
    }

    @Test
    public void eachRowOpensItsListWithTheTabsPeriod() throws Exception {
        View tab = tab("13800000000");
        // Computed at test time, so the today-agent check holds on any run date, as long as the
        // format matches the screen's.
        String today = DateTimeUtil.format(new Date());
        // Every row passes cycleType all with the fixed start date as param, except the
        // today-agent row, which passes today's date.
        opens(tab, R.id.tv_look_details, TransactionQueryActivity.class, null, "2018-01-01");
        opens(tab, R.id.ll_order_count, TransactionQueryActivity.class, null, "2018-01-01");
        opens(tab, R.id.ll_standard_agent, AgentStandardListActivity.class, null, "2018-01-01");
        // Only the two agent rows set type to new; the other rows pass no type.
        opens(tab, R.id.ll_agent, AgentStandardListActivity.class, "new", "2018-01-01");
        opens(tab, R.id.ll_today_agent, AgentStandardListActivity.class, "new", today);
        opens(tab, R.id.ll_device_activation_num, MerchantInfoListActivity.class, null, "2018-01-01");
        opens(tab, R.id.ll_transaction, PerformanceTypeActivity.class, null, "2018-01-01");
    }

    /**
     * Clicks a row and checks the Intent it started: the target class, the type extra (null when
     * absent), cycleType all, and param.
     */
    private static void opens(View tab, int row, Class<?> screen, String type, String param) {
        click(tab.findViewById(row));
        // The fragment view's context is its FragmentActivity, whose shadow records started
        // activities. Each call consumes one Intent, so the rows are checked one at a time.
        Intent intent = shadowOf(((FragmentActivity) tab.getContext())).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
        assertEquals("all", intent.getStringExtra("cycleType"));
        assertEquals(param, intent.getStringExtra("param"));
    }

    @Test
    public void theTitleButtonQueriesADayOrAMonth() throws Exception {
        View tab = tab("13800000000");
        FragmentActivity activity = (FragmentActivity) tab.getContext();
        // Each choice holds the dialog label, the expected cycleType and the expected param:
        // today's date for a day query, the current month for a month query.
        for (String[] choice : new String[][]{{"按日查询", "date", DateTimeUtil.getToDayDate2()}, {"按月查询", "month", DateTimeUtil.getMonthDate2()}}) {
            // The title button is found by its text and reopens the choice dialog on each pass.
            click(find(tab, "查询"));
            clickInDialog(choice[0]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(AgentPerformanceQueryActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(choice[1], intent.getStringExtra("cycleType"));
            assertEquals(choice[2], intent.getStringExtra("param"));
        }
    }

    @Test
    public void theTurnoverIsShownByTypeFromTheStartDateToToday() throws Exception {
        // Two turnover types with amounts in hundredths: 123450 and 99.
        answer(URLConst.tradeMoneyCount, "{\"code\":\"200\",\"msg\":\"\",\"data\":["
                + "{\"name\":\"刷卡\",\"order_fee_sum\":\"123450\"},{\"name\":\"扫码\",\"order_fee_sum\":\"99\"}]}");
        PerformanceTypeActivity activity = start(PerformanceTypeActivity.class, new Intent()
                .putExtra("cycleType", "all").putExtra("param", "2018-01-01"));
        String today = DateTimeUtil.format(new Date());
        // With cycleType all, the period runs from param to today, joined by 至.
        assertEquals("2018-01-01 至 " + today, ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        LinearLayout types = activity.findViewById(R.id.ll_types);
        // One row is added per type in the reply, each holding a name view followed by an amount
        // view.
        assertEquals(2, types.getChildCount());
        assertEquals("刷卡", ((TextView) ((LinearLayout) types.getChildAt(0)).getChildAt(0)).getText().toString());
        // 123450 / 100 shows with two decimals as 1234.50, and 99 becomes 0.99, keeping the
        // leading zero.
        assertEquals("1234.50", ((TextView) ((LinearLayout) types.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals("0.99", ((TextView) ((LinearLayout) types.getChildAt(1)).getChildAt(1)).getText().toString());
        // The request bounds match the shown period: param as the start and today as the end.
        assertEquals("2018-01-01", requests(URLConst.tradeMoneyCount).get(0).get("start_time"));
        assertEquals(today, requests(URLConst.tradeMoneyCount).get(0).get("end_time"));
    }
}
