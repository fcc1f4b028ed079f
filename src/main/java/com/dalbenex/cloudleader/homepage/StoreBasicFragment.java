/*
 * Collects a merchant's basic details on a form: name, contact, ID number and validity, region,
 * street address, coordinates and merchant type. When a sticky StoreDataEvent exists, the form is
 * prefilled from it. Region choices come from a bundled province.json, parsed on a background
 * thread into three index-aligned lists that drive a three-level picker. An ID photo from the
 * camera or gallery is Base64-encoded and uploaded, and its URL is passed to requestAliIdCard to
 * fill the ID number. When tryLoadData runs with the view created and the fragment not visible, it
 * saves the form as JSON through SPManager; the commit button only posts StoreNextEvent(1).
 */
package com.dalbenex.cloudleader.homepage;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseFragment;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.IdCardBean;
import com.dalbenex.cloudleader.bean.ImageBean;
import com.dalbenex.cloudleader.bean.JsonBean;
import com.dalbenex.cloudleader.bean.StoreDataBasic;
import com.dalbenex.cloudleader.bean.StoreDeatilsBean;
import com.dalbenex.cloudleader.event.ALiDiscernEvent;
import com.dalbenex.cloudleader.event.ChooseLocationEvent;
import com.dalbenex.cloudleader.event.StoreDataEvent;
import com.dalbenex.cloudleader.event.StoreNextEvent;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.Base64BitmapUtil;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.GetJsonDataUtil;
import com.dalbenex.cloudleader.utils.GlideEngine;
import com.dalbenex.cloudleader.utils.PermissionsManager;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.ViewLoading;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;

/**
 * Form state lives in plain fields shared by the picker callbacks, the EventBus handler and
 * tryLoadData, so a saved snapshot reflects whatever the last callback wrote.
 */
public class StoreBasicFragment extends BaseFragment {
    /**
     * Bundle keys read in onCreateView; QUICK_INCOME is read as an int, the other two as strings.
     */
    public static final String QUICK_INCOME = "quick_income";
    public static final String TITLE_TYPE = "type";
    public static final String MERCHANT_ID = "merchant_id";
    private int timeType = 1; // 1 开始时间 2 结束时间
    /**
     * Holds "1", "2" or "3", set from the bundle or by showGsInfo as the picker row index plus
     * one; tryLoadData maps it to a different merchant_type code.
     */
    private String type; //商户类型
    /**
     * Names start as empty strings so the region and location checks can use TextUtils.isEmpty;
     * the codes stay null until the region picker sets them.
     */
    private String provienceName = ""; //省
    private String provienceCode;
    private String cityName = ""; //市
    private String cityCode;
    private String areaName = ""; //区
    private String areaCode;
    /**
     * Kept as strings, filled from storeBean or from a ChooseLocationEvent, and shown together as
     * "lat,lng".
     */
    private String latitude;             //纬度
    private String longitude;            //经度
    private TimePickerView pvTime;
    /**
     * One Calendar serves both date pickers; before each picker opens it is moved to the current
     * start or end text, so the wheel starts at that date.
     */
    private Calendar selectedDate;
    /**
     * Three index-aligned levels: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(c) holds the areas of city c in that province. They are filled on
     * the parse thread and read by showPickerView.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<JsonBean.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonBean.CityBean.AreaBean>>> options3Items = new ArrayList<>();
    /**
     * showPickerView refuses to open while this thread is still alive.
     */
    private Thread thread; //解析省市区数据的线程
    private Gson mGson = new Gson();
    private String start_time; //开始时间
    private String end_time; //结束时间
    /**
     * Rows of the merchant type picker; row index 0, 1 or 2 becomes type "1", "2" or "3".
     */
    private ArrayList<String> optionsItems = new ArrayList<>();
    /**
     * Existing store data taken from the sticky StoreDataEvent; when non-null, the form is
     * prefilled and the type picker can be opened for non-quick entries.
     */
    private StoreDeatilsBean.DataBean storeBean;
    /**
     * Together with isViewCreated, gates tryLoadData so the bound views are read only after
     * onActivityCreated and only while the fragment is not visible.
     */
    private boolean isVisibleToUser;
    private boolean isViewCreated;
    private PermissionsManager permissionsManager; //申请权限
    /**
     * Holds the last permission set requested; handlerPermissionForActivityResult re-checks this
     * same set.
     */
    private String[] permissions;
    /**
     * handlerPermissionForActivityResult reads this to reopen the same source after permissions
     * change.
     */
    private int openType; //0相册 1拍照
    private BottomSheetDialog selectPicDialog; //选择相册
    /**
     * Passed to both PictureSelector builders as the current selection.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Performs the upload and ID recognition requests, whose results arrive through DataCallBack.
     */
    private IHomePageModel homePageModel = new HomePageModelImpl();
    private int quick_income; //是否快速进件 1 是 0 不是
    private String merchant_id; //商户id

