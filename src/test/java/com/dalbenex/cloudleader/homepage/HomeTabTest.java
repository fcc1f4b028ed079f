/*
 * Checks the Home tab of MainActivity. showHome logs in, answers every request the tab makes on
 * start, and builds the activity through a controller kept in host. Tests read the shown text,
 * follow each tile to the screen it starts, and call host.pause().resume() to make the tab ask for
 * the unread count again. closeHost winds the controller down after each test, so every test calls
 * showHome first.
 */
package com.dalbenex.cloudleader.homepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalbenex.cloudleader.MainActivity;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.dalbenex.cloudleader.mine.AddressListActivity;
import com.dalbenex.cloudleader.mine.OrderClassifyActivity;
import com.dalbenex.cloudleader.mine.ProductClassifyActivity;
import com.dalbenex.cloudleader.utils.DateTimeUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The Home tab, the main screen's first page; its own controller, so that coming back from another
 * screen resumes it.
 */
public class HomeTabTest extends ScreenTest {

    /**
     * Unread endpoint; the badge shows per_unread plus sys_unread.
     */
    private static final String UNREAD = "index.php/agent/MessageCenter/unreadMsgNum";

    /**
     * Set by showHome; if it were left null, closeHost would throw.
     */
    private ActivityController<MainActivity> host;

    /**
     * settleCardNo goes into the logged-in user: an empty value sends withdraw to the real-name
     * prompt, while a filled one lets it open the withdraw screen.
     */
    private FragmentActivity showHome(String settleCardNo) throws Exception {
        // Id 8 is what the remind tile later passes on as child_agent_id.
        String me = "{\"code\":\"200\",\"data\":{\"id\":8,\"name\":\"张三\",\"mobile\":\"13800000000\",\"settle_card_no\":\"" + settleCardNo + "\"}}";
        loggedIn("tok-1", me);
        answer("index.php/agent/Agent/me", me);
        // order_fee_sum 123456 is shown as 1234.56, the value divided by 100 with two decimals.
        answer("index.php/agent/Report/dailyStatistics", "{\"code\":\"200\",\"data\":{\"order_fee_sum\":\"123456\"}}");
        answer("index.php/agent/Agent/getLevel", "{\"code\":\"200\",\"data\":{\"level\":\"钻石\",\"end_date\":\"2025-12-31\"}}");
        answer("index.php/agent/Agent/toBeExpiredCount", "{\"code\":\"200\",\"data\":{\"count\":3,\"period\":\"7\"}}");
        answer("index.php/agent/Ad/index", "{\"code\":\"200\",\"data\":{\"itemList\":[]}}");
        host = Robolectric.buildActivity(MainActivity.class).setup();
        // setup runs create, start and resume; idle lets the queued replies reach the views before
        // the tab is read.
        idle();
        return host.get();
    }

    @After
    public void closeHost() {
        // Runs after each test so one test's activity is wound down before the next begins.
        host.pause().stop().destroy();
    }

