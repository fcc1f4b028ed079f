/*
 * Checks the merchant screens: the management list and its category counts, a category's
 * merchants, merchants activated in a period, a merchant's details with its stores, and a store's
 * rate. Each test registers replies per endpoint path, starts a screen from an intent, and checks
 * shown text, the captured request fields and the intent of the next started screen.
 * failedPageIsAskedAgain is the shared check that a failed load-more is retried with the same
 * page.
 */
package com.dalbenex.cloudleader.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;
import java.util.Map;

/** The merchant screens that the Home and Performance tabs and the store rows open. */
public class MerchantScreensTest extends ScreenTest {

    /**
     * Reply for Merchant/show with one store, S1, whose row the management test taps.
     */
    static final String MERCHANT = "{\"code\":\"200\",\"data\":{\"id\":\"5\",\"name\":\"张记\",\"rate\":\"0.38\",\"quick_income\":0,"
            + "\"store_list\":[{\"name\":\"一店\",\"store_no\":\"S1\",\"pay_channel_status\":3,\"create_time\":\"1600000000\",\"is_close\":0}]}}";

    @Test
    public void merchantManagementOpensTheCategoriesTheMerchantAndItsStores() throws Exception {
        answer("index.php/agent/Store/statistics", "{\"code\":\"200\",\"data\":{\"all_store_count\":\"12\",\"silent_store_count\":\"3\"}}");
        answer("index.php/agent/Merchant/index", "{\"code\":\"200\",\"data\":{\"itemList\":[{\"id\":\"5\",\"name\":\"张记\","
                + "\"agent_name\":\"李四\",\"merchant_mobile\":\"13800000000\"}]}}");
        answer("index.php/agent/Merchant/show", MERCHANT);
        MerchantListActivity list = start(MerchantListActivity.class, new Intent());
        idle();

        TextView silent = list.findViewById(R.id.tv_silent_store_count);
        // The label text is followed by a newline and the count from the statistics reply.
        assertEquals("沉默商户\n3", silent.getText().toString());
        silent.performClick();
        // Tapping the count passes the reply's own key, silent_store_count, as the type extra.
        assertEquals("silent_store_count", shadowOf(list).getNextStartedActivity().getStringExtra("type"));
        assertEquals("1", requests("index.php/agent/Merchant/index").get(0).get("has_children"));
        row(list.findViewById(R.id.recyclerView), 0).performClick();
        Intent toDetails = shadowOf(list).getNextStartedActivity();
        // The merchant's id, 5, is passed under the agent_id extra.
        assertEquals("5", toDetails.getStringExtra("agent_id"));

        MerchantDetailsActivity details = start(MerchantDetailsActivity.class, toDetails);
        idle();
        // The store row's tv_set_huabei opens the rate screen for that store's store_no.
        row(details.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_set_huabei).performClick();
        Intent toRate = shadowOf(details).getNextStartedActivity();
        assertEquals(StoreSpeedRateActivity.class.getName(), toRate.getComponent().getClassName());
        assertEquals("S1", toRate.getStringExtra("store_no"));
        // tv_commit opens the add-store screen with the merchant's id as merchant_id.
        details.findViewById(R.id.tv_commit).performClick();
        Intent toAddStore = shadowOf(details).getNextStartedActivity();
        assertEquals(StoreDataActivity.class.getName(), toAddStore.getComponent().getClassName());
        assertEquals("5", toAddStore.getStringExtra("merchant_id"));
    }

