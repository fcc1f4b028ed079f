/*
 * Tests the address screens. AddressListActivity loads rows from INDEX, deletes a row after a
 * confirmation dialog, and opens AddAddressActivity to edit one. AddAddressActivity posts update
 * with the row's id for an edit, posts add for a new address, and refuses a missing region. After
 * a delete or an edit the list asks INDEX again, so two INDEX requests are how the reload is
 * checked.
 */
package com.dalbenex.cloudleader.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The address book from the Mine tab: list, delete, edit and add with the region picker. */
public class AddressTest extends ScreenTest {

    /**
     * The list endpoint; ADDRESSES answers it with two rows, ids 7 and 8.
     */
    public static final String INDEX = "index.php/agent/AgentAddress/index";
    /**
     * The address column joins province, city, area and address with no separator, so row 1, whose
     * province and city have the same name, shows that name twice.
     */
    public static final String ADDRESSES = "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":["
            + "{\"id\":\"7\",\"name\":\"张三\",\"mobile\":\"13800000000\",\"province\":\"广东省\",\"city\":\"广州市\",\"area\":\"越秀区\",\"address\":\"一号\"},"
            + "{\"id\":\"8\",\"name\":\"李四\",\"mobile\":\"13900000000\",\"province\":\"北京市\",\"city\":\"北京市\",\"area\":\"东城区\",\"address\":\"二号\"}]}}";

    @Test
    public void deletingAnAddressAsksThenPostsItsIdAndReloads() throws Exception {
        answer(INDEX, ADDRESSES);
        answer("index.php/agent/AgentAddress/delete", "{\"code\":\"200\",\"msg\":\"\"}");
        AddressListActivity activity = start(AddressListActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = row(list, 1);
        assertEquals("北京市北京市东城区二号", ((TextView) second.findViewById(R.id.tv_address)).getText().toString());

        // Delete asks first; only confirming posts that row's id, 8, and reloads the list.
        second.findViewById(R.id.iv_delete).performClick();
        clickInDialog("确定");

        assertEquals("8", requests("index.php/agent/AgentAddress/delete").get(0).get("id"));
        assertEquals(2, requests(INDEX).size());
    }

    @Test
    public void editingSendsTheIdWithTheChangedFields() throws Exception {
        answer(INDEX, ADDRESSES);
        answer("index.php/agent/AgentAddress/update", "{\"code\":\"200\",\"msg\":\"\"}");
        AddressListActivity list = start(AddressListActivity.class, null);
        // Row 0's edit icon starts AddAddressActivity, and the test starts that screen with the
        // same intent so it receives that row's data.
        row(list.findViewById(R.id.recyclerView), 0).findViewById(R.id.iv_edit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();

        AddAddressActivity activity = start(AddAddressActivity.class, edit);
        // The region field joins province, city and area with single spaces.
        assertEquals("广东省 广州市 越秀区", ((TextView) activity.findViewById(R.id.tv_area)).getText().toString());
        ((TextView) activity.findViewById(R.id.edit_address)).setText("三号");
        activity.findViewById(R.id.tv_commit).performClick();

        // Fields that were not changed are posted from the row (id 7, name, area) alongside the
        // changed address.
        Map<String, String> sent = requests("index.php/agent/AgentAddress/update").get(0);
        assertEquals("7", sent.get("id"));
        assertEquals("张三", sent.get("name"));
        assertEquals("越秀区", sent.get("area"));
        assertEquals("三号", sent.get("address"));
        assertTrue(activity.isFinishing());
        // the list hears AddressEvent and reloads
        assertEquals(2, requests(INDEX).size());
    }

    @Test
    public void addingNeedsTheRegionThenSendsThePickedOne() throws Exception {
        answer("index.php/agent/AgentAddress/add", "{\"code\":\"200\",\"msg\":\"\"}");
        AddAddressActivity activity = start(AddAddressActivity.class, null);
        ((TextView) activity.findViewById(R.id.edit_name)).setText("王五");
        ((TextView) activity.findViewById(R.id.edit_mobile)).setText("13700000000");
        ((TextView) activity.findViewById(R.id.edit_address)).setText("四号");
        // Name, mobile and address are set but no region, so the region check refuses and nothing
        // is posted.
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        assertTrue(requests("index.php/agent/AgentAddress/add").isEmpty());

        // Confirming the picker without moving it takes its default selection, and the expected
        // province, city and area below are that selection.
        activity.findViewById(R.id.tv_area).performClick();
        clickInDialog("确定");
        activity.findViewById(R.id.tv_commit).performClick();

        Map<String, String> sent = requests("index.php/agent/AgentAddress/add").get(0);
        assertEquals("王五", sent.get("name"));
        assertEquals("北京市", sent.get("province"));
        assertEquals("北京市", sent.get("city"));
        assertEquals("东城区", sent.get("area"));
        assertEquals("四号", sent.get("address"));
    }
}
