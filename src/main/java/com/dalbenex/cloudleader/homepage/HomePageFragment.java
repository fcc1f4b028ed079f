/*
 * Drives an agent home dashboard. It fetches today's order fee total, the agent level with its
 * privilege end date, the unread message count, the count of machines about to expire, the user
 * profile and a banner list, then writes each result into bound views and routes taps to other
 * screens. Loading starts in initView when the view is built, runs again in onResume, and runs
 * again through tryLoadData once the view exists and the page is visible. The user profile JSON
 * cached in SPManager is shared state: requestUserInfo writes it, and onResume, the name event,
 * the banner callback and the withdraw tap read it back.
 */
package com.dalbenex.cloudleader.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseFragment;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.AgentLevelBean;
import com.dalbenex.cloudleader.bean.BannerListBean;
import com.dalbenex.cloudleader.bean.DailyStatisticsBean;
import com.dalbenex.cloudleader.bean.ExpiredCountBean;
import com.dalbenex.cloudleader.bean.RevenueListBean;
import com.dalbenex.cloudleader.bean.UnReadMsgBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.event.UpDateNameEvent;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.mine.AddressListActivity;
import com.dalbenex.cloudleader.mine.OrderClassifyActivity;
import com.dalbenex.cloudleader.mine.ProductClassifyActivity;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.GlideUtils;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.widget.CommonNoTitleDialog;
import com.dalbenex.cloudleader.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HomePageFragment extends BaseFragment {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_event_1)
    LinearLayout llEvent1;
    @BindView(R.id.ll_event_3)
    LinearLayout llEvent3;
    @BindView(R.id.ll_event_5)
    LinearLayout llEvent5;
    @BindView(R.id.ll_ranking_list)
    LinearLayout llRankingList;
    @BindView(R.id.ll_event_7)
    LinearLayout llEvent7;
    @BindView(R.id.ll_event_8)
    LinearLayout llEvent8;
    @BindView(R.id.tv_order_fee_sum)
    TextView tvOrderFeeSum;
    @BindView(R.id.tv_today_money)
    TextView tvTodayMoney;
    @BindView(R.id.ll_event_4)
    LinearLayout llEvent4;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.ll_msg_num)
    RelativeLayout llMsgNum;
    @BindView(R.id.tv_withdraw)
    LinearLayout tvWithdraw;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.ll_merchant_manage)
    LinearLayout llMerchantManage;
    @BindView(R.id.ll_add_merchant)
    LinearLayout llAddMerchant;
    @BindView(R.id.ll_machines_plate)
    LinearLayout llMachinesPlate;
    @BindView(R.id.ll_event_11)
    LinearLayout llEvent11;
    @BindView(R.id.tv_start_count)
    TextView tvStartCount;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.ll_remind)
    LinearLayout llRemind;
    /**
     * Created in initView, and every request method calls through it, so none of them may run
     * before initView has executed.
     */
    private IHomePageModel homePageModel;
    /**
     * Set in onActivityCreated, after onCreateView has bound the views and built homePageModel.
     * tryLoadData checks it, so a visibility hint that arrives earlier issues no requests.
     */
    private boolean isViewCreated;
    /**
     * Holds the last value passed to setUserVisibleHint. It defaults to false, so tryLoadData
     * loads nothing until the host reports the page visible.
     */
    private boolean isVisibleToUser;
    /**
     * Agent id from the user profile, filled by onResume and requestUserInfo. It stays 0 until one
     * of them has a profile, and the reminder tap sends it as a string.
     */
    private int child_agent_id;
    /**
     * Kept in a field so the button lambdas can dismiss the same dialog they were attached to.
     */
    private CommonNoTitleDialog.Builder dialogBuild;
    @BindView(R.id.ll_share_level)
    LinearLayout llShareLevel;
    @BindView(R.id.ll_my_address)
    LinearLayout llMyAddress;
    @BindView(R.id.ll_my_order)
    LinearLayout llMyOrder;
    @BindView(R.id.ll_share_bonus)
    LinearLayout llShareBonus;
    @BindView(R.id.ll_compliance_progress)
    LinearLayout ll_compliance_progress;

    /**
     * When ll_event_4 is tapped, each entry is appended to the income filter list as "name&name",
     * after the fixed categories.
     */
    public List<RevenueListBean.DataBean> dataBeans = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        // Binding must come before initView, since the request callbacks write into these bound
        // views.
        ButterKnife.bind(this, view);
        // Registration lets onUpDateNameEvent receive posted UpDateNameEvent objects.
        registerEventBus();
        initView();
        return view;
    }

    public void initView() {
        // The model is built before the three requests because each of them uses it.
        homePageModel = new HomePageModelImpl();
        requestData();
        requestUserInfo();
        // Banners are fetched only here; onResume and tryLoadData never call requestAdIndex.
        requestAdIndex();
    }

    @Subscribe
    public void onUpDateNameEvent(UpDateNameEvent result) {
        UserInfoBean userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        tvName.setText(userInfoBean.getData().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        requestData();
        requestUserInfo();
        requestAgentGetLevel();
        requestUnReadMsgNum();
        requestToBeExpiredCount();
        UserInfoBean userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        // Gson returns null for a null or empty cached string, and this check skips the view
        // update in that case.
        if (userInfoBean != null) {
            tvName.setText(userInfoBean.getData().getName());
            child_agent_id = userInfoBean.getData().getId();
        }
    }

    public void requestAdIndex() {
        homePageModel.requestAdIndex(new DataCallBack<BannerListBean>() {
            @Override
            public void onSuccessful(BannerListBean data) {
                // Banner setup runs only for a non-empty item list; a null or empty list goes to
                // the else branch.
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    xbanner.setVisibility(View.GONE);
                    xbanner.setPageTransformer(Transformer.Default);
                    xbanner.setData(R.layout.item_banner_conner_iv, data.getData().getItemList(), null);
                    // The image callback looks up each picture by position in the same reply list
                    // that was handed to setData, so page positions and list indexes line up.
                    xbanner.loadImage((banner, model, view, position) -> {
                        RoundImageView iv = (RoundImageView) view;
                        GlideUtils.loadImage(mActivity, iv, data.getData().getItemList().get(position).getPic());
                    });

                    // The banner stays hidden for these specific accounts
                    UserInfoBean userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
                    if (userInfoBean != null) {
                        if ("10000000001".equals(userInfoBean.getData().getMobile()) || "10000000002".equals(userInfoBean.getData().getMobile())) {
                            xbanner.setVisibility(View.GONE);
                        }
                    }
                } else {
                    xbanner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    public void requestAgentGetLevel() {
        homePageModel.requestAgentGetLevel(new DataCallBack<AgentLevelBean>() {
            @Override
            public void onSuccessful(AgentLevelBean data) {
                // The level is shown exactly as returned, and the end date is prefixed with a
                // label meaning "privilege valid until".
                tvStartCount.setText(data.getData().getLevel());
                tvEndTime.setText("特权有效期至：" + data.getData().getEnd_date());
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
        // Marks the views and the model as ready. Together with setUserVisibleHint, whichever of
        // the two runs last triggers the load.
        isViewCreated = true;
        tryLoadData();
    }

    public void tryLoadData() {
        // Both flags must be true. For example, a hint of true that arrives before
        // onActivityCreated loads nothing at that point, and the later onActivityCreated call
        // performs the load.
        if (isViewCreated) {
            if (isVisibleToUser) {
                requestData();
                requestAgentGetLevel();
                requestUnReadMsgNum();
                requestToBeExpiredCount();
            }
        }
    }

    public void requestUnReadMsgNum() {
        homePageModel.requestUnReadMsgNum(new DataCallBack<UnReadMsgBean>() {
            @Override
            public void onSuccessful(UnReadMsgBean data) {
                // Personal and system unread counts are summed into one badge. For example, 60 +
                // 50 = 110 shows "99+", 3 + 0 shows "3", and a total of 0 hides the badge.
                int msgNum = data.getData().getPer_unread() + data.getData().getSys_unread();
                if (msgNum > 0) {
                    llMsgNum.setVisibility(View.VISIBLE);
                    if (msgNum > 99) {
                        tvMsgNum.setText("99+");
                    } else {
                        tvMsgNum.setText(String.valueOf(msgNum));
                    }
                } else {
                    llMsgNum.setVisibility(View.GONE);
                    // The text is reset to "0" so the hidden badge does not keep a stale count.
                    tvMsgNum.setText(String.valueOf(0));
                }
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    public void requestUserInfo() {
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data) {
                // The whole reply is cached as JSON before any view is touched. Other methods read
                // this cache for the name, agent id, mobile number and settlement card number.
                SPManager.getInstance().saveUserInfoJson(new Gson().toJson(data));
                tvName.setText(data.getData().getName());
                child_agent_id = data.getData().getId();
                // Merchant onboarding and machine sections are hidden for these specific accounts
                if (!"10000000001".equals(data.getData().getMobile()) && !"10000000002".equals(data.getData().getMobile())) {
                    llAddMerchant.setVisibility(View.VISIBLE);
                    xbanner.setVisibility(View.GONE);
                    llMachinesPlate.setVisibility(View.VISIBLE);
                } else {
                    llAddMerchant.setVisibility(View.GONE);
                    xbanner.setVisibility(View.GONE);
                    llMachinesPlate.setVisibility(View.GONE);
                }


            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    public void requestToBeExpiredCount() {
        homePageModel.requestToBeExpiredCount(new DataCallBack<ExpiredCountBean>() {
            @Override
            public void onSuccessful(ExpiredCountBean data) {
                // isDestroy() comes from BaseFragment. When it reports true, the reply is dropped
                // instead of being written into views.
                if (isDestroy()) {
                    return;
                }
                if (data.getData().getCount() > 0) {
                    // For example, a count of 3 and a period of 7 produce a line saying 3 machines
                    // have less than 7 days of activation time left; a count of 0 or less hides
                    // the row.
                    tvRemind.setText("还有" + data.getData().getCount() + "台机具剩余激活时间不足" + data.getData().getPeriod() + "天");
                    llRemind.setVisibility(View.VISIBLE);
                } else {
                    llRemind.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    public void requestData() {
        // Requests statistics for the date DateTimeUtil gives as today, and onSuccessful reads
        // only order_fee_sum.
        homePageModel.requestDailyStatistics(DateTimeUtil.getToDayDate(), new DataCallBack<DailyStatisticsBean>() {
            @Override
            public void onSuccessful(DailyStatisticsBean data) {
                // order_fee_sum arrives as a string and is divided by 100. For example, "123456"
                // parses to 123456.0, becomes 1234.56, and is then formatted to two decimals.
                String orderFeeSum = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(data.getData().getOrder_fee_sum()) / 100);
                tvOrderFeeSum.setText(orderFeeSum);
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * ButterKnife routes taps on all of these ids here. ll_msg_num is listed but has no case
     * below, so a tap on it matches nothing.
     */
    @OnClick({R.id.ll_add_merchant, R.id.tv_withdraw, R.id.ll_event_11, R.id.ll_event_1, R.id.ll_event_3,
            R.id.ll_event_4, R.id.ll_event_5, R.id.ll_event_7, R.id.ll_event_8, R.id.tv_today_money,
            R.id.ll_my_address, R.id.ll_my_order, R.id.ll_ranking_list, R.id.ll_share_bonus, R.id.ll_share_level,
            R.id.ll_merchant_manage, R.id.ll_remind, R.id.ll_msg_num, R.id.iv_home_award, R.id.ll_draw_red_envelopes,
            R.id.ll_maker_dividend, R.id.ll_operation_center, R.id.ll_compliance_progress, R.id.ll_fenhong})
    public void onViewClicked(View view) {
        // The switch compares the tapped view's id with R.id constants, so a case is reached only
        // if its id also appears in the @OnClick list.
        switch (view.getId()) {
            case R.id.iv_home_award:
                startActivity(new Intent(mActivity, DrawRedEnvelopesActivity.class));
                break;
            case R.id.tv_withdraw:
                UserInfoBean userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
                // Withdrawal needs a settlement card number in the cached user info. An empty or
                // null number opens the dialog that leads to SettlementInfoActivity instead of
                // WithdrawNewActivity.
                if (TextUtils.isEmpty(userInfoBean.getData().getSettle_card_no())) {
                    dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                    dialogBuild.setMessage("请前往“实名认证”页面绑定银行卡后进行操作？");
                    // The positive button dismisses the dialog before opening
                    // SettlementInfoActivity.
                    dialogBuild.setPositiveButton("立即前往", v -> {
                        dialogBuild.dismiss();
                        skipToActivity(SettlementInfoActivity.class);
                    });
                    dialogBuild.setNegativeButton("取消", v -> dialogBuild.dismiss());
                    dialogBuild.setCancelable(false);
                    dialogBuild.show();
                } else {
                    skipToActivity(WithdrawNewActivity.class);
                }
                break;
            case R.id.tv_today_money:
                // The same screen is also opened by ll_event_5.
                skipToActivity(TransactionQueryActivity.class);
                break;
            case R.id.ll_ranking_list:
                skipToActivity(RankingListActivity.class);
                break;    
            case R.id.ll_event_1:
                // Passes a "type" extra of "agent".
                startActivity(new Intent(mActivity, AgentStandardListActivity.class).putExtra("type", "agent"));
                break;
            case R.id.ll_event_3:
                skipToActivity(MachinesClassifyActivity.class);
                break;
            case R.id.ll_event_5:
                skipToActivity(TransactionQueryActivity.class);
                break;
            case R.id.ll_event_4:
                // Each filter entry pairs a display label with a numeric code separated by '&'.
                // The first entry, code 0, is the all-categories choice that the intent below also
                // selects through relation_type 0 and its relation_name.
                List<String> list = new ArrayList<>();
                list.add("全部&0");
                list.add("分润收益&1");
                list.add("冻结返现&3");
                list.add("交易满5000&4");
                list.add("交易满10000&5");
                list.add("交易奖励&10");
                list.add("级差收益&11");
                list.add("管理基金&7");
                list.add("创业礼包激活奖励&33");
                list.add("平台分红&34");
                list.add("激活达标之后第二笔交易大于100奖励&35");
                list.add("推荐奖励&36");
                // Entries from dataBeans follow the fixed ones and use the name on both sides of
                // '&'.
                for (int i = 0; i < dataBeans.size(); i++) {
                    list.add(dataBeans.get(i).getName() + "&" + dataBeans.get(i).getName());
                }
                Intent intent = new Intent(mActivity, IncomeNewActivity.class);
                // Opens the income screen on the all-categories filter with a fixed start-date
                // parameter. The filter list travels as a JSON string in the "lists" extra.
                intent.putExtra("cycleType", "all");
                intent.putExtra("param", "2018-01-01");
                intent.putExtra("relation_type", 0);
                intent.putExtra("coordinate", 0);
                intent.putExtra("relation_name", "全部");
                intent.putExtra("lists", new Gson().toJson(list));
                startActivity(intent);
                break;
            case R.id.ll_event_7:
                skipToActivity(MessageCenterActivity.class);
                break;
            case R.id.ll_event_8:
                skipToActivity(SettlementInfoActivity.class);
                break;
            case R.id.ll_share_level:
                skipToActivity(ShareLevelActivity.class);
                break;
            case R.id.ll_merchant_manage:
                startActivity(new Intent(mActivity, MerchantListActivity.class));
                break;
            case R.id.ll_fenhong:
                startActivity(new Intent(mActivity, FenHongActivity.class));
                break;
            case R.id.ll_draw_red_envelopes:    
                startActivity(new Intent(mActivity, BountyListActivity.class));
                break;    
            case R.id.ll_compliance_progress:   
                startActivity(new Intent(mActivity, ComplianceProgressActivity.class));
                break;   
            case R.id.ll_operation_center:
                // ShareBonusActivity serves three entries, told apart by the "type" extra: "1" for
                // ll_share_bonus, "2" here and "3" for ll_maker_dividend.
                Intent intent2 = new Intent(mActivity, ShareBonusActivity.class);
                intent2.putExtra("type", "2");
                startActivity(intent2);
                break;
            case R.id.ll_add_merchant:
                skipToActivity(ProductClassifyActivity.class);
                break;
            case R.id.ll_event_11:
                skipToActivity(ExchangeTypeActivity.class);
                break;
            case R.id.ll_maker_dividend:
                Intent intent3 = new Intent(mActivity, ShareBonusActivity.class);
                intent3.putExtra("type", "3");
                startActivity(intent3);
                break;
            case R.id.ll_share_bonus:
                Intent intent4 = new Intent(mActivity, ShareBonusActivity.class);
                intent4.putExtra("type", "1");
                startActivity(intent4);
                break;
            case R.id.ll_remind:
                Intent intentRemind = new Intent(mActivity, MachinesDetailsActivity.class);
                intentRemind.putExtra("type", "1");
                // String concatenation turns the int id into text. It is "0" if no profile has
                // been loaded yet.
                intentRemind.putExtra("child_agent_id", "" + child_agent_id);
                intentRemind.putExtra("agent_name", "");
                intentRemind.putExtra("is_send", "1");
                startActivity(intentRemind);
                break;
            case R.id.ll_my_address:
                skipToActivity(AddressListActivity.class);
                break;
            case R.id.ll_my_order:
                skipToActivity(OrderClassifyActivity.class);
                break;
        }
    }
}
