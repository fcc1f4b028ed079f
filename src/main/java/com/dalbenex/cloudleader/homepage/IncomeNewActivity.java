/*
 * Shows a user's income for a date range: a panel of summary amounts and a paged list, both loaded
 * through the home page model, with pull-to-refresh and load-more. initView reads the intent
 * extras and stored user info, and initData turns cycleType and param into start_time and end_time
 * before the first requests. The income-type picker changes relation_type, and the date-range
 * picker changes start_time and end_time; both then call refreshData. refreshData resets page,
 * increments generation so late callbacks from earlier requests are ignored, clears the list and
 * requests again. A scroll listener fades the title bar in as the content scrolls.
 */
package com.dalbenex.cloudleader.homepage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.IncomeListBean;
import com.dalbenex.cloudleader.bean.OrderFeeBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.homepage.adapter.ShareIncomeListNewAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.Dp2Px;
import com.dalbenex.cloudleader.utils.GsonUlits;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.MaterialHeader;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IncomeNewActivity  extends BaseActivity implements OnRefreshLoadMoreListener {

   @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_select_money)
    TextView tvSelectMoney;
    @BindView(R.id.tv_income_type)
    TextView tvIncomeType;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ShareIncomeListNewAdapter listAdapter;
    /**
     * Handed to the adapter once in initData and afterwards only changed in place with addAll and
     * clear, never reassigned, so each change is followed by notifyDataSetChanged to redraw the
     * rows.
     */
    private List<IncomeListBean.DataBean.ItemListBean> sharBeanList;
    private IHomePageModel homePageModel;
    private TimePickerView pvCustomTime;
    /**
     * Chooses in initData how param becomes the date range: "all", "date" or "month"; any other
     * value leaves both ends set to today.
     */
    private String cycleType;
    private String param;
    /**
     * One Calendar reused for every date the time picker shows, so each wheel update only calls
     * setTime on it.
     */
    private Calendar selectedDate;
    /**
     * start_time and end_time are the range sent with each list request; the picker edits them
     * while it is open, and its dismiss listener restores them from tvSelectTime.
     */
    private String start_time;
    private String end_time;
    /**
     * Sent as a string in the list request; changed by the income-type picker.
     */
    private int relation_type;

    @BindView(R.id.tv_today_money)
    TextView tvTodayMoney;
    @BindView(R.id.tv_yesterday_money)
    TextView tvYesterdayMoney;
    @BindView(R.id.tv_list_money)
    TextView tvListMoney;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * True once the opaque title bar has been applied, so later scroll events past the fade
     * distance do not apply it again; reset when the view scrolls back to the top.
     */
    private boolean isSetBar;
   /**
    * 1 means the time picker wheels edit the start date; any other value (the layout uses 2) means
    * they edit the end date.
    */
   private int timeType = 1;
   /**
    * Found in the picker's custom layout, so it stays null until selectTime first builds the
    * picker; the change listener checks for null for that reason.
    */
   private TextView tvStartTime;
    private TextView tvEndTime;
    /**
     * One-based list page; load-more increments it first and the failure callback rolls it back.
     */
    private int page = 1;
    /**
     * Incremented by refreshData; each list request captures the value at send time and drops its
     * response if the value has changed since.
     */
    private int generation;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Entries of the form label&number: the text before the first '&' is shown in the picker, and
     * the rest, once '&' is removed, becomes relation_type. For example "abc&3" shows "abc" and
     * sets relation_type to 3.
     */
    private List<String> list;
    /**
     * Index in list of the chosen income type; it preselects that row when the picker opens again.
     */
    private int coordinate;

    /**
     * maker, hb_operation_type and agency come from the stored user info and stay 0 when that info
     * or its data is missing.
     */
    int maker;
    int hb_operation_type;
    int agency;
    @BindView(R.id.tv_current_month)
    TextView tvCurrentMonth;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_new);
        ButterKnife.bind(this);
        // Light status-bar text to start with, because the title bar is transparent over the page
        // header until the user scrolls.
        getImmersionBar().statusBarDarkFont(false).statusBarDarkFont(false, 0.2f).init();
        // initView must run first, because initData reads cycleType and param, which initView
        // takes from the intent.
        initView();
        initData();

    }

    private void initView() {
        // Gson returns null for a missing or empty JSON string, so the check that follows also
        // covers a user who has no stored info.
        UserInfoBean userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userInfoBean != null && userInfoBean.getData() != null) {
            maker = userInfoBean.getData().getMaker();
            hb_operation_type = userInfoBean.getData().getHb_operation_type();
            agency = userInfoBean.getData().getAgency();
        }
        Intent intent = getIntent();
        cycleType = intent.getStringExtra("cycleType");
        param = intent.getStringExtra("param");
        relation_type = intent.getIntExtra("relation_type", 0);
        coordinate = intent.getIntExtra("coordinate", 0);
        String type = intent.getStringExtra("relation_name");

        list = GsonUlits.getListFromGson(intent.getStringExtra("lists"));

        refreshLayout.setRefreshHeader(new MaterialHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        tvIncomeType.setText(type);

        // Scroll distance in pixels over which the title bar fades from transparent to opaque.
        int scrollY = (int) Dp2Px.dp2Px(219);//渐变变化滑动距离
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int netScrollY, int oldScrollX, int oldScrollY) {
                // At the top, transparent background, white title and back icon, and light
                // status-bar text; clearing isSetBar lets the opaque style be applied again later.
                if (netScrollY <= 0) {//还没滑动时
                    layoutTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    viewLine.setBackgroundColor(Color.argb(0, 243, 243, 243));
                    titleBar.setTitleColor(getResources().getColor(R.color.white));
                    titleBar.setLeftIcon(R.mipmap.ic_back_white);
                    getImmersionBar().statusBarDarkFont(false).statusBarDarkFont(false, 0.2f).init();
                    isSetBar = false;
                } else if (netScrollY > 0 && netScrollY <= scrollY) {//渐变距离内按滑动比例改变透明度
                    // Alpha grows linearly with scroll. For example, with scrollY at 657 px and
                    // netScrollY at 328, scale is about 0.499 and alpha is 127.
                    float scale = (float) netScrollY / scrollY;
                    float alpha = (255 * scale);
                    layoutTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    viewLine.setBackgroundColor(Color.argb((int) alpha, 243, 243, 243));
                } else {//滑动超过渐变距离，保持导航栏状态
                    // Only the first event past the fade distance switches to the opaque style
                    // with dark title, black back icon and dark status-bar text; later events
                    // change nothing.
                    if (!isSetBar) {
                        layoutTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        viewLine.setBackgroundColor(Color.argb(255, 243, 243, 243));
                        titleBar.setTitleColor(getResources().getColor(R.color.text_color_2));
                        titleBar.setLeftIcon(R.mipmap.ic_back_black);
                        getImmersionBar().statusBarDarkFont(true).statusBarDarkFont(true, 0.2f).init();
                        isSetBar = true;
                    }
                }
            }
        });
    }

    public void initData() {
        homePageModel = new HomePageModelImpl();

        // Both ends default to today, which stands when cycleType matches none of the cases below.
        start_time = DateTimeUtil.format(new Date());
        end_time = DateTimeUtil.format(new Date());
        selectedDate = Calendar.getInstance();

        if ("all".equals(cycleType)) {
            // param uses dots as separators; they become dashes before the value is used as a date
            // string.
            start_time = param.replace(".", "-");
            end_time = DateTimeUtil.format(new Date());
        } else if ("date".equals(cycleType)) {
            start_time = param.replace(".", "-");
            end_time = start_time;
        } else if ("month".equals(cycleType)) {
            // A month is expanded to its first and last day, so the request covers the whole
            // month.
            start_time = DateTimeUtil.getFirstDayOfMonth(param.replace(".", "-"));
            end_time = DateTimeUtil.getLastDayOfMonth(param.replace(".", "-"));
        }
        // The " 至 " separator must match exactly, since selectTime and the dismiss listener split
        // this label on it to get the range back.
        tvSelectTime.setText(start_time + " 至 " + end_time);

        sharBeanList = new ArrayList<>();
        listAdapter = new ShareIncomeListNewAdapter(sharBeanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        requestSharefliterSum();
        requestMoneyDetailIndexNew();
    }

    /**
     * Fills the four summary amounts; a failure leaves whatever the views showed before.
     */
    public void requestSharefliterSum() {
        homePageModel.requestSharefliterSumNew(new DataCallBack<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean data) {
                // Each amount is divided by 100.0 before formatting, so a total of 12345 becomes
                // 123.45.
                String mon = NumberFormatUtils.formatTwoDecimal(data.getData().getTotal() / 100.0);
                tvListMoney.setText(mon);
                String mon1 = NumberFormatUtils.formatTwoDecimal(data.getData().getToday() / 100.0);
                tvTodayMoney.setText(mon1);
                String mon2 = NumberFormatUtils.formatTwoDecimal(data.getData().getYesterday() / 100.0);
                tvYesterdayMoney.setText(mon2);
                String mon3 = NumberFormatUtils.formatTwoDecimal(data.getData().getMonth() / 100.0);
                tvCurrentMonth.setText(mon3);
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    public void requestMoneyDetailIndexNew() {

        // Captured before the call so the callbacks can tell whether refreshData has started a
        // newer load in the meantime.
        final int requestGeneration = generation;
        homePageModel.requestMoneyDetailIndexNew(page, relation_type + "", start_time, end_time,
                new DataCallBack<IncomeListBean>() {
                    @Override
                    public void onSuccessful(IncomeListBean data) {
                        if (requestGeneration != generation) {
                            return;
                        }
                        // A non-empty page is appended to the rows already shown, and the refresh
                        // or load-more spinner is closed according to which page was requested.
                        if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                            sharBeanList.addAll(data.getData().getItemList());
                            if (page == 1) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        } else {//没有数据
                            // An empty page after the first marks the end of the list, so the
                            // footer stops offering to load more.
                            if (page != 1) {
                                refreshLayout.finishLoadMoreWithNoMoreData(); // 加载更多
                            } else {//刷新
                                refreshLayout.finishRefresh();
                            }
                        }

                        // money_count arrives as a string and is parsed as a double, then divided
                        // by 100.0 like the other amounts.
                        if (data.getData().getTotal() != null) {
                            String mon = NumberFormatUtils
                                    .formatTwoDecimal(Double.parseDouble(data.getData().getTotal().getMoney_count()) / 100.0);
                            tvSelectMoney.setText(mon);
                        }

                        // The empty view depends on the whole accumulated list, not on this page
                        // alone, so an empty later page keeps the earlier rows visible.
                        if (sharBeanList.size() > 0) {
                            llNoData.setVisibility(View.GONE);
                        } else {
                            llNoData.setVisibility(View.VISIBLE);
                        }
                        listAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                        if (requestGeneration != generation) {
                            return;
                        }
                        // A failed load-more undoes the page increment from onLoadMore, so the
                        // next attempt asks for the same page; both branches close the spinner as
                        // failed.
                        if (page > 1) {
                            page--;
                            refreshLayout.finishLoadMore(false);
                        } else {
                            refreshLayout.finishRefresh(false);
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number advances before the request and is rolled back if the request fails.
        page++;
        // The request captures the current generation, so a refresh started before it answers
        // makes its rows be discarded.
        requestMoneyDetailIndexNew();
        // This 30-second timeout ends the footer spinner when no response arrives.
        refreshLayout.finishLoadMore(30 * 1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Called on pull-to-refresh and after either picker confirms a new income type or date range.
     */
    public void refreshData() {
        page = 1;
        // The increment comes before the new request, so responses still in flight from the old
        // range or type are dropped instead of appended.
        generation++;
        sharBeanList.clear();
        // Old rows disappear at once rather than staying on screen until the new page arrives.
        listAdapter.notifyDataSetChanged();
        requestMoneyDetailIndexNew();
        requestSharefliterSum();
        // Ends the refresh spinner after 30 seconds if no callback has finished it first.
        refreshLayout.finishRefresh(30 * 1000);
    }


    /**
     * Builds a one-column picker from list; confirming a row sets coordinate and relation_type,
     * updates the type label and reloads.
     */
    private void showGsInfo() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                coordinate = option1;
                String tx = list.get(option1);
                // Each entry must contain '&': the label is the text before it, and the part from
                // the '&' onward, with the '&' removed, is parsed as the integer relation_type.
                String type = tx.substring(0, tx.indexOf("&"));
                String relation = tx.substring(tx.indexOf("&"));
                Log.e("字符串截取", type);
                Log.e("字符串截取", relation.replace("&", ""));
                relation_type = Integer.valueOf(relation.replace("&", ""));
                tvIncomeType.setText(type);
                refreshData();
            }
        })
                .setTitleText("")
                .setTitleSize(16)
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(16)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2f)
                .isDialog(true)
                .build();


        List<String> listnames = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // The wheel shows only the label part of each entry, in the same order as list, so the
            // selected index maps straight back to an entry.
            listnames.add(list.get(i).substring(0, list.get(i).indexOf("&")));
        }
        pvOptions.setPicker(listnames);//一级选择器
        pvOptions.setSelectOptions(coordinate);
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {
            // The picker content is anchored to the bottom of its dialog, with no side margins,
            // across the full width.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            /*
             * 将控件放置在自己的Dialog中，Gravity.BOTTOM
             * */
            pvOptions.getDialogContainerLayout().setLayoutParams(params);
            // The dialog window itself also gets full width, bottom gravity, no decor padding and
            // a slide animation, so the picker appears as a bottom sheet.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//设置动画
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);//消除边距
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pvOptions.show();
    }

    @OnClick({R.id.tv_select_time, R.id.tv_income_type})
    public void onViewClicked(View view) {
        // The date label opens the range picker and the income-type label opens the type picker.
        switch (view.getId()) {

            case R.id.tv_select_time://选择时间
               selectTime();
                break;
            case R.id.tv_income_type://选择收益类型
                showGsInfo();
                break;
            default:
                break;
        }
    }


    public void selectTime() {
        // Each opening starts with the start-date tab active.
        timeType = 1;
        // The confirmed range is read back from the label, which therefore has to hold two parts
        // joined by " 至 ".
        String[] splitDate = tvSelectTime.getText().toString().split(" 至 ");
        if (splitDate != null) {
            start_time = splitDate[0];
            end_time = splitDate[1];
        }
        // The wheels first show the start date, matching the active start tab.
        selectedDate.setTime(DateTimeUtil.parse(start_time));
        // 时间选择器
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 is December; these bounds limit
        // the wheels.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);

        // The date passed to this callback is ignored: start_time and end_time have already been
        // updated by the change listener, so confirming only writes them to the label and reloads.
        pvCustomTime = new TimePickerBuilder(mActivity, (date, v) -> {//选中事件回调
            tvSelectTime.setText(start_time + " 至 " + end_time);
            refreshData();
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setTimeSelectChangeListener(date -> {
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
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvStartTime = v.findViewById(R.id.tv_start_time);
                        tvEndTime = v.findViewById(R.id.tv_end_time);
                        View viewLineStart = v.findViewById(R.id.view_line1);
                        View viewLineEnd = v.findViewById(R.id.view_line2);
                        LinearLayout llStartTime = v.findViewById(R.id.ll_start_time);
                        LinearLayout llEndTime = v.findViewById(R.id.ll_end_time);
                        tvStartTime.setText(start_time);
                        tvEndTime.setText(end_time);
                        // Switching tabs sets timeType, moves the highlight to that tab, and moves
                        // the wheels to the date that tab shows.
                        llStartTime.setOnClickListener(view -> {
                            timeType = 1;
                            tvStartTime.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                            viewLineStart.setBackgroundColor(mActivity.getResources().getColor(R.color.theme_color));
                            tvEndTime.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                            viewLineEnd.setBackgroundColor(mActivity.getResources().getColor(R.color.text_color_2));
                            selectedDate.setTime(DateTimeUtil.parse(tvStartTime.getText().toString()));
                            pvCustomTime.setDate(selectedDate);
                        });
                        llEndTime.setOnClickListener(view -> {
                            timeType = 2;
                            tvStartTime.setTextColor(mActivity.getResources().getColor(R.color.text_color_2));
                            viewLineStart.setBackgroundColor(mActivity.getResources().getColor(R.color.text_color_2));
                            tvEndTime.setTextColor(mActivity.getResources().getColor(R.color.theme_color));
                            viewLineEnd.setBackgroundColor(mActivity.getResources().getColor(R.color.theme_color));
                            selectedDate.setTime(DateTimeUtil.parse(tvEndTime.getText().toString()));
                            pvCustomTime.setDate(selectedDate);
                        });
                        // returnData passes the current wheel date to the submit callback, which
                        // updates the label before dismiss runs, so the dismiss listener reads the
                        // new range.
                        tvFinish.setOnClickListener(view -> {
                            pvCustomTime.returnData();
                            pvCustomTime.dismiss();
                        });
                        // Cancel only dismisses; the dismiss listener then throws away any
                        // unconfirmed wheel edits.
                        tvCancel.setOnClickListener(view -> {
                            pvCustomTime.dismiss();
                        });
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
                .setDate(selectedDate)//初始化数据
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(true)
                .build();


        // Restores start_time and end_time from the label on every dismiss. After a confirm this
        // matches the new range; after a cancel it drops the edits.
        pvCustomTime.getDialog().setOnDismissListener(d -> {
            String[] confirmed = tvSelectTime.getText().toString().split(" 至 ");
            start_time = confirmed[0];
            end_time = confirmed[1];
        });
        // Same bottom-sheet layout as the income-type picker: full-width content at the bottom, no
        // padding, slide animation.
        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            /*
             * 将控件放置在自己的Dialog中，Gravity.BOTTOM
             * */
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//设置动画
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);//消除边距
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pvCustomTime.show();
    }

}
