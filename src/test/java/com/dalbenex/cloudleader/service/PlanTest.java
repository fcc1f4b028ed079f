/*
 * Drives the card repayment-plan screens against canned server answers: the plan list reached from
 * a card, switching to another card, creating a plan, and a plan's day-by-day details. Each test
 * registers a JSON answer per endpoint with answer(), starts an activity with start(), acts on its
 * views, then checks the form fields recorded by requests() and what the screens show. Tests that
 * check a reload swap in the next answer just before the action that triggers it. Money travels in
 * hundredths: fixture amounts appear on screen divided by 100, and typed amounts are posted
 * multiplied by 100.
 */
package com.dalbenex.cloudleader.service;

import static com.dalbenex.cloudleader.service.CardTest.OK;
import static com.dalbenex.cloudleader.service.CardTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** A card's repayment plans: list, switch card, create, and the days of a plan. */
public class PlanTest extends ScreenTest {

    /**
     * Endpoint the plan list posts to; its card_id field names the card whose plans are wanted.
     */
    static final String PLANS = "index.php/agent/RepaymentPlan/index";
    /**
     * Two plans of one card in a single answer: plan 21 is live, and plan 22 has a nonzero
     * delete_time and is treated as void. Amounts are hundredths, so 20050 is shown as 200.5. Both
     * carry repayment_status 1, which one test rewrites to 2.
     */
    static final String TWO_PLANS = "{\"code\":\"200\",\"msg\":\"\",\"data\":["
            + "{\"id\":\"21\",\"delete_time\":\"0\",\"repayment_status\":1,\"card_no\":\"6225880011112222\",\"bank_name\":\"招商银行\","
            + "\"start_date\":\"2030-06-01\",\"end_date\":\"2030-06-02\",\"amount\":\"20050\",\"amount_completed\":\"15000\",\"amount_todo\":\"5050\"},"
            + "{\"id\":\"22\",\"delete_time\":\"1700000000\",\"repayment_status\":1,\"card_no\":\"6225880011112222\",\"bank_name\":\"招商银行\","
            + "\"start_date\":\"2030-05-01\",\"end_date\":\"2030-05-03\",\"amount\":\"10000\",\"amount_completed\":\"0\",\"amount_todo\":\"10000\"}]}";
    /**
     * Endpoint the details screen posts plan_id to.
     */
    static final String SHOW = "index.php/agent/RepaymentDetail/show";
    /**
     * Plan 21's days: the first is done (repayment_status 2) with two spends of status 2, and the
     * second is pending (status 1) with one spend. Completed 15000 plus to-do 5050 gives the plan
     * total of 20050, shown as 200.5.
     */
    static final String DAYS = "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"start_date\":\"2030-06-01\",\"end_date\":\"2030-06-02\","
            + "\"completed\":\"15000\",\"todo\":\"5050\",\"detail\":["
            + "{\"id\":31,\"date\":\"2030-06-01\",\"repayment_amount\":\"15000\",\"consume_amount\":\"14800\",\"repayment_status\":2,"
            + "\"daily\":[{\"id\":41,\"amount\":\"7400\",\"status\":2},{\"id\":42,\"amount\":\"7400\",\"status\":2}]},"
            + "{\"id\":32,\"date\":\"2030-06-02\",\"repayment_amount\":\"5050\",\"consume_amount\":\"5000\",\"repayment_status\":1,"
            + "\"daily\":[{\"id\":43,\"amount\":\"5000\",\"status\":1}]}]}}";

    /**
     * Launch intent for the plan list of one card, keyed by the card_id extra.
     */
    private static Intent plans(String cardId) {
        return new Intent(RuntimeEnvironment.getApplication(), PlanListActivity.class).putExtra("card_id", cardId);
    }

    /**
     * Launch intent for one plan's details, keyed by the plan_id extra.
     */
    private static Intent details(String planId) {
        return new Intent(RuntimeEnvironment.getApplication(), PlanDetailsActivity.class).putExtra("plan_id", planId);
    }