    @Test
    public void theHomeTabShowsTodaysFiguresTheLevelTheUnreadCountAndTheExpiryReminder() throws Exception {
        // 40 plus 70 is 110, above 99, so the badge reads 99+.
        answer(UNREAD, "{\"code\":\"200\",\"data\":{\"per_unread\":40,\"sys_unread\":70}}");
        FragmentActivity activity = showHome("");

        assertEquals("张三", text(activity, R.id.tv_name));
        assertEquals("1234.56", text(activity, R.id.tv_order_fee_sum));
        // The statistics are requested for today's date.
        assertEquals(DateTimeUtil.getToDayDate(), requests("index.php/agent/Report/dailyStatistics").get(0).get("date"));
        assertEquals("钻石", text(activity, R.id.tv_start_count));
        assertEquals("特权有效期至：2025-12-31", text(activity, R.id.tv_end_time));
        assertEquals("99+", text(activity, R.id.tv_msg_num));
        // The reminder text is built from count 3 and period 7, and its row is visible.
        assertEquals("还有3台机具剩余激活时间不足7天", text(activity, R.id.tv_remind));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_remind).getVisibility());
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        FragmentActivity activity = showHome("6222000011112222");
        // Each pair is a view id and the screen its click must start; the id's resource name is
        // the failure message, so a wrong tile names itself.
        Object[][] tiles = {
                {R.id.iv_home_award, DrawRedEnvelopesActivity.class}, {R.id.tv_withdraw, WithdrawNewActivity.class},
                {R.id.tv_today_money, TransactionQueryActivity.class}, {R.id.ll_event_5, TransactionQueryActivity.class},
                {R.id.ll_ranking_list, RankingListActivity.class}, {R.id.ll_event_1, AgentStandardListActivity.class},
                {R.id.ll_event_3, MachinesClassifyActivity.class}, {R.id.ll_event_4, IncomeNewActivity.class},
                {R.id.ll_event_7, MessageCenterActivity.class}, {R.id.ll_event_8, SettlementInfoActivity.class},
                {R.id.ll_share_level, ShareLevelActivity.class}, {R.id.ll_merchant_manage, MerchantListActivity.class},
                {R.id.ll_fenhong, FenHongActivity.class}, {R.id.ll_draw_red_envelopes, BountyListActivity.class},
                {R.id.ll_compliance_progress, ComplianceProgressActivity.class}, {R.id.ll_add_merchant, ProductClassifyActivity.class},
                {R.id.ll_event_11, ExchangeTypeActivity.class}, {R.id.ll_my_address, AddressListActivity.class},
                {R.id.ll_my_order, OrderClassifyActivity.class}, {R.id.ll_operation_center, ShareBonusActivity.class},
                {R.id.ll_maker_dividend, ShareBonusActivity.class}, {R.id.ll_share_bonus, ShareBonusActivity.class},
                {R.id.ll_remind, MachinesDetailsActivity.class}};
        for (Object[] tile : tiles) {
            click(activity.findViewById((Integer) tile[0]));
            // getNextStartedActivity takes the intent off the queue, so each click is checked only
            // against its own start.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(activity.getResources().getResourceEntryName((Integer) tile[0]),
                    ((Class<?>) tile[1]).getName(), started.getComponent().getClassName());
            // Three tiles open ShareBonusActivity; only ll_share_bonus is checked for type 1.
            if (tile[0].equals(R.id.ll_share_bonus)) {
                assertEquals("1", started.getStringExtra("type"));
            } else if (tile[0].equals(R.id.ll_remind)) {
                // The remind tile passes the user's own id 8 from the me reply, and is_send 1.
                assertEquals("8", started.getStringExtra("child_agent_id"));
                assertEquals("1", started.getStringExtra("is_send"));
            }
        }
    }

    @Test
    public void withdrawingWithoutASettlementCardLeadsToTheRealNameScreen() throws Exception {
        FragmentActivity activity = showHome("");

        click(activity.findViewById(R.id.tv_withdraw));
        // With an empty card number, the withdraw click raises a dialog instead of a screen; 立即前往
        // leads to the settlement info screen.
        clickInDialog("立即前往");
        assertEquals(SettlementInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void readingTheMessagesLowersTheUnreadBadge() throws Exception {
        answer(UNREAD, "{\"code\":\"200\",\"data\":{\"per_unread\":2,\"sys_unread\":1}}");
        answer("index.php/agent/MessageCenter/index", "{\"code\":\"200\",\"data\":{\"itemList\":[{\"create_time\":\"1700000000\","
                + "\"title\":\"到账通知\",\"content\":\"内容\",\"message_no\":\"P1\",\"new_status\":1}]}}");
        answer("index.php/agent/MessageCenter/saveNewStatus", "{\"code\":\"200\"}");
        FragmentActivity activity = showHome("");
        // 2 plus 1 gives 3.
        assertEquals("3", text(activity, R.id.tv_msg_num));

        click(activity.findViewById(R.id.ll_event_7));
        start(MessageCenterActivity.class, shadowOf(activity).getNextStartedActivity());
        // Opening the message center marks message P1 as read by its message_no.
        assertEquals("P1", requests("index.php/agent/MessageCenter/saveNewStatus").get(0).get("message_no"));

        answer(UNREAD, "{\"code\":\"200\",\"data\":{\"per_unread\":0,\"sys_unread\":1}}");
        // Pausing and resuming the host asks for the unread count again: 0 plus 1 shows 1, and a
        // sum of 0 hides the whole badge.
        host.pause().resume();
        assertEquals("1", text(activity, R.id.tv_msg_num));
        answer(UNREAD, "{\"code\":\"200\",\"data\":{\"per_unread\":0,\"sys_unread\":0}}");
        host.pause().resume();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_msg_num).getVisibility());
    }
}
