/*
 * Tests the Mine tab, index 4 of the main screen's tab bar, and the screens its rows open: rename,
 * settings, mobile change, feedback, about, launch management, the subordinate income list,
 * sign-out and account cancellation. Most tests sign in with USER, click a row, take the started
 * intent and start that activity with it through openScreen(), so the next screen sees the extras
 * the row sent. host keeps the main activity from mine(), because the tab's intents, dialogs and
 * tab bar belong to it. stored() reads the user back from SPManager to check what was saved.
 */
package com.dalbenex.cloudleader.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.dalbenex.cloudleader.appconst.URLConst;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.homepage.IncomeStatisticsActivity;
import com.dalbenex.cloudleader.login.ForgetPwdActivity;
import com.dalbenex.cloudleader.login.LoginActivity;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.SPManager;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.Map;

/** The Mine tab and the settings screens it leads to. */
public class MineTest extends ScreenTest {

    /**
     * The stored user has id 5, zero stars and maker 1; tests that need other values answer ME
     * themselves.
     */
    private static final String USER = "{\"code\":\"200\",\"data\":{\"id\":5,\"name\":\"张三\",\"mobile\":\"13800000000\",\"star_count\":0,\"maker\":1}}";
    /**
     * A success answer shared by the endpoints whose reply only needs code 200.
     */
    private static final String OK = "{\"code\":\"200\",\"msg\":\"成功\"}";

    /**
     * Set only by mine(), so it stays null in tests that start screens directly.
     */
    private Activity host;

    /** The Mine tab, shown from the main screen's tab bar; the main screen is kept in host. */
    private View mine() {
        MineFragment tab = showTab(4, MineFragment.class);
        host = tab.getActivity();
        return tab.getView();
    }

    /** Clicks the view and returns the intent of the screen it started. */
    private static Intent open(View view) {
        click(view);
        // The clicked view's context is cast to the activity that started the screen, so the view
        // must belong to an activity's own layout.
        return shadowOf((Activity) view.getContext()).getNextStartedActivity();
    }

