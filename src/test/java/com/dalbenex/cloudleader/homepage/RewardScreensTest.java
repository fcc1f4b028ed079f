/*
 * Robolectric tests for the Home tab's reward screens: the red-envelope draw, the bounty board,
 * the rankings, dividends and compliance progress. Each test stubs the paths a screen asks, starts
 * it with the intent its caller would send, then reads list rows through rowText and dialog
 * contents through dialogText. Several tests move the main looper's clock, or change how Rx
 * delivers results to the main thread, to reach answers that arrive late. Money values arrive as
 * integers and the assertions show them divided by 100.
 */
package com.dalbenex.cloudleader.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.plugins.RxAndroidPlugins;

import java.time.Duration;

/** The Home tab's reward screens, started with the intents their callers send. */
public class RewardScreensTest extends ScreenTest {

    /**
     * Lays the list out through row and reads one text view of the row at that position.
     */
    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Result dialogs are shown under the fragment tag dialog; the assert fails if none is shown.
     */
    static String dialogText(FragmentActivity activity, int id) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull(dialog);
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }

    /**
     * Covers the draw count, the pool amount, the drawn amount and the details total.
     */
    @Test
    public void aLotteryDrawShowsTheWonAmountAndTheDetailsShowThePool() throws Exception {
        // hb_can_count 2 is the number of draws left and appears as 2次 in the header.
        answer("index.php/agent/Agent/me", "{\"code\":\"200\",\"data\":{\"hb_can_count\":2,\"hb_have_count\":1,"
                + "\"hb_device_no_money\":250000,\"hb_total_money\":800}}");
        // can_money 123400 is shown divided by 100, as 1234.00元.
        answer("index.php/agent/HbJackpot/index", "{\"code\":\"200\",\"data\":{\"can_money\":123400}}");
        answer("index.php/agent/Integral/indexV2", "{\"code\":\"200\",\"data\":[{\"type\":5}]}");
        answer("index.php/agent/AgentMoneyLog/hbLotteryLog", "{\"code\":\"200\",\"data\":{\"total\":{\"money_count\":56789},"
                + "\"itemList\":[{\"agent_name\":\"张三\",\"money\":500,\"create_time\":1700000000}]}}");
        // The drawn money 888 is shown as 8.88元.
        answer("index.php/agent/RedPacket/run", "{\"code\":\"200\",\"data\":{\"money\":\"888\"}}");

        DrawRedEnvelopesActivity activity = start(DrawRedEnvelopesActivity.class, new Intent());
        assertEquals("红包可抽奖 2次", text(activity, R.id.tv_hb_total_count));
        assertEquals("红包实时奖池金额：1234.00元", text(activity, R.id.tv_yue));

        activity.findViewById(R.id.iv_cj).performClick();
        // Ten seconds of looper time lets the draw's delayed steps finish before the prize dialog
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("恭喜获得红包 8.88元", dialogText(activity, R.id.tv_money));
        assertEquals(1, requests("index.php/agent/RedPacket/run").size());

        // Closing the prize dialog with its commit button makes way for the details dialog.
        activity.getSupportFragmentManager().findFragmentByTag("dialog").getView().findViewById(R.id.tv_commit).performClick();
        idle();
        activity.findViewById(R.id.tv_look_details).performClick();
        idle();
        // money_count 56789 in the draw log total is shown as 567.89元.
        assertEquals("567.89元", dialogText(activity, R.id.tv_money_count));
    }

    /**
     * A second tap during a draw sends no request, and a prize that is due while the screen is
     * stopped shows once it resumes.
     */
    @Test
    public void aDrawRunsOneAtATimeAndShowsItsPrizeWhenTheScreenComesBack() throws Exception {
        answer("index.php/agent/RedPacket/run", "{\"code\":\"200\",\"data\":{\"money\":\"888\"}}");
        ActivityController<DrawRedEnvelopesActivity> controller = Robolectric.buildActivity(DrawRedEnvelopesActivity.class).setup();
        DrawRedEnvelopesActivity activity = controller.get();
        activity.findViewById(R.id.iv_cj).performClick();
        activity.findViewById(R.id.iv_cj).performClick();
        assertEquals(1, requests("index.php/agent/RedPacket/run").size());

        // The draw's delay runs out while the screen is stopped.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The prize dialog appears only after start and resume, once the looper has run again.
        assertEquals("恭喜获得红包 8.88元", dialogText(activity, R.id.tv_money));
        controller.pause().stop().destroy();
    }

    /**
     * Five ranked rows: the first three go to the podium and only ranks 4 and 5 go to the list.
     */
    @Test
    public void theBountyBoardShowsItsTotalsPodiumAndRanksFromFourAndSwitchesToTheRewardTab() throws Exception {
        String row = "{\"create_time\":\"1700000000\",\"money\":\"%d\",\"period\":\"3\",\"name\":\"%s\",\"is_settle\":1}";
        StringBuilder board = new StringBuilder();
        for (int i = 1; i <= 5; i++) {
            // Row i gets money 10000 - i * 1000, so rank 4 has 6000, which is shown as 60.
            board.append(i > 1 ? "," : "").append(String.format(row, 10000 - i * 1000, "第" + i + "名"));
        }
        answer("index.php/agent/Integral/indexV2", "{\"code\":\"200\",\"data\":[{\"type\":1}]}");
        answer("index.php/agent/DeviceUnifyVip/getDeviceVipTrade", "{\"code\":\"200\",\"data\":{\"all_money\":\"12345\"}}");
        answer("index.php/agent/DeviceUnifyVip/schedule", "{\"code\":\"200\",\"data\":{\"schedule\":45}}");
        answer("index.php/agent/DeviceUnifyVip/queueRewardTrend", "{\"code\":\"200\",\"data\":{\"itemList\":[]}}");
        answer("index.php/agent/AgentMoneyLog/queueReward", "{\"code\":\"200\",\"data\":{\"itemList\":[" + String.format(row, 300, "我") + "]}}");
        answer("index.php/agent/DeviceUnifyVip/leaderboard", "{\"code\":\"200\",\"data\":{\"itemList\":[" + board + "]}}");

        BountyListActivity activity = start(BountyListActivity.class, new Intent());
        // all_money 12345 is shown as 123.45, and schedule 45 as 45%.
        assertEquals("123.45", text(activity, R.id.tv_all_money));
        assertEquals("45%", text(activity, R.id.tv_progress));
        assertEquals("第1名", text(activity, R.id.tv_rank_top1));
        assertEquals("第3名", text(activity, R.id.tv_rank_top3));
        RecyclerView rest = activity.findViewById(R.id.recyclerView);
        // The list holds ranks 4 and 5 only, so its first row shows rank 4.
        assertEquals(2, rest.getAdapter().getItemCount());
        assertEquals("4", rowText(rest, 0, R.id.tv_rank));
        assertEquals("第4名", rowText(rest, 0, R.id.tv_name));
        assertEquals("60", rowText(rest, 0, R.id.tv_money));

        activity.findViewById(R.id.tv_award).performClick();
        idle();
        // The reward tab asks progress and leaderboard again with type 2, in their second
        // requests.
        assertEquals("2", requests("index.php/agent/DeviceUnifyVip/schedule").get(1).get("type"));
        assertEquals("2", requests("index.php/agent/DeviceUnifyVip/leaderboard").get(1).get("type"));

        activity.findViewById(R.id.tv_look_rule).performClick();
        idle();
        // The rule button shows a dialog under the dialog tag.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void theBountyBoardOpensWhenTheProgressComesWithoutData() throws Exception {
        // The progress answer has code 200 but no data.
        answer("index.php/agent/DeviceUnifyVip/schedule", "{\"code\":\"200\",\"msg\":\"\"}");
        // answers reach the screen through the main looper, as over a network
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command)));
        BountyListActivity activity = start(BountyListActivity.class, new Intent());
        // A progress answer without data leaves the bar at 0%.
        assertEquals("0%", text(activity, R.id.tv_progress));
    }

    /**
     * All four team boards load once when the screen opens, and the personal board's source
     * follows the current tab.
     */
    @Test
    public void theRankingTabsLoadTheTeamListsAndThePersonalBoardFollowsTheTab() throws Exception {
        answer("index.php/agent/Leaderboard/teamEnableToday", "{\"code\":\"200\",\"data\":{\"itemList\":[{\"name\":\"一队\",\"count\":9}]}}");
        answer("index.php/agent/Leaderboard/teamTradeToday", "{\"code\":\"200\",\"data\":{\"itemList\":[]}}");
        answer("index.php/agent/Leaderboard/shareToday", "{\"code\":\"200\",\"data\":{\"itemList\":[{\"name\":\"张三\",\"count\":5}]}}");
        answer("index.php/agent/Leaderboard/tradeToday", "{\"code\":\"200\",\"data\":{\"itemList\":[{\"name\":\"李四\",\"money\":\"1234\"}]}}");

        RankingListActivity activity = start(RankingListActivity.class, new Intent());
        for (String board : new String[]{"teamEnableToday", "teamTradeToday", "teamEnableMonth", "teamTradeMonth"}) {
            // Each team board, today's and this month's enables and trades, is asked exactly once.
            assertEquals(board, 1, requests("index.php/agent/Leaderboard/" + board).size());
        }
        View today = activity.getSupportFragmentManager().getFragments().get(0).getView();
        // A team's enable count is shown with the unit 台, so count 9 reads 9台.
        assertEquals("一队", rowText(today.findViewById(R.id.recyclerView), 0, R.id.tv_name));
        assertEquals("9台", rowText(today.findViewById(R.id.recyclerView), 0, R.id.tv_money));
        View trade = activity.getSupportFragmentManager().getFragments().get(1).getView();
        // An empty trade list shows that page's no-data view.
        assertEquals(View.VISIBLE, trade.findViewById(R.id.ll_no_data).getVisibility());

        activity.findViewById(R.id.tv_personal).performClick();
        RecyclerView personal = activity.findViewById(R.id.rv_personal);
        // On the first tab the personal board shows shares with the count in 台.
        assertEquals("张三", rowText(personal, 0, R.id.tv_name));
        assertEquals("5台", rowText(personal, 0, R.id.tv_money));
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // On the second tab it switches to trades, and money 1234 is shown as 12.34元.
        assertEquals("1", rowText(personal, 0, R.id.tv_rank));
        assertEquals("12.34元", rowText(personal, 0, R.id.tv_money));
        // The monthly share board is never asked here.
        assertEquals(0, requests("index.php/agent/Leaderboard/shareMonth").size());
    }

    @Test
    public void openingADividendShowsItsRows() throws Exception {
        answer("index.php/agent/BonusLog/index", "{\"code\":\"200\",\"data\":{\"itemList\":"
                + "[{\"id\":42,\"money_total\":12345,\"month\":\"2024-05\",\"type\":2}]}}");
        answer("index.php/agent/BonusLog/bonusInfoList", "{\"code\":\"200\",\"data\":{\"itemList\":"
                + "[{\"name\":\"王五\",\"mobile\":\"13800000000\",\"money\":2500,\"create_time\":\"1700000000\",\"type\":2}]}}");

        FenHongActivity list = start(FenHongActivity.class, new Intent());
        RecyclerView dividends = list.findViewById(R.id.rv_fenhong);
        // money_total 12345 is shown as 123.45.
        assertEquals("123.45", rowText(dividends, 0, R.id.tv_first));
        row(dividends, 0).findViewById(R.id.ll_item).performClick();

        FhDetailActivity detail = start(FhDetailActivity.class, shadowOf(list).getNextStartedActivity());
        // The dividend id goes out as bl_id.
        assertEquals("42", requests("index.php/agent/BonusLog/bonusInfoList").get(0).get("bl_id"));
        RecyclerView rows = detail.findViewById(R.id.rv_fhdetail);
        assertEquals("王五", rowText(rows, 0, R.id.tv_first));
        // money 2500 is shown as 25.00元, and type 2 is shown with its own label.
        assertEquals("25.00元", rowText(rows, 0, R.id.tv_money));
        assertEquals("三个800万", rowText(rows, 0, R.id.tv_type));
    }

    @Test
    public void refreshingDividendsWhileAPageLoadsShowsOnlyTheFreshRows() throws Exception {
        // Default Rx scheduling posts answers to the main looper, so the load-more and the refresh
        // are both in flight before either answers.
        RxAndroidPlugins.reset();
        answer("index.php/agent/BonusLog/index", "{\"code\":\"200\",\"data\":{\"itemList\":"
                + "[{\"id\":42,\"money_total\":12345,\"month\":\"2024-05\",\"type\":2}]}}");
        FenHongActivity list = start(FenHongActivity.class, new Intent());
        idle();
        SmartRefreshLayout layout = list.findViewById(R.id.refreshLayout);
        layout.autoLoadMore();
        layout.autoRefresh();
        idle();
        // The answer for the load-more is dropped once a refresh has started, so only the
        // refreshed single row remains.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv_fenhong)).getAdapter().getItemCount());
    }

    @Test
    public void aDividendsRowsThatFailToRefreshStillScroll() throws Exception {
        // Twenty rows, more than a 500-pixel-high list can show at once.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            rows.append(i > 0 ? "," : "").append("{\"name\":\"王五\",\"money\":2500,\"create_time\":\"1700000000\",\"type\":2}");
        }
        answer("index.php/agent/BonusLog/bonusInfoList", "{\"code\":\"200\",\"data\":{\"itemList\":[" + rows + "]}}");
        FhDetailActivity detail = start(FhDetailActivity.class, new Intent().putExtra("id", 42));
        RecyclerView list = detail.findViewById(R.id.rv_fhdetail);
        // Measures and lays the list out at 1080 by 500 so that scrolling has rows to move over.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 500);
        // The refresh that follows fails.
        answer("index.php/agent/BonusLog/bonusInfoList", "{\"code\":\"500\",\"msg\":\"\"}");
        ((SmartRefreshLayout) detail.findViewById(R.id.refreshLayout)).autoRefresh();
        // Scrolling after the failed refresh must not throw; the list then has no child views laid
        // out.
        list.scrollBy(0, 1000);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void complianceProgressShowsBothTasks() throws Exception {
        answer("index.php/agent/DeviceUnify/deviceTaskOne", "{\"code\":\"200\",\"data\":[{\"no\":\"SN0001\","
                + "\"taskOne\":{\"remark\":\"30天内激活\",\"list\":[{\"md\":\"5.01\",\"status\":1}]},"
                + "\"taskTwo\":{\"remark\":\"再交易2月\",\"list\":[{\"md\":\"6月\",\"status\":0},{\"md\":\"7月\",\"status\":0}]}}]}");

        ComplianceProgressActivity activity = start(ComplianceProgressActivity.class, new Intent());
        // The device number is shown after the SN： prefix, and each task's remark in its own view.
        assertEquals("SN：SN0001", text(activity, R.id.tv_no));
        assertEquals("30天内激活", text(activity, R.id.tv_one_remark));
        assertEquals("再交易2月", text(activity, R.id.tv_tow_remark));
        assertEquals("5.01", rowText(activity.findViewById(R.id.rv_one), 0, R.id.tv_time));
        // The second task's two months both reach its list.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_tow)).getAdapter().getItemCount());
    }
}
