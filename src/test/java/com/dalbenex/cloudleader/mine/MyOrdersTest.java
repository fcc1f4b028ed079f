/*
 * Drives the buyer-side order screens under Robolectric. Each test answers the order list endpoint
 * with canned JSON and opens the order list from a category on the classify screen. It then clicks
 * rows and buttons and checks both the views and the parameters the screens sent. ordersOnTab is
 * the shared entry point, and list finds one tab's RecyclerView by the title stored in its
 * fragment's arguments. Every tab receives the same reply, so rows and counts depend on that reply
 * rather than on the tab's status.
 */
package com.dalbenex.cloudleader.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.dalbenex.cloudleader.homepage.PayOrderActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/** My purchase orders from Home: order categories, the status tabs, pay, confirm receipt, details. */
public class MyOrdersTest extends ScreenTest {

    /**
     * Every tab pages through this one endpoint, so requests(INDEX) counts the requests of all
     * tabs together.
     */
    private static final String INDEX = "index.php/agent/ShopOrder/index";
    /**
     * Goods fragment spliced into each order. Its count of 5 is why item rows show x5. It is
     * package-visible because SalesOrdersTest reuses it.
     */
    static final String GOODS = "\"shop_order_goods\":[{\"name\":\"电签 P1\",\"price\":\"1990\",\"count\":5,\"thumb\":\"\"}]";

    /**
     * Answers INDEX with unpaid order 31 (status 1, fee 9950) and order 32 (status 3). It then
     * clicks the category view with this id and starts the list screen from the Intent that click
     * produced. The answer must be set first, because the tabs send their requests as the screen
     * starts.
     */
    private MyOrderListActivity ordersOnTab(int id) throws Exception {
        answer(INDEX, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":["
                + "{\"id\":\"31\",\"order_status\":1,\"order_fee\":\"9950\",\"create_time\":\"1600000000\"," + GOODS + "},"
                + "{\"id\":\"32\",\"order_status\":3,\"order_fee\":\"1990\",\"create_time\":\"1600000000\"," + GOODS + "}]}}");
        OrderClassifyActivity classify = start(OrderClassifyActivity.class, null);
        classify.findViewById(id).performClick();
        return start(MyOrderListActivity.class, shadowOf(classify).getNextStartedActivity());
    }

