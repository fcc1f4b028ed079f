/*
 * Shows a leaderboard screen with a total amount, a progress bar, two notice lists, a top-three
 * podium with a list for the lower ranks, and a prompt to bind a VIP device when none is bound.
 * initView gives three RecyclerViews adapters that share their list objects with this activity,
 * then starts six independent requests whose callbacks fill those lists and views. The type field
 * holds the selected tab (1 transaction, 2 reward) and is passed to the requests that take a type.
 * The two tab buttons change it and refetch everything except the binding check. Failed requests
 * are ignored, so the screen keeps whatever it last showed.
 */
package com.dalbenex.cloudleader.homepage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.DeviceVipTradeBean;
import com.dalbenex.cloudleader.bean.QueueRewardListBean;
import com.dalbenex.cloudleader.bean.ShopBindBean;
import com.dalbenex.cloudleader.dialog.AwardRuleDialog;
import com.dalbenex.cloudleader.homepage.adapter.NoticeAwardListAdapter;
import com.dalbenex.cloudleader.homepage.adapter.NoticeDynamicListAdapter;
import com.dalbenex.cloudleader.homepage.adapter.RankingAwardListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.shop.BindingMachinesActivity;
import com.dalbenex.cloudleader.shop.model.ShopModelImpl;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.AutoScrollRecyclerView;
import com.dalbenex.cloudleader.widget.CommonNoTitleDialog;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 赏金榜
 */
