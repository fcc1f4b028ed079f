/*
 * Hosts the order list as five swipeable tabs, one MyOrderFragment for each order status, with a
 * scrolling title indicator above them. initView builds the titles and fragments, and
 * initMagicIndicator then ties the indicator to the ViewPager and opens the tab chosen by the
 * caller.
 */
package com.dalbenex.cloudleader.mine;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MyOrderListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The tab titles double as fragment arguments, so each must match a case in
     * MyOrderFragment.getType; list position i then lines up with status code i.
     */
    private List<String> mDataList;
    private Adapter_ViewPager_Fragment adapter_viewPager;
    private int selectPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // The caller picks the starting tab by index; without the extra the first tab, "全部",
        // opens.
        selectPosition = getIntent().getIntExtra("selectPosition", 0);
        mDataList = new ArrayList<>();
        mDataList.add("全部");
        mDataList.add("待付款");
        mDataList.add("待发货");
        mDataList.add("待收货");
        mDataList.add("已完成");
        List<BaseFragment> fragmentList = new ArrayList<>();
        for (String name : mDataList) {
            // Each fragment gets its title under ORDER_TITLE_NAME, and from that title it derives
            // which status it loads.
            MyOrderFragment orderFragment = new MyOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putString(MyOrderFragment.ORDER_TITLE_NAME, name);
            orderFragment.setArguments(bundle);
            fragmentList.add(orderFragment);
        }
        adapter_viewPager = new Adapter_ViewPager_Fragment(getSupportFragmentManager(),
                fragmentList, mDataList);
        viewPager.setAdapter(adapter_viewPager);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode with a title weight of 1 spreads the five titles evenly across the full
        // width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against the adapter being asked before mDataList exists.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#777777"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#DB3737"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager; swipes are reflected back into the
                        // indicator by ViewPagerHelper.bind below.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20 dp width rather than stretching
                // it to the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#DB3737"));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind keeps the indicator in step with pager swipes and scrolling.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // A limit of 5 covers the other four pages, so every tab stays alive and keeps its loaded
        // list and scroll position when the user switches away.
        viewPager.setOffscreenPageLimit(5);
        // Set after binding, so the indicator also shows the starting tab.
        viewPager.setCurrentItem(selectPosition);
    }

}
