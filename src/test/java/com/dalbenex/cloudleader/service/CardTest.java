/*
 * Tests the repayment card screens under Robolectric. BankCardListActivity lists cards from INDEX,
 * deletes one after a confirm dialog, pages and refreshes. It opens AddCardActivity for adding or
 * editing, and CardDetailsActivity on a long press. CARDS holds two cards whose limits are in
 * hundredths, and the tests trace them into the shown text and back into the posted fields. pick
 * and wheels drive the wheel pickers the add screen opens for days and the expiry.
 */
package com.dalbenex.cloudleader.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The bank cards behind the Shop tab's consume-plan entry: list, delete, add, edit and details. */
public class CardTest extends ScreenTest {

    public static final String INDEX = "index.php/agent/RepaymentCard/index";
    /**
     * Card 3 has limit 500000, due day 15 and bill day 5; card 4 has limit 1000050, due day 20 and
     * bill day 8. Limits are in hundredths, so they show as 5000 and 10000.5.
     */
    public static final String CARDS = "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":["
            + "{\"id\":\"3\",\"bank_name\":\"招商银行\",\"bank_id\":\"CMB\",\"no\":\"6225880011112222\",\"real_name\":\"张三\","
            + "\"limit\":\"500000\",\"due_day\":\"15\",\"bill_day\":\"5\",\"expiry_date\":\"2030-05\"},"
            + "{\"id\":\"4\",\"bank_name\":\"工商银行\",\"bank_id\":\"ICBC\",\"no\":\"6222020033334444\",\"real_name\":\"张三\","
            + "\"limit\":\"1000050\",\"due_day\":\"20\",\"bill_day\":\"8\",\"expiry_date\":\"2029-01\"}]}}";
    /**
     * Bare success reply shared by delete, add and edit.
     */
    static final String OK = "{\"code\":\"200\",\"msg\":\"\"}";

    @Test
    public void theListShowsTheCardsAndDeletesOneAfterAsking() throws Exception {
        answer(INDEX, CARDS);
        answer("index.php/agent/RepaymentCard/delete", OK);
        BankCardListActivity activity = start(BankCardListActivity.class, null);
        // The header counts the two cards in the reply.
        assertEquals("银行卡(2)", text(activity, R.id.tv_bank_num));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View second = row(list, 1);
        assertEquals("工商银行", text(second, R.id.tv_bank_name));
        // 1000050 / 100 = 10000.50, shown without the trailing zero.
        assertEquals("10000.5", text(second, R.id.tv_limit));
        // due_day 20 is wrapped as 每月20日.
        assertEquals("每月20日", text(second, R.id.tv_due_day));

        second.findViewById(R.id.tv_delete).performClick();
        clickInDialog("确定");

        // The second row carries card 4's id.
        assertEquals("4", requests("index.php/agent/RepaymentCard/delete").get(0).get("id"));
        // The reply still holds two cards, so a count of 1 shows the row was removed locally
        // rather than by reloading.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1", requests(INDEX).get(0).get("page"));
    }

    @Test
    public void deletingEveryCardCountsDownToTheEmptyView() throws Exception {
        answer(INDEX, CARDS);
        answer("index.php/agent/RepaymentCard/delete", OK);
        BankCardListActivity activity = start(BankCardListActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Row 1 is deleted first, so the remaining card sits at row 0 for the second delete.
        click(row(list, 1).findViewById(R.id.tv_delete));
        clickInDialog("确定");
        // The header follows each delete: 2 → 1 → 0.
        assertEquals("银行卡(1)", text(activity, R.id.tv_bank_num));
        click(row(list, 0).findViewById(R.id.tv_delete));
        clickInDialog("确定");
        assertEquals("银行卡(0)", text(activity, R.id.tv_bank_num));
        // With no card left, the empty view is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void aFailedPageIsAskedForAgainAndAFailedRefreshLeavesNoStaleCard() throws Exception {
        answer(INDEX, CARDS);
        BankCardListActivity activity = start(BankCardListActivity.class, null);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Lays out a first row, so the final check proves a row was actually removed.
        row(list, 0);
        // From here every list request fails.
        answer(INDEX, "{\"code\":\"500\",\"msg\":\"服务器繁忙\"}");
        activity.onLoadMore(refresh);
        activity.onLoadMore(refresh);
        // Requests 1 and 2 are the two load-mores. Both ask for page 2, so a failed page is not
        // counted as loaded.
        assertEquals("2", requests(INDEX).get(2).get("page"));
        activity.onRefresh(refresh);
        // A failed refresh clears the list rather than keeping the old cards on screen.
        assertNull(list.findViewHolderForAdapterPosition(0));
    }

    @Test
    public void addingACardPostsItsFieldsWithTheChosenBanksCodeAndTheListReloads() throws Exception {
        answer(INDEX, CARDS);
        answer("index.php/agent/RepaymentCard/bankList", "{\"code\":\"200\",\"msg\":\"\",\"data\":["
                + "{\"name\":\"工商银行\",\"code\":\"ICBC\"},{\"name\":\"建设银行\",\"code\":\"CCB\"}]}");
        answer("index.php/agent/RepaymentCard/add", OK);
        BankCardListActivity list = start(BankCardListActivity.class, null);
        click(list.findViewById(R.id.ll_add_card));
        AddCardActivity activity = start(AddCardActivity.class, shadowOf(list).getNextStartedActivity());
        ((TextView) activity.findViewById(R.id.edit_name)).setText("李四");
        ((TextView) activity.findViewById(R.id.edit_no)).setText("6227001234");
        ((TextView) activity.findViewById(R.id.edit_limit)).setText("8000.5");
        click(activity.findViewById(R.id.tv_commit));
        // Name, number and limit are filled but no bank is chosen, so commit stops with a toast.
        assertEquals("请选择银行名称", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.ll_bank_name));
        // The bank dialog lists names from bankList, while the post uses the chosen entry's code.
        clickInDialog("建设银行");
        assertEquals("建设银行", text(activity, R.id.tv_bank_name));
        // Wheel items are indexed from 0: index 14 is day 15 and index 4 is day 5.
        pick(activity, R.id.ll_due_day, 14);
        pick(activity, R.id.ll_bill_day, 4);
        // The year wheel is indexed from 1900 and months from 0, so 131 and 2 give 2031-03.
        pick(activity, R.id.ll_expiry_date, 2031 - 1900, 2);
        assertEquals("2031-03", text(activity, R.id.tv_expiry_date));
        click(activity.findViewById(R.id.tv_commit));

        Map<String, String> sent = requests("index.php/agent/RepaymentCard/add").get(0);
        assertEquals("CCB", sent.get("bank_id"));
        assertEquals("李四", sent.get("real_name"));
        assertEquals("6227001234", sent.get("no"));
        // 8000.5 × 100 = 800050 is posted in hundredths.
        assertEquals("800050", sent.get("limit"));
        assertEquals("15", sent.get("due_day"));
        assertEquals("5", sent.get("bill_day"));
        assertEquals("2031-03", sent.get("expiry_date"));
        assertTrue(activity.isFinishing());
        // the list hears CardEvent and reloads page 1
        assertEquals(2, requests(INDEX).size());
        // The reload answers CARDS again and replaces the list instead of appending, so it holds 2
        // cards, not 4.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void editingACardSendsItsIdWithTheKeptFields() throws Exception {
        answer(INDEX, CARDS);
        answer("index.php/agent/RepaymentCard/edit", OK);
        BankCardListActivity list = start(BankCardListActivity.class, null);
        // Edit on row 0 opens card 3.
        row(list.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_edit).performClick();
        AddCardActivity activity = start(AddCardActivity.class, shadowOf(list).getNextStartedActivity());
        // The form shows the limit in whole units: 500000 / 100 = 5000.
        assertEquals("5000", text(activity, R.id.edit_limit));
        ((TextView) activity.findViewById(R.id.edit_name)).setText("张三丰");
        click(activity.findViewById(R.id.tv_commit));

        // Only the name was changed, so the id, bank code, limit (5000 back to 500000) and expiry
        // go out as loaded.
        Map<String, String> sent = requests("index.php/agent/RepaymentCard/edit").get(0);
        assertEquals("3", sent.get("id"));
        assertEquals("张三丰", sent.get("real_name"));
        assertEquals("CMB", sent.get("bank_id"));
        assertEquals("500000", sent.get("limit"));
        assertEquals("2030-05", sent.get("expiry_date"));
    }

    @Test
    public void aLongPressOnACardShowsItsDetails() throws Exception {
        answer(INDEX, CARDS);
        BankCardListActivity list = start(BankCardListActivity.class, null);
        // A long press opens the details, here of card 4.
        row(list.findViewById(R.id.recyclerView), 1).performLongClick();
        Intent details = shadowOf(list).getNextStartedActivity();

        CardDetailsActivity activity = start(CardDetailsActivity.class, details);
        assertEquals("6222020033334444", text(activity, R.id.edit_no));
        // Same conversion as the list: 1000050 → 10000.5.
        assertEquals("10000.5", text(activity, R.id.edit_limit));
        assertEquals("工商银行", text(activity, R.id.tv_bank_name));
        assertEquals("8", text(activity, R.id.tv_bill_day));
    }

    @Test
    public void aLimitOfALonePointIsRefusedWithoutARequest() throws Exception {
        answer(INDEX, CARDS);
        BankCardListActivity list = start(BankCardListActivity.class, null);
        row(list.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_edit).performClick();
        AddCardActivity activity = start(AddCardActivity.class, shadowOf(list).getNextStartedActivity());
        // A lone decimal point is not accepted as a limit.
        type(activity, R.id.edit_limit, ".");
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请输入信用卡额度", ShadowToast.getTextOfLatestToast());
        // The check runs before any edit request is sent.
        assertTrue(requests("index.php/agent/RepaymentCard/edit").isEmpty());
    }

    /** Opens the picker behind this row, turns its wheels to these items and submits. */
    static void pick(Activity activity, int rowId, int... items) {
        // The row click opens the picker, and the latest dialog recorded by ShadowDialog is taken
        // to be it.
        click(activity.findViewById(rowId));
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<>();
        // Wheels are gathered in layout order, so items[i] turns the i-th wheel. Passing more
        // items than there are wheels would throw.
        wheels(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < items.length; i++) {
            wheels.get(i).setCurrentItem(items[i]);
        }
        clickInDialog("确定");
    }

    /**
     * Depth-first walk of the view tree that adds each WheelView in child order. It does not
     * descend into a WheelView, and other leaf views are ignored.
     */
    private static void wheels(View view, List<WheelView> found) {
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