    @Test
    public void tappingACardListsItsPlansOnceAndOpensOnlyTheLiveOnes() throws Exception {
        answer(CardTest.INDEX, CardTest.CARDS);
        // The plan answer is registered up front because the plan list asks for its plans as soon
        // as it is started below.
        answer(PLANS, TWO_PLANS);
        BankCardListActivity cards = start(BankCardListActivity.class, null);
        // Tapping the first card row yields the intent the plan list is started with, so the
        // card_id it posts, 3, comes from that row.
        row(cards.findViewById(R.id.recyclerView), 0).performClick();
        PlanListActivity activity = start(PlanListActivity.class, shadowOf(cards).getNextStartedActivity());
        assertEquals("3", requests(PLANS).get(0).get("card_id"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Plan 21's amount of 20050 hundredths is shown as 200.5.
        assertEquals("200.5", text(row(list, 0), R.id.tv_limit));

        // the plans come in one answer: reaching the end asks for nothing more and adds nothing
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(1, requests(PLANS).size());

        // Plan 22 has a nonzero delete_time, so tapping it only raises the void-plan toast. The
        // next started activity read below must therefore be the one opened by plan 21.
        row(list, 1).performClick();
        assertEquals("此计划已作废，请重新添加计划", ShadowToast.getTextOfLatestToast());
        row(list, 0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlanDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("21", opened.getStringExtra("plan_id"));
    }

    @Test
    public void aFailedRefreshLeavesNoStalePlanToTap() throws Exception {
        // One good answer fills the list; the failing answer is swapped in only after this first
        // load.
        answer(PLANS, TWO_PLANS);
        PlanListActivity activity = start(PlanListActivity.class, plans("3"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Row 0 is laid out before the failure, so its absence afterwards comes from the refresh
        // clearing the list and not from the list never loading.
        row(list, 0);
        answer(PLANS, "{\"code\":\"500\",\"msg\":\"服务器繁忙\"}");
        // The refresh is invoked directly on the activity, so no pull gesture is needed. A code
        // 500 answer must leave no old plan in the list.
        activity.onRefresh(activity.findViewById(R.id.refreshLayout));
        assertNull(list.findViewHolderForAdapterPosition(0));
    }

    @Test
    public void aRowReusedForACompletedPlanShowsNoVoidMark() throws Exception {
        answer(PLANS, TWO_PLANS);
        PlanListActivity activity = start(PlanListActivity.class, plans("3"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // At first, plan 22's nonzero delete_time shows the void mark on row 1.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.iv_plan_zuofei).getVisibility());
        // Every repayment_status becomes 2 while plan 22 keeps its delete_time, so status 2 alone
        // must hide the mark, and a reused row that showed it must be reset.
        answer(PLANS, TWO_PLANS.replace("\"repayment_status\":1", "\"repayment_status\":2"));
        activity.onRefresh(activity.findViewById(R.id.refreshLayout));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.iv_plan_zuofei).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.iv_plan_zuofei).getVisibility());
    }

    @Test
    public void switchingTheCardReloadsThePlansOfTheChosenOne() throws Exception {
        answer(PLANS, TWO_PLANS);
        answer(CardTest.INDEX, CardTest.CARDS);
        PlanListActivity activity = start(PlanListActivity.class, plans("3"));
        // The switch-card text in the title bar opens a dialog listing the cards from
        // CardTest.CARDS, which is why that answer is registered.
        click(find(activity.findViewById(R.id.title_bar), "切换卡片"));
        View card = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "6222020033334444");
        // Walks up from the card-number text to the row, which is the ancestor whose parent is the
        // dialog's RecyclerView, since the row is what takes the click.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        card.performClick();

        // The second plan request carries the chosen card's id, 4. The add-plan button afterwards
        // passes that same id on, not the starting id 3.
        assertEquals("4", requests(PLANS).get(1).get("card_id"));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        click(activity.findViewById(R.id.ll_add_plan));
        assertEquals("4", shadowOf(activity).getNextStartedActivity().getStringExtra("card_id"));
    }

    @Test
    public void creatingAPlanPostsItOpensItsDaysAndTheListShowsIt() throws Exception {
        // Starts with no plans so the empty view shows. TWO_PLANS is swapped in later for the
        // reload after the plan is created.
        answer(PLANS, "{\"code\":\"200\",\"msg\":\"\",\"data\":[]}");
        answer("index.php/agent/RepaymentPlan/generate", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"plan_id\":\"23\"}}");
        PlanListActivity list = start(PlanListActivity.class, plans("3"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_no_data).getVisibility());
        click(list.findViewById(R.id.ll_add_plan));
        AddPlanActivity activity = start(AddPlanActivity.class, shadowOf(list).getNextStartedActivity());
        ((TextView) activity.findViewById(R.id.edit_amount)).setText("3000");
        // An amount without a start date is refused with a toast.
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请选择计划开始日期", ShadowToast.getTextOfLatestToast());

        // The two picks differ only in their last argument, 0 and 19, and the posted dates below
        // are 19 days apart.
        pick(activity, R.id.ll_start_date, 2030 - 1900, 5, 0);
        pick(activity, R.id.ll_end_date, 2030 - 1900, 5, 19);
        // Registered before the commit because creating the plan makes the still-open list reload.
        answer(PLANS, TWO_PLANS);
        click(activity.findViewById(R.id.tv_commit));

        Map<String, String> sent = requests("index.php/agent/RepaymentPlan/generate").get(0);
        assertEquals("3", sent.get("card_id"));
        // The typed 3000 is posted as 300000, the amount in hundredths.
        assertEquals("300000", sent.get("amount"));
        assertEquals("2030-06-01", sent.get("start_date"));
        assertEquals("2030-06-20", sent.get("end_date"));
        // The new plan's id from the generate answer, 23, opens its details, and the form closes.
        assertEquals("23", shadowOf(activity).getNextStartedActivity().getStringExtra("plan_id"));
        assertTrue(activity.isFinishing());
        // the list hears PlanEvent and shows the plans anew
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void anAmountOfALonePointIsRefusedWithoutARequest() throws Exception {
        // Started straight from an intent with card_id 3, without going through the list.
        AddPlanActivity activity = start(AddPlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddPlanActivity.class).putExtra("card_id", "3"));
        // A lone point is accepted as typed text but is no amount. With both dates picked, the
        // amount check is what refuses it.
        type(activity, R.id.edit_amount, ".");
        pick(activity, R.id.ll_start_date, 2030 - 1900, 5, 0);
        pick(activity, R.id.ll_end_date, 2030 - 1900, 5, 19);
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请输入账单金额", ShadowToast.getTextOfLatestToast());
        // No generate answer is registered, and none is needed, since the form must stop before
        // posting.
        assertTrue(requests("index.php/agent/RepaymentPlan/generate").isEmpty());
    }

    @Test
    public void aPlansDetailsShowItsDaysAndTotals() throws Exception {
        answer(SHOW, DAYS);
        PlanDetailsActivity activity = start(PlanDetailsActivity.class, details("23"));
        assertEquals("23", requests(SHOW).get(0).get("plan_id"));
        // The day count of 2 is the number of entries in detail.
        assertEquals("计划还款天数：2天", text(activity, R.id.tv_repayment_count));
        assertEquals("计划日期：2030-06-01 ~ 2030-06-02", text(activity, R.id.tv_date));
        // 200.5 equals the 20050 hundredths of completed plus to-do.
        assertEquals("200.5", text(activity, R.id.tv_repayment_amount));
        // Each total is shown in yuan: 15000 becomes 150 and 5050 becomes 50.5.
        assertEquals("还款金额已完成：150元，未完成：50.5元", text(activity, R.id.tv_repayment_completed));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View done = row(list, 0);
        assertEquals("2030-06-01", text(done, R.id.tv_id));
        // The done first day hides its commit button, and its nested list holds its two spends.
        // The pending second day keeps the button.
        assertEquals(View.GONE, done.findViewById(R.id.tv_commit).getVisibility());
        assertEquals(2, ((RecyclerView) done.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tv_commit).getVisibility());
    }

    @Test
    public void aDaysSpendsAreConfirmedOrCancelledByTheirIds() throws Exception {
        answer(SHOW, DAYS);
        // Both spend actions share the OK answer from CardTest.
        answer("index.php/agent/RepaymentDetailDaily/complete", OK);
        answer("index.php/agent/RepaymentDetailDaily/cancel", OK);
        PlanDetailsActivity activity = start(PlanDetailsActivity.class, details("21"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        // The second spend of the first day, id 42, has status 2, so it is offered for cancelling.
        View spent = row((RecyclerView) row(list, 0).findViewById(R.id.recyclerView), 1);
        assertEquals("第2笔消费", text(spent, R.id.tv_id));
        assertEquals("取消消费", text(spent, R.id.tv_commit));
        spent.findViewById(R.id.tv_commit).performClick();
        // Each action first asks for confirmation; the request goes out only after the dialog's
        // confirm button is pressed.
        clickInDialog("确定");
        assertEquals("42", requests("index.php/agent/RepaymentDetailDaily/cancel").get(0).get("id"));

        // The pending day's only spend, id 43, has status 1 and is offered for confirming.
        View pending = row((RecyclerView) row(list, 1).findViewById(R.id.recyclerView), 0);
        assertEquals("确认消费", text(pending, R.id.tv_commit));
        pending.findViewById(R.id.tv_commit).performClick();
        clickInDialog("确定");
        assertEquals("43", requests("index.php/agent/RepaymentDetailDaily/complete").get(0).get("id"));
        // Three detail loads: the first one, plus one reload after each of the two actions.
        assertEquals(3, requests(SHOW).size());
    }

    @Test
    public void aReloadWithNoDaysLeftShowsTheEmptyView() throws Exception {
        answer(SHOW, DAYS);
        answer("index.php/agent/RepaymentDetailDaily/complete", OK);
        PlanDetailsActivity activity = start(PlanDetailsActivity.class, details("21"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View pending = row((RecyclerView) row(list, 1).findViewById(R.id.recyclerView), 0);
        // The reload after confirming answers with an empty detail list.
        answer(SHOW, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"detail\":[]}}");
        pending.findViewById(R.id.tv_commit).performClick();
        clickInDialog("确定");
        // The stale days are gone and the empty view shows.
        assertNull(list.findViewHolderForAdapterPosition(0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void completingADaysRepaymentPostsItsIdAndThePlanListReloads() throws Exception {
        answer(PLANS, TWO_PLANS);
        answer(SHOW, DAYS);
        answer("index.php/agent/RepaymentDetail/complete", OK);
        // The plan list is started first so it is alive to reload when a day is completed.
        start(PlanListActivity.class, plans("3"));
        PlanDetailsActivity activity = start(PlanDetailsActivity.class, details("21"));
        // The second day (id 32, status 1) is the one with a commit button. Completing it posts to
        // RepaymentDetail/complete, not to the per-spend endpoint.
        row(activity.findViewById(R.id.recyclerView), 1).findViewById(R.id.tv_commit).performClick();
        clickInDialog("确定");

        assertEquals("32", requests("index.php/agent/RepaymentDetail/complete").get(0).get("id"));
        // The details reload once, and the plan list started first reloads once too.
        assertEquals(2, requests(SHOW).size());
        assertEquals(2, requests(PLANS).size());
    }
}
