/*
 * Exercises the seller-side order list under Robolectric; this list asks for orders with
 * select_type order_to_me. salesOrders logs in, answers the list with one order 41 awaiting
 * shipment, and opens the screen. The tests then follow that row into preparing goods, shipping,
 * or passing the order up. They check each request's fields, and count list requests to confirm
 * the list reloads afterwards.
 */
package com.dalbenex.cloudleader.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Orders placed with me, from the Mine tab: prepare goods, ship, pass to the superior. */
public class SalesOrdersTest extends ScreenTest {

    private static final String INDEX = "index.php/agent/ShopOrder/index";

    /**
     * Order 41 has status 2, delivery_type 1 and 20 goods. The login and list answers must be set
     * before the screen starts, since it requests at once.
     */
    private ByMyOrderListActivity salesOrders() throws Exception {
        loggedIn("tok", "{\"code\":\"200\",\"data\":{\"id\":5}}");
        answer(INDEX, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":[{\"id\":\"41\",\"order_status\":2,"
                + "\"agent_name\":\"王五\",\"order_fee\":\"9950\",\"create_time\":\"1600000000\",\"delivery_type\":1,"
                + "\"shop_goods_count\":20,\"delivery_goods_count\":0," + MyOrdersTest.GOODS + "}]}}");
        ByMyOrderListActivity orders = start(ByMyOrderListActivity.class, null);
        assertEquals("order_to_me", requests(INDEX).get(0).get("select_type"));
        return orders;
    }

    @Test
    public void aFailedPageEndsTheSpinnerAndIsAskedForAgain() throws Exception {
        // No list answer is set in this test; only the page numbers of the requests are checked.
        SmartRefreshLayout refresh = start(ByMyOrderListActivity.class, null).findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        refresh.autoLoadMore();
        // Request 0 is the first load with page 1, and request 1 is the first load-more with page
        // 2. The second load-more, request 2, still asks for page 2.
        assertEquals("2", requests(INDEX).get(2).get("page"));
    }

    @Test
    public void preparingGoodsPostsTheGroupsWithTheCountTheServerMade() throws Exception {
        // The server counts the devices in the entered ranges and answers 15. This differs from
        // the order's 20, so the test can tell which count gets posted.
        answer("index.php/agent/shopOrder/countPrepareNo", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"num\":15}}");
        answer("index.php/agent/ShopOrder/prepare", "{\"code\":\"200\",\"msg\":\"\"}");
        ByMyOrderListActivity orders = salesOrders();
        View order = row(orders.findViewById(R.id.recyclerView), 0);
        // Status 2 shows the awaiting-delivery label with the order's agent name in brackets.
        assertEquals("待发货给(王五)", ((TextView) order.findViewById(R.id.tv_order_status)).getText().toString());
        order.findViewById(R.id.tv_prepare_goods).performClick();

        PrepareGoodsActivity prepare = start(PrepareGoodsActivity.class, shadowOf(orders).getNextStartedActivity());
        RecyclerView groups = prepare.findViewById(R.id.recyclerView);
        fillGroup(groups, 0, "SN100", "SN109");
        click(prepare.findViewById(R.id.tv_add_project));
        // tv_num1 counts range groups: the filled one plus the added one gives 2.
        assertEquals("2", ((TextView) prepare.findViewById(R.id.tv_num1)).getText().toString());
        click(prepare.findViewById(R.id.tv_commit));
        // The added second group is still empty, so commit is refused with a toast. The later
        // check that countPrepareNo's first request holds both groups shows nothing was sent here.
        assertEquals("请填写完整的号段", ShadowToast.getTextOfLatestToast());
        fillGroup(groups, 1, "SN200", "SN204");
        click(prepare.findViewById(R.id.tv_commit));

        // Both groups are expected in entry order as the device_group JSON.
        String groupsJson = "[{\"start_sn_no\":\"SN100\",\"end_sn_no\":\"SN109\"},{\"start_sn_no\":\"SN200\",\"end_sn_no\":\"SN204\"}]";
        assertEquals(groupsJson, requests("index.php/agent/shopOrder/countPrepareNo").get(0).get("device_group"));
        Map<String, String> sent = requests("index.php/agent/ShopOrder/prepare").get(0);
        assertEquals("41", sent.get("id"));
        // The prepare request carries the server's count of 15, not the order's 20.
        assertEquals("15", sent.get("shop_goods_count"));
        assertEquals(groupsJson, sent.get("device_group"));
        assertEquals("15", ((TextView) prepare.findViewById(R.id.tv_num2)).getText().toString());
        assertTrue(prepare.isFinishing());
        // One load on start plus one reload after preparing.
        assertEquals(2, requests(INDEX).size());
    }

    @Test
    public void anOrderIsShippedOrPassedToTheSuperior() throws Exception {
        answer("index.php/agent/shopOrder/orderTurnParent", "{\"code\":\"200\",\"msg\":\"\"}");
        ByMyOrderListActivity orders = salesOrders();
        View order = row(orders.findViewById(R.id.recyclerView), 0);
        order.findViewById(R.id.tv_btn_delivery).performClick();
        // Answered after the click but before ship, which is what sends the delivery request.
        answer("index.php/agent/ShopOrder/delivery", "{\"code\":\"200\",\"msg\":\"已发货\"}");
        // no type: the shop order's delivery, not the exchange order's
        assertNull(ship(shadowOf(orders).getNextStartedActivity(), "SF001").getStringExtra("type"));
        Map<String, String> shipped = requests("index.php/agent/ShopOrder/delivery").get(0);
        assertEquals("41", shipped.get("shop_order_id"));
        // consign_delivery_type 1 is taken from the order's delivery_type.
        assertEquals("1", shipped.get("consign_delivery_type"));
        assertEquals("SF001", shipped.get("consign_delivery_no"));
        // Shipping reloads the list once, so 1 + 1 = 2 list requests.
        assertEquals(2, requests(INDEX).size());

        order.findViewById(R.id.tv_turn_superior).performClick();
        // Passing up is only requested after the dialog is confirmed.
        clickInDialog("确定");
        assertEquals("41", requests("index.php/agent/shopOrder/orderTurnParent").get(0).get("id"));
        // A further reload after passing up makes 3 list requests.
        assertEquals(3, requests(INDEX).size());
    }
}
