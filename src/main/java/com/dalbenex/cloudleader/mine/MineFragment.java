/*
 * Drives the account tab. When the view is created, it fills the name, badges, version and speech
 * switch from the user-info JSON kept in SPManager. On resume, and whenever it becomes visible
 * with a view, it requests the agent level and a fresh profile to refresh the level, star label,
 * team-leader status and customer-service row. One click handler opens the matching screen or
 * shows a confirm dialog for calling or logging out, and an UpDateNameEvent re-runs the view
 * setup.
 */
package com.dalbenex.cloudleader.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ch.ielse.view.SwitchView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseFragment;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.AgentLevelBean;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.event.UpDateNameEvent;
import com.dalbenex.cloudleader.homepage.IncomeStatisticsActivity;
import com.dalbenex.cloudleader.homepage.ShareLevelActivity;
import com.dalbenex.cloudleader.homepage.TeamQuotaActivity;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.login.LoginActivity;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.utils.CallPhoneUtil;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.utils.VersionUtil;
import com.dalbenex.cloudleader.widget.CommonNoTitleDialog;
import com.dalbenex.cloudleader.widget.ViewLoading;

import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment {

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_start_v)
    TextView tvStartV;
    @BindView(R.id.tv_start_vname)
    TextView tvStartVname;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_start_v2)
    TextView tvStartV2;
    @BindView(R.id.switchview)
    SwitchView switchview;
    @BindView(R.id.tv_ck)
    TextView tv_ck;
    @BindView(R.id.tv_ds)
    TextView tv_ds;
    @BindView(R.id.tv_yyzx)
    TextView tv_yyzx;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_share_level)
    RelativeLayout llShareLevel;
    @BindView(R.id.ll_bg_launch)
    LinearLayout llBgLaunch;
    @BindView(R.id.ll_by_my_order)
    LinearLayout llByMyOrder;
    @BindView(R.id.ll_income_statistics)
    LinearLayout llIncomeStatistics;
    @BindView(R.id.ll_team_quota)
    LinearLayout llTeamQuota;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_kefu_mobile)
    LinearLayout llKefuMobile;
    @BindView(R.id.ll_feekback)
    LinearLayout llFeekback;
    @BindView(R.id.ll_outLogin)
    LinearLayout llOutLogin;
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
    @BindView(R.id.tv_telphone)
    TextView tvTelphone;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * Created in initView, so requestAgentGetLevel needs initView to have run first.
     */
    private IHomePageModel homePageModel;
    private CommonNoTitleDialog.Builder dialogBuild;
    private int agency;
    /**
     * Set by setUserVisibleHint, which can run before the view exists; see tryLoadData.
     */
    private boolean isVisibleToUser;
    private boolean isViewCreated;
    private Unbinder unbinder;
    /**
     * Profile parsed from the stored JSON in initView; the name-edit tap and outLogin read it, and
     * it stays null if no JSON was stored.
     */
    private UserInfoBean userInfoBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must come before initView, which writes to the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Registered after the views are bound because onUpDateNameEvent re-runs initView against
        // them.
        registerEventBus();
        return view;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false, 0.2f)
                .init();
    }

    public void initView() {
        // This first parse is kept in the field for the click handler and outLogin; a null result
        // skips setting the name here.
        UserInfoBean userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        this.userInfoBean = userInfoBean;
        if (userInfoBean != null) {
            tvName.setText(userInfoBean.getData().getName());
        }

        // Badge visibility rules: maker and hb_operation_type show their view for 1 and hide it
        // for 2, while any other value leaves the current visibility untouched; star_count shows
        // tv_ds for any positive count, so 0 or a negative count hides it.
        UserInfoBean response = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (response != null) {
            int maker = response.getData().getMaker();
            int hb_operation_type = response.getData().getHb_operation_type();
            int star_count = response.getData().getStar_count();
            agency = response.getData().getAgency();
            if (1 == maker) {
                tv_ck.setVisibility(View.VISIBLE);
            } else if (2 == maker) {
                tv_ck.setVisibility(View.GONE);
            }
            if (star_count > 0) {
                tv_ds.setVisibility(View.VISIBLE);
            } else {
                tv_ds.setVisibility(View.GONE);
            }
            if (1 == hb_operation_type) {
                tv_yyzx.setVisibility(View.VISIBLE);
            } else if (2 == hb_operation_type) {
                tv_yyzx.setVisibility(View.GONE);
            }
        }
        // Replaced on every call, including each name-change event.
        homePageModel = new HomePageModelImpl();
        // Prefixes the app's version name with V, e.g. a version name of 2.3.1 becomes V2.3.1.
        tvVersion.setText("V" + VersionUtil.versionName(mActivity));
        // Third parse of the same stored JSON; it sets the name and the star label before any
        // network reply arrives.
        UserInfoBean userInfo = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        tvName.setText(userInfo.getData().getName());

        // Same label rule as in requestUserInfo: a positive count picks one suffix and zero or
        // less the other, e.g. a count of 3 picks the first and 0 the second.
        if (userInfo.getData().getStar_count() > 0) {
            tvStartV2.setText("您的当前星级：" + userInfo.getData().getStar_count() + "星荣誉董事");
        } else {
            tvStartV2.setText("您的当前星级：" + userInfo.getData().getStar_count() + "星暂无等级");
        }

        // The switch state is stored as the string "true" or "false"; any other stored value,
        // including none, shows the switch off.
        if ("true".equals(SPManager.getInstance().getSpeechSwitch())) {
            switchview.setOpened(true);
        } else {
            switchview.setOpened(false);
        }
        // Each toggle persists the new state at once, so the next initView restores it.
        switchview.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                switchview.setOpened(true);
                SPManager.getInstance().saveSpeechSwitch("true");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                switchview.setOpened(false);
                SPManager.getInstance().saveSpeechSwitch("false");
            }
        });

    }

    public void requestAgentGetLevel() {
        // On success, fills the end date, a V-prefixed level (level 2 shows V2) and a fixed label;
        // a failure leaves the previous text in place.
        homePageModel.requestAgentGetLevel(new DataCallBack<AgentLevelBean>() {
            @Override
            public void onSuccessful(AgentLevelBean response) {
                tvEndTime.setText("特权有效期至：" + response.getData().getEnd_date());
                tvStartV.setText("V" + response.getData().getLevel());
                tvStartVname.setText("分润等级");
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    public void requestUserInfo() {
        // Fetches a fresh profile on every call rather than using the stored JSON; a failure
        // leaves the star label, team_leader_status and the service row as they were.
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean response) {
                if (response.getData().getStar_count() > 0) {
                    tvStartV2.setText("您的当前星级：" + response.getData().getStar_count() + "星荣誉董事");
                } else {
                    tvStartV2.setText("您的当前星级：" + response.getData().getStar_count() + "星暂无等级");
                }

                // Cached for the income statistics screen, which receives it as an extra.
                team_leader_status = response.getData().getTeam_leader_status();

                // the customer service entry is only shown for these accounts
                if ("13800000001".equals(response.getData().getMobile()) || "13800000002".equals(response.getData().getMobile())) {
                    llKefuMobile.setVisibility(View.VISIBLE);
                } else {
                    llKefuMobile.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * Package-private; it stays 0 by default until a profile request succeeds.
     */
    int team_leader_status;

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, separately from the visibility-driven load in tryLoadData.
        requestAgentGetLevel();
        requestUserInfo();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView, so only the flag is stored, and tryLoadData
        // decides whether to load.
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This callback follows onCreateView, so the views and homePageModel exist from here on.
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * Loads data only once the view exists and the fragment is visible.
     */
    public void tryLoadData() {
        // Both orders work: whichever of the two callbacks sets the second flag triggers the load,
        // and later visibility changes back to true reload.
        if (this.isViewCreated && this.isVisibleToUser) {
            requestAgentGetLevel();
            requestUserInfo();
        }
    }

    @OnClick({R.id.iv_header, R.id.tv_name, R.id.ll_kefu_mobile, R.id.ll_my_address, R.id.ll_about_us, R.id.ll_feekback, R.id.ll_outLogin, R.id.ll_setting, R.id.ll_share_level, R.id.ll_bg_launch, R.id.ll_by_my_order, R.id.ll_income_statistics, R.id.ll_team_quota,R.id.ll_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_header:
            case R.id.tv_name:
                // Stays null when no profile JSON was stored, in which case the tap does nothing.
                if (userInfoBean == null) {
                    return;
                }
                Intent intent = new Intent(mActivity, UpdateNameActivity.class);
                intent.putExtra("name", userInfoBean.getData().getName());
                startActivity(intent);
                break;
            case R.id.ll_setting:
                skipToActivity(SettingActivity.class);
                break;
            case R.id.ll_share_level:
                skipToActivity(ShareLevelActivity.class);
                break;
            case R.id.ll_bg_launch:
                skipToActivity(LaunchManageActivity.class);
                break;
            case R.id.ll_by_my_order:
                skipToActivity(ByMyOrderListActivity.class);
                break;
            case R.id.ll_income_statistics:
                Intent intent1 = new Intent(getActivity(), IncomeStatisticsActivity.class);
                // Passes the last value from requestUserInfo, or 0 if none has succeeded yet.
                intent1.putExtra("team_leader_status", team_leader_status);
                startActivity(intent1);
                break;
            case R.id.ll_team_quota:
                skipToActivity(TeamQuotaActivity.class);
                break;
            case R.id.ll_about_us:
                skipToActivity(AboutUsActivity.class);
                break;
            case R.id.ll_kefu_mobile:
                // The number is read from the row's text view at click time and captured by the
                // confirm callback.
                String phone = tvTelphone.getText().toString();
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("是否拨打" + phone);
                dialogBuild.setPositiveButton("是", v -> {
                    dialogBuild.dismiss();
                    CallPhoneUtil.callPhone(mActivity, phone);
                });
                dialogBuild.setNegativeButton("否", v -> dialogBuild.dismiss());
                // Not cancelable, so only the two buttons close the dialog.
                dialogBuild.setCancelable(false);
                dialogBuild.show();
                break;
            case R.id.ll_feekback:
                skipToActivity(FeedBackActivity.class);
                break;
            case R.id.ll_my_address:
                skipToActivity(AddressListActivity.class);
                break;
            case R.id.ll_outLogin:
                // Reuses the dialogBuild field; the button callbacks dismiss whichever builder the
                // field holds when they run.
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("是否退出登录?");
                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                    outLogin();
                });
                dialogBuild.setNegativeButton("取消", v -> dialogBuild.dismiss());
                dialogBuild.setCancelable(false);
                dialogBuild.show();
                break;
                case R.id.ll_other:
                skipToActivity(NextActivity.class);
                break;
        }
    }

    public void outLogin() {
        // The unbind and logout requests are fire-and-forget: their callbacks ignore the result,
        // and the local state is cleared and the login screen opened right away without waiting
        // for either.
        ViewLoading.showProgress(mActivity);
        CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
        new MineModelImpl().requestUnBindDeviceId(cloudPushService.getDeviceId(), new DataCallBack<BaseResponseBean>() {
            @Override
            public void onFailed(String msg, String code) {
            }

            @Override
            public void onSuccessful(BaseResponseBean response) {

            }
        });
        // Needs userInfoBean set by initView; the id is read here, before logOffRemove runs.
        new MineModelImpl().requestLoginOut("" + userInfoBean.getData().getId(), new DataCallBack<BaseResponseBean>() {
            @Override
            public void onFailed(String msg, String code) {
            }

            @Override
            public void onSuccessful(BaseResponseBean response) {

            }
        });

        SPManager.getInstance().logOffRemove();
        startActivity(new Intent(mActivity, LoginActivity.class));
        // Finishing the host activity after starting the login screen takes this screen off the
        // back stack.
        mActivity.finish();
    }

    @Subscribe
    public void onUpDateNameEvent(UpDateNameEvent event) {
        // Re-runs the full setup from the stored JSON, which also rebuilds homePageModel and
        // re-attaches the switch listener.
        initView();
    }
}
