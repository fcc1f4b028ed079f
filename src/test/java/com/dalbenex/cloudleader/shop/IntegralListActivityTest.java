/*
 * Checks the paged coin ledger: the first request filters the money log by relation_type 16, rows
 * show money and remark, and load-more asks for the next page. Load and refresh are invoked
 * directly on the activity, so each step's request and outcome can be checked right after it. The
 * second test pins the paging rules on failure: a failed page is asked for again, and a failed
 * refresh clears the list.
 */
package com.dalbenex.cloudleader.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** The coin ledger from the shop tab: money-log records of relation type 16, paged. */
public class IntegralListActivityTest extends ScreenTest {

    /**
     * Money-log endpoint; it is posted relation_type and page.
     */
    private static final String LOG = "index.php/agent/AgentMoneyLog/index";

    @Test
    public void theLedgerShowsCoinRecordsAndAsksForTheNextPage() throws Exception {
        answer(LOG, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":["
                + "{\"create_time\":\"1600000000\",\"money\":\"50\",\"remark\":\"刷卡奖励\",\"relation_type\":16}]}}");
        IntegralListActivity activity = start(IntegralListActivity.class, null);
        // The filter is posted as the string 16.
        assertEquals("16", requests(LOG).get(0).get("relation_type"));
        View first = row(activity.findViewById(R.id.recyclerView), 0);
        assertEquals("50", ((TextView) first.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("刷卡奖励", ((TextView) first.findViewById(R.id.tv_remark)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_no_data).getVisibility());

        // The same one-record answer still stands, so page 2 appends a second record.
        activity.onLoadMore(activity.findViewById(R.id.refreshLayout));
        assertEquals("2", requests(LOG).get(1).get("page"));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aFailedPageIsAskedForAgainAndAFailedRefreshLeavesNoStaleRecord() throws Exception {
        answer(LOG, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":[{\"create_time\":\"1600000000\",\"money\":\"50\"}]}}");
        IntegralListActivity activity = start(IntegralListActivity.class, null);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        row(list, 0);
        answer(LOG, "{\"code\":\"500\",\"msg\":\"服务器繁忙\"}");
        // Both loads fail, and requests 1 and 2 both ask for page 2, showing that a failure does
        // not advance the page.
        activity.onLoadMore(refresh);
        activity.onLoadMore(refresh);
        assertEquals("2", requests(LOG).get(2).get("page"));
        // A failing refresh must drop the record loaded earlier.
        activity.onRefresh(refresh);
        assertNull(list.findViewHolderForAdapterPosition(0));
    }
}
