/*
 * Robolectric tests for the partner screens, each checking what a screen sends to the server and
 * what it then shows. A test registers canned JSON for a request path with answer, starts an
 * activity, acts on its views, then reads the parameters recorded by requests and the rendered
 * text. Screens hand each other intents, and next takes the intent the previous screen launched so
 * the following screen can be started with exactly those extras. In this way agent_id, name and
 * mobile travel from the list to the performance query, the details, the chain and the rules.
 * logIn runs before every test, so each screen finds a logged-in user.
 */
package com.dalbenex.cloudleader.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.ielse.view.SwitchView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.dalbenex.cloudleader.performance.PerformanceTypeActivity;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** Partners: the lists, adding one, a partner's or one's own performance, details, chain and rules. */
public class PartnersTest extends ScreenTest {

    /**
     * Request path of the partner list; tests count its recorded requests to tell which list a
     * screen asked for.
     */
    static final String AGENT_INDEX = "index.php/agent/Agent/index";
    /**
     * Performance figures of one chosen partner; asked only when the query screen is given an
     * agent_id.
     */
    private static final String CHILD_STATISTICS = "index.php/agent/Report/getChildLineStatistics";
    /**
     * One's own performance figures; asked when no agent_id is given, so the two paths never both
     * appear in one test.
     */
    private static final String LINE_STATISTICS = "index.php/agent/Report/getLineStatistics";
    /**
     * Two partners with ids 7 and 8, which later appear as agent_id, check_agent_id and
     * bind_agent_id extras; the first has a three-character name and the second a two-character
     * one, so the name masking can be seen on each.
     */
    static final String LIST = "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":["
            + "{\"id\":\"7\",\"name\":\"王小明\",\"mobile\":\"13812345678\",\"depth\":3,\"create_time\":\"1700000000\"},"
            + "{\"id\":\"8\",\"name\":\"李四\",\"mobile\":\"13900001111\",\"depth\":2,\"create_time\":\"1700000000\"}]}}";
    /**
     * Money fields arrive as integer strings and are shown divided by 100: new_order_sum 12345
     * becomes 123.45 and new_device_trade_sum 900 becomes 9.00, while counts such as
     * new_order_count 40 are shown as given.
     */
    private static final String FIGURES = "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"new_order_sum\":\"12345\","
            + "\"new_agent_count\":\"3\",\"new_order_count\":\"40\",\"device_activation_num\":\"5\","
            + "\"new_device_trade_sum\":\"900\",\"standard_count\":\"2\"}}";

    /**
     * Runs before every test, so each screen finds a stored token and a user of depth 1 whose name
     * the own-performance screen shows.
     */
    @Before
    public void logIn() {
        // The second argument is the user record in the server's response shape, with code 200 and
        // a data object.
        loggedIn("tok", "{\"code\":\"200\",\"data\":{\"id\":1,\"name\":\"张总\",\"depth\":1}}");
    }

    /**
     * Robolectric keeps a queue of started activities and this call removes the oldest, so a
     * second call returns the next launch and not the same intent again.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The view of a list row, after laying the list out. */
    static View rowIn(Activity activity, int position) {
        // Every screen passed here must hold its list under the id recyclerView.
        return row((RecyclerView) activity.findViewById(R.id.recyclerView), position);
    }

    /**
     * Besides the list rows, this test checks the extras handed to the performance screen, which
     * carry the masked name and mobile.
     */
    @Test
    public void homesPartnersTileListsThePartnersDirectOnesWholeAndOpensTheirPerformance() throws Exception {
        answer(AGENT_INDEX, LIST);
        HomePageFragment home = showTab(0, HomePageFragment.class);
        // The partners tile on Home launches the list; its intent is taken off the queue and used
        // to start the list screen.
        click(home.getView().findViewById(R.id.ll_event_1));
        AgentStandardListActivity list = start(AgentStandardListActivity.class, next(home.getActivity()));

        // The tile's list is the first page of partners with children, and it is not limited by
        // any start time.
        Map<String, String> sent = requests(AGENT_INDEX).get(0);
        assertEquals("1", sent.get("page"));
        assertEquals("1", sent.get("has_children"));
        assertEquals("", sent.get("start_time"));
        // The three-character name keeps its first character with the rest masked; the
        // two-character name on the next line is shown whole.
        assertEquals("王**", text(rowIn(list, 0), R.id.tv_name));
        assertEquals("李四", text(rowIn(list, 1), R.id.tv_name));

        rowIn(list, 0).performClick();
        Intent intent = next(list);
        assertEquals(AgentPerformanceQueryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("王**", intent.getStringExtra("name"));
        assertEquals("7", intent.getStringExtra("agent_id"));
        // Characters four to seven of the mobile are masked: 13812345678 becomes 138****5678.
        assertEquals("138****5678", intent.getStringExtra("mobile"));
    }

    /**
     * Paging must not move forward when a page fails, or that page's rows would never be loaded.
     */
    @Test
    public void aLoadMoreThatFailedAsksForTheSamePageAgain() throws Exception {
        answer(AGENT_INDEX, LIST);
        AgentStandardListActivity list = start(AgentStandardListActivity.class, new Intent().putExtra("type", "agent"));
        SmartRefreshLayout layout = list.findViewById(R.id.refreshLayout);
        // From here on the list path answers with an error, so the load-more of page 2 fails.
        answer(AGENT_INDEX, "{\"code\":\"500\",\"msg\":\"服务器繁忙\"}");
        layout.autoLoadMore();
        answer(AGENT_INDEX, LIST);
        layout.autoLoadMore();
        // Requests are page 1 at start, page 2 failed, then page 2 again; index 2 is the third
        // request.
        assertEquals("2", requests(AGENT_INDEX).get(2).get("page"));
        // The retried page is appended after the first page's two rows, so its first row sits at
        // position 2.
        assertEquals("王**", text(rowIn(list, 2), R.id.tv_name));
    }

    /**
     * With type new or no type, the list asks a report path for a date range, and the partner list
     * path is never asked.
     */
    @Test
    public void performanceListsAskTheirOwnPathsForThePeriod() throws Exception {
        // DateTimeUtil.format of now gives the end date the all-time period is expected to use.
        String today = DateTimeUtil.format(new Date());
        start(AgentStandardListActivity.class, new Intent().putExtra("type", "new")
                .putExtra("cycleType", "all").putExtra("param", "2018-01-01"));
        // The all-time period starts at the param date and ends today.
        Map<String, String> sent = requests("index.php/agent/Report/AgentList").get(0);
        assertEquals("2018-01-01", sent.get("start_time"));
        assertEquals(today, sent.get("end_time"));

        // A month given as 2024.02 is turned into its first and last day; 2024 is a leap year, so
        // the end is the 29th.
        start(AgentStandardListActivity.class, new Intent().putExtra("cycleType", "month").putExtra("param", "2024.02"));
        sent = requests("index.php/agent/Report/standardAgent").get(0);
        assertEquals("2024-02-01", sent.get("start_time"));
        assertEquals("2024-02-29", sent.get("end_time"));
        assertTrue(requests(AGENT_INDEX).isEmpty());
    }

    /**
     * The list opened with type agent shows an add button, and a saved partner appears only after
     * the list is refreshed.
     */
    @Test
    public void addingAPartnerRefusesEmptyFieldsThenPostsThemAndTheListShowsItOnRefresh() throws Exception {
        // An empty itemList is what makes the no-data view show.
        answer(AGENT_INDEX, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":[]}}");
        AgentStandardListActivity list = start(AgentStandardListActivity.class, new Intent().putExtra("type", "agent"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_no_data).getVisibility());
        // The title bar's third child is its right-hand text, which reads 添加 on this list.
        TextView right = (TextView) ((ViewGroup) list.findViewById(R.id.title_bar)).getChildAt(2);
        assertEquals("添加", right.getText().toString());
        right.performClick();
        Intent intent = next(list);
        assertEquals(AddAgentActivity.class.getName(), intent.getComponent().getClassName());

        answer("index.php/agent/Agent/add", "{\"code\":\"200\",\"msg\":\"成功\",\"data\":{}}");
        AddAgentActivity add = start(AddAgentActivity.class, intent);
        ((EditText) add.findViewById(R.id.edit_mobile)).setText("13812345678");
        ((EditText) add.findViewById(R.id.edit_password)).setText("123456");
        // The name field is left empty here, so commit only shows a toast asking for the name.
        add.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // No add request may be sent until all fields are filled.
        assertTrue(requests("index.php/agent/Agent/add").isEmpty());

        ((EditText) add.findViewById(R.id.edit_name)).setText("王小明");
        add.findViewById(R.id.tv_commit).performClick();
        // Lets the posted add request and its answer run on the main looper before the request is
        // read.
        idle();
        Map<String, String> sent = requests("index.php/agent/Agent/add").get(0);
        assertEquals("13812345678", sent.get("mobile"));
        assertEquals("王小明", sent.get("name"));
        assertEquals("123456", sent.get("password"));
        // A successful add closes the add screen.
        assertTrue(add.isFinishing());

        answer(AGENT_INDEX, LIST);
        // onRefresh ignores its layout argument here and reloads page 1, which now answers two
        // rows.
        list.onRefresh(null);
        idle();
        // With rows loaded, the no-data view is hidden again.
        assertEquals(View.GONE, list.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals("李四", text(rowIn(list, 1), R.id.tv_name));
    }

    /**
     * With an agent_id the query screen asks for that partner's figures for the current month.
     */
    @Test
    public void aPartnersPerformanceShowsThisMonthAndOpensTheirDetails() throws Exception {
        answer(CHILD_STATISTICS, FIGURES);
        AgentPerformanceQueryActivity query = start(AgentPerformanceQueryActivity.class, new Intent()
                .putExtra("name", "王**").putExtra("agent_id", "7").putExtra("mobile", "138****5678"));

        Map<String, String> sent = requests(CHILD_STATISTICS).get(0);
        // format23 of now yields the current month in the form the first-day and last-day helpers
        // take, so the test finds the same range the screen computes.
        String month = DateTimeUtil.format23(new Date());
        assertEquals("7", sent.get("child_agent_id"));
        assertEquals(DateTimeUtil.getFirstDayOfMonth(month), sent.get("start_time"));
        assertEquals(DateTimeUtil.getLastDayOfMonth(month), sent.get("end_time"));
        View root = query.getWindow().getDecorView();
        // With no cycleType given the title shows by-month performance.
        assertEquals("业绩(按月)", text(root, R.id.tv_AppTitle));
        assertEquals("王**", text(root, R.id.tv_name));
        // Shows 12345 divided by 100 and 900 divided by 100, while the order count stays 40.
        assertEquals("123.45", text(root, R.id.tv_order_fee_count_total));
        assertEquals("9.00", text(root, R.id.tv_new_device_trade_sum));
        assertEquals("40", text(root, R.id.tv_order_count));

        query.findViewById(R.id.tv_look_details).performClick();
        Intent intent = next(query);
        assertEquals(AgentDetailsActivity.class.getName(), intent.getComponent().getClassName());
        AgentDetailsActivity details = start(AgentDetailsActivity.class, intent);
        // The details screen joins the masked name and masked mobile with the mobile in full-width
        // parentheses.
        assertEquals("王**（138****5678）", text(details.getWindow().getDecorView(), R.id.tv_name));
        // The details screen loads the partner through the show path with the agent_id as id.
        assertEquals("7", requests("index.php/agent/Agent/show").get(0).get("id"));
    }

    /**
     * Without an agent_id the query screen shows one's own line, under the logged-in user's name,
     * for the picked period.
     */
    @Test
    public void ownPerformanceByDayFollowsThePickedDayAndOpensThatDaysListsAndTransactions() throws Exception {
        answer(LINE_STATISTICS, FIGURES);
        AgentPerformanceQueryActivity query = start(AgentPerformanceQueryActivity.class, new Intent()
                .putExtra("cycleType", "date").putExtra("param", "2024.03.05"));
        Map<String, String> sent = requests(LINE_STATISTICS).get(0);
        assertEquals("2024-03-05", sent.get("start_time"));
        assertEquals("2024-03-05", sent.get("end_time"));
        // No agent_id means the child statistics path is never asked.
        assertTrue(requests(CHILD_STATISTICS).isEmpty());
        assertEquals("张总", text(query.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("业绩(按日)", text(query.getWindow().getDecorView(), R.id.tv_AppTitle));

        // the picker opens on the shown day; confirming it asks again for the day it shows
        query.findViewById(R.id.ll_right).performClick();
        // Confirming without moving the picker re-requests the same day, which is the second
        // request on that path.
        clickInDialog("确定");
        idle();
        assertEquals("2024-03-05", requests(LINE_STATISTICS).get(1).get("start_time"));

        // Opens the list of partners added in that period: type new, with the same cycleType and
        // param.
        click(query.findViewById(R.id.ll_agent));
        Intent intent = next(query);
        assertEquals("new", intent.getStringExtra("type"));
        assertEquals("date", intent.getStringExtra("cycleType"));
        assertEquals("2024.03.05", intent.getStringExtra("param"));

        // the transactions and the amounts by type are those of that day
        click(query.findViewById(R.id.tv_look_details));
        // The transaction screen asks getDaily using start_date and end_date rather than
        // start_time and end_time.
        start(TransactionQueryActivity.class, next(query));
        sent = requests("index.php/agent/Report/getDaily").get(0);
        assertEquals("2024-03-05", sent.get("start_date"));
        assertEquals("2024-03-05", sent.get("end_date"));
        click(query.findViewById(R.id.ll_transaction));
        // The amounts-by-type screen asks tradeMoneyCount for the same day.
        start(PerformanceTypeActivity.class, next(query));
        sent = requests("index.php/agent/Report/tradeMoneyCount").get(0);
        assertEquals("2024-03-05", sent.get("start_time"));
        assertEquals("2024-03-05", sent.get("end_time"));
    }

    /**
     * Both buttons on the details screen open the same rank screen, which asks for uplines or
     * downlines of agent 7.
     */
    @Test
    public void detailsOpenTheUplineChainAndTheDownlineList() throws Exception {
        // Uplines in order: one unrestricted, then one with withdraw_limit 1.
        answer("index.php/agent/Agent/getParents", "{\"code\":\"200\",\"msg\":\"\",\"data\":["
                + "{\"name\":\"张总\",\"mobile\":\"13700000000\",\"withdraw_limit\":0},"
                + "{\"name\":\"王小明\",\"mobile\":\"13812345678\",\"withdraw_limit\":1}]}");
        AgentDetailsActivity details = start(AgentDetailsActivity.class, new Intent().putExtra("agent_id", "7"));
        details.findViewById(R.id.tv_look_parents).performClick();
        Intent intent = next(details);
        LookRankActivity parents = start(LookRankActivity.class, intent);
        assertEquals("7", requests("index.php/agent/Agent/getParents").get(0).get("check_agent_id"));
        assertEquals("张总", text(rowIn(parents, 0), R.id.tv_name));
        // withdraw_limit 1 is shown as the restricted text on that row.
        assertEquals("提现权限：已限制", text(rowIn(parents, 1), R.id.tv_withdraw_limit));

        // An empty downline list makes the rank screen show its no-data view.
        answer("index.php/agent/Agent/getChilds", "{\"code\":\"200\",\"msg\":\"\",\"data\":[]}");
        details.findViewById(R.id.tv_look_childs).performClick();
        LookRankActivity childs = start(LookRankActivity.class, next(details));
        assertEquals("7", requests("index.php/agent/Agent/getChilds").get(0).get("check_agent_id"));
        assertEquals(View.VISIBLE, childs.findViewById(R.id.ll_no_data).getVisibility());
    }

    /**
     * A switch ends in its new state only when the server answers 200; on an error it returns to
     * where it was before the tap.
     */
    @Test
    public void restrictingAPartnerAndTheirLineSetsTheSwitchOnlyWhenTheServerAgrees() throws Exception {
        // The shown partner starts with withdrawal open and login restricted, so the withdraw
        // switch starts off and the login switch on.
        answer("index.php/agent/Agent/show", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"withdraw_limit\":0,\"login_limit\":1}}");
        answer("index.php/agent/Agent/changeAgentWithdrawLimit", "{\"code\":\"200\",\"msg\":\"\",\"data\":{}}");
        AgentDetailsActivity details = start(AgentDetailsActivity.class, new Intent().putExtra("agent_id", "7"));
        View root = details.getWindow().getDecorView();
        // The settings block is visible for this partner.
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_agent_set).getVisibility());
        assertEquals("合伙人登录：已限制", text(root, R.id.tv_login));

        // answers reach the screen a moment later, as over a network: after the sheet has closed
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.from(
                command -> new Handler(Looper.getMainLooper()).postDelayed(command, 50)));
        details.findViewById(R.id.switchview_withdraw).performClick();
        // The sheet option with id tv_select_pictrue_camera sends agent_line 1 along with the
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_pictrue_camera).performClick();
        // 100 ms of looper time covers the 50 ms delay, so the answer has reached the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Map<String, String> sent = requests("index.php/agent/Agent/changeAgentWithdrawLimit").get(0);
        assertEquals("7", sent.get("set_agent_id"));
        // Tapping a switch that is off asks for limit 1.
        assertEquals("1", sent.get("limit"));
        assertEquals("1", sent.get("agent_line"));
        assertEquals("合伙人提现：已限制", text(root, R.id.tv_withdraw));
        // After a 200 answer the switch is on and the text reads restricted.
        assertTrue(((SwitchView) details.findViewById(R.id.switchview_withdraw)).isOpened());

        // refused: the switch goes back to where it was
        answer("index.php/agent/Agent/changeAgentLoginLimit", "{\"code\":\"500\",\"msg\":\"无权限\",\"data\":{}}");
        details.findViewById(R.id.switchview_login).performClick();
        // The sheet option with id tv_select_pictrue_album is picked this time.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_pictrue_album).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Tapping a switch that is on asks for limit 0.
        assertEquals("0", requests("index.php/agent/Agent/changeAgentLoginLimit").get(0).get("limit"));
        assertEquals("合伙人登录：已限制", text(root, R.id.tv_login));
        // After the refusal the login switch is on again and its text still reads restricted.
        assertTrue(((SwitchView) details.findViewById(R.id.switchview_login)).isOpened());
    }

    /**
     * The transferred-partner list passes its type and is_send on to the machines screen, and each
     * row's swap button opens the swap screen for that partner.
     */
    @Test
    public void transferredPartnersOpenTheMachinesTheyReceivedAndTheSwap() throws Exception {
        answer("index.php/agent/DeviceUnify/childDeviceNotBelong", "{\"code\":\"200\",\"msg\":\"\",\"data\":["
                + "{\"id\":\"7\",\"name\":\"王小明\",\"total_count\":3},{\"id\":\"8\",\"name\":\"李四\",\"total_count\":2}]}");
        TransferAgentListActivity list = start(TransferAgentListActivity.class, new Intent().putExtra("type", "1")
                .putExtra("child_agent_id", "1").putExtra("agent_name", "").putExtra("is_send", "0"));
        // The title's count is the sum of the rows' total_count, 3 + 2 = 5, shown in the title
        // bar's second child.
        assertEquals("已划拨合伙人(5)", ((TextView) ((ViewGroup) list.findViewById(R.id.title_bar)).getChildAt(1)).getText().toString());
        assertEquals("划拨数量：3", text(rowIn(list, 0), R.id.tv_total_count));

        rowIn(list, 1).performClick();
        Intent intent = next(list);
        assertEquals("李四", intent.getStringExtra("agent_name"));
        assertEquals("0", intent.getStringExtra("status"));
        start(TransferMachinesListActivity.class, intent);
        // The machines screen asks for the clicked row's id (8) as bind_agent_id, plus the list's
        // type and is_send.
        Map<String, String> sent = requests("index.php/agent/DeviceUnify/sonIndex").get(0);
        assertEquals("8", sent.get("bind_agent_id"));
        assertEquals("1", sent.get("type"));
        assertEquals("0", sent.get("is_send"));

        // The swap button is a view inside the row, separate from the row's own click.
        rowIn(list, 0).findViewById(R.id.tv_dh).performClick();
        intent = next(list);
        assertEquals(DhActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("7", intent.getStringExtra("bind_agent_id"));
    }

    /**
     * Only rule types present in one's own rules are shown and saved, and one's own rate is shown
     * as the reference.
     */
    @Test
    public void settlementRulesShowThePartnersRulesWithOneselfsAsReferenceAndSaveThem() throws Exception {
        // One's own rules hold types 1 and 9; the partner's below hold types 1, 2 and 9.
        answer("index.php/agent/Agent/getShareMoneyRateNewMy", "{\"code\":\"200\",\"msg\":\"\",\"data\":["
                + "{\"rule_type\":1,\"rate\":\"0.600\"},{\"rule_type\":9,\"rate\":\"5\"}]}");
        answer("index.php/agent/Agent/getShareMoneyRateNew", "{\"code\":\"200\",\"msg\":\"\",\"data\":["
                + "{\"rule_type\":1,\"rate\":\"0.550\"},{\"rule_type\":2,\"rate\":\"0.1\"},{\"rule_type\":9,\"rate\":\"4\"}]}");
        answer("index.php/agent/Agent/setShareMoneyRateNew", "{\"code\":\"200\",\"msg\":\"设置成功\",\"data\":{}}");
        AgentDetailsActivity details = start(AgentDetailsActivity.class, new Intent().putExtra("agent_id", "7"));
        details.findViewById(R.id.tv_setting).performClick();
        SettlementRulesActivity rules = start(SettlementRulesActivity.class, next(details));

        assertEquals("7", requests("index.php/agent/Agent/getShareMoneyRateNew").get(0).get("set_agent_id"));
        LinearLayout list = rules.findViewById(R.id.ll_rules);
        // Two rows appear out of the partner's three rules, and rule type 9 is not among them.
        assertEquals(2, list.getChildCount());
        LinearLayout first = (LinearLayout) list.getChildAt(0);
        // Rule 1's label carries one's own rate of 0.600 as its reference.
        assertEquals("规则1(参考0.600)", ((TextView) first.getChildAt(0)).getText().toString());
        ((EditText) first.getChildAt(1)).setText("0.580");
        rules.findViewById(R.id.tv_commit).performClick();
        idle();
        // rate_list is sent as a JSON array holding only types 1 and 2, with rule 1 at its edited
        // value and type 9 left out.
        assertEquals("[{\"rule_type\":1,\"rate\":\"0.580\"},{\"rule_type\":2,\"rate\":\"0.1\"}]",
                requests("index.php/agent/Agent/setShareMoneyRateNew").get(0).get("rate_list"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // A successful save shows the server's message and closes the rules screen.
        assertTrue(rules.isFinishing());
    }
}