    /**
     * Matches fragments by their ORDER_TITLE_NAME argument and returns that tab's RecyclerView. It
     * returns null when no fragment carries the title, and a fragment without arguments would
     * throw here.
     */
    private static RecyclerView list(MyOrderListActivity orders, String tab) {
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (tab.equals(fragment.getArguments().getString(MyOrderFragment.ORDER_TITLE_NAME))) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    @Test
    public void aCategoryOpensItsTabWhoseRowsPayOrShowTheirDetails() throws Exception {
        MyOrderListActivity orders = ordersOnTab(R.id.ll_order_receive);
        // The receive category selects the fourth page, index 3.
        assertEquals(3, ((ViewPager) orders.findViewById(R.id.viewPager)).getCurrentItem());
        // A TreeSet drops repeats and sorts, so its string shows which statuses were asked
        // whatever order the tabs loaded in.
        Set<String> statuses = new TreeSet<>();
        for (Map<String, String> sent : requests(INDEX)) {
            assertEquals("order_by_me", sent.get("select_type"));
            statuses.add(sent.get("order_status"));
        }
        // Five tabs, each asking with its own status from 0 to 4.
        assertEquals("[0, 1, 2, 3, 4]", statuses.toString());

        // Because every tab gets the same reply, the first row of the 待收货 tab is order 31, and its
        // status 1 shows as 待付款.
        View unpaid = row(list(orders, "待收货"), 0);
        assertEquals("待付款", ((TextView) unpaid.findViewById(R.id.tv_order_status)).getText().toString());
        unpaid.findViewById(R.id.tv_btn_pay).performClick();
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("31", pay.getStringExtra("order_no"));
        // The fee is in hundredths: 9950 is passed to payment as 99.50, with two decimals.
        assertEquals("99.50", pay.getStringExtra("totalPrice"));

        // The details answer must be registered before the details screen starts, since that
        // screen sends its request on start.
        answer("index.php/agent/ShopOrder/show", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"id\":\"31\",\"order_status\":1,"
                + "\"order_fee\":\"9950\",\"create_time\":\"1600000000\",\"name\":\"张三\",\"mobile\":\"13800000000\",\"address\":\"广州一号\"," + GOODS + "}}");
        unpaid.performClick();
        OrderDetailsActivity details = start(OrderDetailsActivity.class, shadowOf(orders).getNextStartedActivity());
        assertEquals("order_by_me", requests("index.php/agent/ShopOrder/show").get(0).get("select_type"));
        assertEquals("31", requests("index.php/agent/ShopOrder/show").get(0).get("id"));
        assertEquals("待付款", ((TextView) details.findViewById(R.id.tv_order_status)).getText().toString());
        // The details total drops the trailing zero, so the same 9950 shows as ￥99.5 here.
        assertEquals("￥99.5", ((TextView) details.findViewById(R.id.tv_total_price)).getText().toString());
        assertEquals("x5", ((TextView) row(details.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_goods_num)).getText().toString());
    }

    @Test
    public void aFailedPageOfOrdersEndsTheSpinnerAndIsAskedForAgain() throws Exception {
        MyOrderListActivity orders = ordersOnTab(R.id.ll_order_receive);
        // From here every page request fails.
        answer(INDEX, "{\"code\":\"500\",\"msg\":\"服务器繁忙\"}");
        SmartRefreshLayout refresh = (SmartRefreshLayout) list(orders, "待收货").getParent().getParent();
        int before = requests(INDEX).size();
        // Two load-mores run in a row. The second sends only if the first failure ended the
        // spinner, and it must ask for page 2 again, so a failed page does not advance the page
        // count.
        refresh.autoLoadMore();
        refresh.autoLoadMore();
        assertEquals("2", requests(INDEX).get(before + 1).get("page"));
    }

    @Test
    public void scrollingTheOrdersWhileARefreshFailsDoesNotCrash() throws Exception {
        RecyclerView list = list(ordersOnTab(R.id.ll_order_receive), "待收货");
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent().getParent();
        String order = "{\"id\":\"31\",\"order_status\":1,\"order_fee\":\"9950\",\"create_time\":\"1600000000\"," + GOODS + "}";
        // Thirty copies of one order make the list longer than the screen, so the later scroll has
        // rows to move past.
        answer(INDEX, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":[" + String.join(",", Collections.nCopies(30, order)) + "]}}");
        refresh.autoRefresh();
        // Forces layout so that rows exist before the failing refresh.
        row(list, 0);
        answer(INDEX, "{\"code\":\"500\",\"msg\":\"服务器繁忙\"}");
        // A failed refresh must clear the rows. Scrolling 6000 pixels afterwards must then meet no
        // stale items, and no child view remains.
        refresh.autoRefresh();
        list.scrollBy(0, 6000);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void confirmingReceiptAsksSignsTheOrderAndReloadsEveryTab() throws Exception {
        // The sign endpoint is answered before the click, because confirming sends the request at
        // once.
        answer("index.php/agent/ShopOrder/sign", "{\"code\":\"200\",\"msg\":\"\"}");
        MyOrderListActivity orders = ordersOnTab(R.id.ll_order_all);
        // Row 1 of 全部 is order 32 with status 3, the row that carries the sign button.
        View unsigned = row(list(orders, "全部"), 1);
        unsigned.findViewById(R.id.tv_btn_sign).performClick();
        clickInDialog("确定");
        assertEquals("32", requests("index.php/agent/ShopOrder/sign").get(0).get("shop_order_id"));
        // Five tabs loaded on start and each reloads after the sign, giving 5 + 5 = 10 order
        // requests.
        assertEquals(10, requests(INDEX).size());
    }
}
