/*
 * Drives the machine-exchange screens under Robolectric. Each test registers JSON replies per
 * endpoint path with answer, then opens a screen either directly or through a row of the hub via
 * fromHub. It acts on the screen's views and checks the recorded request parameters and the text
 * the screens show. Order lists are reached through their 全部 tab fragment. The load-more retry
 * check is a static helper that IncomeScreensTest also calls, so it has to keep working on any
 * view that holds R.id.refreshLayout.
 */
package com.dalbenex.cloudleader.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.dalbenex.cloudleader.mine.PrepareGoodsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Machine exchange from its hub: my orders, orders placed with me, transform and its records. */
public class ExchangeTest extends ScreenTest {

    /**
     * List endpoint shared by both order lists; the tests tell them apart by the type parameter, 1
     * for my orders and 2 for orders placed with me.
     */
    private static final String INDEX = "index.php/agent/AgentExchangeDevice/index";
    /**
     * The value expected after fillGroup enters the one range SN1 to SN9 at row 0: a JSON array
     * holding a single start/end object.
     */
    private static final String GROUP = "[{\"start_sn_no\":\"SN1\",\"end_sn_no\":\"SN9\"}]";

    /** The screen the hub's row opens. */
    private <T extends Activity> T fromHub(int row, Class<T> screen) {
        // A fresh hub is started on every call, so its next started intent can only be the one
        // this click produced.
        ExchangeTypeActivity hub = start(ExchangeTypeActivity.class, null);
        click(hub.findViewById(row));
        Intent intent = shadowOf(hub).getNextStartedActivity();
        // Fails if the row opens a different screen; that same intent then starts the screen, so
        // any extras the hub put in reach it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /**
     * Returns the root view of the tab fragment whose title argument is 全部, or null when none
     * matches, which makes firstRowOfAll throw; a fragment without arguments throws here as well.
     */
    private static View allTab(FragmentActivity list) {
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if ("全部".equals(fragment.getArguments().getString(ExchangeListFragment.ORDER_TITLE_NAME))) {
                return fragment.getView();
            }
        }
        return null;
    }

    private static View firstRowOfAll(FragmentActivity list) {
        // Position 0 of the 全部 tab's list, which with answerOrder's reply is order 51.
        return row(allTab(list).findViewById(R.id.recyclerView), 0);
    }

    /** Load-more fails, the footer's 30 s pass, and the next load-more asks for page 2 again. */
    static void failedPageIsAskedForAgain(View screen, String path) throws Exception {
        // Expects page 1 to be loaded already, so that load-more asks for page 2; screen may be a
        // fragment root or an activity's decor view, as long as it contains the refresh layout.
        SmartRefreshLayout layout = screen.findViewById(R.id.refreshLayout);
        // A code other than 200 makes this load-more fail; had the page counter advanced anyway,
        // the retry would carry page 3.
        answer(path, "{\"code\":\"500\",\"msg\":\"\"}");
        layout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        answer(path, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":[]}}");
        layout.autoLoadMore();
        // Only the last recorded request is checked: it is the retry, and it must repeat page 2.
        List<Map<String, String>> sent = requests(path);
        assertEquals("2", sent.get(sent.size() - 1).get("page"));
    }

    /**
     * Answers the list with one order, id 51 for 王五, whose status picks the row's label: 2 gives
     * 待收货 in my list, 1 gives 待发货给(王五) in the other list.
     */
    private static void answerOrder(int status) throws Exception {
        answer(INDEX, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":[{\"id\":\"51\",\"status\":" + status
                + ",\"name\":\"王五\",\"deliver_name\":\"总部\",\"num\":\"10\"}]}}");
    }

    @Test
    public void myOrdersAreSignedOnReceiptAndShowTheirDetails() throws Exception {
        answerOrder(2);
        answer("index.php/agent/AgentExchangeDevice/receipt", "{\"code\":\"200\",\"msg\":\"\"}");
        ExchangeMyListActivity mine = fromHub(R.id.ll_look1, ExchangeMyListActivity.class);
        // Opening my list sends four index requests, each with type 1; signing adds another four,
        // hence 8 below.
        assertEquals(4, requests(INDEX).size());
        for (Map<String, String> sent : requests(INDEX)) {
            assertEquals("1", sent.get("type"));
        }
        View order = firstRowOfAll(mine);
        assertEquals("待收货", ((TextView) order.findViewById(R.id.tv_order_status)).getText().toString());
        // Signing needs the dialog's 确定; the receipt call then carries order id 51 and the list
        // loads again.
        order.findViewById(R.id.tv_btn_sign).performClick();
        clickInDialog("确定");
        assertEquals("51", requests("index.php/agent/AgentExchangeDevice/receipt").get(0).get("id"));
        assertEquals(8, requests(INDEX).size());

        answer("index.php/agent/AgentExchangeDevice/show", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"id\":\"51\",\"status\":2,"
                + "\"num\":\"10\",\"name\":\"王五\",\"deliver_name\":\"总部\",\"consign_delivery_no\":\"SF123\"}}");
        // The detail screen asks show for id 51 and renders status 2 and the delivery number from
        // that reply.
        firstRowOfAll(mine).performClick();
        ExchangeOrderDetailsActivity details = start(ExchangeOrderDetailsActivity.class, shadowOf(mine).getNextStartedActivity());
        assertEquals("51", requests("index.php/agent/AgentExchangeDevice/show").get(0).get("id"));
        assertEquals("待收货", ((TextView) details.findViewById(R.id.tv_order_status)).getText().toString());
        assertEquals("SF123", ((TextView) details.findViewById(R.id.tv_delivery_no)).getText().toString());
    }

