/*
 * Robolectric tests for the pay screen opened from the order confirm screen, for order 900 at
 * 159.2. payScreen starts it the way the confirm screen does and checks the total, and each test
 * then pays with Alipay or WeChat against stubbed answers. Alipay answers on its own thread and
 * reports the payment as cancelled, with no status request sent. A WeChat result arrives through
 * the entry screen's onResp: success starts polling the order status every second until it reads
 * paid, and cancel closes the screen at once.
 */
package com.dalbenex.cloudleader.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.dalbenex.cloudleader.mine.MyOrderListActivity;
import com.dalbenex.cloudleader.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The pay screen as the confirm screen opens it: Alipay and WeChat both leave the order unpaid here. */
public class PayOrderTest extends ScreenTest {

    /**
     * Order status path that is polled after a WeChat success; tests count its requests to tell
     * whether polling ran.
     */
    private static final String STATUS = "index.php/agent/shopOrder/orderStatus";

    /**
     * payPage names the confirm screen, which is the screen that opens payment in these tests.
     */
    private PayOrderActivity payScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class);
        intent.putExtra("order_no", "900");
        intent.putExtra("totalPrice", "159.2");
        intent.putExtra("payPage", "ConfirmOrderActivity");
        PayOrderActivity pay = start(PayOrderActivity.class, intent);
        assertEquals("159.2", ((TextView) pay.findViewById(R.id.tv_total_price)).getText().toString());
        return pay;
    }

    /**
     * Alipay is chosen without any tap, so the pay request carries pay_type 2.
     */
    @Test
    public void alipayIsPreselectedAndItsBillingAnswersUnpaid() throws Exception {
        answer("index.php/agent/shopOrder/orderPay", "{\"code\":\"200\",\"msg\":\"\",\"data\":\"signed-order\"}");
        PayOrderActivity pay = payScreen();
        click(pay.findViewById(R.id.tv_submit));
        assertEquals("2", requests("index.php/agent/shopOrder/orderPay").get(0).get("pay_type"));
        // the pay call runs on its own thread and answers through the main looper
        for (int i = 0; i < 100 && !pay.isFinishing(); i++) {
            // Up to 100 tries of 20 ms, about two seconds, for the answer from the pay thread to
            // close the screen.
            Thread.sleep(20);
            idle();
        }
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        // The Alipay path never asks the order status.
        assertTrue(requests(STATUS).isEmpty());
    }

    @Test
    public void wechatWaitsForItsResultThenPollsTheServerUntilPaid() throws Exception {
        answer("index.php/agent/shopOrder/wxOrderPay", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"appid\":\"wx1\","
                + "\"partnerid\":\"p\",\"prepayid\":\"pp\",\"package\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}");
        answer(STATUS, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"order_status\":1}}");
        PayOrderActivity pay = payScreen();
        // Choosing WeChat sends the order number as id to the WeChat pay path.
        click(pay.findViewById(R.id.ll_wxpay));
        click(pay.findViewById(R.id.tv_submit));
        assertEquals("900", requests("index.php/agent/shopOrder/wxOrderPay").get(0).get("id"));
        // no WeChat app here: nothing answers, the order stays unpaid
        assertFalse(pay.isFinishing());
        assertTrue(requests(STATUS).isEmpty());

        // WeChat hands its result to the entry screen
        PayResp resp = new PayResp();
        // errCode 0 counts as success and starts the first status request.
        resp.errCode = 0;
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, null);
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        // order_status 1 leaves the order pending, so the screen stays open and asks again later.
        assertEquals(1, requests(STATUS).size());
        assertFalse(pay.isFinishing());

        // still pending: asked again a second later, now paid
        answer(STATUS, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"order_status\":2}}");
        // The next status request is due one second after the last, and this time the answer is
        // status 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, requests(STATUS).size());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        // Once paid, the screen shows success, closes, and opens the order list.
        assertEquals(MyOrderListActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedPaymentClosesTheProgressAndShowsTheServersMessage() throws Exception {
        // A refused pay request must not leave the progress dialog showing.
        answer("index.php/agent/shopOrder/orderPay", "{\"code\":\"500\",\"msg\":\"订单已关闭\"}");
        PayOrderActivity pay = payScreen();
        click(pay.findViewById(R.id.tv_submit));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("订单已关闭", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCancelledWechatPaymentClosesTheScreenWithoutAskingTheServer() throws Exception {
        PayOrderActivity pay = payScreen();
        PayResp resp = new PayResp();
        // A user cancel closes the pay screen without a single status request.
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        start(WXPayEntryActivity.class, null).onResp(resp);
        assertTrue(pay.isFinishing());
        assertTrue(requests(STATUS).isEmpty());
    }
}
