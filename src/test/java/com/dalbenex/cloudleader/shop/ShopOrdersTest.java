/*
 * Tests ShopMyOrderListActivity against canned replies to the order-index request. orders()
 * answers with two orders, 77 (status 1, one goods line) and 78 (status 3, no goods), starts the
 * activity and returns its list. The tests check row labels, the payment dialog fragment tagged
 * "pay", confirming receipt, paging after a failed reply, and the details dialog. A count of 2
 * index requests means exactly one reload after the action.
 */
package com.dalbenex.cloudleader.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop's order list (兑换记录): paying an unpaid order, confirming receipt, the order's details. */
public class ShopOrdersTest extends ScreenTest {

    private static final String INDEX = "index.php/agent/IntegralOrder/index";

    private RecyclerView orders() throws Exception {
        // Status 1 shows as 待付款 and status 3 as 待收货 in the tests below.
        answer(INDEX, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":["
                + "{\"id\":\"77\",\"status\":1,\"integral_price\":\"300\",\"create_time\":\"1600000000\",\"shop_order_goods\":"
                + "[{\"thumb\":\"\",\"goods_name\":\"保温杯\",\"integral_price\":\"300\",\"amount\":\"1\",\"freight\":\"1000\"}]},"
                + "{\"id\":\"78\",\"status\":3,\"integral_price\":\"500\",\"create_time\":\"1600000000\"}]}}");
        ShopMyOrderListActivity activity = start(ShopMyOrderListActivity.class, null);
        // The list's first request sends status "0".
        assertEquals("0", requests(INDEX).get(0).get("status"));
        return activity.findViewById(R.id.recyclerView);
    }

    @Test
    public void anUnpaidOrderShowsItsPayButtonWhichOffersThePayment() throws Exception {
        RecyclerView list = orders();
        View unpaid = row(list, 0);
        assertEquals("待付款", ((TextView) unpaid.findViewById(R.id.tv_order_status)).getText().toString());
        // The freight of "1000" shows as "10元", so the value is divided by 100 (1000 / 100 = 10).
        assertEquals("10元", ((TextView) unpaid.findViewById(R.id.tv_freight_price)).getText().toString());
        // An unpaid row hides the sign button.
        assertEquals(View.GONE, unpaid.findViewById(R.id.tv_btn_sign).getVisibility());

        click(unpaid.findViewById(R.id.tv_btn_pay));
        ShopMyOrderListActivity activity = (ShopMyOrderListActivity) list.getContext();
        // The payment dialog is found by its fragment tag "pay".
        View pay = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("pay")).getView();
        click(pay.findViewById(R.id.tv_cancel));
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        // Cancelling the payment toasts 订单未支付 and reloads the list once: 1 first request + 1
        // reload = 2.
        assertEquals(2, requests(INDEX).size());
    }

    @Test
    public void confirmingReceiptPostsTheOrderAndReloads() throws Exception {
        answer("index.php/agent/IntegralOrder/confirm", "{\"code\":\"200\",\"msg\":\"\"}");
        View shipped = row(orders(), 1);
        assertEquals("待收货", ((TextView) shipped.findViewById(R.id.tv_order_status)).getText().toString());
        click(shipped.findViewById(R.id.tv_btn_sign));
        // Confirming sends the row's id, 78, as order_id.
        assertEquals("78", requests("index.php/agent/IntegralOrder/confirm").get(0).get("order_id"));
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        // A successful confirm reloads the list once.
        assertEquals(2, requests(INDEX).size());
    }

    @Test
    public void aFailedPageIsAskedForAgainAndAFailedRefreshLeavesNoStaleOrder() throws Exception {
        RecyclerView list = orders();
        ShopMyOrderListActivity activity = (ShopMyOrderListActivity) list.getContext();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // Checks that row 0 exists before the failures, so the final null shows the refresh
        // cleared it.
        row(list, 0);
        answer(INDEX, "{\"code\":\"500\",\"msg\":\"服务器繁忙\"}");
        activity.onLoadMore(refresh);
        activity.onLoadMore(refresh);
        // Request 2 still asks for page 2, so the failed load did not advance the page.
        assertEquals("2", requests(INDEX).get(2).get("page"));
        activity.onRefresh(refresh);
        assertNull(list.findViewHolderForAdapterPosition(0));
    }

    @Test
    public void aRowShowsTheOrdersDeliveryDetails() throws Exception {
        answer("index.php/agent/IntegralOrder/detail", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"id\":\"78\","
                + "\"name\":\"张三\",\"mobile\":\"13800000000\",\"address\":\"广东省广州市一号\"}}");
        // Clicking row 1 requests the details of order 78; the dialog then joins the order number,
        // the name with the mobile, and the address on three lines.
        click(row(orders(), 1));
        assertEquals("78", requests("index.php/agent/IntegralOrder/detail").get(0).get("order_id"));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("订单编号：78\n收货人：张三 13800000000\n收货地址：广东省广州市一号", message.getText().toString());
    }
}