    @Test
    public void aCategoryListsItsMerchantsWhoOpenTheirDetails() throws Exception {
        answer("index.php/agent/Store/statisticsEach", "{\"code\":\"200\",\"data\":{\"itemList\":[{\"name\":\"张记\",\"agent_name\":\"李四\","
                + "\"sum_order_fee\":\"12345\",\"create_time\":\"\",\"mobile\":\"138\",\"merchant_id\":\"5\"}]}}");
        MerchantDetailsListActivity activity = start(MerchantDetailsListActivity.class, new Intent().putExtra("type", "silent_store_count"));
        idle();

        assertEquals("silent_store_count", requests("index.php/agent/Store/statisticsEach").get(0).get("type"));
        View row = row(activity.findViewById(R.id.recyclerView), 0);
        // A sum_order_fee of 12345 must show as 123.45 with the unit, i.e. divided by 100 with two
        // decimals.
        assertEquals("交易总金额：123.45元", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        row.performClick();
        assertEquals("5", shadowOf(activity).getNextStartedActivity().getStringExtra("agent_id"));
    }

    @Test
    public void activatedMerchantsOfThePeriodOpenTheirMachine() throws Exception {
        answer("index.php/agent/Report/getEnableDeviceMemListV2", "{\"code\":\"200\",\"data\":{\"itemList\":[{\"id\":\"77\",\"no\":\"SN0001\","
                + "\"mem_no\":\"M1\",\"mem_name\":\"张记\",\"mem_phone\":\"138\",\"enable_time\":\"0\",\"store_order_fee\":\"12345\"}]}}");
        // With cycleType "all", start_time is the param and end_time is today as formatted by
        // DateTimeUtil.format.
        MerchantInfoListActivity activity = start(MerchantInfoListActivity.class,
                new Intent().putExtra("cycleType", "all").putExtra("param", "2018-01-01"));
        idle();

        Map<String, String> sent = requests("index.php/agent/Report/getEnableDeviceMemListV2").get(0);
        assertEquals("2018-01-01", sent.get("start_time"));
        assertEquals(DateTimeUtil.format(new Date()), sent.get("end_time"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals("交易总金额：123.45元", ((TextView) row(list, 0).findViewById(R.id.tv_order_fee)).getText().toString());
        row(list, 0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MachinesInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The row passes the machine's id, 77, not the merchant's number.
        assertEquals("77", opened.getStringExtra("id"));

        // a month asks the month's list, from its first to its last day
        start(MerchantInfoListActivity.class, new Intent().putExtra("cycleType", "month").putExtra("param", "2024.02"));
        idle();
        // A month goes to monthTradeStoreList rather than getEnableDeviceMemListV2, with the
        // dotted param turned into dashed dates; the end must follow the month's own length, 29
        // days here.
        sent = requests("index.php/agent/Report/monthTradeStoreList").get(0);
        assertEquals("2024-02-01", sent.get("start_time"));
        assertEquals("2024-02-29", sent.get("end_time"));
    }

    /** Loads more twice on a list screen whose requests all fail: the failed page is asked again. */
    static void failedPageIsAskedAgain(Activity screen, String path) throws Exception {
        // The screen must hold a refreshLayout and implement OnLoadMoreListener, or the casts
        // fail.
        RefreshLayout layout = screen.findViewById(R.id.refreshLayout);
        ((OnLoadMoreListener) screen).onLoadMore(layout);
        ((OnLoadMoreListener) screen).onLoadMore(layout);
        // The last request to the path must ask page 2: the failed first load-more is repeated
        // rather than skipped.
        List<Map<String, String>> sent = requests(path);
        assertEquals(path, "2", sent.get(sent.size() - 1).get("page"));
    }

    @Test
    public void aMerchantListAsksAFailedPageAgain() throws Exception {
        // No reply is registered for any of the three paths; each screen is checked only against
        // its own path, so their requests don't mix.
        failedPageIsAskedAgain(start(MerchantListActivity.class, new Intent()), "index.php/agent/Merchant/index");
        failedPageIsAskedAgain(start(MerchantDetailsListActivity.class, new Intent().putExtra("type", "silent_store_count")),
                "index.php/agent/Store/statisticsEach");
        failedPageIsAskedAgain(start(MerchantInfoListActivity.class, new Intent().putExtra("cycleType", "all").putExtra("param", "2018-01-01")),
                "index.php/agent/Report/getEnableDeviceMemListV2");
    }

    @Test
    public void aStoresRateIsShownAndTheChangedRatePosted() throws Exception {
        answer("index.php/agent/Store/getDianYinRate", "{\"code\":\"200\",\"data\":{\"dy_rate\":\"0.38\"}}");
        answer("index.php/agent/Store/changeDianYinRate", "{\"code\":\"200\",\"msg\":\"ok\"}");
        StoreSpeedRateActivity activity = start(StoreSpeedRateActivity.class, new Intent().putExtra("store_no", "S1"));
        idle();
        EditText rate = activity.findViewById(R.id.edit_rate);
        assertEquals("0.38", rate.getText().toString());
        assertEquals("S1", requests("index.php/agent/Store/getDianYinRate").get(0).get("store_no"));

        rate.setText("");
        activity.findViewById(R.id.tv_commit).performClick();
        idle();
        // An empty rate is refused with a toast and nothing is posted.
        assertEquals("请输入费率", ShadowToast.getTextOfLatestToast());
        assertTrue(requests("index.php/agent/Store/changeDianYinRate").isEmpty());

        rate.setText("0.45");
        activity.findViewById(R.id.tv_commit).performClick();
        idle();
        // A valid rate posts the store_no from the intent with the typed dy_rate, and the screen
        // then finishes.
        Map<String, String> sent = requests("index.php/agent/Store/changeDianYinRate").get(0);
        assertEquals("S1", sent.get("store_no"));
        assertEquals("0.45", sent.get("dy_rate"));
        assertTrue(activity.isFinishing());
    }
}
