/*
 * Walks a points purchase from the goods details through the cart dialog or the confirm screen to
 * payment. details() and confirm() register the answers each path needs and start the screens in
 * order, so tests begin from a shown goods page or confirm screen. Payment is tested on both
 * channels. The Alipay result comes back on another thread and must be pumped through the main
 * looper. The WeChat result comes through WXPayEntryActivity and is then checked by querying the
 * order status until it reads paid. Dialog contents are reached through their fragment tags, which
 * exist only once the dialog is shown.
 */
package com.dalbenex.cloudleader.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.dalbenex.cloudleader.mine.AddressListActivity;
import com.dalbenex.cloudleader.mine.AddressTest;
import com.dalbenex.cloudleader.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** Points goods from the shop tab: details, the cart dialog, the confirm screen and paying the order. */
public class ShopBuyTest extends ScreenTest {

    /**
     * Order creation; its answer's id, 77, is the order that every payment request names.
     */
    private static final String CREATE = "index.php/agent/IntegralOrder/create";
    /**
     * Order-status query, asked only after a WeChat payment reports back.
     */
    private static final String STATUS = "index.php/agent/IntegralOrder/status";

    /**
     * Answers the goods show call for goods 12 and opens its details. The integral_price of 300
     * and the freight of 1000 hundredths feed the later screens.
     */
    private ShopGoodsDetailsActivity details() throws Exception {
        answer("index.php/agent/IntegralGoods/show", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"id\":\"12\",\"name\":\"保温杯\","
                + "\"thumb\":\"\",\"integral_price\":\"300\",\"desc\":\"\",\"market_price\":\"5900\",\"sales\":\"8\",\"freight\":\"1000\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopGoodsDetailsActivity.class);
        intent.putExtra("goods_id", "12");
        ShopGoodsDetailsActivity details = start(ShopGoodsDetailsActivity.class, intent);
        // The goods_id extra is forwarded as the request's goods_id.
        assertEquals("12", requests("index.php/agent/IntegralGoods/show").get(0).get("goods_id"));
        assertEquals("保温杯", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        return details;
    }

    /**
     * Registers every answer that the confirm screen and both payments need, then buys goods 12 at
     * once from its details. The addresses argument answers the address list, which decides
     * whether there is a preselected address.
     */
    private ShopConfirmOrderActivity confirm(String addresses) throws Exception {
        answer(AddressTest.INDEX, addresses);
        answer(CREATE, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"id\":\"77\"}}");
        answer("index.php/agent/IntegralOrder/alipay", "{\"code\":\"200\",\"msg\":\"\",\"data\":\"signed-order\"}");
        answer("index.php/agent/IntegralOrder/wxpay", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"appid\":\"wx1\","
                + "\"partnerid\":\"p\",\"prepayid\":\"pp\",\"package\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}");
        ShopGoodsDetailsActivity details = details();
        click(details.findViewById(R.id.tv_now_buy));
        ShopConfirmOrderActivity confirm = start(ShopConfirmOrderActivity.class, shadowOf(details).getNextStartedActivity());
        // Points are shown as they are, 300, while the freight of 1000 hundredths becomes 10元.
        assertEquals("300", ((TextView) confirm.findViewById(R.id.tv_total_price)).getText().toString());
        assertEquals("10元", ((TextView) confirm.findViewById(R.id.tv_freight_price)).getText().toString());
        return confirm;
    }

    /**
     * Finds a view in the pay dialog fragment tagged pay, which exists only after commit has
     * created the order.
     */
    private static View inPayDialog(ShopConfirmOrderActivity confirm, int id) {
        return ((DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("pay")).getView().findViewById(id);
    }

    @Test
    public void addingTwoOfAnItemToTheCartPostsTheGoodsIdAndTwo() throws Exception {
        answer("index.php/agent/IntegralShopCart/add", "{\"code\":\"200\",\"msg\":\"\"}");
        ShopGoodsDetailsActivity details = details();
        click(details.findViewById(R.id.tv_add_cart));
        // The cart dialog is the fragment tagged dialog.
        View cart = ((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("dialog")).getView();
        assertEquals("300", ((TextView) cart.findViewById(R.id.tv_integral_price)).getText().toString());

        // Decreasing at quantity 1 is refused with a toast and the count stays at 1, so one
        // increase gives 2.
        click(cart.findViewById(R.id.tv_sort));
        assertEquals("数量最少为1", ShadowToast.getTextOfLatestToast());
        click(cart.findViewById(R.id.tv_add));
        assertEquals("2", ((TextView) cart.findViewById(R.id.tv_number)).getText().toString());
        click(cart.findViewById(R.id.tv_commit));

        Map<String, String> sent = requests("index.php/agent/IntegralShopCart/add").get(0);
        assertEquals("12", sent.get("goods_id"));
        assertEquals("2", sent.get("goods_amount"));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderingWithAPickedAddressPostsItAndLeavesTheOrderUnpaid() throws Exception {
        // The first address is preselected.
        ShopConfirmOrderActivity confirm = confirm(AddressTest.ADDRESSES);
        assertEquals("张三", ((TextView) confirm.findViewById(R.id.tv_name)).getText().toString());
        click(confirm.findViewById(R.id.ll_select_address));
        AddressListActivity addresses = start(AddressListActivity.class, shadowOf(confirm).getNextStartedActivity());
        // Picking the second row of the address list hands it back to the confirm screen, whose
        // name field changes.
        row(addresses.findViewById(R.id.recyclerView), 1).performClick();
        assertEquals("李四", ((TextView) confirm.findViewById(R.id.tv_name)).getText().toString());

        click(confirm.findViewById(R.id.tv_commit));
        Map<String, String> order = requests(CREATE).get(0);
        // The picked address's id, 8, is posted, and goods_list is JSON text holding the goods id.
        assertEquals("8", order.get("address_id"));
        assertTrue(order.get("goods_list"), order.get("goods_list").contains("\"goods_id\":\"12\""));

        // Alipay is asked for the signed order of order 77.
        click(inPayDialog(confirm, R.id.ll_alipay));
        assertEquals("77", requests("index.php/agent/IntegralOrder/alipay").get(0).get("order_id"));
        // the billing stand-in answers on its own thread, through the main looper
        for (int i = 0; i < 100 && !confirm.isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
        // A cancelled payment skips the status query and opens the order list, leaving the order
        // unpaid.
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(requests(STATUS).isEmpty());
        assertEquals(ShopMyOrderListActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAnAddressNoOrderIsSent() throws Exception {
        ShopConfirmOrderActivity confirm = confirm("{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":[]}}");
        // An empty address list leaves a prompt in the name field.
        assertEquals("暂无收货地址请添加", ((TextView) confirm.findViewById(R.id.tv_name)).getText().toString());
        click(confirm.findViewById(R.id.tv_commit));
        // The commit is refused with a toast, and no order is created.
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(requests(CREATE).isEmpty());
    }

    @Test
    public void aWechatPaymentIsCheckedWithTheServerUntilPaid() throws Exception {
        ShopConfirmOrderActivity confirm = confirm(AddressTest.ADDRESSES);
        click(confirm.findViewById(R.id.tv_commit));
        click(inPayDialog(confirm, R.id.ll_wxpay));
        assertEquals("77", requests("index.php/agent/IntegralOrder/wxpay").get(0).get("order_id"));
        // no WeChat app here: nothing answers until WeChat hands its result to the entry screen
        assertFalse(confirm.isFinishing());

        // Status 1 is not yet paid, so the first query after WeChat's success report leaves the
        // screen open.
        answer(STATUS, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"status\":1}}");
        PayResp resp = new PayResp();
        resp.errCode = 0;
        // errCode 0 is WeChat's success code. The entry screen passes it on, which starts the
        // status query for order 77.
        start(WXPayEntryActivity.class, null).onResp(resp);
        assertEquals("77", requests(STATUS).get(0).get("order_id"));
        assertFalse(confirm.isFinishing());

        answer(STATUS, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"status\":2}}");
        // Advancing the main looper by one second runs the delayed second query, which now gets
        // status 2 and finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, requests(STATUS).size());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void aStatusQueryThatFailsIsAskedAgain() throws Exception {
        ShopConfirmOrderActivity confirm = confirm(AddressTest.ADDRESSES);
        click(confirm.findViewById(R.id.tv_commit));
        click(inPayDialog(confirm, R.id.ll_wxpay));
        PayResp resp = new PayResp();
        resp.errCode = 0;
        // No status answer is registered before WeChat reports, so the first query fails.
        start(WXPayEntryActivity.class, null).onResp(resp);
        assertFalse(confirm.isFinishing());

        // A later answer of status 2 is picked up by the retry within the next second, making two
        // status requests in all.
        answer(STATUS, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"status\":2}}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, requests(STATUS).size());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());
    }
}
