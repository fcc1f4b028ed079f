/*
 * Covers the team-quota screens opened from the Mine tab. TeamQuotaActivity shows the quota count
 * and a paged list of my quotas, and its team tab lists team purchases, each of which opens
 * TeamDetailsListActivity. Assigning quota takes a number and a partner picked from a dialog, then
 * counts again. Settlement records open from the title bar. Every list is also checked to ask a
 * failed page again. Replies are registered with answer before the screen that asks for them is
 * started, and the sent parameters are read back through requests.
 */
package com.dalbenex.cloudleader.homepage;

import static com.dalbenex.cloudleader.homepage.MerchantScreensTest.failedPageIsAskedAgain;
import static com.dalbenex.cloudleader.homepage.PartnersTest.next;
import static com.dalbenex.cloudleader.homepage.PartnersTest.rowIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.dalbenex.cloudleader.mine.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Team quotas from the Mine tab: the count, my quotas, team purchases and their quotas, settlements. */
public class TeamQuotaTest extends ScreenTest {

    /**
     * Its count of "12" is shown as the quota count label.
     */
    private static final String COUNT = "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"count\":\"12\"}}";
    /**
     * Holds one unfulfilled and one fulfilled quota. The fulfilled row shows its yield_date with
     * ya_name in parentheses. The same reply serves both myQuota and the team details.
     */
    private static final String QUOTAS = "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":["
            + "{\"id\":\"31\",\"is_fulfil\":0},{\"id\":\"32\",\"is_fulfil\":1,\"yield_date\":\"2024-03-01\",\"ya_name\":\"李四\"}]}}";

    @Test
    public void mineTabsQuotaRowShowsTheCountAndMyQuotasThenTeamPurchasesOpenTheirQuotas() throws Exception {
        answer("index.php/agent/TeamReward/quotaCount", COUNT);
        answer("index.php/agent/TeamReward/myQuota", QUOTAS);
        answer("index.php/agent/TeamReward/index", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":["
                + "{\"id\":\"5\",\"quota\":\"10\",\"fulfil\":\"4\",\"start_date\":\"2024-01-01\",\"end_date\":\"2024-12-31\"}]}}");
        answer("index.php/agent/TeamReward/info", QUOTAS);
        loggedIn("tok", "{\"code\":\"200\",\"data\":{\"id\":1,\"name\":\"张总\"}}");
        // The Mine tab is index 4, and it only shows the quota row for a logged-in user.
        MineFragment mine = showTab(4, MineFragment.class);
        click(mine.getView().findViewById(R.id.ll_team_quota));
        TeamQuotaActivity quota = start(TeamQuotaActivity.class, next(mine.getActivity()));

        assertEquals("我的名额：12", text(quota.getWindow().getDecorView(), R.id.tv_quota_count));
        assertEquals("1", requests("index.php/agent/TeamReward/myQuota").get(0).get("page"));
        // Row 1 is the fulfilled quota; row 0 would show the unfulfilled text.
        assertEquals("已完成：2024-03-01(李四)", text(rowIn(quota, 1), R.id.tv_is_fulfil));

        quota.findViewById(R.id.tv_tab_team).performClick();
        idle();
        assertEquals("名额数量：10", text(rowIn(quota, 0), R.id.tv_quota_num));
        rowIn(quota, 0).performClick();
        TeamDetailsListActivity details = start(TeamDetailsListActivity.class, next(quota));
        assertEquals("名额数量：10", text(details.getWindow().getDecorView(), R.id.tv_quota_num));
        assertEquals("已完成数量：4", text(details.getWindow().getDecorView(), R.id.tv_fulfil_num));
        // The team row's id, 5, is what the details screen sends as team_id.
        assertEquals("5", requests("index.php/agent/TeamReward/info").get(0).get("team_id"));
        assertEquals("未完成", text(rowIn(details, 0), R.id.tv_is_fulfil));
    }

    @Test
    public void assigningQuotaAsksForTheNumberThenGivesItToTheChosenPartner() throws Exception {
        answer(PartnersTest.AGENT_INDEX, PartnersTest.LIST);
        answer("index.php/agent/TeamReward/quotaCount", COUNT);
        answer("index.php/agent/TeamReward/myQuota", QUOTAS);
        answer("index.php/agent/TeamReward/set", "{\"code\":\"200\",\"msg\":\"分配成功\",\"data\":{}}");
        TeamQuotaActivity quota = start(TeamQuotaActivity.class, new Intent());
        quota.findViewById(R.id.tv_set).performClick();
        // With no number entered, the toast is shown instead of the partner dialog.
        assertEquals("请输入名额数量", ShadowToast.getTextOfLatestToast());

        ((EditText) quota.findViewById(R.id.edit_num)).setText("3");
        quota.findViewById(R.id.tv_set).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) quota.getSupportFragmentManager().findFragmentByTag("dialog");
        // Row 1 of the partner list in PartnersTest.LIST is the partner whose id, 8, is sent as
        // use_agent_id.
        row((RecyclerView) dialog.getDialog().findViewById(R.id.recyclerView_agent), 1).performClick();
        idle();
        Map<String, String> sent = requests("index.php/agent/TeamReward/set").get(0);
        assertEquals("8", sent.get("use_agent_id"));
        assertEquals("3", sent.get("num"));
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());
        // The count is asked for once when the screen opens and once more after a successful
        // assignment.
        assertEquals(2, requests("index.php/agent/TeamReward/quotaCount").size());
    }

    @Test
    public void theQuotaAndSettlementListsAskAFailedPageAgain() throws Exception {
        failedPageIsAskedAgain(start(TeamQuotaActivity.class, new Intent()), "index.php/agent/TeamReward/myQuota");
        failedPageIsAskedAgain(start(TeamDetailsListActivity.class, new Intent().putExtra("team_id", "5")), "index.php/agent/TeamReward/info");
        failedPageIsAskedAgain(start(SettlementRecordsActivity.class, new Intent()), "index.php/agent/TeamReward/teamSettleList");
    }

    @Test
    public void settlementRecordsOpenFromTheTitleBar() throws Exception {
        answer("index.php/agent/TeamReward/teamSettleList", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":["
                + "{\"money\":\"300.00\",\"settle_date\":\"2024-04-01\"}]}}");
        TeamQuotaActivity quota = start(TeamQuotaActivity.class, new Intent());
        ((ViewGroup) quota.findViewById(R.id.title_bar)).getChildAt(2).performClick();
        Intent intent = next(quota);
        SettlementRecordsActivity records = start(SettlementRecordsActivity.class, intent);
        assertEquals("结算金额：300.00", text(rowIn(records, 0), R.id.tv_money));
        // A list with one row keeps the empty-state view hidden.
        assertEquals(View.GONE, records.findViewById(R.id.ll_no_data).getVisibility());
    }
}