    @Test
    public void aFailedPageOfOrdersIsAskedForAgain() throws Exception {
        answerOrder(2);
        ExchangeMyListActivity mine = fromHub(R.id.ll_look1, ExchangeMyListActivity.class);
        // The refresh layout is inside the 全部 tab's own view, so the retry check runs on that
        // view.
        failedPageIsAskedForAgain(allTab(mine), INDEX);
    }

    @Test
    public void ordersPlacedWithMeArePreparedAndShippedAsExchangeOrders() throws Exception {
        answerOrder(1);
        answer("index.php/agent/shopOrder/countPrepareNo", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"num\":9}}");
        answer("index.php/agent/AgentExchangeDevice/prepare", "{\"code\":\"200\",\"msg\":\"\"}");
        ExchangeOtherListActivity others = fromHub(R.id.ll_look2, ExchangeOtherListActivity.class);
        // Orders placed with me are listed with type 2.
        assertEquals("2", requests(INDEX).get(0).get("type"));
        View order = firstRowOfAll(others);
        assertEquals("待发货给(王五)", ((TextView) order.findViewById(R.id.tv_order_status)).getText().toString());

        order.findViewById(R.id.tv_btn_delivery).performClick();
        // The ship reply only has to be in place before ship runs with the started intent.
        answer("index.php/agent/AgentExchangeDevice/ship", "{\"code\":\"200\",\"msg\":\"已发货\"}");
        // The shipping screen must receive type exchange, and its ship request carries id 51.
        assertEquals("exchange", ship(shadowOf(others).getNextStartedActivity(), "SF002").getStringExtra("type"));
        assertEquals("51", requests("index.php/agent/AgentExchangeDevice/ship").get(0).get("id"));

        order.findViewById(R.id.tv_prepare_goods).performClick();
        PrepareGoodsActivity prepare = start(PrepareGoodsActivity.class, shadowOf(others).getNextStartedActivity());
        fillGroup(prepare.findViewById(R.id.recyclerView), 0, "SN1", "SN9");
        click(prepare.findViewById(R.id.tv_commit));
        Map<String, String> sent = requests("index.php/agent/AgentExchangeDevice/prepare").get(0);
        assertEquals("51", sent.get("id"));
        // shop_goods_count comes from countPrepareNo's num 9, and device_group from the group just
        // filled.
        assertEquals("9", sent.get("shop_goods_count"));
        assertEquals(GROUP, sent.get("device_group"));
        // An exchange order is prepared through the exchange endpoint; the shop order prepare
        // endpoint gets no request.
        assertTrue(requests("index.php/agent/ShopOrder/prepare").isEmpty());
    }

    @Test
    public void transformSendsTheGroupsAndItsRecordsAreListed() throws Exception {
        answer("index.php/agent/shopOrder/countPrepareNo", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"num\":9}}");
        answer("index.php/agent/AgentExchangeDevice/deviceAttrTrans", "{\"code\":\"200\",\"msg\":\"\"}");
        ExchangeTransformActivity transform = fromHub(R.id.ll_look3, ExchangeTransformActivity.class);
        fillGroup(transform.findViewById(R.id.recyclerView), 0, "SN1", "SN9");
        click(transform.findViewById(R.id.tv_commit));
        // Transform sends the same one-group JSON as device_no and closes the screen once the
        // reply is 200.
        assertEquals(GROUP, requests("index.php/agent/AgentExchangeDevice/deviceAttrTrans").get(0).get("device_no"));
        assertTrue(transform.isFinishing());

        answer("index.php/agent/AgentExchangeDevice/transList", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":["
                + "{\"start_sn_no\":\"SN1\",\"end_sn_no\":\"SN9\",\"create_time\":\"1600000000\"}]}}");
        ExchangeTransformListActivity records = fromHub(R.id.ll_look4, ExchangeTransformListActivity.class);
        View record = row(records.findViewById(R.id.recyclerView), 0);
        // A record shows its range as start and end joined by " - ".
        assertEquals("SN1 - SN9", ((TextView) record.findViewById(R.id.tv_sn_no)).getText().toString());
    }

    @Test
    public void aFailedPageOfTransformRecordsIsAskedForAgain() throws Exception {
        answer("index.php/agent/AgentExchangeDevice/transList", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":["
                + "{\"start_sn_no\":\"SN1\",\"end_sn_no\":\"SN9\",\"create_time\":\"1600000000\"}]}}");
        // Opened directly with an empty intent rather than through the hub; its refresh layout
        // lives in the activity, so the decor view is searched.
        ExchangeTransformListActivity records = start(ExchangeTransformListActivity.class, new Intent());
        failedPageIsAskedForAgain(records.getWindow().getDecorView(), "index.php/agent/AgentExchangeDevice/transList");
    }
}
