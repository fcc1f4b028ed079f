/*
 * Checks TransactionQueryActivity as Home opens it, with no extras, which limits both requests to
 * today's date, and as Performance opens it, with cycleType "all" and a start date in param. The
 * activity sends a summary request (getDailyNew) and a paged list request (getDailyNewList). The
 * two use different parameter names for the range: start_date and end_date for the summary,
 * start_time and end_time for the list. Tests read those parameters back through requests, in the
 * order they were sent.
 */
package com.dalbenex.cloudleader.homepage;

import static com.dalbenex.cloudleader.homepage.IncomeScreensTest.clickRow;
import static com.dalbenex.cloudleader.homepage.IncomeScreensTest.intent;
import static com.dalbenex.cloudleader.homepage.IncomeScreensTest.start;
import static com.dalbenex.cloudleader.homepage.IncomeScreensTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.TestSupport;
import com.dalbenex.cloudleader.appconst.URLConst;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;

import io.reactivex.android.plugins.RxAndroidPlugins;

import java.util.Map;

/** The transaction query as Home (no extras) and Performance ("all" since a date) open it. */
public class TransactionQueryActivityTest extends TestSupport {

    @Before
    public void answersThroughTheMainLooper() {
        // Resetting drops any main-thread scheduler handler set earlier, so replies come back on
        // the real main scheduler and each test idles to receive them.
        RxAndroidPlugins.reset();
    }

    @Test
    public void homeOpensTodaysTransactionsSearchableByMemberNameAndEachRowOpensItsDetails() throws Exception {
        answer(URLConst.getDailyNew, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"order_fee_sum\":\"123456\",\"order_count\":\"7\"}}");
        answer(URLConst.getDailyNewList, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":[{\"mem_name\":\"王五\","
                + "\"order_no\":\"NO1\",\"order_fee\":\"10000\",\"fee\":\"0.60\",\"device_rate\":\"0.6\",\"trans_type_text\":\"刷卡\","
                + "\"create_time\":\"1709280000\",\"pay_time\":\"1709280000\",\"brand\":1}]}}");

        TransactionQueryActivity activity = start(TransactionQueryActivity.class, intent(TransactionQueryActivity.class));

        String today = DateTimeUtil.getToDayDate();
        Map<String, String> summary = requests(URLConst.getDailyNew).get(0);
        assertEquals(today, summary.get("start_date"));
        assertEquals(today, summary.get("end_date"));
        // The sum arrives in hundredths and is shown divided by 100, so 123456 becomes "1234.56".
        // Likewise, an order_fee of 10000 shows on the details screen as "100.00元".
        assertEquals("1234.56", ((TextView) activity.findViewById(R.id.tv_order_fee_sum)).getText().toString());
        assertEquals("7", ((TextView) activity.findViewById(R.id.tv_order_count)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());

        // a search after paging starts again at page 1 with the member's name
        activity.onLoadMore((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout));
        idle();
        assertEquals("2", requests(URLConst.getDailyNewList).get(1).get("page"));
        ((EditText) activity.findViewById(R.id.edit_search)).setText("王五");
        tap(activity.findViewById(R.id.tv_search));
        // The search is request 2. It goes back to page 1 and keeps the date filter as start_time.
        Map<String, String> search = requests(URLConst.getDailyNewList).get(2);
        assertEquals("1", search.get("page"));
        assertEquals("王五", search.get("mem_name"));
        assertEquals(today, search.get("start_time"));
        // The search result replaces the list rather than being appended, so it still holds one
        // row.
        assertEquals(1, list.getAdapter().getItemCount());

        clickRow(list, 0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        TransactionQueryDetailsActivity shown = start(TransactionQueryDetailsActivity.class, details);
        assertEquals("NO1", shown.tvOrderNo.getText().toString());
        assertEquals("100.00元", shown.tvOrderFee.getText().toString());
        assertEquals("王五", shown.tvMemName.getText().toString());
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() throws Exception {
        // No replies are registered here, so every list request fails.
        TransactionQueryActivity activity = start(TransactionQueryActivity.class, intent(TransactionQueryActivity.class));
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        activity.onLoadMore(refresh);
        idle();
        activity.onLoadMore(refresh);
        idle();
        // Request 0 is the initial load and request 1 the failed page 2, so the retry in request 2
        // must ask for page 2 again rather than move on to page 3.
        assertEquals("2", requests(URLConst.getDailyNewList).get(2).get("page"));
    }

    @Test
    public void performanceOpensTheTransactionsSinceItsDate() throws Exception {
        start(TransactionQueryActivity.class, intent(TransactionQueryActivity.class, "cycleType", "all", "param", "2018-01-01"));

        Map<String, String> sent = requests(URLConst.getDailyNewList).get(0);
        assertEquals("2018-01-01", sent.get("start_time"));
        // Only the start date comes from param. The end of the range is today, and the summary
        // uses the same start date.
        assertEquals(DateTimeUtil.getToDayDate(), sent.get("end_time"));
        assertEquals("2018-01-01", requests(URLConst.getDailyNew).get(0).get("start_date"));
    }
}
