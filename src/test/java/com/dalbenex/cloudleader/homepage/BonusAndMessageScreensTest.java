package com.dalbenex.cloudleader.homepage;

import static com.dalbenex.cloudleader.homepage.MerchantScreensTest.failedPageIsAskedAgain;
import static com.dalbenex.cloudleader.homepage.RewardScreensTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.dalbenex.cloudleader.mine.DirectorListActivity;
import com.dalbenex.cloudleader.mine.MyMessageFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The bonus pools, the share level and the message centre, started as Home starts them. */
public class BonusAndMessageScreensTest extends ScreenTest {

    /**
     * One list row, filled by String.format in the order id, name, money, with a fixed
     * create_time.
     */
    private static final String ROW = "{\"id\":\"%s\",\"name\":\"%s\",\"money\":\"%s\",\"create_time\":\"1700000000\"}";

    @Test
    public void aBonusPoolShowsItsTotalsAndListsAndOpensItsPayoutLogAndMembers() throws Exception {
        answer("index.php/agent/DirectorBonusesLog/toBe", "{\"code\":\"200\",\"data\":{\"share_bonus_count\":\"123456\",\"share_bonus_count_today\":\"1000\"}}");
        answer("index.php/agent/MarketShareBonus/index", "{\"code\":\"200\",\"data\":{\"itemList\":[" + String.format(ROW, "1", "五月分红", "2550") + "]}}");
        // The total_count of this answer becomes the member count on the pool screen; its row
        // feeds the member list later.
        answer("index.php/agent/agent/director", "{\"code\":\"200\",\"data\":{\"pagination\":{\"total_count\":\"7\"},"
                + "\"itemList\":[{\"name\":\"赵六\",\"star_count\":\"3\",\"mobile\":\"13812345678\"}]}}");
        answer("index.php/agent/DirectorBonusesLog/index", "{\"code\":\"200\",\"data\":{\"itemList\":[" + String.format(ROW, "9", "第9期", "10000") + "]}}");
        answer("index.php/agent/DirectorBonusesLog/info", "{\"code\":\"200\",\"data\":{\"itemList\":["
                + String.format(ROW, "1", "赵六", "6000") + "," + String.format(ROW, "2", "孙七", "4000") + "]}}");

        ShareBonusActivity pool = start(ShareBonusActivity.class, new Intent().putExtra("type", "3"));
        // 123456 / 100 = 1234.56 for the total; today's 1000 shows as +10.00, with a plus sign.
        assertEquals("1234.56", text(pool, R.id.tv_total_money));
        assertEquals("+10.00", text(pool, R.id.tv_today_money));
        assertEquals("7", text(pool, R.id.tv_bonus_num));
        // The label expected for type 3.
        assertEquals("当前创客总人数", text(pool, R.id.tv_name));
        // The first bonus row's 2550 shows as +25.50.
        assertEquals("+25.50", rowText(pool.findViewById(R.id.recyclerView), 0, R.id.tv_money));
        // The intent's type extra is forwarded as the type form field.
        assertEquals("3", requests("index.php/agent/MarketShareBonus/index").get(0).get("type"));

        ((ViewGroup) pool.findViewById(R.id.title_bar)).getChildAt(2).performClick();
        // The log screen is started from the intent that the title bar's third child fired.
        ShareBonusListActivity log = start(ShareBonusListActivity.class, shadowOf(pool).getNextStartedActivity());
        assertEquals("3", requests("index.php/agent/DirectorBonusesLog/index").get(0).get("type"));
        RecyclerView payouts = log.findViewById(R.id.recyclerView);
        assertEquals("第9期", rowText(payouts, 0, R.id.tv_name));
        // Clicking payout 9 asks for its details by id and shows them in a dialog, one member per
        // line: 6000 becomes 60.00元.
        row(payouts, 0).performClick();
        assertEquals("9", requests("index.php/agent/DirectorBonusesLog/info").get(0).get("id"));
        assertEquals("赵六  60.00元\n孙七  40.00元",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        pool.findViewById(R.id.ll_bonus_num).performClick();
        DirectorListActivity members = start(DirectorListActivity.class, shadowOf(pool).getNextStartedActivity());
        // Index 1, because the pool screen already sent the first director request for its count;
        // the member screen sends the same type.
        assertEquals("3", requests("index.php/agent/agent/director").get(1).get("type"));
        // The middle four digits of 13812345678 are masked.
        assertEquals("手机号：138****5678", rowText(members.findViewById(R.id.recyclerView), 0, R.id.tv_mobile));
    }

    @Test
    public void theBonusListsAskAFailedPageAgain() throws Exception {
        // Both pool lists go through the shared check, each with its own list path.
        failedPageIsAskedAgain(start(ShareBonusActivity.class, new Intent().putExtra("type", "3")), "index.php/agent/MarketShareBonus/index");
        failedPageIsAskedAgain(start(ShareBonusListActivity.class, new Intent().putExtra("type", "3")), "index.php/agent/DirectorBonusesLog/index");
    }

    @Test
    public void aFailedPageOfMembersEndsTheSpinnerAndIsAskedForAgain() throws Exception {
        // No answer is stored for the director path here; request 0 is the first load, the two
        // load-more calls make requests 1 and 2, and the second must ask page 2 again, so a failed
        // page does not advance the count.
        SmartRefreshLayout refresh = start(DirectorListActivity.class, new Intent().putExtra("type", "3")).findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        refresh.autoLoadMore();
        assertEquals("2", requests("index.php/agent/agent/director").get(2).get("page"));
    }

    @Test
    public void theShareLevelShowsTheLevelAndItsValidity() throws Exception {
        answer("index.php/agent/Agent/getLevel", "{\"code\":\"200\",\"data\":{\"level\":\"3\",\"end_date\":\"2025-12-31\"}}");

        ShareLevelActivity activity = start(ShareLevelActivity.class, new Intent());
        // Level 3 shows as V3, and the end date is prefixed with its label.
        assertEquals("V3", text(activity, R.id.tv_level));
        assertEquals("特权有效期至：2025-12-31", text(activity, R.id.tv_end_time));
    }

    @Test
    public void theMessageCentreListsBothKindsAndMarksTheUnreadOnesRead() throws Exception {
        // new_status 1 marks an unread message; each format fills in title, message_no and status.
        String message = "{\"create_time\":\"1700000000\",\"title\":\"%s\",\"content\":\"内容\",\"message_no\":\"%s\",\"new_status\":%d}";
        answer("index.php/agent/MessageCenter/index", "{\"code\":\"200\",\"data\":{\"itemList\":["
                + String.format(message, "到账通知", "P1", 1) + "," + String.format(message, "旧通知", "P0", 0) + "]}}");
        answer("index.php/agent/MessageCenter/indexSystem", "{\"code\":\"200\",\"data\":{\"itemList\":["
                + String.format(message, "系统升级", "S1", 1) + "]}}");
        answer("index.php/agent/MessageCenter/saveNewStatus", "{\"code\":\"200\",\"msg\":\"成功\"}");

        MessageCenterActivity activity = start(MessageCenterActivity.class, new Intent());
        View personal = activity.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("到账通知", rowText(personal.findViewById(R.id.recyclerView), 0, R.id.tv_title));
        // Only the unread P1 is reported read, in one request; the read P0 sends nothing.
        assertEquals(1, requests("index.php/agent/MessageCenter/saveNewStatus").size());
        assertEquals("P1", requests("index.php/agent/MessageCenter/saveNewStatus").get(0).get("message_no"));
        // The system tab loads nothing until it is shown.
        assertEquals(0, requests("index.php/agent/MessageCenter/indexSystem").size());

        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        View system = activity.getSupportFragmentManager().getFragments().get(1).getView();
        // Showing tab 1 loads the system list and marks its unread S1 read, as the second
        // saveNewStatus request.
        assertEquals("系统升级", rowText(system.findViewById(R.id.recyclerView), 0, R.id.tv_title));
        assertEquals("S1", requests("index.php/agent/MessageCenter/saveNewStatus").get(1).get("message_no"));
    }

    @Test
    public void myMessagesShownAgainStartAtTheFirstPageAndAFailedPageIsAskedForAgain() throws Exception {
        String index = "index.php/agent/MessageCenter/index";
        answer(index, "{\"code\":\"200\",\"data\":{\"itemList\":[{\"create_time\":\"1700000000\",\"title\":\"旧通知\",\"message_no\":\"P0\",\"new_status\":0}]}}");
        MessageCenterActivity activity = start(MessageCenterActivity.class, new Intent());
        MyMessageFragment personal = (MyMessageFragment) activity.getSupportFragmentManager().getFragments().get(0);
        SmartRefreshLayout refresh = personal.getView().findViewById(R.id.refreshLayout);
        personal.onLoadMore(refresh);
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(0);
        // Requests so far: 0 is the first page, 1 is the load more, and 2 comes when the tab is
        // shown again, which must restart at page 1.
        assertEquals("1", requests(index).get(2).get("page"));

        // Every later page now fails with code 500.
        answer(index, "{\"code\":\"500\",\"msg\":\"服务器繁忙\"}");
        personal.onLoadMore(refresh);
        personal.onLoadMore(refresh);
        // Request 3 asks for page 2 and fails; request 4 must ask for page 2 again.
        assertEquals("2", requests(index).get(4).get("page"));
    }
}
