/*
 * Tests ShopFragment inside a bare BaseActivity, with canned replies for the agent profile, the
 * goods list and the bound-machine list. showTab registers the replies, starts the host and adds
 * the fragment, so its view can be searched at once. Each test then clicks views or calls the
 * refresh callbacks directly. It checks the requests sent, the rows shown, the dialogs and the
 * activities started. The bound-machine reply decides whether the tab asks the user to bind a
 * machine, and the last test changes that reply before posting BindMachinesEvent.
 */
package com.dalbenex.cloudleader.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.event.BindMachinesEvent;
import com.dalbenex.cloudleader.homepage.BountyListActivity;
import com.dalbenex.cloudleader.service.BankCardListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The shop tab: coin balance, goods grid, the bind-a-machine prompt and the entries to its screens. */
public class ShopFragmentTest extends ScreenTest {

    /**
     * Path of the bound-machine request; the last test answers it again so that the fragment's
     * second request sees a machine.
     */
    private static final String BOUND = "index.php/agent/Integral/indexV2";
    /**
     * A non-empty data list counts as a bound machine, so no bind prompt appears; an empty list
     * brings up the prompt.
     */
    private static final String ONE_BOUND = "{\"code\":\"200\",\"msg\":\"\",\"data\":[{\"mem_name\":\"张三\",\"no\":\"P1\"}]}";

    private BaseActivity host;
    private ShopFragment fragment;
    private View tab;

    /**
     * The replies must be registered before the fragment is added, because the tests read request
     * 0 straight after this call.
     */
    private void showTab(String bound) throws Exception {
        answer("index.php/agent/Agent/me", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"id\":5,\"integral_balance\":\"1200\"}}");
        answer("index.php/agent/IntegralGoods/index", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":["
                + "{\"id\":\"12\",\"name\":\"保温杯\",\"thumb\":\"\",\"integral_price\":\"300\"}]}}");
        answer(BOUND, bound);
        host = start(BaseActivity.class, null);
        fragment = new ShopFragment();
        // commitNow, unlike commit, attaches the fragment before returning, so getView on the next
        // line is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        tab = fragment.getView();
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each call sees only the activity
     * its own click started.
     */
    private String opened(int entry) {
        click(tab.findViewById(entry));
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theTabShowsTheBalanceAndPagedGoodsWhichOpenTheirDetails() throws Exception {
        showTab(ONE_BOUND);
        assertEquals("1200", ((TextView) tab.findViewById(R.id.tv_total_num)).getText().toString());
        // The first goods request asks for 50 items.
        assertEquals("50", requests("index.php/agent/IntegralGoods/index").get(0).get("limit"));
        View goods = row(tab.findViewById(R.id.recyclerView), 0);
        assertEquals("保温杯", ((TextView) goods.findViewById(R.id.tv_goods_name)).getText().toString());

        click(goods);
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(ShopGoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("12", details.getStringExtra("goods_id"));

        // The same canned reply answers page 2, so the grid holds the one item twice and the count
        // is 2.
        fragment.onLoadMore(tab.findViewById(R.id.refreshLayout));
        assertEquals("2", requests("index.php/agent/IntegralGoods/index").get(1).get("page"));
        assertEquals(2, ((RecyclerView) tab.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aFailedPageIsAskedForAgainAndAFailedRefreshLeavesNoStaleGoods() throws Exception {
        showTab(ONE_BOUND);
        SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);
        RecyclerView grid = tab.findViewById(R.id.recyclerView);
        // Checks that the first row exists, so the final null means the refresh removed it rather
        // than that it was never laid out.
        row(grid, 0);
        // From here on every goods request gets the 500 reply.
        answer("index.php/agent/IntegralGoods/index", "{\"code\":\"500\",\"msg\":\"服务器繁忙\"}");
        fragment.onLoadMore(refresh);
        fragment.onLoadMore(refresh);
        // The requests are: 0 for page 1, 1 for page 2 (failed), and 2 for page 2 again, so a
        // failed page does not move the page counter on.
        assertEquals("2", requests("index.php/agent/IntegralGoods/index").get(2).get("page"));
        fragment.onRefresh(refresh);
        // The refresh also fails, and the grid keeps no row from before.
        assertNull(grid.findViewHolderForAdapterPosition(0));
    }

    @Test
    public void theEntriesOpenTheirScreens() throws Exception {
        showTab(ONE_BOUND);
        assertEquals(BindingMachinesActivity.class.getName(), opened(R.id.ll_binding_machines));
        assertEquals(ShopMyOrderListActivity.class.getName(), opened(R.id.ll_exchange_list));
        assertEquals(IntegralListActivity.class.getName(), opened(R.id.ll_integral_list));
        assertEquals(BountyListActivity.class.getName(), opened(R.id.ll_merchant_bounty));
        assertEquals(BankCardListActivity.class.getName(), opened(R.id.ll_consume_plan));
    }

    @Test
    public void withoutABoundMachineTheTabAsksForOneUntilTheBindingScreenReportsIt() throws Exception {
        // An empty machine list makes the prompt dialog open as soon as the tab is shown.
        showTab("{\"code\":\"200\",\"msg\":\"\",\"data\":[]}");
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("请先绑定机具，绑定后刷卡奖励金币", prompt.getText().toString());
        clickInDialog("去绑定");
        assertEquals(BindingMachinesActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // Without a machine, the consume-plan entry shows a shorter prompt instead of opening
        // BankCardListActivity.
        click(tab.findViewById(R.id.ll_consume_plan));
        prompt = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("请先绑定机具", prompt.getText().toString());
        clickInDialog("去绑定");
        assertEquals(BindingMachinesActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // The reply changes before the event is posted, so the re-request the event causes sees
        // one machine; the next assertion needs that request handled by the time the post returns.
        answer(BOUND, ONE_BOUND);
        EventBus.getDefault().post(new BindMachinesEvent());
        assertEquals(BankCardListActivity.class.getName(), opened(R.id.ll_consume_plan));
    }
}
