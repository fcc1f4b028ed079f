/*
 * Shows the shop tab: a two-column paged grid of goods with pull-to-refresh and load-more, the
 * user's balance in the header, and shortcut rows to other screens. onCreateView binds views, then
 * initView builds the list, a shimmering placeholder and a scroll-driven title fade before the
 * balance and first goods page are requested. The page counter, beanList and adapter are shared by
 * onRefresh, onLoadMore and requestGoodsIndex, whose callback appends results and closes the
 * refresh indicators. bindBean is fetched at start and again on BindMachinesEvent, and it decides
 * whether the consume-plan row proceeds or prompts the user to bind first.
 */
package com.dalbenex.cloudleader.shop;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseFragment;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.ShopBindBean;
import com.dalbenex.cloudleader.bean.ShopListBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.event.BindMachinesEvent;
import com.dalbenex.cloudleader.homepage.BountyListActivity;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.service.BankCardListActivity;
import com.dalbenex.cloudleader.shop.adapter.ShopListAdapter;
import com.dalbenex.cloudleader.shop.model.IShopModel;
import com.dalbenex.cloudleader.shop.model.ShopModelImpl;
import com.dalbenex.cloudleader.utils.Dp2Px;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.CommonNoTitleDialog;
import com.dalbenex.cloudleader.widget.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as both the pull-down refresh listener and the pull-up load-more listener of refreshLayout,
 * registered in initView.
 */