public class BountyListActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_transaction)
    TextView tvTransaction;
    @BindView(R.id.tv_award)
    TextView tvAward;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.recyclerView_dynamic)
    AutoScrollRecyclerView recyclerViewDynamic;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_look_rule)
    TextView tvLookRule;
    @BindView(R.id.recyclerView_award)
    RecyclerView recyclerViewAward;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_rank_top2)
    TextView tvRankTop2;
    @BindView(R.id.tv_rank_top_money2)
    TextView tvRankTopMoney2;
    @BindView(R.id.tv_rank_top1)
    TextView tvRankTop1;
    @BindView(R.id.tv_rank_top_money1)
    TextView tvRankTopMoney1;
    @BindView(R.id.tv_rank_top3)
    TextView tvRankTop3;
    @BindView(R.id.tv_rank_top_money3)
    TextView tvRankTopMoney3;
    @BindView(R.id.ll_ranking_bottom)
    LinearLayout llRankingBottom;
    @BindView(R.id.iv_award_title4)
    ImageView ivAwardTitle4;
    @BindView(R.id.iv_award_title5)
    ImageView ivAwardTitle5;

    /**
     * Created once in initView and shared by every data request except the binding check, which
     * builds its own ShopModelImpl.
     */
    private HomePageModelImpl homePageModel;
    /**
     * The same list instance is handed to noticeDynamicListAdapter, so callbacks refill it in
     * place with clear and addAll, and the field must never be reassigned.
     */
    private List<QueueRewardListBean.DataBean.ItemListBean> noticeDynamicList;//排队奖励通知列表
    private NoticeDynamicListAdapter noticeDynamicListAdapter;
    private List<QueueRewardListBean.DataBean.ItemListBean> noticeAwardList;//到账奖励通知列表
    private NoticeAwardListAdapter noticeAwardListAdapter;

    /**
     * Holds only the ranks from the fourth onward; the first three go into the fixed podium text
     * views instead.
     */
    private List<QueueRewardListBean.DataBean.ItemListBean> rankingAwardList;//排行榜第4名起的列表
    private RankingAwardListAdapter rankingAwardListAdapter;


    /**
     * Each request reads this field when it is called, which is why the click handler assigns it
     * before refetching.
     */
    private int type = 1; // 类型（1 交易 2 奖励）默认为1

    /**
     * Kept in a field so the button lambdas can reach the builder to dismiss it; either button
     * sets it back to null after closing the dialog.
     */
    private CommonNoTitleDialog.Builder dialogBuild;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it; initView runs after bind because it uses those views.
        setContentView(R.layout.activity_bounty_list);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Adapters are attached before any request starts, because each callback writes into an
     * adapter's list and then calls notifyDataSetChanged on it.
     */
    public void initView() {
        homePageModel = new HomePageModelImpl();
        // 排队奖励通知列表
        noticeDynamicList = new ArrayList<>();
        noticeDynamicListAdapter = new NoticeDynamicListAdapter(noticeDynamicList);
        // Gives the dynamic adapter the starting tab; the trend callback sets it again on every
        // refresh.
        noticeDynamicListAdapter.setType(type);
        recyclerViewDynamic.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerViewDynamic.setAdapter(noticeDynamicListAdapter);
        // 到账奖励通知列表
        noticeAwardList = new ArrayList<>();
        noticeAwardListAdapter = new NoticeAwardListAdapter(noticeAwardList);
        recyclerViewAward.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerViewAward.setAdapter(noticeAwardListAdapter);
        // 排行榜第4名起的列表
        rankingAwardList = new ArrayList<>();
        rankingAwardListAdapter = new RankingAwardListAdapter(rankingAwardList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerView.setAdapter(rankingAwardListAdapter);

        // Each callback updates only its own views, so the order in which responses arrive does
        // not change the result.
        requestDeviceVipTrade();// 设备VIP转暖总金额
        requestDeviceSchedule();//转暖进度
        requestDeviceQueueRewardTrend();  // 待办奖励通知列表
        requestDeviceQueueReward();    //待到账奖励
        requestDeviceLeaderboard();//排行榜列表
        requestBindIndex();// 校验积分机具绑定
    }

    /**
     * 积分机具绑定
     */
    public void requestBindIndex() {
        ShopModelImpl shopModel = new ShopModelImpl();
        shopModel.requestIntegralBindIndex(new DataCallBack<ShopBindBean>() {
            @Override
            public void onSuccessful(ShopBindBean bean) {

                // A null or empty data list triggers a dialog that asks the user to bind a device
                // first; with at least one entry nothing is shown.
                if (bean.getData() == null || bean.getData().size() == 0) {
                    dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                    dialogBuild.setMessage("请先绑定VIP机具，绑定后刷卡奖励");
                    // The confirm button closes the dialog and opens BindingMachinesActivity; the
                    // cancel button only closes it.
                    dialogBuild.setPositiveVersionButton("去绑定", v -> {
                        dialogBuild.dismiss();
                        dialogBuild = null;
                        showActivity(BindingMachinesActivity.class);
                    });
                    dialogBuild.setNegativeButton("取消", v -> {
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

    /**
     * 设备VIP转暖总金额
     */
    public void requestDeviceVipTrade() {
        // This request takes no type argument, so both tabs fetch the same total.
        homePageModel.requestDeviceVipTrade(new DataCallBack<DeviceVipTradeBean>() {
            @Override
            public void onSuccessful(DeviceVipTradeBean bean) {
                if (bean.getData() != null) {
                    // all_money is a numeric string that is divided by 100 before formatting, so
                    // "12345" becomes 123.45; Double.parseDouble throws if the string is not
                    // numeric.
                    String allMoney = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getData().getAll_money()) / 100);
                    tvAllMoney.setText(allMoney);
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * 转暖进度
     */
    private void requestDeviceSchedule() {

        homePageModel.requestDeviceSchedule(type, new DataCallBack<DeviceVipTradeBean>() {
            @Override
            public void onSuccessful(DeviceVipTradeBean bean) {
                if (bean.getData() != null) {
                    // One schedule value drives both the bar and its label, so 42 sets the bar to
                    // 42 and shows "42%".
                    progressbar.setProgress(bean.getData().getSchedule());
                    tvProgress.setText(bean.getData().getSchedule() + "%");
                }
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });

    }

    /**
     * 赏金榜-排队奖励通知
     */
    private void requestDeviceQueueRewardTrend() {
        homePageModel.requestDeviceQueueRewardTrend(type, 1, new DataCallBack<QueueRewardListBean>() {
            @Override
            public void onSuccessful(QueueRewardListBean bean) {
                // Clearing first means an empty item list empties the displayed notices rather
                // than keeping entries from the previous tab.
                noticeDynamicList.clear();
                if (bean.getData().getItemList().size() > 0) {
                    noticeDynamicList.addAll(bean.getData().getItemList());
                }
                // Uses the current type, which is the tab selected when the response arrives.
                noticeDynamicListAdapter.setType(type);
                noticeDynamicListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }


    /**
     * 待到账奖励
     */
    private void requestDeviceQueueReward() {
        homePageModel.requestDeviceQueueReward(type, 1, new DataCallBack<QueueRewardListBean>() {
            @Override
            public void onSuccessful(QueueRewardListBean bean) {
                // Same clear-then-fill pattern: an empty response leaves the award list empty.
                noticeAwardList.clear();
                if (bean.getData().getItemList().size() > 0) {
                    noticeAwardList.addAll(bean.getData().getItemList());
                }
                noticeAwardListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * 排行榜
     */
    private void requestDeviceLeaderboard() {
        homePageModel.requestDeviceLeaderboard(type, 1, new DataCallBack<QueueRewardListBean>() {
            @Override
            public void onSuccessful(QueueRewardListBean bean) {
                // Every response first resets the podium to placeholders, so a slot with no
                // matching entry shows 暂无 and 0 instead of a stale name from the other tab.
                rankingAwardList.clear();
                llRankingBottom.setVisibility(View.VISIBLE);

                tvRankTop1.setText("暂无");
                tvRankTopMoney1.setText("0");
                tvRankTop2.setText("暂无");
                tvRankTopMoney2.setText("0");
                tvRankTop3.setText("暂无");
                tvRankTopMoney3.setText("0");

                // The item count decides the layout. With 0 items the bottom list is hidden. With
                // 1 to 3 items, that many podium slots are filled and the list is hidden. With 4
                // or more, all three slots are filled, the rest go into rankingAwardList and the
                // list is shown. For example, 5 items put indices 0 to 2 on the podium and indices
                // 3 and 4 in the list.
                if (bean.getData().getItemList().size() > 0) {
                    llRankingBottom.setVisibility(View.GONE);

                    if (bean.getData().getItemList().size() == 1) {
                        tvRankTop1.setText(bean.getData().getItemList().get(0).getName());
                        // Money is a numeric string divided by 100 before formatting, so "250000"
                        // is formatted from 2500.0; a non-numeric value makes parseDouble throw.
                        String moneyTop1 = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getData().getItemList().get(0).getMoney()) / 100);
                        tvRankTopMoney1.setText(moneyTop1);
                    } else if (bean.getData().getItemList().size() == 2) {
                        tvRankTop1.setText(bean.getData().getItemList().get(0).getName());
                        String moneyTop1 = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getData().getItemList().get(0).getMoney()) / 100);
                        tvRankTopMoney1.setText(moneyTop1);

                        tvRankTop2.setText(bean.getData().getItemList().get(1).getName());
                        String moneyTop2 = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getData().getItemList().get(1).getMoney()) / 100);
                        tvRankTopMoney2.setText(moneyTop2);
                    } else if (bean.getData().getItemList().size() == 3) {
                        tvRankTop1.setText(bean.getData().getItemList().get(0).getName());
                        String moneyTop1 = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getData().getItemList().get(0).getMoney()) / 100);
                        tvRankTopMoney1.setText(moneyTop1);

                        tvRankTop2.setText(bean.getData().getItemList().get(1).getName());
                        String moneyTop2 = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getData().getItemList().get(1).getMoney()) / 100);
                        tvRankTopMoney2.setText(moneyTop2);

                        tvRankTop3.setText(bean.getData().getItemList().get(2).getName());
                        String moneyTop3 = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getData().getItemList().get(2).getMoney()) / 100);
                        tvRankTopMoney3.setText(moneyTop3);
                    } else {
                        tvRankTop1.setText(bean.getData().getItemList().get(0).getName());
                        String moneyTop1 = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getData().getItemList().get(0).getMoney()) / 100);
                        tvRankTopMoney1.setText(moneyTop1);

                        tvRankTop2.setText(bean.getData().getItemList().get(1).getName());
                        String moneyTop2 = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getData().getItemList().get(1).getMoney()) / 100);
                        tvRankTopMoney2.setText(moneyTop2);

                        tvRankTop3.setText(bean.getData().getItemList().get(2).getName());
                        String moneyTop3 = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getData().getItemList().get(2).getMoney()) / 100);
                        tvRankTopMoney3.setText(moneyTop3);

                        // Copying starts at index 3 because indices 0 to 2 are already on the
                        // podium.
                        for (int i = 3; i < bean.getData().getItemList().size(); i++) {
                            rankingAwardList.add(bean.getData().getItemList().get(i));
                        }
                        llRankingBottom.setVisibility(View.VISIBLE);
                    }

                } else {
                    llRankingBottom.setVisibility(View.GONE);
                }
                // Runs in every branch, so a response with three or fewer items also clears rows
                // left in the list by an earlier response.
                rankingAwardListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // start is called on every onStart and stop on every onStop, so the auto-scrolling list
        // runs only while the activity is between the two.
        recyclerViewDynamic.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        recyclerViewDynamic.stop();
    }

    /**
     * The two tab buttons swap their text colors, backgrounds and title images, update type, then
     * refetch the five screen requests; the binding check is not repeated.
     */
    @OnClick({R.id.tv_transaction, R.id.tv_award, R.id.tv_look_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_transaction:
                tvAward.setTextColor(Color.parseColor("#ffffff"));
                tvAward.setBackgroundResource(R.drawable.shape_rectangle_conner_yellow4);
                tvTransaction.setTextColor(Color.parseColor("#FF9E02"));
                tvTransaction.setBackgroundResource(R.drawable.shape_rectangle_conner_white4);
                ivAwardTitle4.setImageResource(R.mipmap.ic_award_title4);
                ivAwardTitle5.setImageResource(R.mipmap.ic_award_title5);
                // type is assigned before the requests because each one reads the field when
                // called; setting it afterwards would fetch the previous tab's data.
                type = 1;
                requestDeviceVipTrade();// 设备VIP转暖总金额
                requestDeviceSchedule();//转暖进度
                requestDeviceQueueRewardTrend();  // 待办奖励通知列表
                requestDeviceQueueReward();    //待到账奖励
                requestDeviceLeaderboard();//排行榜列表

                break;
            case R.id.tv_award:
                tvTransaction.setTextColor(Color.parseColor("#ffffff"));
                tvTransaction.setBackgroundResource(R.drawable.shape_rectangle_conner_yellow4);
                tvAward.setTextColor(Color.parseColor("#FF9E02"));
                tvAward.setBackgroundResource(R.drawable.shape_rectangle_conner_white4);
                ivAwardTitle4.setImageResource(R.mipmap.ic_award_title4_2);
                ivAwardTitle5.setImageResource(R.mipmap.ic_award_title5_2);
                type = 2;
                requestDeviceVipTrade();// 设备VIP转暖总金额
                requestDeviceSchedule();//转暖进度
                requestDeviceQueueRewardTrend();  // 待办奖励通知列表
                requestDeviceQueueReward();    //待到账奖励
                requestDeviceLeaderboard();//排行榜列表

                break;
            case R.id.tv_look_rule:
                AwardRuleDialog dialog = AwardRuleDialog.newInstance();
                // Shows the rules dialog through the fragment manager under the tag "dialog"; no
                // data is reloaded.
                dialog.show(getSupportFragmentManager(), "dialog");
                break;
        }
    }
}
