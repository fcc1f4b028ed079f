/*
 * Drives MachinesListActivity under Robolectric. open starts it as a logged-in agent whose list
 * reply holds three machines, select ticks rows, and sheet or sheetDialog opens the batch sheet,
 * taps one entry and returns the dialog that entry added. Each test then fills that dialog and
 * commits. It checks the captured request fields for an endpoint path, the latest toast, or the
 * next started activity. Replies are registered per path with answer before the screen asks for
 * them, and requests(path) is read by index in the order the screen sent them.
 */
package com.dalbenex.cloudleader.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The machine list as MachinesDetailsActivity opens it, its batch sheet and the dialogs it opens. */
public class MachinesListActivityTest extends ScreenTest {

    /**
     * Path of the machine-list endpoint; a reload after a successful batch action shows up as one
     * more request to it.
     */
    static final String LIST = "index.php/agent/DeviceUnify/index";
    /**
     * Success reply shared with other tests; the rate test expects its msg as the toast after the
     * commit.
     */
    static final String OK = "{\"code\":\"200\",\"msg\":\"操作成功\"}";

    /** The own list of type "1" with the given status, three machines loaded. */
    private MachinesListActivity open(String status) throws Exception {
        // The logged-in user has id 5, the same value as the child_agent_id extra below, so the
        // list request must carry "5".
        loggedIn("tok", "{\"code\":\"200\",\"data\":{\"id\":5}}");
        // Rows 0, 1 and 2 hold ids 11, 12 and 13 and codes SN001, SN002 and SN003; tests map the
        // positions they tick to these codes.
        answer(LIST, "{\"code\":\"200\",\"data\":{\"itemList\":[{\"id\":\"11\",\"no\":\"SN001\"},"
                + "{\"id\":\"12\",\"no\":\"SN002\"},{\"id\":\"13\",\"no\":\"SN003\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachinesListActivity.class)
                .putExtra("type", "1").putExtra("status", status).putExtra("child_agent_id", "5")
                .putExtra("agent_name", "").putExtra("is_send", "0");
        // idle lets the first list request and its reply settle before any row is read.
        MachinesListActivity activity = start(MachinesListActivity.class, intent);
        idle();
        return activity;
    }

    /**
     * Taps the ll_check of each given row; the tests then expect the codes of exactly those rows,
     * e.g. positions 0 and 2 give ["SN001","SN003"].
     */
    static void select(Activity activity, int... positions) {
        for (int position : positions) {
            click(row(activity.findViewById(R.id.recyclerView), position).findViewById(R.id.ll_check));
        }
    }

    /** Opens the batch sheet, taps one entry and returns the view of the dialog it opened. */
    static View sheet(FragmentActivity activity, int entry) {
        return sheetDialog(activity, entry).getView();
    }

    /**
     * Assumes the tapped entry added its DialogFragment as the newest fragment; if the entry added
     * none, the cast of the last fragment fails.
     */
    static DialogFragment sheetDialog(FragmentActivity activity, int entry) {
        // The batch sheet is a plain Dialog, so its entry is found through the latest dialog
        // rather than the fragment manager.
        click(activity.findViewById(R.id.tv_implement_operation));
        click(ShadowDialog.getLatestDialog().findViewById(entry));
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return (DialogFragment) fragments.get(fragments.size() - 1);
    }

    @Test
    public void plusRateFromTheWheelGoesToTheTwoSelectedMachines() throws Exception {
        answer("index.php/agent/DeviceUnify/editRate", OK);
        MachinesListActivity activity = open("1");
        // The first list request must echo the intent's status, child_agent_id and type and ask
        // for page 1.
        Map<String, String> asked = requests(LIST).get(0);
        assertEquals("1", asked.get("status"));
        assertEquals("5", asked.get("child_agent_id"));
        assertEquals("1", asked.get("type"));
        assertEquals("1", asked.get("page"));

        select(activity, 0, 1);
        View dialog = sheet(activity, R.id.tv_give_agent);
        // Tapping the rate field opens a wheel picker in a new dialog.
        click(dialog.findViewById(R.id.edit_compre_rate_value));
        View wheel = ShadowDialog.getLatestDialog().findViewById(R.id.loopView);
        // A drag from y=100 to y=-10000, 10100 pixels upward, moves the wheel well away from where
        // it opened; after submit the field must read 0.60, against 0.56 with no drag in the next
        // test.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 100, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, -10000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, -10000, 0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        assertEquals("0.60", text(dialog, R.id.edit_compre_rate_value));
        click(dialog.findViewById(R.id.tv_commit));

        Map<String, String> sent = requests("index.php/agent/DeviceUnify/editRate").get(0);
        // sn_no is a JSON array of the codes of the two ticked rows, 0 and 1.
        assertEquals("[\"SN001\",\"SN002\"]", sent.get("sn_no"));
        assertEquals("0.60", sent.get("rate"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRateWheelSubmitsTheRateItOpensOn() throws Exception {
        // Submitting without touching the wheel must keep the value the wheel opened on.
        View dialog = sheet(open("1"), R.id.tv_give_agent);
        click(dialog.findViewById(R.id.edit_compre_rate_value));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        assertEquals("0.56", text(dialog, R.id.edit_compre_rate_value));
    }

    @Test
    public void eachRangeDialogCountsCodesWithLettersDashesOrManyDigits() throws Exception {
        // Each case is the list status, the sheet entry, then the min and max codes; every pair
        // differs only in its trailing digits, 100 to 109.
        Object[][] cases = {{"0", R.id.tv_apply_plus, "SN100", "SN109"}, {"2", R.id.tv_apply_rate, "SN1-100", "SN1-109"},
                {"0", R.id.tv_yajin, "SN1-100", "SN1-109"}, {"0", R.id.tv_qx_yajin, "SN1-100", "SN1-109"},
                {"1", R.id.tv_give_agent, "SN1-100", "SN1-109"}, {"0", R.id.tv_apply_vip, "SN1-100", "SN1-109"},
                {"1", R.id.tv_apply_vip_plus, "SN1-100", "SN1-109"}, {"0", R.id.tv_apply_red_envelopes, "SN1-100", "SN1-109"}};
        for (Object[] c : cases) {
            View dialog = sheet(open((String) c[0]), (int) c[1]);
            // Max is typed first and min is overwritten after an interim "S", so the count must
            // follow the latest text of both fields.
            type(dialog, R.id.edit_max_coding, (String) c[3]);
            type(dialog, R.id.edit_min_coding, "S");
            type(dialog, R.id.edit_min_coding, (String) c[2]);
            click(dialog.findViewById(R.id.ll_continue));
            // The count is the max minus the min plus one over the trailing digits: 109 − 100 + 1
            // = 10.
            assertEquals("entry " + c[1], "10", text(dialog, R.id.tv_current_num));
            type(dialog, R.id.edit_min_coding, "1");
            // 4294967296 − 1 + 1 = 4294967296, one past the largest 32-bit unsigned value, so the
            // count must not be held in an int.
            type(dialog, R.id.edit_max_coding, "4294967296");
            assertEquals("entry " + c[1], "4294967296", text(dialog, R.id.tv_current_num));
        }
    }

    @Test
    public void eachApplicationOfTheSheetPostsTheSelectedMachines() throws Exception {
        // Each case is the list status, the sheet entry, the endpoint, the request field to check
        // and its expected value; four cases post to deviceManyPlus.
        Object[][] cases = {
                {"0", R.id.tv_apply_vip, "index.php/agent/DevicePlus/deviceManyPlus", "type", "3"},
                {"0", R.id.tv_apply_plus, "index.php/agent/DevicePlus/deviceManyPlus", "type", "4"},
                {"1", R.id.tv_apply_vip_plus, "index.php/agent/DevicePlus/deviceManyPlus", "type", "4"},
                {"1", R.id.tv_apply_red_envelopes, "index.php/agent/DevicePlus/deviceManyPlus", "type", "5"},
                {"0", R.id.tv_yajin, "index.php/agent/DeviceUnify/setDeposit", "buy_amt", "19900"},
                {"0", R.id.tv_qx_yajin, "index.php/agent/DeviceUnify/setDeposit", "buy_amt", "0"},
        };
        for (Object[] c : cases) {
            answer((String) c[2], OK);
            MachinesListActivity activity = open((String) c[0]);
            select(activity, 2);
            // Several cases post to the same path, so before counts the earlier requests and the
            // new one is read at that index.
            int before = requests((String) c[2]).size();
            click(sheet(activity, (int) c[1]).findViewById(R.id.tv_commit));

            List<Map<String, String>> sent = requests((String) c[2]);
            assertEquals(before + 1, sent.size());
            // The code list comes under group_no or under sn_no, depending on the endpoint, and
            // either must hold only row 2's code.
            String sns = sent.get(before).containsKey("group_no") ? sent.get(before).get("group_no") : sent.get(before).get("sn_no");
            assertEquals(c[2] + " " + c[4], "[\"SN003\"]", sns);
            assertEquals(c[2] + " " + c[4], c[4], sent.get(before).get((String) c[3]));
        }
    }

    @Test
    public void aHighRedEnvelopeRangeIsFiledAsHighLikeTheSelectedMachines() throws Exception {
        answer("index.php/agent/DevicePlus/add", OK);
        View dialog = sheet(open("0"), R.id.tv_apply_red_envelopes);
        // ll_continue is tapped before the ends are typed, with no machine ticked.
        click(dialog.findViewById(R.id.ll_continue));
        type(dialog, R.id.edit_min_coding, "SN100");
        type(dialog, R.id.edit_max_coding, "SN109");
        // ll_hight picks the high option, which the request must carry as type "3".
        click(dialog.findViewById(R.id.ll_hight));
        click(dialog.findViewById(R.id.tv_commit));

        // The range goes to DevicePlus/add with the min code as start_no, not to deviceManyPlus.
        Map<String, String> sent = requests("index.php/agent/DevicePlus/add").get(0);
        assertEquals("3", sent.get("type"));
        assertEquals("SN100", sent.get("start_no"));
    }

    @Test
    public void aClosedRangeDialogNoLongerTakesScans() throws Exception {
        // Each entry gets a fresh screen; the dismissed dialog must no longer be registered on the
        // default EventBus.
        for (int entry : new int[]{R.id.tv_apply_vip, R.id.tv_apply_vip_plus, R.id.tv_apply_red_envelopes}) {
            DialogFragment dialog = sheetDialog(open("0"), entry);
            dialog.dismiss();
            // idle lets the dismissal run the fragment's teardown before the check.
            idle();
            assertFalse("entry " + entry, EventBus.getDefault().isRegistered(dialog));
        }
    }

    @Test
    public void allotsTheSelectedMachinesToThePickedPartnerOnly() throws Exception {
        // Partners in row order: row 0 has id 21 and row 1 has id 22.
        answer("index.php/agent/Agent/index", "{\"code\":\"200\",\"data\":{\"itemList\":["
                + "{\"id\":\"21\",\"name\":\"赵六\",\"mobile\":\"139\"},{\"id\":\"22\",\"name\":\"王五\",\"mobile\":\"138\"}]}}");
        answer("index.php/agent/DeviceUnify/enableAllot", OK);
        MachinesListActivity activity = open("0");
        select(activity, 0, 2);
        View dialog = sheet(activity, R.id.tv_give_store);
        // The label must count the two ticked machines.
        assertEquals("已选机具：2台", text(dialog, R.id.tv_current_num));

        click(dialog.findViewById(R.id.tv_commit));
        // Committing with no partner picked is refused with a toast and sends nothing.
        assertEquals("请选择合伙人", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests("index.php/agent/DeviceUnify/enableAllot").size());

        // Picking row 1 must show that partner in tv_choose and send id 22 as accept_agent_id.
        pickPartner(dialog, 1);
        assertEquals("王五", text(dialog, R.id.tv_choose));
        click(dialog.findViewById(R.id.tv_commit));

        Map<String, String> sent = requests("index.php/agent/DeviceUnify/enableAllot").get(0);
        assertEquals("22", sent.get("accept_agent_id"));
        assertEquals("1", sent.get("type"));
        assertEquals("[\"SN001\",\"SN003\"]", sent.get("no"));
        // Two list requests: the first load plus the reload after the successful allot.
        assertEquals(2, requests(LIST).size());
    }

    @Test
    public void allotsAnSnRangeOnlyWithBothEnds() throws Exception {
        answer("index.php/agent/Agent/index", "{\"code\":\"200\",\"data\":{\"itemList\":["
                + "{\"id\":\"21\",\"name\":\"赵六\",\"mobile\":\"139\"}]}}");
        answer("index.php/agent/DeviceUnify/transferAgent", OK);
        MachinesListActivity activity = open("0");
        View dialog = sheet(activity, R.id.tv_give_store);
        // With nothing ticked, commit is refused with a toast.
        click(dialog.findViewById(R.id.tv_commit));
        assertEquals("请选择机具", ShadowToast.getTextOfLatestToast());

        // tv_continue switches the dialog to range entry; with only the min typed, commit is
        // refused with another toast.
        click(dialog.findViewById(R.id.tv_continue));
        pickPartner(dialog, 0);
        type(dialog, R.id.edit_min_coding, "SN100");
        click(dialog.findViewById(R.id.tv_commit));
        assertEquals("请输入最小编码和最大编码", ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.edit_max_coding, "SN120");
        click(dialog.findViewById(R.id.tv_commit));

        // The range goes to transferAgent, whose partner field is agent_id rather than the
        // accept_agent_id used by enableAllot.
        Map<String, String> sent = requests("index.php/agent/DeviceUnify/transferAgent").get(0);
        assertEquals("21", sent.get("agent_id"));
        assertEquals("SN100", sent.get("min_no"));
        assertEquals("SN120", sent.get("max_no"));
    }

    /**
     * Opens the partner chooser from tv_choose and taps the given row of its list in the latest
     * dialog.
     */
    private static void pickPartner(View giveDialog, int position) {
        click(giveDialog.findViewById(R.id.tv_choose));
        View choose = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_agent);
        click(row((RecyclerView) choose, position));
    }

    @Test
    public void aScanFillsTheCodeFieldOfTheOpenDialog() throws Exception {
        MachinesListActivity activity = open("1");
        View dialog = sheet(activity, R.id.tv_apply_vip_plus);
        click(dialog.findViewById(R.id.ll_continue));
        ShadowActivity shadow = shadowOf(activity);

        // The scan button starts QRActivity for a result.
        click(dialog.findViewById(R.id.iv_scan_start));
        Intent scan = shadow.getNextStartedActivityForResult().intent;
        assertEquals(QRActivity.class.getName(), scan.getComponent().getClassName());
        // A result beginning with "sn" must fill the min field without it: "sn8800123" becomes
        // "8800123".
        shadow.receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "sn8800123"));
        // idle lets the delivered result reach the dialog before its field is read.
        idle();
        assertEquals("8800123", text(dialog, R.id.edit_min_coding));

        click(dialog.findViewById(R.id.iv_scan_end));
        // A cancelled scan with no data must raise a toast and leave the max field empty.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("扫描取消", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(dialog, R.id.edit_max_coding));
    }

    @Test
    public void aFailedPageOfMachinesIsAskedForAgain() throws Exception {
        // The shared retry check runs on the list opened with status "2".
        ExchangeTest.failedPageIsAskedForAgain(open("2").getWindow().getDecorView(), LIST);
    }

    @Test
    public void aMachineRowOpensItsDetails() throws Exception {
        MachinesListActivity list = open("2");
        click(row(list.findViewById(R.id.recyclerView), 1));
        Intent next = shadowOf(list).getNextStartedActivity();
        // Row 1 passes its id, "12", to the details screen.
        assertEquals("12", next.getStringExtra("id"));

        answer("index.php/agent/DeviceUnify/show", "{\"code\":\"200\",\"data\":{\"id\":12,\"no\":\"SN002\","
                + "\"bind_agent_name\":\"王五\",\"store_order_fee\":\"9900\",\"type\":1}}");
        // The details screen is started from the intent the row fired, so it must ask show with id
        // 12.
        MachinesInfoActivity info = start(MachinesInfoActivity.class, next);
        assertEquals("SN002", text(info.getWindow().getDecorView(), R.id.tv_number));
        assertEquals("王五", text(info.getWindow().getDecorView(), R.id.tv_agent_name));
        // A store_order_fee of 9900 must show as 99.00 with the unit, i.e. divided by 100 with two
        // decimals.
        assertEquals("99.00元", text(info.getWindow().getDecorView(), R.id.tv_order_fee));
        assertEquals("12", requests("index.php/agent/DeviceUnify/show").get(0).get("id"));
    }
}