    /** Clicks the view, checks that it started this screen and starts it with the intent sent. */
    private <T extends Activity> T openScreen(Class<T> screen, View view) {
        Intent intent = open(view);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    private static UserInfoBean.DataBean stored() {
        // Gson returns null for a null JSON string, so after sign-out or cancellation stored()
        // returns null instead of throwing.
        UserInfoBean user = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        return user == null ? null : user.getData();
    }

    @Test
    public void theTabShowsTheStoredUserThenTheServersLevelAndStars() throws Exception {
        loggedIn("tok-1", USER);
        // The tab first shows the stored user, then the AgentGetLevel and ME answers fill level
        // V2, the end date and star count 3. ME also sets team_leader_status 1, which the income
        // row forwards as an extra.
        answer(URLConst.AgentGetLevel, "{\"code\":\"200\",\"data\":{\"level\":2,\"end_date\":\"2030-01-01\"}}");
        answer(URLConst.ME, "{\"code\":\"200\",\"data\":{\"id\":5,\"name\":\"张三\",\"mobile\":\"13800000001\",\"star_count\":3,\"team_leader_status\":1,\"maker\":1}}");
        View mine = mine();

        assertEquals("张三", text(mine, R.id.tv_name));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_ck).getVisibility());
        assertEquals("V2", text(mine, R.id.tv_start_v));
        assertEquals("特权有效期至：2030-01-01", text(mine, R.id.tv_end_time));
        assertEquals("您的当前星级：3星荣誉董事", text(mine, R.id.tv_start_v2));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_kefu_mobile).getVisibility());
        // The service-phone row asks in a dialog before dialling. Confirming starts ACTION_DIAL
        // with a tel: URI, which opens the dialler without placing the call.
        click(mine.findViewById(R.id.ll_kefu_mobile));
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否拨打400-000-0000"));
        clickInDialog("是");
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        Intent income = open(mine.findViewById(R.id.ll_income_statistics));
        assertEquals(IncomeStatisticsActivity.class.getName(), income.getComponent().getClassName());
        assertEquals(1, income.getIntExtra("team_leader_status", 0));
    }

    @Test
    public void theVoiceBroadcastSwitchIsStoredAtOnce() throws Exception {
        loggedIn("tok-1", USER);
        View mine = mine();
        View toggle = mine.findViewById(R.id.switchview);
        // The switch starts off, and each click saves the new state at once as the string "true"
        // or "false".
        assertFalse(((ch.ielse.view.SwitchView) toggle).isOpened());
        toggle.performClick();
        assertEquals("true", SPManager.getInstance().getSpeechSwitch());
        toggle.performClick();
        assertEquals("false", SPManager.getInstance().getSpeechSwitch());
    }

    @Test
    public void renamingPostsTheNameStoresItAndTheMineAndHomeTabsShowIt() throws Exception {
        loggedIn("tok-1", USER);
        answer(URLConst.AgenUpdateName, OK);
        View mine = mine();
        // The header name opens UpdateNameActivity with the current name as an extra, which also
        // fills the input field.
        UpdateNameActivity rename = openScreen(UpdateNameActivity.class, mine.findViewById(R.id.tv_name));
        assertEquals("张三", rename.getIntent().getStringExtra("name"));
        assertEquals("张三", text(rename.getWindow().getDecorView(), R.id.et_name));
        type(rename, R.id.et_name, "李四");
        click(rename.findViewById(R.id.btn_submit));

        assertEquals("李四", requests(URLConst.AgenUpdateName).get(0).get("name"));
        // A successful rename rewrites the stored user's name and keeps its other fields, such as
        // id 5.
        assertEquals("李四", stored().getName());
        assertEquals(5, stored().getId());
        assertEquals("李四", text(mine, R.id.tv_name));
        // Child 0 of the tab bar is the Home tab, whose header must also show the new name.
        click(((ViewGroup) host.findViewById(R.id.ll_tab_bar)).getChildAt(0));
        assertEquals("李四", text(host.getWindow().getDecorView(), R.id.tv_name));
        assertTrue(rename.isFinishing());
        // the header now opens the rename screen with the new name
        assertEquals("李四", open(mine.findViewById(R.id.tv_name)).getStringExtra("name"));
    }

    @Test
    public void aRefusedRenameKeepsTheStoredName() throws Exception {
        loggedIn("tok-1", USER);
        answer(URLConst.AgenUpdateName, "{\"code\":\"400\",\"msg\":\"姓名不合法\"}");
        // The screen is started directly with only the name extra, without the Mine tab.
        Intent intent = new Intent().putExtra("name", "张三");
        UpdateNameActivity rename = start(UpdateNameActivity.class, intent);
        type(rename, R.id.et_name, "李四");
        click(rename.findViewById(R.id.btn_submit));

        // On a 400 answer the server's message is toasted, the stored name stays unchanged and the
        // screen stays open.
        assertEquals("姓名不合法", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", stored().getName());
        assertFalse(rename.isFinishing());
    }

    @Test
    public void settingsOpenPasswordNameAndMobile() throws Exception {
        loggedIn("tok-1", USER);
        // Settings shows the stored name, and its three rows open the reset screen, the rename
        // screen (with the name) and the mobile screen.
        SettingActivity setting = openScreen(SettingActivity.class, mine().findViewById(R.id.ll_setting));
        assertEquals("张三", text(setting.getWindow().getDecorView(), R.id.tv_name));

        assertEquals(ForgetPwdActivity.class.getName(), open(setting.findViewById(R.id.ll_updata_pwd)).getComponent().getClassName());
        Intent name = open(setting.findViewById(R.id.ll_updata_name));
        assertEquals(UpdateNameActivity.class.getName(), name.getComponent().getClassName());
        assertEquals("张三", name.getStringExtra("name"));
        assertEquals(UpdateMobileActivity.class.getName(), open(setting.findViewById(R.id.ll_updata_mobile)).getComponent().getClassName());
    }

    @Test
    public void changingTheMobileSendsACodeThenTheMobileAndCode() throws Exception {
        loggedIn("tok-1", USER);
        answer(URLConst.SENDVERIFYCODE, OK);
        answer(URLConst.editMobile, OK);
        // Settings is started directly here, so open() reads the started intent from that settings
        // activity.
        UpdateMobileActivity mobile = openScreen(UpdateMobileActivity.class, start(SettingActivity.class, new Intent()).findViewById(R.id.ll_updata_mobile));

        // The checks run in order, mobile first and then the code; editMobile is posted only when
        // both are filled.
        click(mobile.findViewById(R.id.btn_submit));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(mobile, R.id.et_mobile, "13900000000");
        click(mobile.findViewById(R.id.tv_send_code));
        assertEquals("13900000000", requests(URLConst.SENDVERIFYCODE).get(0).get("mobile"));
        click(mobile.findViewById(R.id.btn_submit));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests(URLConst.editMobile).size());

        type(mobile, R.id.et_code, "1234");
        click(mobile.findViewById(R.id.btn_submit));
        Map<String, String> sent = requests(URLConst.editMobile).get(0);
        assertEquals("13900000000", sent.get("mobile"));
        assertEquals("1234", sent.get("code"));
        assertTrue(mobile.isFinishing());
    }

    @Test
    public void feedbackRefusesEmptyTextPostsTheTextAndShowsARefusal() throws Exception {
        loggedIn("tok-1", USER);
        FeedBackActivity feedback = openScreen(FeedBackActivity.class, mine().findViewById(R.id.ll_feekback));
        // Two spaces count as empty, so the content is trimmed before the check.
        type(feedback, R.id.et_content, "  ");
        click(feedback.findViewById(R.id.btn_submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests(URLConst.OpinionAdd).size());

        // A refused submission keeps the screen open with the typed text, so the next click sends
        // it again as request index 1.
        answer(URLConst.OpinionAdd, "{\"code\":\"400\",\"msg\":\"提交太频繁\"}");
        type(feedback, R.id.et_content, "希望增加夜间模式");
        click(feedback.findViewById(R.id.btn_submit));
        assertEquals("提交太频繁", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        answer(URLConst.OpinionAdd, OK);
        click(feedback.findViewById(R.id.btn_submit));
        assertEquals("希望增加夜间模式", requests(URLConst.OpinionAdd).get(1).get("content"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensBothAgreements() throws Exception {
        loggedIn("tok-1", USER);
        View mine = mine();
        String version = text(mine, R.id.tv_version);
        // The label is V followed by a digit, and the About screen must show the same text.
        assertTrue(version.matches("V\\d.*"));
        AboutUsActivity about = openScreen(AboutUsActivity.class, mine.findViewById(R.id.ll_about_us));
        assertEquals(version, text(about.getWindow().getDecorView(), R.id.tv_version));
        // The service agreement sends type 1 and the privacy policy type 2, matching the login
        // screen's privacy link.
        assertEquals(1, open(about.findViewById(R.id.tv_service_agreement)).getIntExtra("type", 0));
        Intent privacy = open(about.findViewById(R.id.tv_privacy_policy));
        assertEquals(UserAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(2, privacy.getIntExtra("type", 0));
    }

    @Test
    public void launchManagementOpensBatteryOptimisationAndTheAppsSettings() throws Exception {
        loggedIn("tok-1", USER);
        LaunchManageActivity launch = openScreen(LaunchManageActivity.class, mine().findViewById(R.id.ll_bg_launch));
        // One row opens the system battery-optimisation list, and the other opens this app's
        // details page, addressed as package: plus the application id.
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, open(launch.findViewById(R.id.tv_set_battery)).getAction());
        Intent app = open(launch.findViewById(R.id.tv_commit));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app.getAction());
        assertEquals("package:com.dalbenex.cloudleader", app.getDataString());
    }

    @Test
    public void theOtherRowShowsTodaysSubordinateIncome() throws Exception {
        loggedIn("tok-1", USER);
        // Amounts arrive in fen: device_enable 12345 shows as 123.45元 and team_reward 5 as 0.05元.
        answer(URLConst.TongJi, "{\"code\":\"200\",\"data\":{\"device_enable\":12345,\"order_bonuses_one\":100,\"order_bonuses_two\":0,\"team_reward\":5,\"order_two_reward\":99}}");
        NextActivity other = openScreen(NextActivity.class, mine().findViewById(R.id.ll_other));

        // Today is formatted with the same utility, both as the start_date sent and on each side
        // of the range label.
        String today = DateTimeUtil.format(new Date());
        assertEquals(today, requests(URLConst.TongJi).get(0).get("start_date"));
        assertEquals(today + " 至 " + today, text(other.getWindow().getDecorView(), R.id.tv_select_time));
        View row = row((RecyclerView) other.findViewById(R.id.rv_next), 0);
        assertEquals("123.45元", text(row, R.id.tv_dongjie));
        assertEquals("0.05元", text(row, R.id.tv_tuandui));
    }

    @Test
    public void signingOutUnbindsTheDeviceLogsTheOldUserOutAndShowsTheLogin() throws Exception {
        loggedIn("tok-1", USER);
        View mine = mine();
        // Confirming sign-out sends unBindDeviceId and LOGINOUT with user id 5, and clears the
        // stored user and token. It then starts LoginActivity and finishes the main screen.
        click(mine.findViewById(R.id.ll_outLogin));
        clickInDialog("确定");

        assertEquals(1, requests(URLConst.unBindDeviceId).size());
        assertEquals("5", requests(URLConst.LOGINOUT).get(0).get("id"));
        assertNull(SPManager.getInstance().getUserInfoJson());
        assertNull(SPManager.getInstance().getToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    @Test
    public void cancellingTheAccountClearsTheLoginOnlyWhenTheServerAgrees() throws Exception {
        loggedIn("tok-1", USER);
        // The first answer refuses, so its message is toasted, the stored user is kept and the
        // screen stays open. The second, successful answer clears the user and starts the login.
        answer(URLConst.LOGINOUTACCOUNT, "{\"code\":\"400\",\"msg\":\"有未完成订单\"}");
        SettingActivity setting = start(SettingActivity.class, new Intent());
        click(setting.findViewById(R.id.ll_logout));
        clickInDialog("确定");
        assertEquals("有未完成订单", ShadowToast.getTextOfLatestToast());
        assertNotNull(stored());
        assertFalse(setting.isFinishing());

        answer(URLConst.LOGINOUTACCOUNT, OK);
        click(setting.findViewById(R.id.ll_logout));
        clickInDialog("确定");
        assertEquals(2, requests(URLConst.LOGINOUTACCOUNT).size());
        assertNull(stored());
        Intent login = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The flags must be exactly NEW_TASK | CLEAR_TASK, so the login screen replaces every
        // screen in the task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(setting.isFinishing());
    }
}
