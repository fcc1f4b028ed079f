/*
 * Walks from the Home tab's machines tile to the overview and on to one brand's counts, checking
 * the figures each screen derives from its reply and where its rows lead. Each screen is started
 * from the intent the one before it fired. Extras such as child_agent_id thus flow from the
 * logged-in user through the overview into the details request.
 */
package com.dalbenex.cloudleader.homepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.dalbenex.cloudleader.base.BaseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Home's machines tile: the overview (MachinesClassifyActivity) and one brand's counts (MachinesDetailsActivity). */
public class MachinesOverviewTest extends ScreenTest {

    @Test
    public void overviewShowsTheCountsAndLeadsToOneBrandAndItsLists() throws Exception {
        loggedIn("tok", "{\"code\":\"200\",\"data\":{\"id\":5,\"mobile\":\"13800000000\"}}");
        answer("index.php/agent/DeviceUnify/getDeviceNumber", "{\"code\":\"200\",\"data\":{\"normal_number\":3,"
                + "\"send_number\":2,\"vipNumber\":1,\"ldys_send_number\":4,\"hbNumber\":7}}");
        BaseActivity main = start(BaseActivity.class, new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class));
        // commitNow attaches the fragment at once, so its tile views can be found and clicked on
        // the next line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomePageFragment()).commitNow();
        click(main.findViewById(R.id.ll_event_3));
        Intent tile = shadowOf(main).getNextStartedActivity();
        assertEquals(MachinesClassifyActivity.class.getName(), tile.getComponent().getClassName());
        MachinesClassifyActivity overview = start(MachinesClassifyActivity.class, tile);
        View screen = overview.getWindow().getDecorView();
        assertEquals("3", text(screen, R.id.tv_normal_number));
        // tv_lian_send shows ldys_send_number.
        assertEquals("4", text(screen, R.id.tv_lian_send));
        // The total is the sum of all five counts in the reply: 3 + 2 + 1 + 4 + 7 = 17.
        assertEquals("17", text(screen, R.id.tv_total_num));
        // The search entry is found by its text rather than by id.
        click(find(screen, "搜索"));
        assertEquals(SearchMachinesActivity.class.getName(),
                shadowOf(overview).getNextStartedActivity().getComponent().getClassName());

        click(overview.findViewById(R.id.ll_look2));
        Intent brand = shadowOf(overview).getNextStartedActivity();
        // child_agent_id carries the logged-in user's id, 5, and this row passes is_send as "1".
        assertEquals("5", brand.getStringExtra("child_agent_id"));
        assertEquals("1", brand.getStringExtra("is_send"));
        answer("index.php/agent/DeviceUnify/childDeviceStatisticsByUse", "{\"code\":\"200\",\"data\":{"
                + "\"child_un_use\":3,\"child_use\":5,\"not_child\":2,\"child_disable\":1,\"enable_child_count\":9}}");
        MachinesDetailsActivity details = start(MachinesDetailsActivity.class, brand);
        screen = details.getWindow().getDecorView();
        // The total is 3 + 5 + 2 + 1 = 11; enable_child_count, 9, is shown on its own and not
        // added in.
        assertEquals("11", text(screen, R.id.tv_total_num));
        assertEquals("9", text(screen, R.id.tv_enable_child_count));
        assertEquals("当前兑换机具总数量(台)", text(screen, R.id.tv_title));
        Map<String, String> sent = requests("index.php/agent/DeviceUnify/childDeviceStatisticsByUse").get(0);
        // The statistics request must pass type "1" and the same child_agent_id the overview sent.
        assertEquals("1", sent.get("type"));
        assertEquals("5", sent.get("child_agent_id"));

        click(details.findViewById(R.id.ll_look5));
        Intent activated = shadowOf(details).getNextStartedActivity();
        assertEquals(MachinesListActivity.class.getName(), activated.getComponent().getClassName());
        // ll_look5 opens the machine list filtered to status "1".
        assertEquals("1", activated.getStringExtra("status"));
        click(details.findViewById(R.id.ll_look3));
        assertEquals(TransferAgentListActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // The overview, started earlier, still answers clicks on its other rows after the details
        // screen has opened.
        click(overview.findViewById(R.id.ll_look15));
        assertEquals(ApplyVipListActivity.class.getName(),
                shadowOf(overview).getNextStartedActivity().getComponent().getClassName());
    }
}
