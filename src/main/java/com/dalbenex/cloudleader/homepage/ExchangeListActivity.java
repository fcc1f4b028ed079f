/*
 * Shows an order list screen with four status tabs, each page an ExchangeListFragment. onCreate
 * inflates the layout, binds the views, then initView builds the tab titles and one fragment per
 * title, all sharing the same listType, and gives them to the pager adapter. initMagicIndicator
 * then builds a tab strip from the same mDataList and links it to the ViewPager. A tab click moves
 * the pager, and ViewPagerHelper moves the underline when the user swipes, so tab index i and page
 * i always match.
 */
package com.dalbenex.cloudleader.homepage;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.Adapter_ViewPager_Fragment;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.BaseFragment;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ExchangeListActivity extends BaseActivity{

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<String> mDataList;
    private Adapter_ViewPager_Fragment adapter_viewPager;
    /**
     * Handed to each tab as ExchangeListFragment.LIST_TYPE; ExchangeMyListActivity and
     * ExchangeOtherListActivity set it.
     */
    String listType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_list);
        // Binding must follow setContentView and come before initView, because initView and
        // initMagicIndicator use viewPager and magicIndicator, which stay null until bound.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // These titles are shown as tab labels, and each fragment also maps its title to a status
        // code ("全部" to "0" through "已完成" to "3"). Renaming one here means changing the fragment's
        // switch too, or that tab falls back to "0".
        mDataList = new ArrayList<>();
        mDataList.add("全部");
        mDataList.add("待发货");
        mDataList.add("待收货");
        mDataList.add("已完成");

        // listType is read here during onCreate, so any value must be assigned before onCreate
        // runs initView. Otherwise every fragment receives null.
        List<BaseFragment> mFragmentList = new ArrayList<>();
        for (String str:mDataList){
            ExchangeListFragment fragment = new ExchangeListFragment();
            Bundle bundle = new Bundle();
            // The fragment derives its status filter from the title; the list type picks its rows.
            bundle.putString(ExchangeListFragment.ORDER_TITLE_NAME,str);
            bundle.putString(ExchangeListFragment.LIST_TYPE, listType);
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
        }

        // Fragments and titles are added in the same order, so page i shows the fragment built for
        // title i.
        adapter_viewPager = new Adapter_ViewPager_Fragment(getSupportFragmentManager(),mFragmentList,mDataList);
        viewPager.setAdapter(adapter_viewPager);

        initMagicIndicator();
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode with a weight of 1.0 for every title (see getTitleWeight) splits the strip
        // width equally: each of the four tabs gets a quarter.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // mDataList is filled in initView before this navigator is created, so the count
                // is 4 here; the null check only guards an unset list.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#777777"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#DB3737"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the captured tab position, which matches the page index because
                        // both come from mDataList.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator =  new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20dp width set below instead of
                // matching the title text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#DB3737"));//设置指示器的颜色
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection changes to the indicator, so swiping between
        // pages moves the underline and recolors the titles.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // With four pages, any page has at most three others, so a limit of 5 keeps every fragment
        // alive once created. Switching tabs then does not rebuild a fragment's view or rerun its
        // first request.
        viewPager.setOffscreenPageLimit(5);
    }
}
