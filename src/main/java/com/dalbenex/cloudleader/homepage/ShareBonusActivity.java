/*
 * Shows share-bonus earnings for the role given by the "type" intent extra: today's and total
 * pending amounts, a headcount, and a paged list of bonus entries with pull-to-refresh and
 * load-more. onCreate styles the status bar and then calls initView. initView reads type, creates
 * the model, and sets up the refresh layout, the title action and a scroll listener that fades the
 * title bar in. initData builds the list and skeleton and starts the list and totals requests, and
 * the headcount request runs last. type is passed unchanged to every request and to both screens
 * this one opens.
 */
package com.dalbenex.cloudleader.homepage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.DirectorListBean;
import com.dalbenex.cloudleader.bean.ShareIntoListBean;
import com.dalbenex.cloudleader.bean.ShareToBeBean;
import com.dalbenex.cloudleader.homepage.adapter.ShareBonusIntoListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.mine.DirectorListActivity;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.utils.Dp2Px;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.MaterialHeader;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ShareBonusActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_bonus_num)
    LinearLayout llBonusNum;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.tv_today_money)
    TextView tvTodayMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_bonus_num)
    TextView tvBonusNum;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Read once from the intent in initView; "2" and "3" get their own title and label, and any
     * other value keeps the layout's defaults.
     */
    private String type;

    private SkeletonScreen skeletonScreen;
    private List<ShareIntoListBean.DataBean.ItemListBean> beanList; //数据
    private ShareBonusIntoListAdapter listAdapter;
    private IHomePageModel homePageModel;
    private int page = 1;

    /**
     * True while the opaque, dark-text title style is applied; it is set only when scrolling
     * passes the fade height and cleared only when scrolling returns to the top.
     */
    private boolean isSetBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_bonus);
        ButterKnife.bind(this);
        //沉浸状态说 字体颜色
        getImmersionBar()
                .statusBarDarkFont(false)
                .statusBarDarkFont(false, 0.2f)
                .init();
        initView();
        initData();

        // Runs after initView because it needs type to be set.
        requestAgentDirector();
    }

    private void initView() {

        type = getIntent().getStringExtra("type");

        if ("2".equals(type)) {
            titleBar.setTitle("运营中心");
            tv_name.setText(">当前运营中心人数");
        } else if ("3".equals(type)) {
            titleBar.setTitle("创客分红");
            tv_name.setText("当前创客总人数");
        }

        // Created here rather than in initData because initData's requests use it and initView
        // runs first.
        homePageModel = new HomePageModelImpl();
        //刷新布局样式
        refreshLayout.setRefreshHeader(new MaterialHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        //刷新和加载时间监听的接口回调
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // The title bar's right action opens ShareBonusListActivity with the same type.
        titleBar.setRightClickListener(() -> {
            Intent intent = new Intent(mActivity, ShareBonusListActivity.class);
            intent.putExtra("type", type);
            startActivity(intent);
        });

        // Fade distance; the background alpha below scales linearly across it.
        int height = (int) Dp2Px.dp2Px(181);

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                //改变标题栏颜色
                if (scrollY <= 0) {
                    layoutTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    viewLine.setBackgroundColor(Color.argb(0, 243, 243, 243));  //界面滑动距离小于等于0 为透明状态
                    titleBar.setTitleColor(getResources().getColor(R.color.white));
                    titleBar.setTitleRightColor(getResources().getColor(R.color.white));
                    titleBar.setLeftIcon(R.mipmap.ic_back_white);

                    //沉浸状态说 字体颜色
                    getImmersionBar()
                            .statusBarDarkFont(false)
                            .statusBarDarkFont(false, 0.2f)
                            .init();
                    isSetBar = false;
                } else if (scrollY > 0 && scrollY <= height) { //滑动距离小于等于渐变高度时，按比例设置透明度
                    // Example: with height 543 and scrollY 181, scale is 0.333 and alpha is 85, so
                    // the background is about one third opaque; the title colors and icon keep
                    // whatever style was last set.
                    float scale = (float) scrollY / height;
                    float alpha = (scale * 255);
                    layoutTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    viewLine.setBackgroundColor(Color.argb((int) alpha, 243, 243, 243));
                } else {    //超过渐变高度后设置普通颜色
                    // The guard applies the opaque style and re-initialises the immersion bar
                    // once, not on every scroll event past height.
                    if (!isSetBar) {
                        layoutTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        viewLine.setBackgroundColor(Color.argb(255, 243, 243, 243));
                        titleBar.setTitleColor(getResources().getColor(R.color.text_color_2));
                        titleBar.setTitleRightColor(getResources().getColor(R.color.text_color_2));
                        titleBar.setLeftIcon(R.mipmap.ic_back_black);
                        //沉浸状态说 字体颜色
                        getImmersionBar()
                                .statusBarDarkFont(true)
                                .statusBarDarkFont(true, 0.2f)
                                .init();
                        isSetBar = true;
                    }
                }
            }
        });

    }

    private void initData() {
        //这里要在 new ShareBonusIntoListAdapter(beanList) 之前
        beanList = new ArrayList<>();
        // The adapter keeps this list by reference, so later code changes it in place with clear
        // and addAll.
        listAdapter = new ShareBonusIntoListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        //骨架屏
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_1)
                .shimmer(true)
                .angle(20)//shimmer的角度
                .frozen(false)//是否冻结，不再展示骨架屏
                .duration(1000)//shimmer动画的时间
                .count(20)//骨架屏RecyclerView的Item数量
                .load(R.layout.item_skeleton_active_list)
                .show();

        // refreshData sets page to 1 and clears the list before the first request, which is why
        // beanList must already exist here.
        refreshData();
        requestDirectorBonusesToBe();
    }

    //获取当前人数
    private void requestAgentDirector() {
        MineModelImpl impl = new MineModelImpl();
        // Asks for page 1 because only the total_count from its pagination is shown; a failure
        // leaves the headcount text unchanged.
        impl.requestAgentDirector(1, type, new DataCallBack<DirectorListBean>() {
            @Override
            public void onSuccessful(DirectorListBean response) {
                if (response.getData() != null && response.getData().getPagination() != null) {
                    tvBonusNum.setText("" + response.getData().getPagination().getTotal_count());
                }
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    //获取待得分红总额和今日预计
    public void requestDirectorBonusesToBe() {
        homePageModel.requestDirectorBonusesToBe(type, new DataCallBack<ShareToBeBean>() {
            @Override
            public void onSuccessful(ShareToBeBean response) {
                // Both amounts arrive as strings and are divided by 100 before formatting, so a
                // count of "12345" gives 123.45.
                String totalMoney = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(response.getData().getShare_bonus_count()) / 100);
                String todayMoney = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(response.getData().getShare_bonus_count_today()) / 100);
                tvTotalMoney.setText(totalMoney);
                // Today's figure is shown with a leading plus sign.
                tvTodayMoney.setText("+" + todayMoney);
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    //创客/运营中心 分红列表
    public void requestData() {
        homePageModel.requestDirectorBonusesIndex(page, type, new DataCallBack<ShareIntoListBean>() {
            @Override
            public void onSuccessful(ShareIntoListBean response) {
                //判断是否有数据
                if (response.getData().getItemList() != null && response.getData().getItemList().size() > 0) {
                    beanList.addAll(response.getData().getItemList());
                    // A non-empty page 1 ends the refresh and a later page ends the load-more; an
                    // empty later page marks that there is no more data.
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }

                //控制 暂无数据  显隐
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }

                listAdapter.notifyDataSetChanged();

                // Only a page-1 response hides the skeleton, since initData shows it once.
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                // On failure, page 1 only hides the skeleton; a later page is stepped back so the
                // next load-more requests it again.
                if (page == 1) {
                    skeletonScreen.hide();
                } else {
                    page--;
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //将page加一
        page++;
        requestData();
        // A 30000 ms delayed finish is a fallback for the footer; the request callback normally
        // finishes it first.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    //下拉刷新
    public void refreshData() {
        //将page置1
        page = 1;
        //先删除数据
        beanList.clear();
        requestData();
        // The same 30000 ms fallback applies to the refresh header.
        refreshLayout.finishRefresh(30000);
    }

    /**
     * Opens the director list for the same type when the headcount block is tapped.
     */
    @OnClick(R.id.ll_bonus_num)
    public void onViewClicked() {

        Intent intent = new Intent(mActivity, DirectorListActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
