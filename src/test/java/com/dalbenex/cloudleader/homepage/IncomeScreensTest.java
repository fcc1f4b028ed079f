/*
 * Covers the income overview, its day or month query, and the income detail list. Each screen is
 * started with the local start and an intent built from key/value pairs. Replies travel through
 * the main looper, and start and tap both idle it before a test reads the views. Amounts arrive in
 * hundredths and are shown divided by 100 with two decimals. Pickers are driven by finding their
 * visible wheels and the 确定 or 取消 text in the latest dialog. Rows open the detail list with
 * cycleType, param and a list of name&type entries that it filters on.
 */
package com.dalbenex.cloudleader.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.TestSupport;
import com.dalbenex.cloudleader.appconst.URLConst;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.GsonUlits;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.android.plugins.RxAndroidPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Income overview (Mine), the day/month query and the income detail list (Home, query rows). */
public class IncomeScreensTest extends TestSupport {

    /**
     * Endpoint of the income detail list shown by IncomeNewActivity.
     */
    private static final String DETAIL_LIST = "index.php/agent/AgentMoneyLog/index";

    /** Answers reach the screen through the main looper, after onCreate, as on a device. */
    @Before
    public void answersThroughTheMainLooper() {
        // Clearing RxAndroid's hooks leaves mainThread work queued on the looper, so the idle in
        // start and tap is what delivers it.
        RxAndroidPlugins.reset();
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume; idle then runs the replies
        // queued on the looper.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    static Intent intent(Class<?> cls, Object... extras) {
        // Extras come as alternating key and value. An Integer value is stored as an int extra and
        // any other value is cast to String, so another type throws, and an odd count indexes past
        // the array.
        Intent intent = new Intent().setClassName("com.dalbenex.cloudleader", cls.getName());
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return intent;
    }

    /** The first view under root whose text is the given one. */
    static View withText(View root, String text) {
        // contentEquals accepts any CharSequence, so spanned text matches too. The search is
        // depth-first, parent before children, and returns null when nothing matches, which makes
        // tap throw.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void tap(View view) {
        // Every click idles the looper, so the requests it starts and their replies are finished
        // when tap returns.
        view.performClick();
        idle();
    }

    static void clickRow(RecyclerView recyclerView, int position) {
        // Without measure and layout the list has no children and findViewHolderForAdapterPosition
        // returns null; a 5000 px tall layout gives the early rows their holders.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 5000);
        tap(recyclerView.findViewHolderForAdapterPosition(position).itemView);
    }