public class ShopFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.ll_binding_machines)
    LinearLayout llBindingMachines;
    @BindView(R.id.ll_exchange_list)
    LinearLayout llExchangeList;
    @BindView(R.id.ll_integral_list)
    LinearLayout llIntegralList;
    private IShopModel shopModel;

    private ImmersionBar immersionBar;
    private ShopListAdapter listAdapter;
    /**
     * Backing list shared with listAdapter; it is changed in place with addAll and clear and the
     * adapter is then notified, so the adapter must keep this same instance.
     */
    private List<ShopListBean.DataBean.ItemListBean> beanList;
    /**
     * 1-based page of the goods request; onLoadMore increments it before the call, onFailed rolls
     * it back, and refreshData resets it to 1.
     */
    private int page = 1;
    /**
     * True once the title has been made opaque with dark status-bar font, so scrolling further
     * past the threshold doesn't reapply it on every scroll event; cleared when scrolled back to
     * the top.
     */
    private boolean isSetBar;
    private Unbinder unbinder;
    private SkeletonScreen skeletonScreen;

    private boolean isViewCreated;          // 控件是否创建
    private boolean isVisibleToUser;        // 是否对用户可见

    /**
     * Latest bound-machines response; it stays null until the first request succeeds, and until
     * then the consume-plan row ignores taps.
     */
    private ShopBindBean bindBean;
    /**
     * Holds the open prompt so the button lambdas can dismiss it; they set it back to null after
     * dismissing.
     */
    private CommonNoTitleDialog.Builder dialogBuild;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_shop, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        registerEventBus();
        // initView must run before the requests below, because it creates shopModel, beanList,
        // listAdapter and skeletonScreen, which requestGoodsIndex and its callback use.
        initView();
        requestUserInfo();
        requestGoodsIndex();
        return inflate;
    }

    @Override
    public void initImmersionBar() {
        // Kept in a field so the scroll listener can switch the status-bar font later; it starts
        // with light font to match the transparent title at the top of the page.
        immersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false, 0.2f);
        immersionBar.init();
    }

    public void initView() {
        refreshLayout.setRefreshHeader(new MaterialHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

        shopModel = new ShopModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new ShopListAdapter(beanList);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // px15 holds 15dp, the outer edge gap. px5 holds 5dp, half of the gap between
                // columns, so the columns sit 10dp apart.
                int px5 = (int) Dp2Px.dp2Px(5);
                int px15 = (int) Dp2Px.dp2Px(15);
                // Even adapter positions fall in the left column and odd ones in the right, e.g.
                // position 4 gives 0 and gets 15dp on its outer left edge and 5dp toward its
                // neighbour.
                int i = parent.getChildLayoutPosition(view) % 2;
                switch (i) {
                    case 0: {
                        outRect.left = px15;
                        outRect.right = px5;
                        break;
                    }
                    case 1: {
                        outRect.left = px5;
                        outRect.right = px15;
                        break;
                    }
                }
            }
        });
        recyclerView.setAdapter(listAdapter);
        // listener
        listAdapter.setOnCallBackListener((type, position) -> {
            // Only callback type 1 is handled; the id is sent as a String extra, which
            // ShopGoodsDetailsActivity reads with getStringExtra.
            if (type == 1) {
                //查看商品详情
                Intent intent = new Intent(mActivity, ShopGoodsDetailsActivity.class);
                intent.putExtra("goods_id", beanList.get(position).getId() + "");                 //积分商品id
                startActivity(intent);
            }
        });

        // Shows 20 shimmering placeholder rows in place of the real adapter; requestGoodsIndex
        // hides them after the first page succeeds or after any failure.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                 //设置骨架屏加载时使用的布局资源
                .load(R.layout.item_skeleton_shop_list)
                .show();
        // Scroll distance over which the title fades from transparent to opaque white.
        int height = (int) Dp2Px.dp2Px(100);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //变色透明-切换
                if (scrollY <= 0) { //设置标题的背景颜色
                    layoutTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    viewLine.setBackgroundColor(Color.argb(0, 243, 243, 243));
                    titleBar.setTitleColor(getResources().getColor(R.color.white));
                    immersionBar.statusBarDarkFont(false)
                            .statusBarDarkFont(false, 0.2f).init();
                    isSetBar = false;
                } else if (scrollY > 0 && scrollY <= height) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
                    // Alpha grows linearly with scroll: if height is 300px, scrollY 150 gives a
                    // scale of 0.5 and an alpha of 127 after truncation.
                    float scale = (float) scrollY / height;
                    float alpha = (255 * scale);
                    layoutTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    viewLine.setBackgroundColor(Color.argb((int) alpha, 243, 243, 243));
                } else {    //滑动到banner下面设置普通颜色
                    if (!isSetBar) {
                        layoutTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        viewLine.setBackgroundColor(Color.argb(255, 243, 243, 243));
                        titleBar.setTitleColor(getResources().getColor(R.color.text_color_2));
                        immersionBar.statusBarDarkFont(true)
                                .statusBarDarkFont(true, 0.2f).init();
                        isSetBar = true;
                    }
                }
            }
        });

        //请求绑定的机具列表
        requestBindIndex();
    }

    /**
     * EventBus handler: when a BindMachinesEvent is posted it re-fetches the bound list and only
     * updates bindBean, without the prompt that requestBindIndex shows.
     */
    @Subscribe
    public void bindMachinesEvent(BindMachinesEvent event) {
        //请求绑定的机具列表
        shopModel.requestIntegralBindIndex(new DataCallBack<ShopBindBean>() {
            @Override
            public void onSuccessful(ShopBindBean bean) {
                bindBean = bean;
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * 请求绑定的机具列表
     */
    public void requestBindIndex() {
        shopModel.requestIntegralBindIndex(new DataCallBack<ShopBindBean>() {
            @Override
            public void onSuccessful(ShopBindBean bean) {
                bindBean = bean;        //绑定成功的列表
                // A missing or empty list means nothing is bound, so a prompt that can't be
                // cancelled offers to open BindingMachinesActivity; both buttons dismiss it and
                // clear dialogBuild.
                if (bean.getData() == null || bean.getData().size() == 0) {
                    dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                    dialogBuild.setMessage("请先绑定机具，绑定后刷卡奖励金币");
                    dialogBuild.setPositiveVersionButton("去绑定", view -> {
                        dialogBuild.dismiss();
                        dialogBuild = null;
                        skipToActivity(BindingMachinesActivity.class);
                    });
                    dialogBuild.setNegativeButton("取消", view -> {
                        dialogBuild.dismiss();
                        dialogBuild = null;
                    });
                    dialogBuild.setCancelable(false);
                    dialogBuild.show();
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * Requests the balance only once the view is created and the page is visible; it is called
     * from both setUserVisibleHint and onActivityCreated, so whichever of them comes second
     * triggers it.
     */
    public void tryLoadData() {
        if (isViewCreated && isVisibleToUser) {
            requestUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the balance each time the fragment resumes, so a balance changed on another
        // screen shows on return.
        requestUserInfo();
    }

    /**
     * 获取用户信息
     */
    public void requestUserInfo() {
        //获取用户信息
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data) {
                Log.e("金币余额", new Gson().toJson(data));
                // Writes the balance from the response into the header; onFailed leaves the text
                // shown before unchanged.
                tvTotalNum.setText(data.getData().getIntegral_balance());
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * Fetches the current page and merges it into beanList; callers set page first, to 1 for a
     * refresh or one higher for load-more.
     */
    private void requestGoodsIndex() {
        //积分商品列表
        shopModel.requestIntegralGoods(page, new DataCallBack<ShopListBean>() {
            @Override
            public void onSuccessful(ShopListBean bean) {
                // A non-empty page is appended; an empty later page marks the end so load-more
                // stops, while an empty first page just ends the refresh.
                if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                    //有数据
                    beanList.addAll(bean.getData().getItemList());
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
                // The empty-state view follows the whole accumulated list, not just this page.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                // Only the first page replaces the skeleton; later pages load beneath items
                // already shown.
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                // Undoes onLoadMore's increment so the next load-more asks for the same page
                // again, e.g. a failed page 3 sets page back to 2; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                skeletonScreen.hide();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page before the request; onFailed moves it back.
        page++;
        requestGoodsIndex();
        // Schedules the footer to close after 30 000 ms as a fallback, because the onFailed path
        // doesn't finish the load-more itself.
        refreshLayout.finishLoadMore(30 * 1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        page = 1;
        // Clearing and notifying before the request empties the grid at once, so the first page
        // isn't appended after stale items.
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestGoodsIndex();
        // The same 30-second fallback as in onLoadMore, here for the refresh header.
        refreshLayout.finishRefresh(30 * 1000);
    }

    @OnClick({R.id.ll_binding_machines, R.id.ll_exchange_list, R.id.ll_integral_list, R.id.ll_consume_plan,R.id.ll_merchant_bounty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //绑定机器
            case R.id.ll_binding_machines:
                skipToActivity(BindingMachinesActivity.class);
                break;
            //消费计划
            case R.id.ll_consume_plan:
                // bindBean is null until requestBindIndex succeeds, so until then a tap on this
                // row does nothing.
                if (bindBean == null) {
                    return;
                }
                // With no bound machines the same bind prompt as in requestBindIndex is shown;
                // otherwise BankCardListActivity opens.
                if (bindBean.getData() == null || bindBean.getData().size() == 0) {
                    dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                    dialogBuild.setMessage("请先绑定机具");
                    dialogBuild.setPositiveVersionButton("去绑定", view1 -> {
                        dialogBuild.dismiss();
                        dialogBuild = null;
                        skipToActivity(BindingMachinesActivity.class);
                    });
                    dialogBuild.setNegativeButton("取消", view12 -> {
                        dialogBuild.dismiss();
                        dialogBuild = null;
                    });
                    dialogBuild.setCancelable(false);
                    dialogBuild.show();
                } else {
                    //跳转主页面
                    skipToActivity(BankCardListActivity.class);
                }
                break;
            //兑换商品列表
            case R.id.ll_exchange_list:
                skipToActivity(ShopMyOrderListActivity.class);
                break;
            case R.id.ll_merchant_bounty:
                skipToActivity(BountyListActivity.class);
                break;
            //积分列表
            case R.id.ll_integral_list:
                skipToActivity(IntegralListActivity.class);
                break;
        }
    }

}
