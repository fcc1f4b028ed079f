/*
 * Form screen that either creates a credit-card record or edits one passed in through the intent
 * extra "DataBean", depending on whether that extra is null. onCreate binds the views, then
 * initView builds the 1–31 day list and pre-fills the form from the existing record, dividing its
 * stored limit by 100 for display. Taps on the bank, due-day, bill-day and expiry rows open a bank
 * dialog, a day-of-month picker or a year-month picker, and each writes its choice back into a
 * label (and, for the bank, into bank_id). The commit tap checks the fields in a fixed order,
 * multiplies the limit by 100, shows a progress indicator and calls requestCardEdit or
 * requestCardAdd. On success those post a CardEvent and close the screen.
 */
package com.dalbenex.cloudleader.service;

import android.app.Dialog;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BankListBean;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.CardListBean;
import com.dalbenex.cloudleader.dialog.ChooseBankDialog;
import com.dalbenex.cloudleader.event.CardEvent;
import com.dalbenex.cloudleader.service.model.IServiceModel;
import com.dalbenex.cloudleader.service.model.ServiceModelImpl;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.ViewLoading;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加或修改信用卡信息Activity
 */
public class AddCardActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_no)
    EditText editNo;
    @BindView(R.id.edit_limit)
    EditText editLimit;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.ll_bank_name)
    LinearLayout llBankName;
    @BindView(R.id.tv_due_day)
    TextView tvDueDay;
    @BindView(R.id.ll_due_day)
    LinearLayout llDueDay;
    @BindView(R.id.tv_bill_day)
    TextView tvBillDay;
    @BindView(R.id.ll_bill_day)
    LinearLayout llBillDay;
    @BindView(R.id.tv_expiry_date)
    TextView tvExpiryDate;
    @BindView(R.id.ll_expiry_date)
    LinearLayout llExpiryDate;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Null means add mode; non-null means edit mode, and its id is sent with the edit request.
     */
    private CardListBean.DataBean.ItemListBean dataBean; //选择的信用卡信息
    private TimePickerView pvTime;//年月选择器
    /**
     * Captured once in initView, so the year-month picker always opens on the month when the
     * screen was created, not on the last value picked.
     */
    private Calendar selectedDate;//获取当前日期
    private IServiceModel serviceModel;
    /**
     * Holds the strings "1" to "31". The day picker returns a zero-based index into this list, so
     * index 4 maps to "5".
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Starts empty so the commit check rejects the form until a bank is picked in the dialog or
     * copied from an existing record.
     */
    private String bank_id = ""; //银行ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card);
        // Must follow setContentView so the bound ids exist in the layout, and must precede
        // initView, which writes into the bound views.
        ButterKnife.bind(this);
        initView();
        requestBankList();
    }

    public void initView() {
        // Returns null when the screen is opened without the extra, which selects add mode for the
        // rest of the activity.
        dataBean = (CardListBean.DataBean.ItemListBean) getIntent().getSerializableExtra("DataBean");
        selectedDate = Calendar.getInstance();
        serviceModel = new ServiceModelImpl();
        // Builds the day list once per activity. A second initView call would append another 31
        // entries.
        for (int i = 1; i <= 31; i++) {
            options1Items.add(i + "");
        }

        if (dataBean != null) {
            editName.setText(dataBean.getReal_name());
            if (!TextUtils.isEmpty(dataBean.getReal_name())) {
                editName.setSelection(dataBean.getReal_name().length());
            }

            editNo.setText(dataBean.getNo());
            if (!TextUtils.isEmpty(dataBean.getNo())) {
                editNo.setSelection(dataBean.getNo().length());
            }

            // The stored limit is kept in hundredths: "500000" becomes 5000.0 before formatting.
            // The value must parse as a number; null or non-numeric text throws here.
            String limit = NumberFormatUtils.formatDouble(Double.parseDouble(dataBean.getLimit()) / 100);
            editLimit.setText(limit);
            if (!TextUtils.isEmpty(limit)) {
                // Moves the cursor to the end of the pre-filled text so the user can edit from
                // there.
                editLimit.setSelection(limit.length());
            }

            tvBankName.setText(dataBean.getBank_name());
            // Keeps the existing bank id so an edit can be submitted without reopening the bank
            // dialog.
            bank_id = dataBean.getBank_id();

            tvDueDay.setText(dataBean.getDue_day());
            tvBillDay.setText(dataBean.getBill_day());
            tvExpiryDate.setText(dataBean.getExpiry_date());
        }
    }

    public void requestBankList() {
        serviceModel.requestBankList(new DataCallBack<BankListBean>() {
            @Override
            public void onSuccessful(BankListBean bankListBean) {

            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    public void requestCardAdd(String no, String real_name, String bank_id, String due_day, String bill_day, String limit, String expiry_date){
        // The arguments are passed through unchanged; limit is already scaled to hundredths by
        // onViewClicked.
        serviceModel.requestCardAdd(no, real_name, bank_id, due_day, bill_day, limit, expiry_date, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                ToastUtil.showShort("添加成功");
                // Posts on the default EventBus so any subscribed screen can react to the change
                // before this one finishes.
                EventBus.getDefault().post(new CardEvent());
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    public void requestCardEdit(String id, String no, String real_name, String bank_id, String due_day, String bill_day, String limit, String expiry_date){
        // Same as requestCardAdd, but with the record's id in front.
        serviceModel.requestCardEdit(id, no, real_name, bank_id, due_day, bill_day, limit, expiry_date, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                ToastUtil.showShort("修改成功");
                EventBus.getDefault().post(new CardEvent());
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    @OnClick({R.id.ll_bank_name, R.id.ll_due_day, R.id.ll_bill_day, R.id.ll_expiry_date, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bank_name:
                // The listener is attached after show(). The lambda replaces both the bank label
                // and bank_id, so the two always change together.
                ChooseBankDialog dialog = ChooseBankDialog.newInstance();
                dialog.show(getSupportFragmentManager(), "dialog");
                dialog.setOnCallBackListener((name, id) -> {
                    tvBankName.setText(name);
                    bank_id = id;
                });
                break;
            case R.id.ll_due_day:
                // The string tells the shared picker which label to fill. It must match the
                // literals checked in showPickerView.
                showPickerView("due_day");
                break;
            case R.id.ll_bill_day:
                showPickerView("bill_day");
                break;
            case R.id.ll_expiry_date:
                selectTime();
                break;
            case R.id.tv_commit:
                // The checks stop at the first empty field, in this order: name, number, limit,
                // bank, due day, bill day, expiry date. Only that field's toast is shown.
                String real_name = editName.getText().toString();
                if (TextUtils.isEmpty(real_name)) {
                    ToastUtil.showShort("请输入开户名");
                    return;
                }

                String no = editNo.getText().toString();
                if (TextUtils.isEmpty(no)) {
                    ToastUtil.showShort("请输入信用卡卡号");
                    return;
                }

                String limit = editLimit.getText().toString();
                if (TextUtils.isEmpty(limit)) {
                    ToastUtil.showShort("请输入信用卡额度");
                    return;
                }

                // Checks bank_id, not the bank label, so a label with no id still fails.
                if (TextUtils.isEmpty(bank_id)) {
                    ToastUtil.showShort("请选择银行名称");
                    return;
                }

                String due_day = tvDueDay.getText().toString();
                if (TextUtils.isEmpty(due_day)) {
                    ToastUtil.showShort("请选择还款日");
                    return;
                }

                String bill_day = tvBillDay.getText().toString();
                if (TextUtils.isEmpty(bill_day)) {
                    ToastUtil.showShort("请选择账单日");
                    return;
                }

                String expiry_date = tvExpiryDate.getText().toString();
                if (TextUtils.isEmpty(expiry_date)) {
                    ToastUtil.showShort("请选择信用卡有效期");
                    return;
                }

                //将用户输入的金额转换成分
                try {
                    // Example: "5000" becomes 500000.0 before formatting. Text that is not a
                    // number, such as "abc", lands in the catch and gets the same prompt as an
                    // empty limit.
                    limit = NumberFormatUtils.formatDouble(Double.parseDouble(limit) * 100);
                } catch (NumberFormatException e) {
                    ToastUtil.showShort("请输入信用卡额度");
                    return;
                }
                // Shown before the request starts. The success callbacks finish the activity.
                ViewLoading.showProgress(mActivity, "提交中......");
                // Edit mode sends the original record's id; add mode sends none.
                if (dataBean != null) {
                    requestCardEdit(dataBean.getId(), no, real_name, bank_id, due_day, bill_day, limit, expiry_date);
                }else{
                    requestCardAdd(no, real_name, bank_id, due_day, bill_day, limit, expiry_date);
                }

                break;
        }
    }

    /**
     * 显示日期（1-31日）选择器
     */
    private void showPickerView(String type) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the selected index in options1Items. Only the first wheel is used,
                // so option2 and options3 are ignored.
                String value = options1Items.get(options1);
                // A type matching neither literal leaves both labels unchanged.
                if ("due_day".equals(type)) {
                    tvDueDay.setText(value);
                }
                if ("bill_day".equals(type)) {
                    tvBillDay.setText(value);
                }
            }
        })
                .setTitleText("")//标题文字
                .setTitleSize(16)//标题文字大小
                .setSubmitColor(getResources().getColor(R.color.text_color_2))//确定按钮文字颜色
                .setSubCalSize(16)//确定和取消文字大小
                .setCancelColor(getResources().getColor(R.color.text_color_2))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setDividerColor(getResources().getColor(R.color.line_color_gray))//分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))//中间文字颜色
                .setContentTextSize(18)//滚轮文字大小
                .setLabels("", "", "")//设置选择的三级单位
                .setLineSpacingMultiplier(2f)//设置两横线之间的间隔倍数
                .isDialog(true)//是否显示为对话框样式
                .build();

        // Only one level of options is supplied, so the picker shows a single wheel.
        pvOptions.setPicker(options1Items);//一级选择器

        Dialog mDialog = pvOptions.getDialog();
        // In dialog mode, the content is pinned to the bottom at full width with no side margins,
        // so it slides up like a bottom sheet.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                // The width, height and gravity are changed directly on the window's current
                // attributes object.
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pvOptions.show();
    }

    /**
     * 显示时间选择器，年月
     */
    public void selectTime() {
        // Both calendars start at the current time. Only the year, month and day fields are then
        // overwritten.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // 控制时间范围
        //设置公历开始日期
        startDate.set(1900, 0, 1);
        //设置公历截止日期
        endDate.set(2099, 11, 31);

        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is formatted by DateTimeUtil.format23, and that text is what the
                // commit step sends as expiry_date.
                String time = DateTimeUtil.format23(date);
                tvExpiryDate.setText(time);
            }
        })//年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, false, false, false, false})
                .setSubmitColor(getResources().getColor(R.color.text_color_2))//确定按钮文字颜色
                .setSubCalSize(14)//确定和取消文字大小
                .setCancelColor(getResources().getColor(R.color.text_color_2))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setDividerColor(getResources().getColor(R.color.line_color_gray))//分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))//中间文字颜色
                .setContentTextSize(15)//滚轮文字大小
                .setLineSpacingMultiplier(2f)//设置两横线之间的间隔倍数
                .setDate(selectedDate)//默认选中的日期
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(true)//是否显示为对话框样式
                .build();

        // The same bottom-anchored, full-width dialog setup as the day picker.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pvTime.show();
    }

}
