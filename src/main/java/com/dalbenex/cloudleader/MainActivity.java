/*
 * Builds a tab screen whose pages change only through taps on the bottom bar. onCreate turns each
 * child of the bar into a tab, pairs the tabs by index with five pages in the pager, then starts
 * two server requests. selectTab is the one path that moves the pager and recolors the tabs. The
 * version check compares the server's dotted version with the installed one through isNewer and
 * may open the update dialog. The notice request shows a dialog that back and outside taps cannot
 * close; its button reports the notice's id back through the same model.
 */
package com.dalbenex.cloudleader;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dalbenex.cloudleader.base.Adapter_ViewPager_Fragment;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.BaseFragment;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.FirmMsgBean;
import com.dalbenex.cloudleader.bean.VersionBean;
import com.dalbenex.cloudleader.dialog.UpdateDialog;
import com.dalbenex.cloudleader.homepage.HomePageFragment;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.invite.InviteFragment;
import com.dalbenex.cloudleader.mine.MineFragment;
import com.dalbenex.cloudleader.performance.PerformanceFragment;
import com.dalbenex.cloudleader.shop.ShopFragment;
import com.dalbenex.cloudleader.utils.VersionUtil;
import com.dalbenex.cloudleader.widget.CommonNoTitleDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main screen: the five tabs in a ViewPager that pages only through the bottom tab bar (the
 * visible tab gets setUserVisibleHint(true), which loads it and sets its status bar). On start it
 * checks the app version and shows the firm's notice.
 */
public class MainActivity extends BaseActivity {

    /**
     * Tab views in the bar's child order, so a list index equals a page index in selectTab.
     */
    private final List<TextView> tabs = new ArrayList<>();
    /**
     * One model instance serves the version check, the notice request and the notice report.
     */
    private final IHomePageModel homePageModel = new HomePageModelImpl();
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.view_pager);
        LinearLayout tabBar = findViewById(R.id.ll_tab_bar);
        List<String> titles = new ArrayList<>();
        // Every child of the bar must be a TextView, or the cast throws ClassCastException; titles
        // are collected in the same order for the adapter's getPageTitle.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            // Copied to a local so the click lambda captures this tab's index rather than the
            // changing loop variable.
            int position = i;
            TextView tab = (TextView) tabBar.getChildAt(i);
            tab.setOnClickListener(v -> selectTab(position));
            tabs.add(tab);
            titles.add(tab.getText().toString());
        }
        // Page order must match the bar's child order; with fewer than five children, getPageTitle
        // for a later page would throw IndexOutOfBoundsException.
        List<BaseFragment> fragments = Arrays.asList(new HomePageFragment(), new PerformanceFragment(),
                new InviteFragment(), new ShopFragment(), new MineFragment());
        viewPager.setAdapter(new Adapter_ViewPager_Fragment(getSupportFragmentManager(), fragments, titles));
        // Shows page 0 and colors its tab, since no tab click has happened yet.
        selectTab(0);
        // Both requests start at once without waiting for each other, so the update and notice
        // dialogs can both appear.
        requestClientVersion();
        requestFirmMsg();
    }

    private void selectTab(int position) {
        // false jumps straight to the page without the scroll animation.
        viewPager.setCurrentItem(position, false);
        // Recolors every tab, not just the old and new ones: for position 2, tab 2 gets
        // theme_color and tabs 0, 1, 3 and 4 get text_color_5.
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(ContextCompat.getColor(this, i == position ? R.color.theme_color : R.color.text_color_5));
        }
    }

    private void requestClientVersion() {
        homePageModel.requestClientVersion(new DataCallBack<VersionBean>() {
            @Override
            public void onSuccessful(VersionBean bean) {
                VersionBean.DataBean data = bean.getData();
                // A null data block or a server version that is equal or older shows nothing;
                // server 1.3.0 against installed 1.2.9 opens the dialog with the download url and
                // the force flag.
                if (data != null && isNewer(data.getVersion(), VersionUtil.versionName(mActivity))) {
                    new UpdateDialog(mActivity).showUpdateDialog(mActivity, data.getUrl(), data.getForce_update());
                }
            }

            // A failed check is dropped silently and no dialog appears.
            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    /** Compares dotted version numbers part by part: "1.10.0" is newer than "1.9.2". */
    private static boolean isNewer(String server, String local) {
        // split takes a regex, so the dot is escaped; unescaped it would match every character.
        String[] s = server.split("\\.");
        String[] l = local.split("\\.");
        // Runs to the longer of the two and treats missing parts as 0: 2.0 against 2.0.1 reaches i
        // = 2 with 0 against 1 and returns false. A part that is not a plain integer, such as
        // 1.0-beta, makes parseInt throw NumberFormatException.
        for (int i = 0; i < Math.max(s.length, l.length); i++) {
            int a = i < s.length ? Integer.parseInt(s[i]) : 0;
            int b = i < l.length ? Integer.parseInt(l[i]) : 0;
            if (a != b) {
                // The first differing part decides; 1.10 beats 1.9 because 10 > 9 as numbers,
                // where a string compare would say the opposite.
                return a > b;
            }
        }
        // Equal versions, including 1.2 against 1.2.0, are not newer.
        return false;
    }

    private void requestFirmMsg() {
        homePageModel.requestFirmMsg(new DataCallBack<FirmMsgBean>() {
            @Override
            public void onSuccessful(FirmMsgBean bean) {
                FirmMsgBean.DataBean data = bean.getData();
                // No notice when the answer has no data block.
                if (data == null) {
                    return;
                }
                CommonNoTitleDialog.Builder builder = new CommonNoTitleDialog.Builder(mActivity);
                // The title and content share one message, split by a newline.
                builder.setMessage(data.getTitle() + "\n" + data.getContent());
                // The button closes the dialog first, then reports the notice id; the report's
                // answer and any failure are ignored.
                builder.setPositiveVersionButton("我知道了", v -> {
                    builder.dismiss();
                    homePageModel.requestEditFrameStatus(data.getId(), new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean response) {
                        }

                        @Override
                        public void onFailed(String msg, String code) {
                        }
                    });
                });
                // Back and outside taps do not close it, leaving the button as the way out.
                builder.setCancelable(false);
                builder.show();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }
}
