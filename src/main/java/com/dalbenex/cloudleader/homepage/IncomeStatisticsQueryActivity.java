/*
 * Shows one user's income for a single day or month, broken into fixed reward categories with a
 * grand total. onCreate binds the views, reads the period type and period value from the intent,
 * loads the stored user profile, sends the income request and sets up the list. The request
 * callback rebuilds the shared dataBeans list, filters it by the user's agency flag and refreshes
 * the adapter and the total. Tapping a row or the details link opens IncomeNewActivity with the
 * category list encoded as JSON. The right title area opens a date picker, and a new selection
 * reruns the same request.
 */
package com.dalbenex.cloudleader.homepage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.IncomeStatisticsBean;
import com.dalbenex.cloudleader.bean.RevenueListBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.homepage.adapter.RevenueOverviewListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.widget.ViewLoading;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IncomeStatisticsQueryActivity extends BaseActivity {
    /**
     * Rebuilt on every selectTime call rather than reused, so each picker opens on the current
     * selectedDate.
     */
    private TimePickerView pvTime;
    /**
     * 默认当前时间
     */
    private Calendar selectedDate;

    private IHomePageModel homePageModel;
    /**
     * "date" selects the daily mode for the title, request, parsing and picker columns; any other
     * value, including null, takes the monthly branches.
     */
    private String cycleType;
    /**
     * The period currently shown; the picker overwrites it, and requestData sends it with dots
     * turned into hyphens.
     */
    private String param;
    private UserInfoBean userInfoBean;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_look_details)
    TextView tvLookDetails;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order_fee_count_total)
    TextView tvOrderFeeCountTotal;
    @BindView(R.id.tv_AppTitle)
    TextView tvAppTitle;
    @BindView(R.id.tv_rightText)
    TextView tvRightText;
    /**
     * Copied from the stored user profile in initView; agency decides in requestData whether
     * institution rows stay.
     */
    private int maker;
    private int hb_operation_type;
    private int agency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_statistics_query);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)//不同颜色状态栏图标不同显示
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false, 0.2f)
                .init();
        // initView must run first, because requestData reads homePageModel, cycleType and param,
        // which it sets.
        initView();
        initData();
        setListener();
    }

    private void initData() {
        requestData();
    }

    public void initView() {
        selectedDate = Calendar.getInstance();
        homePageModel = new HomePageModelImpl();
        // Missing extras give null here: cycleType then falls to the monthly branches, and param
        // gives an empty query string in requestData.
        cycleType = getIntent().getStringExtra("cycleType");
        param = getIntent().getStringExtra("param");

        // If the stored JSON is absent or has no data section, the three flags stay 0, so agency
        // is not 1 and institution rows are removed later.
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userInfoBean != null && userInfoBean.getData() != null) {
            tvName.setText(userInfoBean.getData().getName());

            maker = userInfoBean.getData().getMaker();
            hb_operation_type = userInfoBean.getData().getHb_operation_type();
            agency = userInfoBean.getData().getAgency();

        }

        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userInfoBean != null && userInfoBean.getData() != null) {
            tvName.setText(userInfoBean.getData().getName());
        }

        // The title shows "by day" for daily mode and "by month" otherwise, matching the branches
        // used when parsing and formatting param.
        if ("date".equals(cycleType)) {
            tvAppTitle.setText("收益(按日)");
        } else {
            tvAppTitle.setText("收益(按月)");
        }
        // The right-hand text shows the period and is also the tap target that opens the picker.
        tvRightText.setText(param);
    }

    private RevenueOverviewListAdapter listAdapter;
    /**
     * Filled by requestData and read by both click paths to build the category list passed to
     * IncomeNewActivity.
     */
    public List<RevenueListBean.DataBean> dataBeans = new ArrayList<>();


    private void setListener() {
        listAdapter = new RevenueOverviewListAdapter(dataBeans);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // position indexes dataBeans, which is the list the adapter was built with.
        listAdapter.setOnCallBackListener((object, position) -> {
            // Each entry is "name&type"; the first is the "all" entry with type 0, so entry i+1
            // describes dataBeans row i.
            List<String> lists = new ArrayList<>();
            lists.add("全部&0");
            for (int i = 0; i < dataBeans.size(); i++) {
                lists.add(dataBeans.get(i).getName() + "&" + dataBeans.get(i).getType());
            }
            Intent intent = new Intent(mActivity, IncomeNewActivity.class);
            // Rows open the detail list for this screen's day or month.
            intent.putExtra("cycleType", cycleType);
            intent.putExtra("param", param);
            // Every type set in requestData is a numeric string, so this parse succeeds for rows
            // built there.
            intent.putExtra("relation_type", Integer.valueOf(dataBeans.get(position).getType()));
            // Offset by one because lists starts with the "all" entry: tapping row 2 sends 3, and
            // lists entry 3 is that same row.
            intent.putExtra("coordinate", position + 1);
            intent.putExtra("relation_name", dataBeans.get(position).getName());
            intent.putExtra("lists", new Gson().toJson(lists));
            startActivity(intent);

        });
    }

    /**
     * Sends the income query for cycleType and param, then turns the single response into one row
     * per category.
     */
    public void requestData() {
        String replaceStr = "";
        if (!TextUtils.isEmpty(param)) {
            // Each dot becomes a hyphen, so a value formatted as a.b is sent as a-b; an empty or
            // null param is sent as "".
            replaceStr = param.replace(".", "-");
        }
        ViewLoading.showProgress(mActivity);
        homePageModel.requestGainCount(cycleType, replaceStr, new DataCallBack<IncomeStatisticsBean>() {
            @Override
            public void onSuccessful(IncomeStatisticsBean bean) {

                Log.e("收益接口=", new Gson().toJson(bean));
                // The row order is set by the add calls below, not by the variable numbers, and
                // that order also decides each row's coordinate.
                RevenueListBean.DataBean dataBean0 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean11 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean1 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean2 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean3 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean4 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean5 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean6 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean7 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean8 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean13 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean14 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean15 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean16 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean17 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean18 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean19 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean20 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean21 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean22 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean23 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean24 = new RevenueListBean.DataBean();
                RevenueListBean.DataBean dataBean25 = new RevenueListBean.DataBean();
                // Each raw amount is divided by 100.0 before formatting, so a raw 12345 becomes
                // 123.45.
                dataBean0.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getShare_money() / 100.0));
                dataBean0.setName("分润收益");
                dataBean0.setType("1");
                dataBean11.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getLevel_money() / 100.0));
                dataBean11.setName("级差收益");
                dataBean11.setType("11");
                dataBean1.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getManage_fund() / 100.0));
                dataBean1.setName("管理基金");
                dataBean1.setType("7");
                dataBean2.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getDirector_bonuses() / 100.0));
                dataBean2.setName("荣誉董事分红");
                dataBean2.setType("8");
                dataBean3.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getDevelop_fund() / 100.0));
                dataBean3.setName("发展基金");
                dataBean3.setType("2");
                dataBean4.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getDevice_enable() / 100.0));
                dataBean4.setName("冻结返现");
                dataBean4.setType("3");
                dataBean5.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getOrder_bonuses_one() / 100.0));
                dataBean5.setName("交易奖励(满5000)");
                dataBean5.setType("4");
                dataBean6.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getOrder_bonuses_two() / 100.0));
                dataBean6.setName("交易奖励(满10000)");
                dataBean6.setType("5");
                dataBean7.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getTarget_bonuses() / 100.0));
                dataBean7.setName("达标奖励");
                dataBean7.setType("6");
                dataBean8.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getTeam_reward() / 100.0));
                dataBean8.setName("交易奖励");
                dataBean8.setType("10");

                dataBean13.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getYun_reward() / 100.0));
                dataBean13.setName("运营中心奖励");
                dataBean13.setType("19");
                dataBean14.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getFive_reward() / 100.0));
                dataBean14.setName("五台奖励");
                dataBean14.setType("17");
                dataBean15.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getVip_device_reward() / 100.0));
                dataBean15.setName("VIP机具激活奖励");
                dataBean15.setType("18");


                dataBean16.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getOne_device_reward() / 100.0));
                dataBean16.setName("交易金");
                dataBean16.setType("20");
                dataBean17.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getTwo_device_reward() / 100.0));
                dataBean17.setName("奖励金");
                dataBean17.setType("21");

                dataBean18.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getHb_money() / 100.0));
                dataBean18.setName("红包抽奖奖励");
                dataBean18.setType("25");

                dataBean19.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getHb_operation_bonuses() / 100.0));
                dataBean19.setName("红包版运营中心分红");
                dataBean19.setType("23");

                dataBean20.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getMaker_bonuses() / 100.0));
                dataBean20.setName("创客分红");
                dataBean20.setType("24");

                dataBean21.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getHb_yy_shipment_type() / 100.0));
                dataBean21.setName("红包版运营中心出货奖励");
                dataBean21.setType("27");

                dataBean22.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getHb_jg_shipment_type() / 100.0));
                dataBean22.setName("机构出货奖励");
                dataBean22.setType("28");
                dataBean23.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getHb_op_sim() / 100.0));
                dataBean23.setName("红包版运营中心SIM卡奖励");
                dataBean23.setType("29");
                dataBean24.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getHb_sim() / 100.0));
                dataBean24.setName("红包版合伙人SIM卡奖励");
                dataBean24.setType("30");

                dataBean25.setMoney(NumberFormatUtils.formatTwoDecimal(bean.getData().getAgency_withdrawal() / 100.0));
                dataBean25.setName("机构提现奖励");
                dataBean25.setType("22");


                // Clearing first makes a repeat request after a new picker choice replace the rows
                // instead of appending 23 more.
                dataBeans.clear();
                dataBeans.add(dataBean0);
                dataBeans.add(dataBean11);
                dataBeans.add(dataBean1);
                dataBeans.add(dataBean2);
                dataBeans.add(dataBean3);
                dataBeans.add(dataBean4);
                dataBeans.add(dataBean5);
                dataBeans.add(dataBean6);
                dataBeans.add(dataBean7);
                dataBeans.add(dataBean8);
                dataBeans.add(dataBean13);
                dataBeans.add(dataBean14);
                dataBeans.add(dataBean15);
                dataBeans.add(dataBean16);
                dataBeans.add(dataBean17);
                dataBeans.add(dataBean18);
                dataBeans.add(dataBean19);
                dataBeans.add(dataBean20);

                dataBeans.add(dataBean21);
                dataBeans.add(dataBean22);
                dataBeans.add(dataBean23);
                dataBeans.add(dataBean24);
                dataBeans.add(dataBean25);

                // 各项金额已换算为元，直接累加
                double dzhb = 0.0;
                // The sum is taken over all 23 rows before the agency filter below, parsing back
                // each formatted money string.
                for (int i = 0; i < dataBeans.size(); i++) {
                    dzhb += Double.valueOf(dataBeans.get(i).getMoney());
                }
                // 非机构用户不显示机构类收益
                if (agency != 1) {
                    // Two rows contain the institution word, at indexes 19 and 22; removing 19
                    // shifts the other to 21, which the loop still reaches, leaving 21 rows.
                    for (int i = 0; i < dataBeans.size(); i++) {
                        if (dataBeans.get(i).getName().contains("机构")) {
                            dataBeans.remove(dataBeans.get(i));
                        }
                    }
                }
                // The adapter is refreshed only after the filter, so it never shows the removed
                // rows.
                listAdapter.notifyDataSetChanged();
                tvOrderFeeCountTotal.setText(NumberFormatUtils.formatTwoDecimal(dzhb));

            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });

    }

    /**
     * Handles the back area, the period selector and the details link; Butter Knife wires these
     * IDs to this method.
     */
    @OnClick({R.id.tv_look_details, R.id.ll_right, R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                // Parses the shown period back into selectedDate, so the picker opens on the
                // period currently displayed.
                if ("date".equals(cycleType)) {
                    selectedDate.setTime(DateTimeUtil.parse22(param));
                } else {
                    selectedDate.setTime(DateTimeUtil.parse23(param));
                }

                selectTime();

                break;
            case R.id.tv_look_details:
                // Built the same way as in the row handler, so coordinates line up with entries in
                // lists.
                List<String> lists = new ArrayList<>();
                lists.add("全部&0");
                for (int i = 0; i < dataBeans.size(); i++) {
                    lists.add(dataBeans.get(i).getName() + "&" + dataBeans.get(i).getType());
                }
                Intent intent = new Intent(mActivity, IncomeNewActivity.class);
                // The "all" entry keeps this screen's own cycleType, as the rows do.
                intent.putExtra("cycleType", cycleType);
                intent.putExtra("param", param);
                // Type 0 and coordinate 0 point at the "全部&0" entry that opens lists.
                intent.putExtra("relation_type", 0);
                intent.putExtra("coordinate", 0);
                intent.putExtra("relation_name", "全部");
                intent.putExtra("lists", new Gson().toJson(lists));
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a bottom-sheet time picker and shows it; on confirm it reformats param for the
     * current mode and requests again.
     */
    public void selectTime() {
        boolean types;
        // The flag fills the third slot of the picker's column switches (year, month, day, hour,
        // minute, second), so only daily mode shows a day column.
        if ("date".equals(cycleType)) {
            types = true;
        } else {
            types = false;
        }

        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // These bounds set the range the picker wheels can scroll across.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);

        //时间选择器
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if ("date".equals(cycleType)) {
                    // The format matches the parse used in onViewClicked for the same mode, so the
                    // next time the picker opens it reads this value back.
                    param = DateTimeUtil.format13(date);
                } else {
                    param = DateTimeUtil.format22(date);
                }
                tvRightText.setText(param);
                // Rebuilds the rows and total for the newly chosen period.
                requestData();
            }
        }).setType(new boolean[]{true, true, types, false, false, false}).setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2f)
                .setDate(selectedDate) .setRangDate(startDate, endDate)
                .isDialog(true)
                .build();
        // With isDialog(true) the picker is hosted in a Dialog; the null check skips the restyling
        // if it is not.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // Anchors the picker content full width at the bottom of the dialog container with no
            // side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                //修改动画样式
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                // Removing the decor padding lets the full-width content reach both screen edges.
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // Full width and content height, so the sheet spans the screen without covering
                // it.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                //改成Bottom,底部显示
                lp.gravity = Gravity.BOTTOM;
            }
        }
        // Shows the newly built picker, starting at selectedDate within the range set above.
        pvTime.show();
    }

}
