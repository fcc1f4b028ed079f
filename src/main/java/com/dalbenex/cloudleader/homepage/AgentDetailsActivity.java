/*
 * Shows one agent's details: it reads the agent's name, mobile and id from the launching intent,
 * loads the agent's four limit flags (withdraw, login, income, invite) through the home page
 * model, and shows each flag as a switch plus a status label. Flipping a switch sends nothing by
 * itself. It opens a bottom sheet whose two options call the matching change request with
 * agentLine "0" or "1". Any dismissal of the sheet first puts the switch and label back to their
 * previous state, and only a successful request's callback then shows the new state. The four text
 * links open other screens and pass along the same agent id.
 */
package com.dalbenex.cloudleader.homepage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.AgentShowBean;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class AgentDetailsActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_setting2)
    TextView tvSetting2;
    @BindView(R.id.tv_look_parents)
    TextView tvLookParents;
    @BindView(R.id.tv_look_childs)
    TextView tvLookChilds;
    @BindView(R.id.switchview_withdraw)
    SwitchView switchviewWithdraw;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.switchview_login)
    SwitchView switchviewLogin;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.switchview_income)
    SwitchView switchviewIncome;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.switchview_invite)
    SwitchView switchviewInvite;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    /**
     * Block whose visibility is decided in initView from the stored user's id.
     */
    @BindView(R.id.ll_agent_set)
    LinearLayout llAgentSet;

    /**
     * Source of both the initial flag read (requestAgentShow) and the four change requests;
     * results come back asynchronously through DataCallBack.
     */
    private IHomePageModel homePageModel = new HomePageModelImpl();
    /**
     * Filled from intent extras in initView; agent_id goes with every request and is forwarded to
     * each screen opened from onViewClicked.
     */
    private String name, mobile, agent_id;
    /**
     * Holds the most recently built bottom sheet; every showLimitDialog call replaces it, so the
     * handlers below cancel whichever sheet was opened last.
     */
    private BottomSheetDialog limitDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_details);
        // Binding has to run before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        initView();
        // initData sends agent_id, which initView sets, so the two calls must keep this order.
        initData();
    }


    public void initView() {
        name = getIntent().getStringExtra("name");
        mobile = getIntent().getStringExtra("mobile");
        agent_id = getIntent().getStringExtra("agent_id");
        // Uses full-width parentheses; a missing extra is joined in as the text "null", e.g. name
        // "abc" with no mobile shows "abc（null）".
        tvName.setText(name + "（" + mobile + "）");
        // Each switch maps to a type key and a target flag: turning on asks for "1" (restricted),
        // turning off asks for "0". What the switch finally shows is settled by the dialog and
        // request callbacks, not here.
        switchviewWithdraw.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                showLimitDialog("Withdraw", "1");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                showLimitDialog("Withdraw", "0");
            }
        });

        switchviewLogin.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                showLimitDialog("Login", "1");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                showLimitDialog("Login", "0");
            }
        });

        switchviewIncome.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                showLimitDialog("Income", "1");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                showLimitDialog("Income", "0");
            }
        });

        switchviewInvite.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                showLimitDialog("Invite", "1");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                showLimitDialog("Invite", "0");
            }
        });

        // User info is stored as JSON; if it parses to null, the block keeps the visibility set in
        // the layout. A stored user id of 1 shows the limit settings, and any other id hides them.
        UserInfoBean userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userInfoBean != null) {
            if (userInfoBean.getData().getId() == 1) {
                llAgentSet.setVisibility(View.VISIBLE);
            } else {
                llAgentSet.setVisibility(View.GONE);
            }
        }

    }

    public void initData() {
        // Reads the current flags once at start-up. Each flag is 0 (unrestricted, secondary text
        // colour) or 1 (restricted, theme colour); any other value leaves that row as the layout
        // drew it.
        homePageModel.requestAgentShow(agent_id, new DataCallBack<AgentShowBean>() {
            @Override
            public void onSuccessful(AgentShowBean agentShowBean) {
                if (agentShowBean.getData().getWithdraw_limit() == 0) {
                    switchviewWithdraw.setOpened(false);
                    tvWithdraw.setText("合伙人提现：未限制");
                    tvWithdraw.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                } else if (agentShowBean.getData().getWithdraw_limit() == 1) {
                    switchviewWithdraw.setOpened(true);
                    tvWithdraw.setText("合伙人提现：已限制");
                    tvWithdraw.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                }

                if (agentShowBean.getData().getLogin_limit() == 0) {
                    switchviewLogin.setOpened(false);
                    tvLogin.setText("合伙人登录：未限制");
                    tvLogin.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                } else if (agentShowBean.getData().getLogin_limit() == 1) {
                    switchviewLogin.setOpened(true);
                    tvLogin.setText("合伙人登录：已限制");
                    tvLogin.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                }

                if (agentShowBean.getData().getIncome_limit() == 0) {
                    tvIncome.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                    switchviewIncome.setOpened(false);
                    tvIncome.setText("合伙人进件：未限制");
                } else if (agentShowBean.getData().getIncome_limit() == 1) {
                    switchviewIncome.setOpened(true);
                    tvIncome.setText("合伙人进件：已限制");
                    tvIncome.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                }

                if (agentShowBean.getData().getInvite_limit() == 0) {
                    tvInvite.setText("合伙人邀请：未限制");
                    tvInvite.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                    switchviewInvite.setOpened(false);
                } else if (agentShowBean.getData().getInvite_limit() == 1) {
                    switchviewInvite.setOpened(true);
                    tvInvite.setText("合伙人邀请：已限制");
                    tvInvite.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                }
            }

            // A failed read is ignored, so switches and labels keep their layout defaults.
            @Override
            public void onFailed(String msg, String code) {

            }
        });

    }

    /**
     * 设置合伙人提现限制
     */
    public void requestChangeAgentWithdrawLimit(String limit, String agentLine) {
        // Sends the new withdraw flag. The UI changes only on success, by comparing limit with
        // "1", so any value other than "1" is shown as unrestricted. By that time the sheet's
        // dismissal has already reverted the switch, so this callback is what moves it to the
        // requested state.
        homePageModel.requestChangeAgentWithdrawLimit(agent_id, limit, agentLine, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                ToastUtil.showShort("设置成功");
                if ("1".equals(limit)) {
                    switchviewWithdraw.setOpened(true);
                    tvWithdraw.setText("合伙人提现：已限制");
                    tvWithdraw.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                } else {
                    switchviewWithdraw.setOpened(false);
                    tvWithdraw.setText("合伙人提现：未限制");
                    tvWithdraw.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                }
            }

            // On failure nothing is redrawn, so the switch stays at the earlier state that
            // cancelLimitDialog restored.
            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * 设置合伙人登录限制
     */
    public void requestChangeAgentLoginLimit(String limit, String agentLine) {
        // Same pattern as the withdraw request, applied to the login switch and label.
        homePageModel.requestChangeAgentLoginLimit(agent_id, limit, agentLine, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                ToastUtil.showShort("设置成功");
                if ("1".equals(limit)) {
                    switchviewLogin.setOpened(true);
                    tvLogin.setText("合伙人登录：已限制");
                    tvLogin.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                } else {
                    switchviewLogin.setOpened(false);
                    tvLogin.setText("合伙人登录：未限制");
                    tvLogin.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                }
            }

            // A failed login change leaves the reverted state on screen.
            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * 设置合伙人进件限制
     */
    public void requestChangeAgentIncomeLimit(String limit, String agentLine) {
        // Same pattern for the income flag: success shows the requested state, and "1" is the only
        // value treated as restricted.
        homePageModel.requestChangeAgentIncomeLimit(agent_id, limit, agentLine, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                ToastUtil.showShort("设置成功");
                if ("1".equals(limit)) {
                    switchviewIncome.setOpened(true);
                    tvIncome.setText("合伙人进件：已限制");
                    tvIncome.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                } else {
                    switchviewIncome.setOpened(false);
                    tvIncome.setText("合伙人进件：未限制");
                    tvIncome.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                }
            }

            // A failed income change leaves the reverted state on screen.
            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * 设置合伙人邀请限制
     */
    public void requestChangeAgentInviteLimit(String limit, String agentLine) {
        // Same pattern for the invite flag and its label.
        homePageModel.requestChangeAgentInviteLimit(agent_id, limit, agentLine, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                ToastUtil.showShort("设置成功");
                if ("1".equals(limit)) {
                    switchviewInvite.setOpened(true);
                    tvInvite.setText("合伙人邀请：已限制");
                    tvInvite.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                } else {
                    switchviewInvite.setOpened(false);
                    tvInvite.setText("合伙人邀请：未限制");
                    tvInvite.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                }
            }

            // A failed invite change leaves the reverted state on screen.
            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * Every target screen receives agent_id. LookRankActivity serves both rank links, and the
     * "type" extra ("parents" or "childs") tells them apart.
     */
    @OnClick({R.id.tv_setting2, R.id.tv_setting, R.id.tv_look_parents, R.id.tv_look_childs})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_setting:
                intent = new Intent(mActivity, SettlementRulesActivity.class);
                intent.putExtra("agent_id", agent_id);
                startActivity(intent);
                break;
            case R.id.tv_setting2:
                intent = new Intent(mActivity, CodeCardAwardActivity.class);
                intent.putExtra("agent_id", agent_id);
                startActivity(intent);
                break;
            case R.id.tv_look_parents:
                intent = new Intent(mActivity, LookRankActivity.class);
                intent.putExtra("agent_id", agent_id);
                intent.putExtra("type", "parents");
                startActivity(intent);
                break;
            case R.id.tv_look_childs:
                intent = new Intent(mActivity, LookRankActivity.class);
                intent.putExtra("agent_id", agent_id);
                intent.putExtra("type", "childs");
                startActivity(intent);
                break;
        }
    }

    /**
     * 展示选择底部框
     */
    private void showLimitDialog(String type, String limit) {
        // A new sheet is built on every toggle and stored in limitDialog, replacing the reference
        // to any earlier one.
        limitDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        // The window animation is set on the window's attributes before the sheet is shown.
        WindowManager.LayoutParams layoutParams = limitDialog.getWindow().getAttributes();
        layoutParams.windowAnimations = R.style.commomDialog;
        limitDialog.setCancelable(true);
        limitDialog.setCanceledOnTouchOutside(true);
        // Every dismissal (back press, outside touch, the Cancel option, or the cancel() call
        // after an option is chosen) runs cancelLimitDialog, which restores the state the switch
        // had before the toggle. When an option is chosen, this revert happens at once, and the
        // request's success callback later shows the new state.
        limitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cancelLimitDialog(type, limit);
            }
        });
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_limit, null);
        TextView tvAgentOnly = view.findViewById(R.id.tv_select_pictrue_album);
        TextView tvAgentLine = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvCancel = view.findViewById(R.id.tv_select_pictrue_cancel);
        // Both options submit the same type and limit; they differ only in the agentLine argument,
        // "0" for this one and "1" for the next.
        tvAgentOnly.setOnClickListener(v -> handlerAgentOnlyClick(type, limit));
        tvAgentLine.setOnClickListener(v -> handlerAgentLineClick(type, limit));
        // Cancel reverts directly and then cancels the sheet. That fires the dismiss listener,
        // which reverts again to the same state.
        tvCancel.setOnClickListener(v -> cancelLimitDialog(type, limit));
        limitDialog.setContentView(view);
        limitDialog.show();
    }

    /**
     * 提交所选限制（附加参数为"1"）并关闭底部框
     */
    private void handlerAgentLineClick(String type, String limit) {
        // An unrecognised type sends no request, but the sheet is still cancelled below.
        if ("Withdraw".equals(type)) {
            requestChangeAgentWithdrawLimit(limit, "1");
        } else if ("Login".equals(type)) {
            requestChangeAgentLoginLimit(limit, "1");
        } else if ("Income".equals(type)) {
            requestChangeAgentIncomeLimit(limit, "1");
        } else if ("Invite".equals(type)) {
            requestChangeAgentInviteLimit(limit, "1");
        }

        // cancel() fires the dismiss listener, so the switch is reverted at once while the request
        // is still running. Trace: turning withdraw on gives limit "1", the sheet closes, the
        // switch goes back to off, and a successful response turns it on again.
        if (limitDialog != null) {
            limitDialog.cancel();
        }
    }

    /**
     * 提交所选限制（附加参数为"0"）并关闭底部框
     */
    private void handlerAgentOnlyClick(String type, String limit) {
        // Mirrors handlerAgentLineClick but passes agentLine "0".
        if ("Withdraw".equals(type)) {
            requestChangeAgentWithdrawLimit(limit, "0");
        } else if ("Login".equals(type)) {
            requestChangeAgentLoginLimit(limit, "0");
        } else if ("Income".equals(type)) {
            requestChangeAgentIncomeLimit(limit, "0");
        } else if ("Invite".equals(type)) {
            requestChangeAgentInviteLimit(limit, "0");
        }
        // As above, cancelling reverts the switch until the request succeeds.
        if (limitDialog != null) {
            limitDialog.cancel();
        }
    }

    /**
     * 恢复开关和文字到切换前的状态并关闭底部框
     */
    private void cancelLimitDialog(String type, String limit) {
        // limit is the state the user tried to reach, so the restored state is its opposite: limit
        // "1" brings back off and unrestricted, and any other value brings back on and restricted.
        if ("Withdraw".equals(type)) {
            if ("1".equals(limit)) {
                switchviewWithdraw.setOpened(false);
                tvWithdraw.setText("合伙人提现：未限制");
                tvWithdraw.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
            } else {
                switchviewWithdraw.setOpened(true);
                tvWithdraw.setText("合伙人提现：已限制");
                tvWithdraw.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
            }
        } else if ("Login".equals(type)) {
            if ("1".equals(limit)) {
                switchviewLogin.setOpened(false);
                tvLogin.setText("合伙人登录：未限制");
                tvLogin.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
            } else {
                switchviewLogin.setOpened(true);
                tvLogin.setText("合伙人登录：已限制");
                tvLogin.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
            }
        } else if ("Income".equals(type)) {
            if ("1".equals(limit)) {
                switchviewIncome.setOpened(false);
                tvIncome.setText("合伙人进件：未限制");
                tvIncome.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
            } else {
                switchviewIncome.setOpened(true);
                tvIncome.setText("合伙人进件：已限制");
                tvIncome.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
            }
        } else if ("Invite".equals(type)) {
            if ("1".equals(limit)) {
                switchviewInvite.setOpened(false);
                tvInvite.setText("合伙人邀请：未限制");
                tvInvite.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
            } else {
                switchviewInvite.setOpened(true);
                tvInvite.setText("合伙人邀请：已限制");
                tvInvite.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
            }
        }

        // Runs both for the Cancel option and from the dismiss listener; in the second case the
        // sheet is already closing.
        if (limitDialog != null) {
            limitDialog.cancel();
        }
    }
}