    @BindView(R.id.edit_store_name)
    EditText editStoreName;
    @BindView(R.id.edit_weixin)
    EditText editWeixin;
    @BindView(R.id.edit_legal_name)
    EditText editLegalName;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_login_pwd)
    EditText editLoginPwd;
    @BindView(R.id.edit_id_number)
    EditText editIdNumber;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * The open state means long-term ID validity; tryLoadData stores it as longTime next to the
     * end date.
     */
    @BindView(R.id.switchview)
    SwitchView switchview;

    /**
     * Password row, hidden for prefilled data and shown again when a merchant_id is present.
     */
    @BindView(R.id.ll_pwd_layout)
    LinearLayout llPwdLayout;
    @BindView(R.id.iv_gs_type_display)
    ImageView ivGsTypeDisplay;
    @BindView(R.id.tv_gs_display)
    TextView tvGsDisplay;
    @BindView(R.id.tv_gs_info)
    TextView tvGsInfo;
    @BindView(R.id.ll_gs_layout)
    LinearLayout llGsLayout;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.ll_select_location)
    LinearLayout llSelectLocation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mBaseView = inflater.inflate(R.layout.fragment_store_basic, container, false);
        // Binding must happen before initView and initData, which both touch the bound views.
        ButterKnife.bind(this, mBaseView);
        registerEventBus();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TITLE_TYPE);
            // getStickyEvent returns the last posted StoreDataEvent without removing it, so
            // storeBean is set only when one was posted earlier and a bundle was supplied.
            StoreDataEvent storeDataEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (storeDataEvent != null) {
                storeBean = storeDataEvent.getDataBean();
            }

            merchant_id = bundle.getString(MERCHANT_ID);
            // getInt returns 0 when the key is absent, which the rest of the class treats as a
            // non-quick entry.
            quick_income = bundle.getInt(QUICK_INCOME);
        }
        initView();
        initData();
        return mBaseView;
    }

    private void initView() {
        permissionsManager = new PermissionsManager(mActivity);
        // Type codes map to labels: "1" micro merchant, "2" individual business, "3" enterprise.
        // Any other value leaves the label as the layout set it.
        if ("1".equals(type)) {
            tvGsInfo.setText("小微商户");
        } else if ("2".equals(type)) {
            tvGsInfo.setText("个体工商户");
        } else if ("3".equals(type)) {
            tvGsInfo.setText("企业");
        }

        // With prefilled data, the type display is shown and the password row is hidden; a quick
        // entry (quick_income 1) also hides the type arrow.
        if (storeBean != null) {
            tvGsDisplay.setVisibility(View.VISIBLE);
            ivGsTypeDisplay.setVisibility(View.VISIBLE);
            llPwdLayout.setVisibility(View.GONE);
            if (quick_income == 1) {
                ivGsTypeDisplay.setVisibility(View.GONE);
            }
        }

        // This runs after the storeBean block, so a merchant_id shows the password row and type
        // arrow again even when that block hid them. For example, quick_income 1 together with a
        // merchant_id ends with both visible.
        if (!TextUtils.isEmpty(merchant_id)) { //修改商家信息
            tvGsDisplay.setVisibility(View.VISIBLE);
            ivGsTypeDisplay.setVisibility(View.VISIBLE);
            llPwdLayout.setVisibility(View.VISIBLE);
        }

        selectedDate = Calendar.getInstance();
        // Parsing runs off the main thread; showPickerView checks isAlive so it does not read the
        // lists while initJsonData is still filling them.
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // 解析数据
                initJsonData();
            }
        });
        thread.start();

        // Turning the switch on marks the ID as long-term: the end row is hidden and the end text
        // is forced to 2099-12-31. Turning it off only reveals the row, leaving the previous end
        // text until a new date is picked.
        switchview.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                llEndTime.setVisibility(View.GONE);
                viewEndTime.setVisibility(View.GONE);
                switchview.setOpened(true);
                tvEndTime.setText("2099-12-31");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                llEndTime.setVisibility(View.VISIBLE);
                viewEndTime.setVisibility(View.VISIBLE);
                switchview.setOpened(false);
            }
        });
    }

    /**
     * Appends the three type rows. When storeBean exists, copies its values into the views and
     * into the region and coordinate fields.
     */
    public void initData() {
        optionsItems.add("小微商户(无需营业执照)");
        optionsItems.add("个体工商户(营业执照必须)");
        optionsItems.add("企业(营业执照必须)");

        if (storeBean != null) {

            editStoreName.setText(storeBean.getMerchant_name());
            // Moves the cursor to the end of the prefilled text; the emptiness check keeps
            // .length() from running on a null value.
            if (!TextUtils.isEmpty(storeBean.getMerchant_name())) {
                editStoreName.setSelection(storeBean.getMerchant_name().length());
            }
            editWeixin.setText(storeBean.getUser_wx());
            if (!TextUtils.isEmpty(storeBean.getUser_wx())) {
                editWeixin.setSelection(storeBean.getUser_wx().length());
            }
            editLegalName.setText(storeBean.getLegal_name());
            if (!TextUtils.isEmpty(storeBean.getLegal_name())) {
                editLegalName.setSelection(storeBean.getLegal_name().length());
            }
            editMobile.setText(storeBean.getContact_mobile());
            if (!TextUtils.isEmpty(storeBean.getContact_mobile())) {
                editMobile.setSelection(storeBean.getContact_mobile().length());
            }
            editIdNumber.setText(storeBean.getLegal_id_card_no());
            if (!TextUtils.isEmpty(storeBean.getLegal_id_card_no())) {
                editIdNumber.setSelection(storeBean.getLegal_id_card_no().length());
            }

            // An empty stored end date is read as long-term validity, producing the same state as
            // turning the switch on.
            if (TextUtils.isEmpty(storeBean.getLegal_id_card_end())) {
                llEndTime.setVisibility(View.GONE);
                viewEndTime.setVisibility(View.GONE);
                switchview.setOpened(true);
                tvEndTime.setText("2099-12-31");
            } else {
                tvEndTime.setText(storeBean.getLegal_id_card_end());
            }
            tvStartTime.setText(storeBean.getLegal_id_card_start());
            provienceName = storeBean.getProvince();
            cityName = storeBean.getCity();
            areaName = storeBean.getArea();
            // Joined with single spaces, so province A, city B and area C display as "A B C";
            // showPickerView uses the same format after a choice.
            String address = provienceName + " " + cityName + " " + areaName;
            tvSelectAddress.setText(address);
            editAddress.setText(storeBean.getAddress());
            if (!TextUtils.isEmpty(storeBean.getAddress())) {
                editAddress.setSelection(storeBean.getAddress().length());
            }
            // These stored values go into the tryLoadData snapshot unless a ChooseLocationEvent
            // replaces them.
            latitude = storeBean.getLat();
            longitude = storeBean.getLng();
            tvLocation.setText(latitude + "," + longitude);
        }
    }

    /**
     * Single-level picker over optionsItems; the chosen row index sets both type and the label.
     */
    private void showGsInfo() {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                type = (options1 + 1) + "";
                // Example: picking the third row gives options1 2, type "3" and the enterprise
                // label; tryLoadData later saves merchant_type "3".
                if (options1 == 0) {
                    tvGsInfo.setText("小微商户");
                } else if (options1 == 1) {
                    tvGsInfo.setText("个体工商户");
                } else if (options1 == 2) {
                    tvGsInfo.setText("企业");
                }
            }
        })
                .setTitleText("")
                .setTitleSize(16)
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2)) //设置选中项的颜色
                .setContentTextSize(15)//滚轮文字大小
                .setLineSpacingMultiplier(2f)
                .isDialog(true)
                .build();
        pvNoLinkOptions.setPicker(optionsItems);//单级选择器
        // Stretches the picker dialog to full width at the bottom of the screen, with zero margins
        // and padding and a slide animation; selectTime and showPickerView repeat this layout.
        Dialog mDialog = pvNoLinkOptions.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvNoLinkOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;//设置提示框的位置
            }
        }
        pvNoLinkOptions.show();
    }

    @Subscribe
    public void onChooseLocationEvent(ChooseLocationEvent chooseLocationEvent) {
        // Coordinates are converted to strings with + "" and shown in the label as "lat,lng".
        latitude = chooseLocationEvent.getLatitude() + "";
        longitude = chooseLocationEvent.getLongitude() + "";
        tvLocation.setText(latitude + "," + longitude);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before tryLoadData runs so the gate sees the new visibility.
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the views as ready; until this is set, tryLoadData does nothing even when
        // visibility changes.
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * Saves the form to SPManager as JSON only when the view exists and the fragment is not
     * visible, for example after the user moves to another page or when the fragment was created
     * off-screen. Otherwise it does nothing.
     */
    public void tryLoadData() {
        if (isViewCreated) {
            if (!isVisibleToUser) {
                Log.d("---", "111111111111");
                StoreDataBasic storeDataBasic = new StoreDataBasic();
                storeDataBasic.setMerchant_id(merchant_id);
                // Type codes are remapped for storage: "1" becomes "0", "2" becomes "1" and "3"
                // stays "3". Any other type leaves merchant_type unset.
                if ("1".equals(type)) {
                    storeDataBasic.setMerchant_type("0");
                } else if ("2".equals(type)) {
                    storeDataBasic.setMerchant_type("1");
                } else if ("3".equals(type)) {
                    storeDataBasic.setMerchant_type("3");
                }
                storeDataBasic.setMerchant_name(editStoreName.getText().toString());
                storeDataBasic.setUser_wx(editWeixin.getText().toString());
                // Contact name and legal name both come from the single legal-name field.
                storeDataBasic.setContact_name(editLegalName.getText().toString());
                storeDataBasic.setLegal_name(editLegalName.getText().toString());
                storeDataBasic.setContact_mobile(editMobile.getText().toString());
                storeDataBasic.setPassword(editLoginPwd.getText().toString());
                storeDataBasic.setLegal_id_card_no(editIdNumber.getText().toString());
                storeDataBasic.setLegal_id_card_start(tvStartTime.getText().toString());
                // When the long-term switch is on, this holds 2099-12-31, and isOpened is stored
                // alongside it as longTime.
                storeDataBasic.setLegal_id_card_end(tvEndTime.getText().toString());
                storeDataBasic.setProvince(provienceName);
                storeDataBasic.setCity(cityName);
                storeDataBasic.setArea(areaName);
                storeDataBasic.setAddress(editAddress.getText().toString());
                storeDataBasic.setLat(latitude + "");
                storeDataBasic.setLng(longitude + "");
                storeDataBasic.setLongTime(switchview.isOpened());

                SPManager.getInstance().saveStoreBasic(mGson.toJson(storeDataBasic));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 选择时间
     */
    public void selectTime() {
        // The allowed range is 1900-01-01 to 2099-12-31; Calendar months are zero-based, so
        // set(2099, 11, 31) means December 31.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // timeType, set by onViewClicked just before the picker opens, decides whether the
                // pick goes to the start or the end field.
                if (timeType == 1) { //开始时间
                    start_time = DateTimeUtil.format(date);
                    tvStartTime.setText(start_time);
                } else { //结束时间
                    end_time = DateTimeUtil.format(date);
                    tvEndTime.setText(end_time);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2)) //设置选中项的颜色
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2f)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .build();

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
                lp.gravity = Gravity.BOTTOM;//设置提示框的位置
            }
        }
        pvTime.show();
    }

    /**
     * Dispatches taps on the form rows; each case opens a picker, a dialog or an activity, or
     * posts an event.
     */
    @OnClick({R.id.ll_gs_layout, R.id.ll_start_time, R.id.ll_end_time, R.id.ll_select_address, R.id.ll_select_location, R.id.tv_commit, R.id.iv_id_card_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_gs_layout: //选择工商类型
                // The type picker opens only for a non-quick entry that has prefilled data or a
                // merchant_id; for any other entry the tap does nothing.
                if (quick_income == 0 && storeBean != null) {
                    showGsInfo();
                }
                if (quick_income == 0 && !TextUtils.isEmpty(merchant_id)) { //修改商家资料
                    showGsInfo();
                }

                break;
            case R.id.ll_start_time: //选择开始时间
                // Parses the shown text so the picker starts on that date; an empty field keeps
                // selectedDate's previous value.
                if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    selectedDate.setTime(DateTimeUtil.parse(tvStartTime.getText().toString()));
                }
                // Must be set before selectTime, because the picker callback reads it when the
                // user confirms.
                timeType = 1;
                selectTime();
                break;
            case R.id.ll_end_time: //选择结束时间
                if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    selectedDate.setTime(DateTimeUtil.parse(tvEndTime.getText().toString()));
                }
                timeType = 2;
                selectTime();
                break;
            case R.id.ll_select_address: //选择地址
                showPickerView();
                break;
            case R.id.ll_select_location: //选择经纬度
                // Both the region and a street address are required, because
                // ChooseLocationActivity receives cityName and detailLocation as extras.
                if (TextUtils.isEmpty(cityName)) {
                    ToastUtil.showShort("请选择省市县区");
                    return;
                }
                String detailLocation = editAddress.getText().toString();
                if (TextUtils.isEmpty(detailLocation)) {
                    ToastUtil.showShort("请输入详细地址");
                    return;
                }
                Intent startIntent = new Intent(mActivity, ChooseLocationActivity.class);
                startIntent.putExtra("cityName", cityName);
                startIntent.putExtra("detailLocation", detailLocation);
                // Launched with startActivity, so no result reaches onActivityResult; the
                // coordinates change only through onChooseLocationEvent.
                mActivity.startActivity(startIntent);
                break;
            case R.id.iv_id_card_scan: //身份证识别
                showPictureSelectorDialog();
                break;
            case R.id.tv_commit: //下一步
                // Moving on is left to whatever handles StoreNextEvent; the form data is saved by
                // tryLoadData when the fragment stops being visible.
                EventBus.getDefault().post(new StoreNextEvent(1));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only RESULT_OK results from the PictureSelector request; cancellations and other
        // request codes are ignored.
        if (resultCode == mActivity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia.size() > 0) {
                // Uses the compressed path, which both pickers produce because they enable
                // compress(true); only the first item is used, matching maxSelectNum(1).
                requestUploadFile(localMedia.get(0).getCompressPath()); //通知服务器上传图片
            }
        }
    }

    /**
     * 上传图片
     */
    public void requestUploadFile(String path) {
        // Shows progress, reads the file into a Bitmap, Base64-encodes it and uploads it under the
        // "store" tag.
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String imgStr = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", imgStr, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean imageBean) {
                // Skips all UI work if the fragment is already destroyed when the callback
                // arrives.
                if (isDestroy()) {
                    return;
                }
                ToastUtil.showShort("上传成功");
                // The uploaded URL is both posted as ALiDiscernEvent(1, url) and sent straight to
                // recognition as the "face" side.
                EventBus.getDefault().post(new ALiDiscernEvent(1, imageBean.getData().getUrl()));
                requestAliIdCard(imageBean.getData().getUrl(), "face");
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * 阿里云OCR
     */
    public void requestAliIdCard(String path, String side) {
        // The result fills editIdNumber only when data is present and marked successful; otherwise
        // a toast asks the user to type the number.
        ViewLoading.showProgress(mActivity, "识别中......");
        homePageModel.requestAliIdCard(path, side, new DataCallBack<IdCardBean>() {
            @Override
            public void onSuccessful(IdCardBean idCardBean) {
                if (idCardBean.getData() != null && idCardBean.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    editIdNumber.setText(idCardBean.getData().getNum());
                    if (!TextUtils.isEmpty(idCardBean.getData().getNum())) {
                        editIdNumber.setSelection(idCardBean.getData().getNum().length());
                    }
                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * 选择相册和拍照Dialog
     */
    private void showPictureSelectorDialog() {
        // Builds a new bottom sheet on each call, offering album, camera or cancel, and keeps it
        // in selectPicDialog so cancelPictureDialog can close it.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        Window window = selectPicDialog.getWindow();
        window.getAttributes().windowAnimations = R.style.commomDialog;

        View contentview = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tv_select_pictrue_album = contentview.findViewById(R.id.tv_select_pictrue_album);
        TextView tv_select_pictrue_camera = contentview.findViewById(R.id.tv_select_pictrue_camera);
        TextView tv_select_pictrue_cancel = contentview.findViewById(R.id.tv_select_pictrue_cancel);
        tv_select_pictrue_album.setOnClickListener(view -> handlerPhotoAlbumClick());
        tv_select_pictrue_camera.setOnClickListener(view -> handlerCameraClick());
        tv_select_pictrue_cancel.setOnClickListener(view -> cancelPictureDialog());

        selectPicDialog.setContentView(contentview);
        selectPicDialog.show();
    }

    /**
     * 拍照
     */
    private void handlerCameraClick() {
        // The camera needs storage-write and camera permissions. If they are already granted, the
        // camera opens at once. Otherwise they are requested, and the listener opens the camera on
        // success or shows the manager's dialog on refusal.
        openType = 1;
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        boolean isPermissionGranted = PermissionsManager.checkPermissions(permissions); //判断权限是否申请
        if (isPermissionGranted) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions); //分别注册权限申请
            permissionsManager.setResultListener((success, permissions) -> {
                if (success) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * 相册
     */
    private void handlerPhotoAlbumClick() {
        // Same flow as handlerCameraClick, but with storage read and write permissions; openType 0
        // lets handlerPermissionForActivityResult reopen the album.
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        boolean isPermissionGranted = PermissionsManager.checkPermissions(permissions); //判断权限是否申请
        if (isPermissionGranted) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions); //分别注册权限申请
            permissionsManager.setResultListener((success, permissions) -> {
                if (success) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // Captures a single image with compression enabled; the result returns to onActivityResult
        // under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code;
        cancelPictureDialog();
    }

    /**
     * 打开相册
     */
    private void openPhotoAlbum() {
        // Gallery variant with the same settings and request code as openCamera.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .selectionMedia(mediaList)
                .cropCompressQuality(30)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code;
    }

    /**
     * 取消选择对话框
     */
    private void cancelPictureDialog() {
        // The null check is needed because the dialog exists only after showPictureSelectorDialog
        // has run.
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    @Override
    public void handlerPermissionForActivityResult() {
        // Re-checks the permissions last requested and, if they are granted, reopens the source
        // recorded in openType; otherwise nothing happens.
        boolean isPermissionGranted = PermissionsManager.checkPermissions(permissions); //判断权限是否申请
        if (isPermissionGranted) {
            if (openType == 0) {
                openPhotoAlbum();
                cancelPictureDialog();
            } else if (openType == 1) {
                openCamera();
                cancelPictureDialog();
            }
        }
    }

    private void showPickerView() {// 弹出选择器
        // Returns without opening while the parse thread still runs, so the picker never sees
        // partly filled lists; the user has to tap again.
        if (thread != null && thread.isAlive()) {
            return;
        }
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1Items.size() > 0) {
                    // Each level records the display text and code of the chosen entry, or empty
                    // strings when that level has no entries.
                    provienceName = options1Items.get(options1).getPickerViewText();
                    provienceCode = options1Items.get(options1).getCode();
                } else {
                    provienceName = "";
                    provienceCode = "";
                }

                if (options2Items.get(options1).size() > 0) {
                    cityName = options2Items.get(options1).get(option2).getPickerViewText();
                    cityCode = options2Items.get(options1).get(option2).getCode();
                } else {
                    cityName = "";
                    cityCode = "";
                }

                // initJsonData gives every city at least one area entry, so a city without areas
                // yields its placeholder entry at index 0 here.
                if (options3Items.get(options1).get(option2).size() > 0) {
                    areaName = options3Items.get(options1).get(option2).get(options3).getPickerViewText();
                    areaCode = options3Items.get(options1).get(option2).get(options3).getCode();
                } else {
                    areaName = "";
                    areaCode = "";
                }
                String address = provienceName + " " + cityName + " " + areaName;
                tvSelectAddress.setText(address);
            }
        })
                .setTitleText("")
                .setTitleSize(16)
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2)) //设置选中项的颜色
                .setContentTextSize(15)//滚轮文字大小
                .setLineSpacingMultiplier(2f)
                .isDialog(true);

        OptionsPickerView pvNoLinkOptions = pvOptions.build();
        pvNoLinkOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        Dialog mDialog = pvNoLinkOptions.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvNoLinkOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;//设置提示框的位置
            }
        }
        pvNoLinkOptions.show();

        // 初始化省市县地址
        int option1 = 0; //省
        int option2 = 0; //市
        int option3 = 0; //区
        // Preselects the saved region by name, searching only when all three names are set; any
        // level not found stays at index 0. Example: a saved province at index 5, whose city is
        // that province's second entry and whose area is the city's fourth, gives
        // setSelectOptions(5, 1, 3).
        if (!TextUtils.isEmpty(provienceName) && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(areaName)) {
            for (int i = 0; i < options1Items.size(); i++) {
                if (provienceName.equals(options1Items.get(i).getName())) {
                    option1 = i;
                    for (int j = 0; j < options1Items.get(i).getCitylist().size(); j++) {
                        if (cityName.equals(options1Items.get(i).getCitylist().get(j).getName())) {
                            option2 = j;
                            for (int k = 0; k < options1Items.get(i).getCitylist().get(j).getArealist().size(); k++) {
                                if (areaName.equals(options1Items.get(i).getCitylist().get(j).getArealist().get(k).getName())) {
                                    option3 = k;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Applied after show; the indices refer to the same lists passed to setPicker.
        pvNoLinkOptions.setSelectOptions(option1, option2, option3);
    }

    /**
     * 初始化省市区数据
     */
    private void initJsonData() {
        // Reads the asset text, converts it to JsonBean entries, and builds the second and third
        // picker levels so that index i in each list matches province i.
        String provience = new GetJsonDataUtil().getJson(mActivity, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(provience);//用Gson 转成实体
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<JsonBean.CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<JsonBean.CityBean.AreaBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCitylist().size(); c++) {//遍历该省份的所有城市
                JsonBean.CityBean city = jsonBean.get(i).getCitylist().get(c);
                cityList.add(city);//添加城市
                ArrayList<JsonBean.CityBean.AreaBean> arealist;
                arealist = new ArrayList<>();//该城市的区域列表
                // A city with a null or empty area list gets one empty AreaBean, so every
                // options3Items entry has at least one element; a city with no areas produces a
                // list of size 1.
                if (jsonBean.get(i).getCitylist().get(c).getArealist() == null || jsonBean.get(i).getCitylist().get(c).getArealist().size() == 0) {
                    arealist.add(new JsonBean.CityBean.AreaBean());
                } else {
                    arealist.addAll(jsonBean.get(i).getCitylist().get(c).getArealist());
                }
                //添加该省所有地区数据
                Province_AreaList.add(arealist);
            }
            // Appended once per province, keeping the outer index aligned with options1Items.
            options2Items.add(cityList);
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * 解析JSON
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        // Parses the text as a JSON array and maps each element to JsonBean with Gson. Any
        // exception stops parsing and returns the entries collected so far, so unreadable input
        // yields an empty list.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }
}
