package com.dalbenex.cloudleader.homepage;

import static com.dalbenex.cloudleader.homepage.MerchantScreensTest.failedPageIsAskedAgain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.dalbenex.cloudleader.mine.AddAddressActivity;
import com.dalbenex.cloudleader.mine.AddressListActivity;
import com.dalbenex.cloudleader.mine.AddressTest;
import com.dalbenex.cloudleader.mine.ProductClassifyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Buying goods from Home: category, goods, confirm (quantity, address), order, pay screen. */
public class BuyGoodsTest extends ScreenTest {

    /**
     * Stores answers for the category, goods, address and account paths, then starts each screen
     * from the intent the previous one fired; the addresses JSON decides what the confirm screen
     * shows first.
     */
    private ConfirmOrderActivity confirmScreen(String addresses) throws Exception {
        answer("index.php/agent/shopGoods/getShopClass", "{\"code\":\"200\",\"msg\":\"\",\"data\":["
                + "{\"type\":\"3\",\"name\":\"电签机\",\"pic_info\":\"\"}]}");
        answer("index.php/agent/ShopGoods/index", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":["
                + "{\"id\":\"21\",\"name\":\"电签 P1\",\"price\":\"1990\",\"number\":1,\"type\":1,\"thumb\":\"\"}]}}");
        answer(AddressTest.INDEX, addresses);
        answer("index.php/agent/Agent/me", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"id\":5,"
                + "\"can_withdrawal_money\":\"1000\",\"fx_can_withdrawal_money\":\"250\"}}");

        ProductClassifyActivity classify = start(ProductClassifyActivity.class, null);
        row(classify.findViewById(R.id.recyclerView), 0).performClick();
        Intent goods = shadowOf(classify).getNextStartedActivity();
        // The category's type is handed on as the type extra, and the goods screen sends it as a
        // form field.
        assertEquals("3", goods.getStringExtra("type"));

        ProductListActivity list = start(ProductListActivity.class, goods);
        assertEquals("3", requests("index.php/agent/ShopGoods/index").get(0).get("type"));
        row(list.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_buy).performClick();
        return start(ConfirmOrderActivity.class, shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void theGoodsListAsksAFailedPageAgain() throws Exception {
        failedPageIsAskedAgain(start(ProductListActivity.class, new Intent().putExtra("type", "3")), "index.php/agent/ShopGoods/index");
    }

    @Test
    public void buyingPostsTheOrderWithTheTypedQuantityAndThePickedAddressThenOpensPayment() throws Exception {
        answer("index.php/agent/ShopOrder/add", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"id\":\"900\"}}");
        ConfirmOrderActivity confirm = confirmScreen(AddressTest.ADDRESSES);
        // With the quantity at its minimum of 5, 1990 / 100 × 5 = 99.5; the first address is
        // preselected.
        assertEquals("99.5", ((TextView) confirm.findViewById(R.id.tv_total_price)).getText().toString());
        assertEquals("张三", ((TextView) confirm.findViewById(R.id.tv_name)).getText().toString());

        click(confirm.findViewById(R.id.tv_number));
        // The quantity dialog is a DialogFragment tagged "dialog"; typing 3 is refused with the
        // minimum-5 toast.
        DialogFragment dialog = (DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("dialog");
        EditText num = dialog.getView().findViewById(R.id.edit_num);
        num.setText("3");
        dialog.getView().findViewById(R.id.tv_commit).performClick();
        assertEquals("购买数量最小为5", ShadowToast.getTextOfLatestToast());
        num.setText("8");
        dialog.getView().findViewById(R.id.tv_commit).performClick();
        // 8 is accepted: 19.90 × 8 = 159.2.
        assertEquals("159.2", ((TextView) confirm.findViewById(R.id.tv_total_price)).getText().toString());

        click(confirm.findViewById(R.id.ll_select_address));
        Intent choose = shadowOf(confirm).getNextStartedActivity();
        // The address list opens in picking mode; clicking row 1 closes it, and the confirm screen
        // then shows that address.
        assertEquals("select_address", choose.getStringExtra("chooseType"));
        AddressListActivity addresses = start(AddressListActivity.class, choose);
        row(addresses.findViewById(R.id.recyclerView), 1).performClick();
        assertTrue(addresses.isFinishing());
        assertEquals("李四", ((TextView) confirm.findViewById(R.id.tv_name)).getText().toString());

        click(confirm.findViewById(R.id.tv_commit));
        // The order carries the picked address's id 8, delivery_type 1, and the goods list as JSON
        // with the typed count of 8; the assert message prints that list if the check fails.
        Map<String, String> order = requests("index.php/agent/ShopOrder/add").get(0);
        assertEquals("8", order.get("agent_address_id"));
        assertEquals("1", order.get("delivery_type"));
        assertTrue(order.get("shop_goods_list"), order.get("shop_goods_list").contains("\"count\":8"));
        // The pay screen gets the id from the add answer's data as order_no and the shown total as
        // text.
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("900", pay.getStringExtra("order_no"));
        assertEquals("159.2", pay.getStringExtra("totalPrice"));
    }

    @Test
    public void withoutAnAddressNoOrderIsSentUntilOneIsAdded() throws Exception {
        // An empty address list shows the placeholder name.
        ConfirmOrderActivity confirm = confirmScreen("{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":[]}}");
        assertEquals("暂无收货地址请添加", ((TextView) confirm.findViewById(R.id.tv_name)).getText().toString());
        // Clicking tv_sort at 5 shows the minimum toast and leaves the quantity at 5.
        click(confirm.findViewById(R.id.tv_sort));
        assertEquals("购买数量最小为5", ShadowToast.getTextOfLatestToast());
        assertEquals("5", ((TextView) confirm.findViewById(R.id.tv_number)).getText().toString());
        click(confirm.findViewById(R.id.tv_commit));
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(requests("index.php/agent/ShopOrder/add").isEmpty());

        click(confirm.findViewById(R.id.ll_select_address));
        // With no address, the same row opens the add screen instead of the list.
        Intent add = shadowOf(confirm).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), add.getComponent().getClassName());
        // The filled list is stored before saving, so the reload after the add finds addresses.
        answer(AddressTest.INDEX, AddressTest.ADDRESSES);
        answer("index.php/agent/AgentAddress/add", "{\"code\":\"200\",\"msg\":\"\"}");
        AddAddressActivity addScreen = start(AddAddressActivity.class, add);
        ((TextView) addScreen.findViewById(R.id.edit_name)).setText("张三");
        ((TextView) addScreen.findViewById(R.id.edit_mobile)).setText("13800000000");
        ((TextView) addScreen.findViewById(R.id.edit_address)).setText("一号");
        addScreen.findViewById(R.id.tv_area).performClick();
        // Confirms the area picker so the form has an area.
        clickInDialog("确定");
        addScreen.findViewById(R.id.tv_commit).performClick();

        // AddressEvent: the confirm screen reloads and takes the first address
        assertEquals("张三", ((TextView) confirm.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void deletingTheLastAddressLeavesNoAddressToOrderTo() throws Exception {
        ConfirmOrderActivity confirm = confirmScreen(AddressTest.ADDRESSES);
        click(confirm.findViewById(R.id.ll_select_address));
        AddressListActivity addresses = start(AddressListActivity.class, shadowOf(confirm).getNextStartedActivity());
        // Both answers are stored before the delete: the delete succeeds and the reloaded list
        // comes back empty.
        answer("index.php/agent/AgentAddress/delete", "{\"code\":\"200\",\"msg\":\"\"}");
        answer(AddressTest.INDEX, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":[]}}");
        // Row 0's delete button asks for confirmation first.
        row(addresses.findViewById(R.id.recyclerView), 0).findViewById(R.id.iv_delete).performClick();
        clickInDialog("确定");
        // The confirm screen, still open, drops the deleted address and shows the placeholder.
        assertEquals("暂无收货地址请添加", ((TextView) confirm.findViewById(R.id.tv_name)).getText().toString());

        click(confirm.findViewById(R.id.tv_commit));
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(requests("index.php/agent/ShopOrder/add").isEmpty());
    }
}
