/*
 * Drives the store wizards through Robolectric. StoreDataActivity is used for adding and editing a
 * store; EBankStoreDataActivity is used for its region, bank and industry pickers. The static
 * helpers find a step's fragment in the activity, fill or click its views, feed a picked image
 * back through onActivityResult, confirm the last dialog, and drain the looper after each action.
 * Each test registers a server reply with answer before the action that sends the request. It then
 * reads the recorded request parameters through requests. editStore reaches a wizard the way a
 * user does, from the merchant details list, and starts it with the intent that row fires.
 */
package com.dalbenex.cloudleader.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.dalbenex.cloudleader.bean.StoreDeatilsBean;
import com.dalbenex.cloudleader.event.StoreDataEvent;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** The store wizard as "add store" and "edit store" start it, through its four steps to the submit. */
public class StoreDataActivityTest extends ScreenTest {
    /**
     * The path every picture upload goes to. In the add-store test, five photos are picked after a
     * single uploadAnswers call, and the door photo comes back with that call's URL.
     */
    static final String UPLOAD = "index.php/agent/Upload/file";

    @After
    public void dropStickyStore() {
        // The default EventBus lives for the whole process, so a sticky StoreDataEvent posted by
        // one test would still be delivered to the wizard started by the next test unless it is
        // removed here.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Searches the activity's support fragment manager, where the ViewPager's steps are attached,
     * and returns the first fragment of the given class. If no fragment of that class is attached,
     * it fails the test with an AssertionError that names the class.
     */
    static <T extends Fragment> T step(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /**
     * Sets the text directly rather than typing it, and does not idle afterwards, so it is meant
     * for plain input fields.
     */
    static void type(Fragment fragment, int id, String text) {
        ((TextView) fragment.getView().findViewById(id)).setText(text);
    }

    static void click(Fragment fragment, int id) {
        // The idle after the click lets posted work, such as dialogs shown or replies delivered,
        // run before the test's next step looks at the screen.
        fragment.getView().findViewById(id).performClick();
        idle();
    }

    /** Hands the fragment the picture PictureSelector returns: a small image file of the test's. */
    static void pickPicture(Fragment fragment) throws Exception {
        // A real 8x8 PNG is written so the upload that follows has a readable file at the compress
        // path. The picker screen is never launched: its result is handed straight to
        // onActivityResult with CHOOSE_REQUEST and RESULT_OK, wrapped in the intent that
        // PictureSelector.putIntentResult builds from a one-item list.
        File file = File.createTempFile("picked", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(file.getPath());
        fragment.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        idle();
    }

    /** Submits the picker shown last. */
    static void submit() {
        // Clicks the dialog button with this confirm label and takes whatever the picker currently
        // has selected.
        clickInDialog("确定");
        idle();
    }

    static void uploadAnswers(String url) throws Exception {
        // The URL is pasted unescaped into the data.url field of the reply, so it must not contain
        // a double quote.
        answer(UPLOAD, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"url\":\"" + url + "\"}}");
    }

    /** Draws a stroke on the signature pad and confirms it. */
    static void sign(PenActivity pen) {
        // The drawing view is the first child of fl_sign. A DOWN at (10,10) followed by a MOVE to
        // (60,40) gives one stroke. The commit then triggers the signature upload, which the idle
        // lets finish.
        View pad = ((FrameLayout) pen.findViewById(R.id.fl_sign)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pen.findViewById(R.id.tv_commit).performClick();
        idle();
    }

    @Test
    public void addStoreWalksTheFourStepsAndSubmitsWhatTheyCollected() throws Exception {
        // the store last opened for editing must not be what "add store" edits
        EventBus.getDefault().postSticky(new StoreDataEvent(new Gson().fromJson("{\"store_no\":\"OLD\"}", StoreDeatilsBean.DataBean.class)));
        // The merchant_id extra is the one the submit later sends as merchant_id.
        StoreDataActivity activity = start(StoreDataActivity.class, new Intent().putExtra("merchant_id", "9"));
        idle();
        ViewPager pager = activity.findViewById(R.id.viewPager);

        StoreBasicFragment basic = step(activity, StoreBasicFragment.class);
        // The choice confirmed here is later sent as merchant_type "0".
        click(basic, R.id.ll_gs_layout);
        submit(); // 小微商户
        type(basic, R.id.edit_store_name, "张记小吃");
        type(basic, R.id.edit_legal_name, "张三");
        type(basic, R.id.edit_mobile, "13800000000");
        type(basic, R.id.edit_login_pwd, "pw123456");
        // The start and end time pickers are both confirmed with their default values.
        click(basic, R.id.ll_start_time);
        submit();
        click(basic, R.id.ll_end_time);
        submit();
        // Reads the fragment's private field thread and joins it, so the work that thread does is
        // finished before the region picker is opened.
        Field parser = StoreBasicFragment.class.getDeclaredField("thread");
        parser.setAccessible(true);
        ((Thread) parser.get(basic)).join();
        click(basic, R.id.ll_select_address);
        // Confirms the preselected region. Its city is later checked as the cityName extra given
        // to the map screen, and its province is checked in the submitted request.
        submit();
        type(basic, R.id.edit_address, "人民路1号");
        // the ID card's photo: uploaded, then read by OCR
        uploadAnswers("http://img/id.png");
        answer("index.php/open/DianYin/aliIdCard", "{\"code\":\"200\",\"data\":{\"success\":true,\"num\":\"110101199001011234\"}}");
        click(basic, R.id.iv_id_card_scan);
        pickPicture(basic);
        assertEquals("110101199001011234", ((TextView) basic.getView().findViewById(R.id.edit_id_number)).getText().toString());
        // the map point, chosen on the location screen
        click(basic, R.id.ll_select_location);
        // Robolectric records the started intent instead of launching it, so the test starts
        // ChooseLocationActivity itself with that same intent.
        Intent toMap = shadowOf(activity).getNextStartedActivity();
        assertEquals("北京市", toMap.getStringExtra("cityName"));
        File places = File.createTempFile("poi", ".json");
        java.nio.file.Files.write(places.toPath(), "[{\"name\":\"人民路1号\",\"city\":\"北京市\",\"latitude\":39.9,\"longitude\":116.4}]".getBytes("UTF-8"));
        // The location screen is started only after this system property points at a one-place
        // JSON file. That place's latitude 39.9 and longitude 116.4 come back to the store step as
        // "39.9,116.4", latitude first.
        System.setProperty("amap.poi.file", places.getPath());
        ChooseLocationActivity map = start(ChooseLocationActivity.class, toMap);
        idle();
        find(map.findViewById(R.id.title_bar), "确定").performClick();
        assertTrue(map.isFinishing());
        assertEquals("39.9,116.4", ((TextView) basic.getView().findViewById(R.id.tv_location)).getText().toString());
        // Committing a complete first step moves the pager from item 0 to item 1.
        click(basic, R.id.tv_commit);
        assertEquals(1, pager.getCurrentItem());

        // Nothing is filled on the company step for this merchant type; its commit alone moves the
        // pager to item 2.
        click(step(activity, StoreCompanyFragment.class), R.id.tv_commit);
        assertEquals(2, pager.getCurrentItem());

        StoreInfoFragment info = step(activity, StoreInfoFragment.class);
        // The account holder is prefilled with the legal name typed on step one. The same value is
        // later sent as holder.
        assertEquals("张三", ((TextView) info.getView().findViewById(R.id.edit_bank_username)).getText().toString());
        type(info, R.id.edit_rate, "60");
        type(info, R.id.edit_bank_branch, "工商银行人民路支行");
        // The bank card photo is uploaded and then sent to the bank-card OCR path. The card_num
        // from that reply is later sent as bank_card_no, and the upload URL is sent as
        // bank_card_front_pic.
        uploadAnswers("http://img/card.png");
        answer("index.php/open/DianYin/aliBankCard", "{\"code\":\"200\",\"data\":{\"success\":true,\"card_num\":\"6222020000000000\"}}");
        click(info, R.id.ic_prcture_4);
        pickPicture(info);
        click(info, R.id.tv_commit);
        assertEquals(3, pager.getCurrentItem());

        StoreUpDataFragment upData = step(activity, StoreUpDataFragment.class);
        uploadAnswers("http://img/photo.png");
        // Each of these five picture slots gets its own pick and upload, all answered by the one
        // reply registered just above.
        for (int id : new int[]{R.id.ic_prcture_1, R.id.ic_prcture_2, R.id.ic_prcture_3, R.id.ic_prcture_6, R.id.ic_prcture_7}) {
            click(upData, id);
            pickPicture(upData);
        }
        click(upData, R.id.tv_sign);
        Intent toPen = shadowOf(activity).getNextStartedActivity();
        // The signature screen is asked for with type "kdb". As with the map, the test starts
        // PenActivity itself from the recorded intent.
        assertEquals("kdb", toPen.getStringExtra("type"));
        // This reply is registered before the signature is drawn, so the upload made on commit
        // gets it; that URL is later sent as collect_pic_two.
        uploadAnswers("http://img/sign.png");
        PenActivity pen = start(PenActivity.class, toPen);
        idle();
        sign(pen);
        assertTrue(pen.isFinishing());

        // The commit makes one more upload, whose URL is sent as collect_pic, and only after it
        // sends incomeProfile.
        uploadAnswers("http://img/protocol.png");
        answer("index.php/agent/Store/incomeProfile", "{\"code\":\"200\",\"msg\":\"提交成功\"}");
        click(upData, R.id.tv_commit);

        // Takes the first recorded request to this path as a map of its parameter names to values.
        Map<String, String> sent = requests("index.php/agent/Store/incomeProfile").get(0);
        assertEquals("9", sent.get("merchant_id"));
        assertEquals("0", sent.get("merchant_type"));
        assertEquals("张记小吃", sent.get("merchant_name"));
        assertEquals("pw123456", sent.get("password"));
        assertEquals("110101199001011234", sent.get("legal_id_card_no"));
        assertEquals("北京市", sent.get("province"));
        assertEquals("39.9", sent.get("lat"));
        assertEquals("60", sent.get("rate"));
        assertEquals("工商银行人民路支行", sent.get("branch"));
        assertEquals("张三", sent.get("holder"));
        assertEquals("6222020000000000", sent.get("bank_card_no"));
        assertEquals("http://img/card.png", sent.get("bank_card_front_pic"));
        assertEquals("http://img/id.png", sent.get("legal_id_card_front_pic"));
        assertEquals("http://img/photo.png", sent.get("door_pic"));
        assertEquals("http://img/sign.png", sent.get("collect_pic_two"));
        assertEquals("http://img/protocol.png", sent.get("collect_pic"));
        // The success toast shows the msg from the reply, and the wizard then finishes.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingFieldStopsTheSubmitWithItsMessage() throws Exception {
        StoreDataActivity activity = start(StoreDataActivity.class, new Intent().putExtra("merchant_id", "9"));
        idle();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(3);
        idle();

        click(step(activity, StoreUpDataFragment.class), R.id.tv_commit);

        // The store name is the first field reported, and the failed check stops the submit before
        // any request is sent.
        assertEquals("请输入门店名称", ShadowToast.getTextOfLatestToast());
        assertTrue(requests("index.php/agent/Store/incomeProfile").isEmpty());
    }

    /**
     * Holds the fields of a store profile without the surrounding braces. Tests append further
     * fields, each starting with a comma, and editStore wraps the result as the data object of the
     * getStoreProfile reply.
     */
    static final String PROFILE = "\"store_no\":\"S1\",\"merchant_name\":\"张记\",\"legal_name\":\"张三\",\"contact_name\":\"张三\","
            + "\"contact_mobile\":\"138\",\"legal_id_card_no\":\"1101\",\"legal_id_card_start\":\"2020-01-01\",\"legal_id_card_end\":\"2040-01-01\","
            + "\"province\":\"北京市\",\"city\":\"北京市\",\"area\":\"东城区\",\"address\":\"人民路1号\",\"lat\":\"39.9\",\"lng\":\"116.4\","
            + "\"license_no\":\"L1\",\"license_full_name\":\"张记餐饮\",\"license_address\":\"人民路\",\"reg_capital\":\"10\","
            + "\"license_start\":\"2020-01-01\",\"license_end\":\"2040-01-01\",\"rate\":\"60\",\"legal_flag\":\"1\",\"branch\":\"工行\","
            + "\"holder\":\"张三\",\"holder_mobile\":\"138\",\"holder_id_card_no\":\"1101\",\"bank_card_no\":\"6222\",\"bank\":\"工商银行\","
            + "\"door_pic\":\"d\",\"inside_pic\":\"i\",\"cashier_desk_pic\":\"c\",\"license_pic\":\"l\",\"bank_card_front_pic\":\"b\","
            + "\"legal_id_card_front_pic\":\"f\",\"legal_id_card_back_pic\":\"k\",\"legal_id_card_hand_pic\":\"h\"";

    /** Taps the merchant's store row, as the merchant's details show it, and starts the wizard it opens. */
    <T extends Activity> T editStore(Class<T> wizard, String profile) throws Exception {
        // The merchant details screen needs the merchant reply to fill its list, and the store
        // profile reply is what the wizard opened from that list is filled from.
        answer("index.php/agent/Merchant/show", MerchantScreensTest.MERCHANT);
        answer("index.php/agent/Store/getStoreProfile", "{\"code\":\"200\",\"data\":{" + profile + "}}");
        MerchantDetailsActivity details = start(MerchantDetailsActivity.class, new Intent().putExtra("agent_id", "5"));
        row(details.findViewById(R.id.recyclerView), 0).performClick();
        idle();
        Intent toWizard = shadowOf(details).getNextStartedActivity();
        // Checks that the first row opened the expected wizard class before starting it with the
        // same intent, so a profile that leads to the other wizard fails here.
        assertEquals(wizard.getName(), toWizard.getComponent().getClassName());
        T activity = start(wizard, toWizard);
        idle();
        return activity;
    }

    @Test
    public void editingAStoreSavesItsProfileByStoreNumber() throws Exception {
        // With merchant_type 3, editing saves through saveProfile keyed by the profile's store_no.
        // Only the store name is changed; the other sent values come straight from PROFILE.
        StoreDataActivity activity = editStore(StoreDataActivity.class, PROFILE + ",\"merchant_type\":\"3\"");
        StoreBasicFragment basic = step(activity, StoreBasicFragment.class);
        type(basic, R.id.edit_store_name, "张记二店");
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(3);
        idle();
        answer("index.php/agent/store/saveProfile", "{\"code\":\"200\",\"msg\":\"保存成功\"}");

        click(step(activity, StoreUpDataFragment.class), R.id.tv_commit);

        Map<String, String> sent = requests("index.php/agent/store/saveProfile").get(0);
        assertEquals("S1", sent.get("store_no"));
        assertEquals("3", sent.get("merchant_type"));
        assertEquals("张记二店", sent.get("merchant_name"));
        assertEquals("L1", sent.get("license_no"));
        assertEquals("60", sent.get("rate"));
        assertEquals("6222", sent.get("bank_card_no"));
        assertEquals("l", sent.get("license_pic"));
        // The add-store path must not be used when editing.
        assertTrue(requests("index.php/agent/Store/incomeProfile").isEmpty());
    }

    @Test
    public void editingALongTermIdCardStoreKeepsItsEndDateAndItsArea() throws Exception {
        // The profile has an empty ID-card end date and a different area, so the test can check
        // both survive the save.
        StoreDataActivity activity = editStore(StoreDataActivity.class, PROFILE.replace("\"legal_id_card_end\":\"2040-01-01\"",
                "\"legal_id_card_end\":\"\"").replace("东城区", "朝阳区") + ",\"merchant_type\":\"3\"");
        StoreBasicFragment basic = step(activity, StoreBasicFragment.class);
        // The same private thread is joined before the region picker is opened.
        Field parser = StoreBasicFragment.class.getDeclaredField("thread");
        parser.setAccessible(true);
        ((Thread) parser.get(basic)).join();
        click(basic, R.id.ll_select_address);
        submit(); // the store's own region, preselected
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(3);
        idle();
        answer("index.php/agent/store/saveProfile", "{\"code\":\"200\",\"msg\":\"保存成功\"}");

        click(step(activity, StoreUpDataFragment.class), R.id.tv_commit);

        Map<String, String> sent = requests("index.php/agent/store/saveProfile").get(0);
        // The empty end date from the profile is sent as this fixed long-term date rather than as
        // an empty string.
        assertEquals("2099-12-31", sent.get("legal_id_card_end"));
        assertEquals("朝阳区", sent.get("area"));
    }

    /** The row of the list in the dialog this fragment shows. */
    static void pickRow(Fragment fragment, int position) {
        // The picker is looked up in the fragment's child fragment manager under the tag "dialog".
        // Clicking a row of its recyclerView, then idling, lets the next list load before the
        // following pick.
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("dialog");
        row(dialog.getView().findViewById(R.id.recyclerView), position).performClick();
        idle();
    }

    @Test
    public void aPickerListThatFailsToLoadLeavesThePickerOnItsStep() throws Exception {
        // A quick_income of 2 makes the merchant details row open the e-wallet wizard instead of
        // StoreDataActivity.
        EBankStoreDataActivity activity = editStore(EBankStoreDataActivity.class, PROFILE + ",\"merchant_type\":\"0\",\"quick_income\":2");
        EBankStoreBasicFragment basic = step(activity, EBankStoreBasicFragment.class);
        answer("index.php/open/DianYin/getProvince", "{\"code\":\"200\",\"data\":[{\"code\":44,\"name\":\"广东省\"}]}");
        click(basic, R.id.ll_select_address);
        // getCity has no reply yet, so picking the province fails to load the cities and the
        // picker stays on the province list.
        pickRow(basic, 0);
        answer("index.php/open/DianYin/getCity", "{\"code\":\"200\",\"data\":[{\"code\":4403,\"name\":\"深圳市\"}]}");
        answer("index.php/open/DianYin/getArea", "{\"code\":\"200\",\"data\":[{\"code\":440305,\"name\":\"南山区\"}]}");
        // Picking the same province again, now that replies exist, sends getCity a second time and
        // moves on. The next two picks choose the city and the area, which are shown joined by
        // spaces.
        pickRow(basic, 0);
        assertEquals(2, requests("index.php/open/DianYin/getCity").size());
        pickRow(basic, 0);
        pickRow(basic, 0);
        assertEquals("广东省 深圳市 南山区", ((TextView) basic.getView().findViewById(R.id.tv_select_address)).getText().toString());

        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(2);
        idle();
        EBankStoreBankFragment bank = step(activity, EBankStoreBankFragment.class);
        answer("index.php/open/DianYin/getBankName", "{\"code\":\"200\",\"data\":[{\"code\":102,\"name\":\"工商银行\"}]}");
        click(bank, R.id.ll_bank_name);
        // The last of these three picks is the one whose branch query fails, because getDyBankCode
        // has no reply registered yet.
        for (int i = 0; i < 3; i++) {
            pickRow(bank, 0);
        }
        answer("index.php/open/DianYin/getDyBankCode", "{\"code\":\"200\",\"data\":{\"itemList\":[{\"name\":\"工商银行深圳南山支行\",\"code\":\"102584000001\"}]}}");
        // Repeating that pick asks for the branches again, now answered. The following pick
        // chooses the branch, whose name then fills tv_bank_name.
        pickRow(bank, 0);
        assertEquals(2, requests("index.php/open/DianYin/getDyBankCode").size());
        pickRow(bank, 0);
        assertEquals("工商银行深圳南山支行", ((TextView) bank.getView().findViewById(R.id.tv_bank_name)).getText().toString());
    }

    @Test
    public void theEWalletWizardSavesTheRegionIndustryContactsAndBranchChosen() throws Exception {
        // The industry list is answered before the wizard opens, because the saved mcc_code 5812
        // is shown on the first step as "(code)text", that is "(5812)餐饮".
        answer("index.php/open/DianYin/getMcc", "{\"code\":\"200\",\"data\":[{\"code\":\"5812\",\"text\":\"餐饮\"},{\"code\":\"5411\",\"text\":\"超市\"}]}");
        EBankStoreDataActivity activity = editStore(EBankStoreDataActivity.class,
                PROFILE + ",\"merchant_type\":\"0\",\"quick_income\":2,\"mcc_code\":\"5812\"");
        ViewPager pager = activity.findViewById(R.id.viewPager);
        EBankStoreBasicFragment basic = step(activity, EBankStoreBasicFragment.class);
        assertEquals("(5812)餐饮", ((TextView) basic.getView().findViewById(R.id.tv_industry_type)).getText().toString());
        answer("index.php/open/DianYin/getProvince", "{\"code\":\"200\",\"data\":[{\"code\":44,\"name\":\"广东省\"}]}");
        answer("index.php/open/DianYin/getCity", "{\"code\":\"200\",\"data\":[{\"code\":4403,\"name\":\"深圳市\"}]}");
        answer("index.php/open/DianYin/getArea", "{\"code\":\"200\",\"data\":[{\"code\":440305,\"name\":\"南山区\"}]}");
        click(basic, R.id.ll_select_address);
        pickRow(basic, 0);
        pickRow(basic, 0);
        pickRow(basic, 0);
        // The province and city picks send the chosen codes, 44 and 4403, as the parents of the
        // next list.
        assertEquals("44", requests("index.php/open/DianYin/getCity").get(0).get("province_code"));
        assertEquals("4403", requests("index.php/open/DianYin/getArea").get(0).get("city_code"));
        click(basic, R.id.ll_industry_layout);
        // Row 1 is the second industry in the reply, so its code 5411 replaces the saved 5812.
        pickRow(basic, 1);
        click(basic, R.id.tv_commit);

        EBankStoreContactsFragment contacts = step(activity, EBankStoreContactsFragment.class);
        // The contacts step hides its password row when a store is being edited in this wizard.
        assertEquals(View.GONE, contacts.getView().findViewById(R.id.ll_pwd_layout).getVisibility());
        type(contacts, R.id.edit_mobile, "13900000000");
        click(contacts, R.id.tv_commit);

        EBankStoreBankFragment bank = step(activity, EBankStoreBankFragment.class);
        answer("index.php/open/DianYin/getBankName", "{\"code\":\"200\",\"data\":[{\"code\":102,\"name\":\"工商银行\"}]}");
        answer("index.php/open/DianYin/getDyBankCode", "{\"code\":\"200\",\"data\":{\"itemList\":[{\"name\":\"工商银行深圳南山支行\",\"code\":\"102584000001\"}]}}");
        click(bank, R.id.ll_bank_name);
        // The four picks go through to the branch. The branch query carries the bank name and the
        // city picked on the way.
        for (int i = 0; i < 4; i++) {
            pickRow(bank, 0);
        }
        Map<String, String> branchQuery = requests("index.php/open/DianYin/getDyBankCode").get(0);
        assertEquals("工商银行", branchQuery.get("bank_name"));
        assertEquals("深圳市", branchQuery.get("city_name"));
        click(bank, R.id.tv_commit);
        assertEquals(3, pager.getCurrentItem());

        answer("index.php/agent/Store/saveIncomeToQuick", "{\"code\":\"200\",\"msg\":\"保存成功\"}");
        click(step(activity, EBankStoreUpDataFragment.class), R.id.tv_commit);

        Map<String, String> sent = requests("index.php/agent/Store/saveIncomeToQuick").get(0);
        assertEquals("S1", sent.get("store_no"));
        assertEquals("广东省", sent.get("province"));
        assertEquals("南山区", sent.get("area"));
        assertEquals("5411", sent.get("mcc_code"));
        assertEquals("13900000000", sent.get("contact_mobile"));
        assertEquals("工商银行深圳南山支行", sent.get("branch"));
        // The branch's code is sent as unionpay, and the city picked for the branch is sent as
        // branch_city.
        assertEquals("102584000001", sent.get("unionpay"));
        assertEquals("深圳市", sent.get("branch_city"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEWalletStoreWithoutAnIndustryOpensForEditing() throws Exception {
        answer("index.php/open/DianYin/getMcc", "{\"code\":\"200\",\"data\":[{\"code\":\"5812\",\"text\":\"餐饮\"}]}");
        // answers reach the screen through the main looper, as over a network
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command)));
        EBankStoreDataActivity activity = editStore(EBankStoreDataActivity.class, PROFILE + ",\"merchant_type\":\"0\",\"quick_income\":2");
        EBankStoreBasicFragment basic = step(activity, EBankStoreBasicFragment.class);
        // With no mcc_code in the profile, the screen still opens and the industry stays blank
        // instead of showing a lookup result.
        assertEquals("", ((TextView) basic.getView().findViewById(R.id.tv_industry_type)).getText().toString());
    }
}