    private static List<WheelView> wheels(View root, List<WheelView> found) {
        // Only visible wheels count, in tree order, so index 0 is the first one shown; ancestors'
        // visibility is not checked.
        if (root instanceof WheelView && root.getVisibility() == View.VISIBLE) {
            found.add((WheelView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                wheels(((ViewGroup) root).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Turns the picker's wheel to the item and presses 确定. */
    private static void pick(int wheel, int item) {
        // Acts on the most recently shown dialog, the picker just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // wheel and item are indexes: pick(1, 2) sets the second wheel to its third item.
        wheels(root, new ArrayList<>()).get(wheel).setCurrentItem(item);
        tap(withText(root, "确定"));
    }

    @Test
    public void overviewShowsTheAnswersAmountsAndOpensTheQueryAndTheDetails() throws Exception {
        // agency 0 marks a user who does not see the 机构 rows.
        loggedIn("t", "{\"code\":\"200\",\"data\":{\"name\":\"张三\",\"agency\":0}}");
        answer(URLConst.ReportGainCount, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"share_money\":12345,"
                + "\"bonus\":100,\"director_bonuses\":200,\"hb_jg_shipment_type\":500}}");

        IncomeStatisticsActivity activity = start(IncomeStatisticsActivity.class,
                intent(IncomeStatisticsActivity.class, "team_leader_status", 1));

        Map<String, String> sent = requests(URLConst.ReportGainCount).get(0);
        assertEquals("all", sent.get("cycleType"));
        // The overview asks for all income since 2018-01-01.
        assertEquals("2018-01-01", sent.get("param"));
        assertEquals("张三", activity.tvName.getText().toString());
        // share_money 12345 shows 123.45 and bonus 100 shows 1.00.
        assertEquals("123.45", activity.tv_first.getText().toString());
        assertEquals("1.00", activity.tv_nine.getText().toString());
        // the total counts every type, the 机构 rows too, which a non-agency user does not see
        assertEquals("131.45", activity.tvOrderFeeCountTotal.getText().toString());
        assertEquals(14, activity.recyclerView.getAdapter().getItemCount());
        // team_leader_status 1 makes the team reward row, the parent of tv_five, visible.
        assertEquals(View.VISIBLE, ((View) activity.tv_five.getParent()).getVisibility());

        // a row opens the detail list on its type, placed after 全部 and the 11 main types
        clickRow(activity.recyclerView, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(IncomeNewActivity.class.getName(), detail.getComponent().getClassName());
        // Row 0 is type 8; coordinate 12 is its index in the lists extra, whose entries are
        // name&type strings.
        assertEquals(8, detail.getIntExtra("relation_type", -1));
        assertEquals(12, detail.getIntExtra("coordinate", -1));
        assertEquals("荣誉董事分红&8", GsonUlits.getListFromGson(detail.getStringExtra("lists")).get(12));
        // The detail list keeps the overview's cycle.
        assertEquals("all", detail.getStringExtra("cycleType"));

        tap(activity.tvLookDetails);
        // The look-details link opens the list on type 0.
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getIntExtra("relation_type", -1));

        tap(withText(activity.titleBar, "查询"));
        // The title bar's 查询 opens a dialog; 按月查询 starts the query screen on the current month.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "按月查询"));
        Intent query = shadowOf(activity).getNextStartedActivity();
        assertEquals(IncomeStatisticsQueryActivity.class.getName(), query.getComponent().getClassName());
        assertEquals("month", query.getStringExtra("cycleType"));
        assertEquals(DateTimeUtil.getMonthDate2(), query.getStringExtra("param"));

        // the team reward shows to team leaders only; Mine sends 0 before it knows
        activity = start(IncomeStatisticsActivity.class, intent(IncomeStatisticsActivity.class, "team_leader_status", 0));
        assertEquals(View.GONE, ((View) activity.tv_five.getParent()).getVisibility());
    }

    @Test
    public void pickingAMonthRequestsItAndItsRowsOpenTheDetailListForThatMonth() throws Exception {
        loggedIn("t", "{\"code\":\"200\",\"data\":{\"name\":\"张三\",\"agency\":0}}");
        answer(URLConst.ReportGainCount, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"share_money\":100,\"hb_jg_shipment_type\":50}}");

        IncomeStatisticsQueryActivity activity = start(IncomeStatisticsQueryActivity.class,
                intent(IncomeStatisticsQueryActivity.class, "cycleType", "month", "param", "2024.05"));
        // param arrives as 2024.05 and is sent as 2024-05, the dots turned into dashes.
        assertEquals("2024-05", requests(URLConst.ReportGainCount).get(0).get("param"));
        // (100 + 50) / 100 gives 1.50.
        assertEquals("1.50", activity.tvOrderFeeCountTotal.getText().toString());
        // The query screen lists 21 rows, against the overview's 14.
        assertEquals(21, activity.recyclerView.getAdapter().getItemCount());

        // the picker opens at May 2024; turning the month wheel to March asks for March
        tap(activity.findViewById(R.id.ll_right));
        // Index 2 on the month wheel is March; confirming sends a new request at once and shows
        // the month again in dotted form.
        pick(1, 2);
        Map<String, String> sent = requests(URLConst.ReportGainCount).get(1);
        assertEquals("month", sent.get("cycleType"));
        assertEquals("2024-03", sent.get("param"));
        assertEquals("2024.03", activity.tvRightText.getText().toString());

        clickRow(activity.recyclerView, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("month", detail.getStringExtra("cycleType"));
        // The row passes the dotted month and its own type, 1, to the detail list.
        assertEquals("2024.03", detail.getStringExtra("param"));
        assertEquals(1, detail.getIntExtra("relation_type", -1));

        answer(DETAIL_LIST, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":[{\"create_time\":\"1709280000\","
                + "\"money\":\"250\",\"remark\":\"分润\",\"relation_type\":1}],\"total\":{\"money_count\":\"250\"}}}");
        IncomeNewActivity income = start(IncomeNewActivity.class, detail);
        sent = requests(DETAIL_LIST).get(0);
        // A month cycle becomes a range from its first to its last day: 2024.03 gives 2024-03-01
        // to 2024-03-31.
        assertEquals("2024-03-01", sent.get("start_time"));
        assertEquals("2024-03-31", sent.get("end_time"));
        assertEquals("1", sent.get("relation_type"));
        // money_count 250 shows 2.50.
        assertEquals("2.50", income.tvSelectMoney.getText().toString());
        assertEquals("2024-03-01 至 2024-03-31", income.tvSelectTime.getText().toString());
    }

    @Test
    public void homeIncomeTileListsIncomeSinceTheStartAndTheTypePickerFiltersIt() throws Exception {
        // fliterSumNew's total 123456 is what tvListMoney shows as 1234.56.
        answer(URLConst.fliterSumNew, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"total\":123456,\"today\":100,\"yesterday\":0,\"month\":5000}}");
        answer(DETAIL_LIST, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":[{\"create_time\":\"1709280000\","
                + "\"money\":\"250\",\"remark\":\"r\",\"relation_type\":3}]}}");
        // Entries are name&type; the picker lists the names and filters on the number after &.
        List<String> lists = new ArrayList<>();
        lists.add("全部&0");
        lists.add("分润收益&1");
        lists.add("冻结返现&3");
        Intent intent = intent(IncomeNewActivity.class, "cycleType", "all", "param", "2018-01-01", "relation_type", 0,
                "coordinate", 0, "relation_name", "全部", "lists", new com.google.gson.Gson().toJson(lists));

        IncomeNewActivity activity = start(IncomeNewActivity.class, intent);

        Map<String, String> sent = requests(DETAIL_LIST).get(0);
        // With cycle all, param is sent as start_time and today as end_time.
        assertEquals("2018-01-01", sent.get("start_time"));
        assertEquals(DateTimeUtil.getToDayDate(), sent.get("end_time"));
        assertEquals("0", sent.get("relation_type"));
        assertEquals("1234.56", activity.tvListMoney.getText().toString());
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());

        tap(activity.tvIncomeType);
        // The third entry, 冻结返现&3, sends relation_type 3, and the label shows the name only.
        pick(0, 2);
        assertEquals("3", requests(DETAIL_LIST).get(1).get("relation_type"));
        assertEquals("冻结返现", activity.tvIncomeType.getText().toString());
        // A new filter starts again at page 1.
        assertTrue(requests(DETAIL_LIST).get(1).get("page").equals("1"));
    }

    @Test
    public void aCancelledDatePickKeepsTheRangeAndAFailedPageIsAskedForAgain() throws Exception {
        answer(DETAIL_LIST, "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"itemList\":[{\"create_time\":\"1709280000\","
                + "\"money\":\"250\",\"remark\":\"r\",\"relation_type\":3}]}}");
        IncomeNewActivity activity = start(IncomeNewActivity.class,
                intent(IncomeNewActivity.class, "cycleType", "date", "param", "2024.05.01"));
        tap(activity.tvSelectTime);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelView year = wheels(picker, new ArrayList<>()).get(0);
        // The year wheel is dragged up from y 100 to -10000 and then 取消 is pressed; the refresh
        // afterwards must still start at 2024-05-01.
        year.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 100, 0));
        year.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, -10000, 0));
        year.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, -10000, 0));
        tap(withText(picker, "取消"));
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();
        // Request 0 came from start; request 1 is the refresh.
        assertEquals("2024-05-01", requests(DETAIL_LIST).get(1).get("start_time"));

        // The list screen's decor view holds its refresh layout, so the shared retry check from
        // ExchangeTest applies here as well.
        ExchangeTest.failedPageIsAskedForAgain(activity.getWindow().getDecorView(), DETAIL_LIST);
    }
}
