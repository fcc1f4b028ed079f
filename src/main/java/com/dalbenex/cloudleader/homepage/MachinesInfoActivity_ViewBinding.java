/*
 * Binds the views of a MachinesInfoActivity to its fields by looking up each required ID in a
 * source view and casting it to the field's type. It also attaches a debounced click on the copy
 * text that calls the activity's onViewClicked. The constructor does every lookup at once, so a
 * missing ID or a wrong view type fails at binding time through Utils' required-view checks rather
 * than later in use. unbind reverses this: it clears every field, detaches the copy listener and
 * drops the target, and it can run only once per instance.
 */
package com.dalbenex.cloudleader.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class MachinesInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is what marks the bindings as
     * already cleared.
     */
    private MachinesInfoActivity target;

    /**
     * Kept apart from target.tvCopy so unbind can still remove the click listener after the
     * activity's field has been nulled.
     */
    private View tvCopyView;

    /**
     * Binds against the activity's whole window decor view, so the content view must already be
     * set or the required lookups throw.
     */
    public MachinesInfoActivity_ViewBinding(MachinesInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listener below captures it.
     */
    public MachinesInfoActivity_ViewBinding(final MachinesInfoActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the ID is absent or the view is not of the
        // given class; the quoted text names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvOrderFee = Utils.findRequiredViewAsType(source, R.id.tv_order_fee, "field 'tvOrderFee'", TextView.class);
        target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
        target.tvCurrentStatus = Utils.findRequiredViewAsType(source, R.id.tv_current_status, "field 'tvCurrentStatus'", TextView.class);
        target.tvJihuoStatus = Utils.findRequiredViewAsType(source, R.id.tv_jihuo_status, "field 'tvJihuoStatus'", TextView.class);
        target.tvOrderBonusesOneGrantStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_bonuses_one_grant_status, "field 'tvOrderBonusesOneGrantStatus'", TextView.class);
        target.tvOrderBonusesTwoGrantStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_bonuses_two_grant_status, "field 'tvOrderBonusesTwoGrantStatus'", TextView.class);
        target.tvTargetBonusesGrantStatus = Utils.findRequiredViewAsType(source, R.id.tv_target_bonuses_grant_status, "field 'tvTargetBonusesGrantStatus'", TextView.class);
        target.tvHightValue = Utils.findRequiredViewAsType(source, R.id.tv_hight_value, "field 'tvHightValue'", TextView.class);
        target.tvCommonValue = Utils.findRequiredViewAsType(source, R.id.tv_common_value, "field 'tvCommonValue'", TextView.class);
        target.tvWxpayAlipayValue = Utils.findRequiredViewAsType(source, R.id.tv_wxpay_alipay_value, "field 'tvWxpayAlipayValue'", TextView.class);
        View view;
        // Looked up as a plain View first because it serves two roles, the tvCopy field and the
        // click source, and the description names both in any error.
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        tvCopyView = view;
        // Debouncing drops clicks that arrive too close together, so a quick double tap calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvJijuType = Utils.findRequiredViewAsType(source, R.id.tv_jiju_type, "field 'tvJijuType'", TextView.class);
        target.tvUseAgentName = Utils.findRequiredViewAsType(source, R.id.tv_use_agent_name, "field 'tvUseAgentName'", TextView.class);
        target.tvEnableUpDate = Utils.findRequiredViewAsType(source, R.id.tv_enable_up_date, "field 'tvEnableUpDate'", TextView.class);
        target.llEnableUpDate = Utils.findRequiredViewAsType(source, R.id.ll_enable_up_date, "field 'llEnableUpDate'", LinearLayout.class);
        target.tvMemName = Utils.findRequiredViewAsType(source, R.id.tv_mem_name, "field 'tvMemName'", TextView.class);
        target.tvMemNo = Utils.findRequiredViewAsType(source, R.id.tv_mem_no, "field 'tvMemNo'", TextView.class);
        target.tvMemPhone = Utils.findRequiredViewAsType(source, R.id.tv_mem_phone, "field 'tvMemPhone'", TextView.class);
        target.tvBindMemTime = Utils.findRequiredViewAsType(source, R.id.tv_bind_mem_time, "field 'tvBindMemTime'", TextView.class);
        target.llMemInfo = Utils.findRequiredViewAsType(source, R.id.ll_mem_info, "field 'llMemInfo'", LinearLayout.class);
        target.tvCompreValue = Utils.findRequiredViewAsType(source, R.id.tv_compre_value, "field 'tvCompreValue'", TextView.class);
        target.tvRateType = Utils.findRequiredViewAsType(source, R.id.tv_rate_type, "field 'tvRateType'", TextView.class);
        target.tvIsVip = Utils.findRequiredViewAsType(source, R.id.tv_is_vip, "field 'tvIsVip'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied into a local so the instance field can be nulled first while the activity's
        // fields are still cleared through the local.
        MachinesInfoActivity target = this.target;
        // A second unbind call lands here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvNumber = null;
        target.tvOrderFee = null;
        target.tvAgentName = null;
        target.tvCurrentStatus = null;
        target.tvJihuoStatus = null;
        target.tvOrderBonusesOneGrantStatus = null;
        target.tvOrderBonusesTwoGrantStatus = null;
        target.tvTargetBonusesGrantStatus = null;
        target.tvHightValue = null;
        target.tvCommonValue = null;
        target.tvWxpayAlipayValue = null;
        target.tvCopy = null;
        target.tvJijuType = null;
        target.tvUseAgentName = null;
        target.tvEnableUpDate = null;
        target.llEnableUpDate = null;
        target.tvMemName = null;
        target.tvMemNo = null;
        target.tvMemPhone = null;
        target.tvBindMemTime = null;
        target.llMemInfo = null;
        target.tvCompreValue = null;
        target.tvRateType = null;
        target.tvIsVip = null;

        // Removing the listener releases the anonymous class, which holds the activity; without
        // this the view would keep the activity reachable.
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
    }
}
