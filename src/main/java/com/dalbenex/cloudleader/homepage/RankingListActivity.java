/*
 * Shows rankings under four tabs in two modes. In team mode, the default, the ViewPager pages
 * through four RankingTeamListFragment instances, each given its tab title. In personal mode the
 * pager is hidden and rv_personal shows the ranking for the selected tab, fetched through one of
 * four model requests. The personal flag is shared state: showPersonal sets it, the page listener
 * checks it to refetch when the tab changes, and each reply checks it together with the current
 * page to drop late results.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.Adapter_ViewPager_Fragment;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.BaseFragment;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.RankingListBean;
import com.dalbenex.cloudleader.homepage.adapter.RankingListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 排行榜：今日激活/今日交易/上月激活/上月交易四个标签，团队榜每页一个 RankingTeamListFragment，
 * 个人榜按当前标签请求个人排行。
 */
public class RankingListActivity extends BaseActivity {

    /**
     * This order fixes the tab positions 0 to 3 that the switch in requestPersonal relies on.
     */
    private final List<String> titles = Arrays.asList("今日激活", "今日交易", "上月激活", "上月交易");

    private ViewPager viewPager;
    private RecyclerView rvPersonal;
    private TextView tvNoData;
    private TextView tvPersonal;
    private TextView tvTeam;
    private IHomePageModel homePageModel;
    /**
     * Starts false, so the screen opens in team mode.
     */
    private boolean personal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_list);
        homePageModel = new HomePageModelImpl();
        viewPager = findViewById(R.id.viewPager);
        rvPersonal = findViewById(R.id.rv_personal);
        tvNoData = findViewById(R.id.tv_no_data);
        tvPersonal = findViewById(R.id.tv_personal);
        tvTeam = findViewById(R.id.tv_team);

        List<BaseFragment> fragments = new ArrayList<>();
        for (String title : titles) {
            RankingTeamListFragment fragment = new RankingTeamListFragment();
            Bundle bundle = new Bundle();
            bundle.putString(RankingTeamListFragment.ORDER_TITLE_NAME, title);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        viewPager.setAdapter(new Adapter_ViewPager_Fragment(getSupportFragmentManager(), fragments, titles));
        // A limit equal to the tab count keeps all four team fragments alive while switching tabs.
        viewPager.setOffscreenPageLimit(titles.size());
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        // In team mode a tab change needs nothing here, because each page is its own fragment. In
        // personal mode the same list is reused, so it is refetched for the new tab.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (personal) {
                    requestPersonal(position);
                }
            }
        });

        rvPersonal.setLayoutManager(new WrapContentLinearLayoutManager(this));
        tvPersonal.setOnClickListener(v -> showPersonal(true));
        tvTeam.setOnClickListener(v -> showPersonal(false));
    }

    /**
     * Switches mode. The two title texts swap colours, and the pager and the personal list swap
     * visibility.
     */
    private void showPersonal(boolean show) {
        personal = show;
        tvPersonal.setTextColor(ContextCompat.getColor(this, show ? R.color.theme_color : R.color.text_color_3));
        tvTeam.setTextColor(ContextCompat.getColor(this, show ? R.color.text_color_3 : R.color.theme_color));
        // The pager is made INVISIBLE, so it keeps its place in the layout, while the personal
        // list uses GONE and takes no space when hidden.
        viewPager.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        rvPersonal.setVisibility(show ? View.VISIBLE : View.GONE);
        // The no-data text is hidden on every switch and shown again only by a personal reply with
        // an empty list.
        tvNoData.setVisibility(View.GONE);
        if (show) {
            // Uses the current tab, so switching to personal mode shows the same category as the
            // team page on screen.
            requestPersonal(viewPager.getCurrentItem());
        }
    }

    /**
     * 个人榜：标签 0-3 依次为今日激活、今日交易、上月激活、上月交易
     */
    private void requestPersonal(int position) {
        // One callback serves all four requests. position is fixed when the request is made.
        DataCallBack<RankingListBean> callBack = new DataCallBack<RankingListBean>() {
            @Override
            public void onSuccessful(RankingListBean data) {
                // A reply is dropped if the user has since switched to team mode or to another
                // tab. Example: tab 0 is requested, the user moves to tab 1, and the tab-0 reply
                // sees 0 != 1 and is ignored.
                if (!personal || position != viewPager.getCurrentItem()) {
                    return;
                }
                // A null item list is replaced by an empty one, so the adapter gets a list and the
                // no-data text appears.
                List<RankingListBean.DataBean.ItemListBean> list = data.getData().getItemList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                // 激活榜 "1"/"3" 显示台数，交易榜 "2"/"4" 显示金额，与团队榜相同
                rvPersonal.setAdapter(new RankingListAdapter(list, String.valueOf(position + 1)));
                // The no-data text is shown only for an empty list.
                tvNoData.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        };
        // Any position other than 0, 1 or 2 falls through to the last-month trade request.
        switch (position) {
            case 0:
                homePageModel.requestShareToday(callBack);
                break;
            case 1:
                homePageModel.requestTradeToday(callBack);
                break;
            case 2:
                homePageModel.requestShareMonth(callBack);
                break;
            default:
                homePageModel.requestTradeMonth(callBack);
                break;
        }
    }
}
