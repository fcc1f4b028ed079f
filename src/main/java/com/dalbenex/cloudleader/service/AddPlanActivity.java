/*
 * Collects a card, a bill amount and a start and end date, then asks the service model to create a
 * plan from them. On success it posts a PlanEvent, opens PlanDetailsActivity with the returned
 * plan_id and finishes. card_id starts from the launching intent's "card_id" extra, and the user
 * can replace it through ChooseCardDialog. Both dates come from one bottom date picker.
 * onViewClicked sets timeType just before calling selectTime, and the picker's confirm callback
 * reads timeType to decide which label receives the chosen date.
 */
package com.dalbenex.cloudleader.service;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.ConsumePlanBean;
import com.dalbenex.cloudleader.dialog.ChooseCardDialog;
import com.dalbenex.cloudleader.event.PlanEvent;
import com.dalbenex.cloudleader.service.model.IServiceModel;
import com.dalbenex.cloudleader.service.model.ServiceModelImpl;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.ViewLoading;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class AddPlanActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.ll_card) LinearLayout llCard;
    @BindView(R.id.edit_amount)
    EditText editAmount;
    @BindView(R.id.edit_count_min)
    EditText editCountMin;
    @BindView(R.id.edit_count_max)
    EditText editCountMax;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.ll_start_date)
    LinearLayout llStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.ll_end_date)
    LinearLayout llEndDate;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Replaced by a new picker on every selectTime call, so each tap opens a freshly built dialog.
     */
    private TimePickerView pvTime;
    /**
     * 1 sends the picked date to tvStartDate and 2 sends it to tvEndDate; it is read only when the
     * user confirms, so it must be set before selectTime runs.
     */
    private int timeType = 1;
    /**
     * Overwritten in initView by the intent extra, which is null when the extra is absent, and
     * later by the card dialog's callback.
     */
    private String card_id = "";
    private IServiceModel serviceModel;
    /**
     * Set once to the current time and never updated from a selection, so every picker opens on
     * today's date.
     */
    private Calendar selectedDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_plan);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        card_id = getIntent().getStringExtra("card_id");
        serviceModel = new ServiceModelImpl();
        selectedDate = Calendar.getInstance();//系统当前时间
    }

    /**
     * Passes all six values straight to the service model; amount must already be in hundredths,
     * as onViewClicked produces it.
     */
    public void requestPlanAdd(String card_id, String amount, String min, String max, String ks, String js) {
        serviceModel.requestPlanAdd(card_id, amount, min, max, ks, js, new DataCallBack<ConsumePlanBean>() {
            @Override
            public void onSuccessful(ConsumePlanBean bean) {
                ToastUtil.showShort("创建成功");
                // Posted before this screen finishes so that any subscriber can reload its plan
                // list.
                EventBus.getDefault().post(new PlanEvent());
                Intent intent = new Intent(mActivity, PlanDetailsActivity.class);
                intent.putExtra("plan_id", bean.getData().getPlan_id());
                startActivity(intent);
                // Removes this form from the back stack, so Back from the details screen skips it.
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    @OnClick({R.id.ll_card, R.id.ll_start_date, R.id.ll_end_date, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_card:
                // The listener is attached right after show; when a card is picked, its name fills
                // the label and its id replaces card_id for the next submit.
                ChooseCardDialog dialog = ChooseCardDialog.newInstance();
                dialog.show(this.getSupportFragmentManager(), "dialog");
                dialog.setOnCallBackListener((name, id) -> {
                    tvCard.setText(name);
                    card_id = id;
                });
                break;
            case R.id.ll_start_date:
                timeType = 1;
                selectTime();
                break;
            case R.id.ll_end_date:
                timeType = 2;
                selectTime();
                break;
            case R.id.tv_commit:
                // Checks run in order amount, start date, end date; the first empty one shows its
                // toast and stops the submit.
                String amount = editAmount.getText().toString();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtil.showShort("请输入账单金额");
                    return;
                }
                String ks = tvStartDate.getText().toString();
                if (TextUtils.isEmpty(ks)) {
                    ToastUtil.showShort("请选择计划开始日期");
                    return;
                }
                String js = tvEndDate.getText().toString();
                if (TextUtils.isEmpty(js)) {
                    ToastUtil.showShort("请选择计划结束日期");
                    return;
                }
                String accountaMount;
                try {
                    // Scales the amount to hundredths, e.g. "12.5" parses to 12.5 and becomes
                    // 1250.0 before formatting; text such as "." throws NumberFormatException and
                    // gets the same prompt as an empty amount.
                    accountaMount = NumberFormatUtils.formatDouble(Double.parseDouble(amount) * 100);
                } catch (NumberFormatException e) {
                    ToastUtil.showShort("请输入账单金额");
                    return;
                }
                // The progress indicator is shown only after every check passes, just before the
                // request.
                ViewLoading.showProgress(mActivity, "提交中......");
                // Both count bounds are sent as empty strings, whatever the count fields hold.
                requestPlanAdd(card_id, accountaMount, "", "", ks, js);
                break;
        }
    }

    /**
     * 设置日期
     */
    public void selectTime() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the allowed range runs from 1 January 1900 to 31
        // December 2099.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picker returns a Date, which is formatted to text before it is shown; the
                // submit later sends that text unchanged.
                String time = DateTimeUtil.format(date);
                if (timeType == 1) {
                    tvStartDate.setText(time);
                }
                if (timeType == 2) {
                    tvEndDate.setText(time);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .setSubmitColor(getResources().getColor(R.color.text_color_2))//确定按钮文字颜色
                .setSubCalSize(14)//确定和取消文字大小
                .setCancelColor(getResources().getColor(R.color.text_color_2))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setDividerColor(getResources().getColor(R.color.line_color_gray))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))//设置选中项的颜色
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2f)//设置两横线之间的间隔倍数
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .isDialog(true)//是否显示为对话框样式
                .build();
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // The container is stretched to full width with no side margins and anchored at the
            // bottom of the dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                // Clearing the decor view's padding lets the picker reach both screen edges,
                // matching the MATCH_PARENT width set below.
                dialogWindow.getDecorView().setPadding(0,0,0,0);
                WindowManager.LayoutParams params1 = dialogWindow.getAttributes();
                params1.width = WindowManager.LayoutParams.MATCH_PARENT;
                params1.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params1.gravity = Gravity.BOTTOM;//改成Bottom,底部显示
            }
        }
        pvTime.show();
    }

}
