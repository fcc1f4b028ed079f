/*
 * Tests the Invite tab, shown from the main screen's tab bar at index 2. Three posters are filled
 * from the stored user, and the left and right arrows move the pager with wrap-around. Saving
 * writes the current poster as a JPEG to external storage and sends a media-scan broadcast.
 * Sharing goes through the WeChat SDK for each of two scenes. tab() signs the user in before
 * showing the tab, because the posters show the stored user's name and lucky number.
 */
package com.dalbenex.cloudleader.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.ScreenTest;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The Invite tab: the posters, their arrows, saving the shown poster and sharing it to WeChat. */
public class InviteTabTest extends ScreenTest {

    private View tab() {
        loggedIn("tok", "{\"code\":\"200\",\"data\":{\"id\":1,\"name\":\"张总\",\"lucky_number\":\"888\",\"invite_url\":\"https://i.example/r?id=1\"}}");
        // Index 2 with InviteFragment selects this tab; the fragment's root view is what the tests
        // search.
        return showTab(2, InviteFragment.class).getView();
    }

    @Test
    public void everyPosterShowsTheAgentAndTheArrowsGoRound() {
        View tab = tab();
        ViewPager pager = tab.findViewById(R.id.view_pager);
        // The loop reads pager children 0 to 2 as the three posters, so all three pages must exist
        // as children at the same time.
        assertEquals(3, pager.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            View poster = pager.getChildAt(i);
            assertEquals("张总", ((TextView) poster.findViewById(R.id.tv_name)).getText().toString());
            assertEquals("888", ((TextView) poster.findViewById(R.id.tv_lucky_number)).getText().toString());
            // A non-null drawable shows that each poster's code image was set.
            assertNotNull(((ImageView) poster.findViewById(R.id.iv_erweima)).getDrawable());
        }
        // From page 0, left wraps to the last page, 2. Right from 2 wraps to 0, and right again
        // moves to 1.
        click(tab.findViewById(R.id.iv_invate_zuofan));
        assertEquals(2, pager.getCurrentItem());
        click(tab.findViewById(R.id.iv_invate_youfan));
        assertEquals(0, pager.getCurrentItem());
        click(tab.findViewById(R.id.iv_invate_youfan));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void savingTheShownPosterWritesAnImage() {
        View tab = tab();
        click(tab.findViewById(R.id.iv_invate_xiazai));
        // Only names ending in upper-case .JPEG count, and exactly one such file must exist.
        File[] saved = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".JPEG"));
        assertEquals(1, saved.length);
        // The first broadcast must be a media-scan request for that same file path.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(saved[0].getPath(), scan.getData().getPath());
        assertEquals("保存相册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharingBuildsAWeChatRequestForTheChosenScene() {
        View tab = tab();
        // Each pair is a dialog entry label and the SendMessageToWX scene expected for it: friends
        // chat maps to WXSceneSession and Moments maps to WXSceneTimeline.
        for (Object[] choice : new Object[][]{{"微信好友", SendMessageToWX.Req.WXSceneSession}, {"朋友圈", SendMessageToWX.Req.WXSceneTimeline}}) {
            click(tab.findViewById(R.id.iv_invate_fenxiang));
            clickInDialog((String) choice[0]);
            // The SDK's request arrives as an activity start aimed at the WeChat package. Its
            // extras are rebuilt into a Req to read the scene and the message.
            Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
            SendMessageToWX.Req req = new SendMessageToWX.Req(sent.getExtras());
            assertEquals(choice[1], req.scene);
            assertTrue(req.message.mediaObject instanceof WXImageObject);
            // Both the full image bytes and the thumbnail must be non-empty.
            assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
            assertTrue(req.message.thumbData.length > 0);
        }
    }
}
