/*
 * Shows a statistics result for a date range that the user picks in a bottom-sheet year-month-day
 * picker. The label tvSelectTime holds the range as start text, the " 至 " separator and end text,
 * and each time the picker opens it reads the range back from that label. Inside the picker,
 * timeType decides whether moving the wheel edits the start date or the end date. Confirming
 * rewrites the label and calls refreshData, which clears the list and sends the range to the
 * model's TONGJI request.
 */
package com.dalbenex.cloudleader.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.NextBean;
import com.dalbenex.cloudleader.mine.adapter.NextAdapter;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NextActivity extends BaseActivity {

    @BindView(R.id.rv_next)
    RecyclerView rv_next;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    /**
     * Holds at most one entry, because each refreshData call clears the list and a successful
     * response adds one DataDTO.
     */
    List<NextBean.DataDTO> dataDTOList = new ArrayList<>();
    private NextAdapter adapter;
    private TimePickerView pvCustomTime;
    private TextView tvStartTime;
    private TextView tvEndTime;
    /**
     * Shared date that positions the wheel; it is created in initData before selectTime or either
     * row-click handler can use it.
     */
    private Calendar selectedDate;
    /**
     * 1 means the wheel edits the start date, any other value the end date; the picker always
     * opens on 1.
     */
    private int timeType = 1;
    private String start_time, end_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);
        ButterKnife.bind(this);
        rv_next.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NextAdapter(R.layout.item_next, dataDTOList);
        rv_next.setAdapter(adapter);
        initData();

    }

    private void initData() {
        // Both ends start as today, so the first request covers a single day.
        start_time = DateTimeUtil.format(new Date());
        end_time = DateTimeUtil.format(new Date());
        selectedDate = Calendar.getInstance();
        refreshData();
        tvSelectTime.setText(start_time + " 至 " + end_time);
    }

    @OnClick({R.id.tv_select_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_time:
                selectTime();
                break;
        }
    }

    public void selectTime() {
        timeType = 1;
        // Re-reads the range from the label, so wheel edits left over from a picker that was
        // cancelled are discarded before it opens again.
        String tvTime = tvSelectTime.getText().toString();
        String[] split = tvTime.split(" 至 ");
        if (split != null) {
            start_time = split[0];
            end_time = split[1];
        }
        // The wheel starts on the start date, which matches timeType 1.
        selectedDate.setTime(DateTimeUtil.parse(start_time));
        Calendar calendar = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        // Calendar months count from 0, so these limits run from the first day of 1900 to the last
        // day of 2099.
        calendar.set(1900, 0, 1);
        calendarEnd.set(2099, 11, 31);

        TimePickerView timePickerView = new TimePickerBuilder(mActivity, (date, v) -> {
            // Runs when the finish button calls returnData; by then the change listener has
            // already written start_time and end_time, so the selected date argument is not
            // needed.
            tvSelectTime.setText(start_time + " 至 " + end_time);
            refreshData();
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTimeSelectChangeListener(date -> {
                    // Every wheel move writes the date to whichever end timeType selects and
                    // mirrors it in that end's label; the labels are null-checked because
                    // customLayout assigns them.
                    if (timeType == 1) {
                        start_time = DateTimeUtil.format(date);
                        if (tvStartTime != null) {
                            tvStartTime.setText(start_time);
                        }
                    } else {
                        end_time = DateTimeUtil.format(date);
                        if (tvEndTime != null) {
                            tvEndTime.setText(end_time);
                        }
                    }
                })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_finish = v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        tvStartTime = v.findViewById(R.id.tv_start_time);
                        tvEndTime = v.findViewById(R.id.tv_end_time);
                        View view_line1 = v.findViewById(R.id.view_line1);
                        View view_line2 = v.findViewById(R.id.view_line2);
                        LinearLayout linearLayout1 = v.findViewById(R.id.ll_start_time);
                        LinearLayout linearLayout2 = v.findViewById(R.id.ll_end_time);
                        tvStartTime.setText(start_time);
                        tvEndTime.setText(end_time);
                        // Selecting the start row highlights it, dims the end row and moves the
                        // wheel to the start date currently shown.
                        linearLayout1.setOnClickListener(view -> {
                            timeType = 1;
                            tvStartTime.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                            view_line1.setBackgroundColor(mActivity.getResources().getColor(R.color.theme_color));
                            tvEndTime.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                            view_line2.setBackgroundColor(mActivity.getResources().getColor(R.color.text_color_2));
                            selectedDate.setTime(DateTimeUtil.parse(tvStartTime.getText().toString()));
                            // pvCustomTime is read only when a row is clicked, and by then it has
                            // been assigned the built picker below.
                            pvCustomTime.setDate(selectedDate);
                        });

                        // The mirror image of the start row: it switches editing to the end date
                        // and moves the wheel there.
                        linearLayout2.setOnClickListener(view -> {
                            timeType = 2;
                            tvStartTime.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                            view_line1.setBackgroundColor(mActivity.getResources().getColor(R.color.text_color_2));
                            tvEndTime.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                            view_line2.setBackgroundColor(mActivity.getResources().getColor(R.color.theme_color));
                            selectedDate.setTime(DateTimeUtil.parse(tvEndTime.getText().toString()));
                            pvCustomTime.setDate(selectedDate);
                        });
                        // returnData triggers the picker's select listener, which updates the
                        // label and reloads before the dialog closes.
                        tv_finish.setOnClickListener(v12 -> {
                            pvCustomTime.returnData();
                            pvCustomTime.dismiss();
                        });
                        tv_cancel.setOnClickListener(v1 -> pvCustomTime.dismiss());
                    }
                })
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2f)
                .setDate(selectedDate)
                .setRangDate(calendar, calendarEnd)
                .isDialog(true)
                .build();
        pvCustomTime = timePickerView;
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            // Stretches the picker container across the full width and anchors it to the bottom of
            // the dialog with no side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);
            // Removes the window's padding and sets a slide animation, bottom gravity and full
            // width so the picker looks like a bottom sheet.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pvCustomTime.show();
    }

    /**
     * Empties the list and redraws before the request, so results for the previous range disappear
     * at once; if the request fails, the list stays empty.
     */
    private void refreshData() {
        dataDTOList.clear();
        adapter.notifyDataSetChanged();
        new MineModelImpl().TONGJI(start_time, end_time, new DataCallBack<NextBean>() {
            @Override
            public void onSuccessful(NextBean data) {
                dataDTOList.add(data.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }
}
