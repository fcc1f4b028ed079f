/*
 * Connects the MineFragment layout to the fragment's fields and sends taps on fourteen views to
 * its single onViewClicked method, passing the clicked View so the handler can tell them apart.
 * The constructor looks up each view in the inflated source by id and stores it in the fragment.
 * For each clickable view it also keeps the view in a field of its own, so unbind can later detach
 * the listener. The calls must run in order: construct once after the layout is inflated, then
 * unbind once when the views go away, since a second unbind throws.
 */
package com.dalbenex.cloudleader.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.dalbenex.cloudleader.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the views; unbind sets it to null and uses that null to detect a repeated
     * unbind.
     */
    private MineFragment target;

    /**
     * Each of these fields keeps one clickable view only so unbind can remove its listener. The
     * anonymous listeners capture the constructor's target parameter, not this field, so clearing
     * the listeners is what stops a view from keeping the fragment reachable.
     */
    private View tvNameClick;
    private View llBgLaunchClick;
    private View llFeekbackClick;
    private View llAboutUsClick;
    private View llSettingClick;
    private View llOutLoginClick;
    private View ivHeaderClick;
    private View llByMyOrderClick;
    private View llMyAddressClick;
    private View llIncomeStatisticsClick;
    private View llShareLevelClick;
    private View llTeamQuotaClick;
    private View llKefuMobileClick;
    private View llOtherClick;

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is missing from source, so a
        // layout lacking any of these ids fails here at bind time rather than later; the quoted
        // text only feeds that error message.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView, for example if the layout swaps
        // tv_name for another widget type.
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        tvNameClick = view;
        // DebouncingOnClickListener drops further clicks, across all such listeners, until the
        // main thread has run its re-enable post, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that get no listener use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        target.switchview = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchview'", SwitchView.class);
        // Same find, cast, remember and listen sequence as tv_name, repeated below for each
        // clickable id.
        view = Utils.findRequiredView(source, R.id.ll_bg_launch, "field 'llBgLaunch' and method 'onViewClicked'");
        target.llBgLaunch = Utils.castView(view, R.id.ll_bg_launch, "field 'llBgLaunch'", LinearLayout.class);
        llBgLaunchClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_feekback, "field 'llFeekback' and method 'onViewClicked'");
        target.llFeekback = Utils.castView(view, R.id.ll_feekback, "field 'llFeekback'", LinearLayout.class);
        llFeekbackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
        target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
        llAboutUsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
        target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
        llSettingClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_outLogin, "field 'llOutLogin' and method 'onViewClicked'");
        target.llOutLogin = Utils.castView(view, R.id.ll_outLogin, "field 'llOutLogin'", LinearLayout.class);
        llOutLoginClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
        target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        ivHeaderClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three are plain display views: they are bound, never given a listener, and only
        // nulled by unbind.
        target.tvStartVname = Utils.findRequiredViewAsType(source, R.id.tv_start_vname, "field 'tvStartVname'", TextView.class);
        target.tvStartV = Utils.findRequiredViewAsType(source, R.id.tv_start_v, "field 'tvStartV'", TextView.class);
        target.tvStartV2 = Utils.findRequiredViewAsType(source, R.id.tv_start_v2, "field 'tvStartV2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_by_my_order, "field 'llByMyOrder' and method 'onViewClicked'");
        target.llByMyOrder = Utils.castView(view, R.id.ll_by_my_order, "field 'llByMyOrder'", LinearLayout.class);
        llByMyOrderClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_income_statistics, "field 'llIncomeStatistics' and method 'onViewClicked'");
        target.llIncomeStatistics = Utils.castView(view, R.id.ll_income_statistics, "field 'llIncomeStatistics'", LinearLayout.class);
        llIncomeStatisticsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_level, "field 'llShareLevel' and method 'onViewClicked'");
        // ll_share_level is cast to RelativeLayout while its neighbours are LinearLayout, so
        // changing this view's type in the layout must be matched in the fragment's field.
        target.llShareLevel = Utils.castView(view, R.id.ll_share_level, "field 'llShareLevel'", RelativeLayout.class);
        llShareLevelClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_team_quota, "field 'llTeamQuota' and method 'onViewClicked'");
        target.llTeamQuota = Utils.castView(view, R.id.ll_team_quota, "field 'llTeamQuota'", LinearLayout.class);
        llTeamQuotaClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTelphone = Utils.findRequiredViewAsType(source, R.id.tv_telphone, "field 'tvTelphone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_kefu_mobile, "field 'llKefuMobile' and method 'onViewClicked'");
        target.llKefuMobile = Utils.castView(view, R.id.ll_kefu_mobile, "field 'llKefuMobile'", LinearLayout.class);
        llKefuMobileClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_ck = Utils.findRequiredViewAsType(source, R.id.tv_ck, "field 'tv_ck'", TextView.class);
        target.tv_yyzx = Utils.findRequiredViewAsType(source, R.id.tv_yyzx, "field 'tv_yyzx'", TextView.class);
        target.tv_ds = Utils.findRequiredViewAsType(source, R.id.tv_ds, "field 'tv_ds'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_other, "field 'll_other' and method 'onViewClicked'");
        target.ll_other = Utils.castView(view, R.id.ll_other, "field 'll_other'", LinearLayout.class);
        llOtherClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_my_address is looked up only for its click, and the fragment has no field for it.
        // unbind therefore nulls no field for it but still detaches its listener.
        view = Utils.findRequiredView(source, R.id.ll_my_address, "method 'onViewClicked'");
        llMyAddressClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called once, after the constructor. The target is cleared first, so a second call
     * throws IllegalStateException before any field is touched.
     */
    @Override
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the detached view tree be collected while the
        // fragment instance lives on; code in the fragment must not use these fields after this
        // point.
        target.tvName = null;
        target.switchview = null;
        target.llBgLaunch = null;
        target.llFeekback = null;
        target.llAboutUs = null;
        target.llSetting = null;
        target.llOutLogin = null;
        target.tvVersion = null;
        target.ivHeader = null;
        target.tvStartVname = null;
        target.tvStartV = null;
        target.tvStartV2 = null;
        target.llByMyOrder = null;
        target.tvEndTime = null;
        target.llIncomeStatistics = null;
        target.llShareLevel = null;
        target.llTeamQuota = null;
        target.tvTelphone = null;
        target.llKefuMobile = null;
        target.tv_ck = null;
        target.tv_yyzx = null;
        target.tv_ds = null;
        target.ll_other = null;

        // Each listener is removed before its field is dropped. The constructor assigns all
        // fourteen of these fields, so none is null when unbind reaches them.
        tvNameClick.setOnClickListener(null);
        tvNameClick = null;
        llBgLaunchClick.setOnClickListener(null);
        llBgLaunchClick = null;
        llFeekbackClick.setOnClickListener(null);
        llFeekbackClick = null;
        llAboutUsClick.setOnClickListener(null);
        llAboutUsClick = null;
        llSettingClick.setOnClickListener(null);
        llSettingClick = null;
        llOutLoginClick.setOnClickListener(null);
        llOutLoginClick = null;
        ivHeaderClick.setOnClickListener(null);
        ivHeaderClick = null;
        llByMyOrderClick.setOnClickListener(null);
        llByMyOrderClick = null;
        llIncomeStatisticsClick.setOnClickListener(null);
        llIncomeStatisticsClick = null;
        llShareLevelClick.setOnClickListener(null);
        llShareLevelClick = null;
        llTeamQuotaClick.setOnClickListener(null);
        llTeamQuotaClick = null;
        llKefuMobileClick.setOnClickListener(null);
        llKefuMobileClick = null;
        llOtherClick.setOnClickListener(null);
        llOtherClick = null;
        llMyAddressClick.setOnClickListener(null);
        llMyAddressClick = null;
    }
}
