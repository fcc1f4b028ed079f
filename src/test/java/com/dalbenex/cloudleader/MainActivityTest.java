package com.dalbenex.cloudleader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalbenex.cloudleader.appconst.URLConst;
import com.dalbenex.cloudleader.homepage.HomePageFragment;
import com.dalbenex.cloudleader.mine.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: its tab bar and its checks on start, the app version and the firm's notice. */
public class MainActivityTest extends TestSupport {

    private static final String USER = "{\"code\":\"200\",\"data\":{\"id\":5,\"name\":\"张三\",\"mobile\":\"13800000000\"}}";

    @Test
    public void theTabBarShowsItsTabAndMakesItTheVisiblePage() throws Exception {
        loggedIn("tok-1", USER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        LinearLayout tabBar = activity.findViewById(R.id.ll_tab_bar);
        Fragment home = tab(activity, HomePageFragment.class);
        assertTrue(home.getUserVisibleHint());

        // The fifth child of the tab bar maps to pager page 4, the MineFragment; idle runs the
        // queued page switch before the checks.
        tabBar.getChildAt(4).performClick();
        idle();
        assertEquals(4, pager.getCurrentItem());
        assertTrue(tab(activity, MineFragment.class).getUserVisibleHint());
        assertFalse(home.getUserVisibleHint());
    }

    /**
     * Finds the first attached fragment of this type; getUserVisibleHint then tells whether the
     * pager is showing it.
     */
    private static Fragment tab(MainActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    @Test
    public void theVersionCheckOffersTheUpdateForANewerVersionOnly() throws Exception {
        loggedIn("tok-1", USER);
        // For version 0.9.9 the start must open no dialog of any kind, so getLatestDialog stays
        // null.
        answer(URLConst.clientVersion, "{\"code\":\"200\",\"data\":{\"version\":\"0.9.9\",\"url\":\"https://d.example/a.apk\",\"force_update\":1}}");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        // The answer is replaced and a second screen is built; for 1.0.10 the update dialog must
        // be showing with its fixed warning text.
        answer(URLConst.clientVersion, "{\"code\":\"200\",\"data\":{\"version\":\"1.0.10\",\"url\":\"https://d.example/a.apk\",\"force_update\":1}}");
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("检测到新版本请及时更新，以免带来不便！", ((TextView) update.findViewById(R.id.colock_content)).getText().toString());
        // The version request must also carry app_type Agent as a form field.
        assertEquals("Agent", requests(URLConst.clientVersion).get(0).get("app_type"));
    }

    @Test
    public void theFirmNoticeIsShownAndMarkedReadWhenClosed() throws Exception {
        loggedIn("tok-1", USER);
        // The notice's title and content are expected joined by a newline as the dialog message;
        // its id is sent back when the notice is confirmed.
        answer(URLConst.firmMsg, "{\"code\":\"200\",\"data\":{\"id\":\"7\",\"title\":\"通知\",\"content\":\"系统升级\"}}");
        Robolectric.buildActivity(MainActivity.class).setup();

        androidx.appcompat.app.AlertDialog notice = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("通知\n系统升级", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        // Nothing is marked read while the notice is only shown; the positive button sends
        // editFrameStatus with id 7 and dismisses the dialog.
        assertEquals(0, requests(URLConst.editFrameStatus).size());
        ((Button) notice.getButton(Dialog.BUTTON_POSITIVE)).performClick();
        assertEquals("7", requests(URLConst.editFrameStatus).get(0).get("id"));
        assertFalse(notice.isShowing());
    }
}
