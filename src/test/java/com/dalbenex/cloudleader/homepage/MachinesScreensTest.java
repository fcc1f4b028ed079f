/*
 * Covers the machine screens outside the batch list: allotted machines and cancelling their
 * allotment, merchant search and its results, the VIP and plus application lists, and machine
 * swaps with their log. open builds each screen's intent from key/value string pairs and idles so
 * its first request is sent. Tests then read the captured requests per endpoint path by index and
 * check toasts, list rows and whether the screen is finishing.
 */
package com.dalbenex.cloudleader.homepage;

import static com.dalbenex.cloudleader.homepage.MachinesListActivityTest.OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The machine screens other than the batch list: allotted machines, search, records, swaps, details. */
public class MachinesScreensTest extends ScreenTest {

    /**
     * Extras must alternate key and value; an odd count reads past the end of the array and
     * throws.
     */
    private <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T activity = start(screen, intent);
        idle();
        return activity;
    }

    @Test
    public void aFailedPageOfAllottedMachinesIsAskedForAgain() throws Exception {
        TransferMachinesListActivity activity = open(TransferMachinesListActivity.class, "type", "1", "bind_agent_id", "22");
        // No reply is registered for sonIndex here; request 0 is the first load, request 1 the
        // first load-more, and request 2 must ask page 2 again.
        activity.onLoadMore((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout));
        activity.onLoadMore((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout));
        assertEquals("2", requests("index.php/agent/DeviceUnify/sonIndex").get(2).get("page"));
    }

    @Test
    public void cancelsTheAllotmentOfTheSelectedMachinesOrOfARange() throws Exception {
        loggedIn("tok", "{\"code\":\"200\",\"data\":{\"id\":5}}");
        answer("index.php/agent/DeviceUnify/sonIndex", "{\"code\":\"200\",\"data\":{\"itemList\":["
                + "{\"id\":\"11\",\"no\":\"SN001\"},{\"id\":\"12\",\"no\":\"SN002\"}]}}");
        answer("index.php/agent/DeviceUnify/selectCancelTransferAgent", OK);
        answer("index.php/agent/DeviceUnify/cancelTransferAgent", OK);
        TransferMachinesListActivity activity = open(TransferMachinesListActivity.class, "type", "1",
                "bind_agent_id", "22", "status", "0", "is_send", "0", "agent_name", "王五");
        // The bind_agent_id extra must reach the list request unchanged.
        assertEquals("22", requests("index.php/agent/DeviceUnify/sonIndex").get(0).get("bind_agent_id"));

        click(row(activity.findViewById(R.id.recyclerView), 1).findViewById(R.id.ll_check));
        click(activity.findViewById(R.id.tv_give_agent));
        // The cancel dialog is found by its fragment tag, "dialog".
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog")).getView();
        // This dialog hides the partner chooser, since cancelling needs no partner.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_choose).getVisibility());
        click(dialog.findViewById(R.id.tv_commit));
        Map<String, String> sent = requests("index.php/agent/DeviceUnify/selectCancelTransferAgent").get(0);
        // This endpoint takes device ids, not codes: ticking row 1 sends ["12"].
        assertEquals("[\"12\"]", sent.get("device_id_list"));
        assertEquals("1", sent.get("type"));
        // The second list request is the reload after the successful cancel.
        assertEquals(2, requests("index.php/agent/DeviceUnify/sonIndex").size());

        click(activity.findViewById(R.id.tv_give_agent));
        dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog")).getView();
        // tv_continue switches to range entry, which posts to cancelTransferAgent with the two
        // ends.
        click(dialog.findViewById(R.id.tv_continue));
        type(dialog, R.id.edit_min_coding, "SN001");
        type(dialog, R.id.edit_max_coding, "SN009");
        click(dialog.findViewById(R.id.tv_commit));
        sent = requests("index.php/agent/DeviceUnify/cancelTransferAgent").get(0);
        assertEquals("SN001", sent.get("min_no"));
        assertEquals("SN009", sent.get("max_no"));
    }

    @Test
    public void searchesAMerchantsMachinesAndListsThem() throws Exception {
        answer("index.php/agent/DeviceUnify/merchantCountQuery", "{\"code\":\"200\",\"data\":["
                + "{\"no\":\"SN001\",\"bind_agent_name\":\"王五\"}]}");
        SearchMachinesActivity search = open(SearchMachinesActivity.class);
        type(search.getWindow().getDecorView(), R.id.tv_name, "小卖部");
        click(search.findViewById(R.id.tv_commit));
        // A name alone is refused with a toast; a phone must also be typed.
        assertEquals("请输入商户手机号", ShadowToast.getTextOfLatestToast());
        type(search.getWindow().getDecorView(), R.id.edit_phone, "13800000000");
        click(search.findViewById(R.id.tv_commit));
        Map<String, String> sent = requests("index.php/agent/DeviceUnify/merchantCountQuery").get(0);
        assertEquals("小卖部", sent.get("mem_name"));
        assertEquals("13800000000", sent.get("mem_phone"));

        // The successful search opens the result list; its first row shows the code and partner
        // with their labels.
        Intent next = shadowOf(search).getNextStartedActivity();
        SearchMachinesListActivity list = start(SearchMachinesListActivity.class, next);
        View item = row(list.findViewById(R.id.rv_search), 0);
        assertEquals("机具编号：SN001", text(item, R.id.tv_number));
        assertEquals("所属合伙人：王五", text(item, R.id.tv_agent_name));
    }

    @Test
    public void vipAndPlusApplicationListsShowTheirPages() throws Exception {
        // One reply shape serves both lists, so the same row checks apply to each screen.
        String page = "{\"code\":\"200\",\"data\":{\"itemList\":[{\"start_no\":\"SN001\",\"end_no\":\"SN009\","
                + "\"create_time\":\"1700000000\",\"old_type\":1,\"new_type\":4,\"status\":2}]}}";
        answer("index.php/agent/DeviceVipApply/index", page);
        answer("index.php/agent/DeviceUnify/setPlusRateList", page);
        for (Class<? extends Activity> screen : new Class[]{ApplyVipListActivity.class, ApplyPlusRateListActivity.class}) {
            Activity activity = open(screen);
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            assertEquals("开始编号：SN001", text(row(list, 0), R.id.tv_start_no));
            // With a row loaded, ll_no_data must be hidden.
            assertEquals(View.GONE, activity.findViewById(R.id.ll_no_data).getVisibility());
        }
        assertEquals("1", requests("index.php/agent/DeviceVipApply/index").get(0).get("page"));
        // Opening the plus-rate list sends exactly one request.
        assertEquals(1, requests("index.php/agent/DeviceUnify/setPlusRateList").size());
    }

    @Test
    public void aFailedLoadMoreOfTheApplicationListsAsksForThatPageAgain() throws Exception {
        String page = "{\"code\":\"200\",\"data\":{\"itemList\":[]}}";
        String[] paths = {"index.php/agent/DeviceVipApply/index", "index.php/agent/DeviceUnify/setPlusRateList"};
        Class<? extends Activity>[] screens = new Class[]{ApplyVipListActivity.class, ApplyPlusRateListActivity.class};
        for (int i = 0; i < paths.length; i++) {
            answer(paths[i], page);
            SmartRefreshLayout layout = open(screens[i]).findViewById(R.id.refreshLayout);
            // The first load-more, request 1 for page 2, gets a code 500 reply; after the success
            // reply is registered again, request 2 must repeat page 2.
            answer(paths[i], "{\"code\":\"500\",\"msg\":\"服务器繁忙\"}");
            layout.autoLoadMore();
            answer(paths[i], page);
            layout.autoLoadMore();
            assertEquals(paths[i], "2", requests(paths[i]).get(2).get("page"));
        }
    }

    @Test
    public void swapsTwoRangesForThePartnerAndListsTheSwaps() throws Exception {
        answer("index.php/agent/DeviceUnify/deviceExchange", OK);
        DhActivity swap = open(DhActivity.class, "bind_agent_id", "22");
        View screen = swap.getWindow().getDecorView();
        click(swap.findViewById(R.id.iv_scan_ch_start));
        Intent scan = shadowOf(swap).getNextStartedActivityForResult().intent;
        // A scan result beginning with "sn" fills the field without it: "snSN001" becomes "SN001".
        shadowOf(swap).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "snSN001"));
        assertEquals("SN001", text(screen, R.id.edit_ch_min_coding));
        type(screen, R.id.edit_ch_max_coding, "SN005");
        type(screen, R.id.edit_dh_min_coding, "SN101");
        click(swap.findViewById(R.id.tv_commit));
        // Commit is refused with a toast while the max code of the incoming range is empty.
        assertEquals("请输入调换机具最大编码", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edit_dh_max_coding, "SN105");
        click(swap.findViewById(R.id.tv_commit));
        Map<String, String> sent = requests("index.php/agent/DeviceUnify/deviceExchange").get(0);
        // The partner id goes as form_agent_id, the outgoing range's fields go under the *_back
        // keys and the incoming range's under the plain keys.
        assertEquals("22", sent.get("form_agent_id"));
        assertEquals("SN005", sent.get("end_sn_no_back"));
        assertEquals("SN101", sent.get("start_sn_no"));
        // The screen finishes after a successful swap.
        assertTrue(swap.isFinishing());

        answer("index.php/agent/DeviceExchangeLog/index", "{\"code\":\"200\",\"data\":{\"itemList\":["
                + "{\"start_sn_no_back\":\"SN001\",\"start_sn_no\":\"SN101\",\"name\":\"王五\"}]}}");
        DhRecordActivity records = open(DhRecordActivity.class);
        View item = row(records.findViewById(R.id.rv_fenhong), 0);
        // The log row shows the incoming start code and the operator's name from the reply.
        assertEquals("SN101", text(item, R.id.tv_dh_start));
        assertEquals("王五", text(item, R.id.tv_cao_ren));
    }
}
