/*
 * Edits the basic storefront details of a merchant application: name, region, street address, map
 * coordinates, industry code and, for enterprises, business licence data. onCreateView reads the
 * arguments and an optional sticky StoreDataEvent, then initView sets up the category and switch,
 * and initData fills fields from any existing store record. Pickers, dialogs, the location screen
 * and the image selector write their results back into shared fields such as type, mcc_code,
 * imgPath8 and the coordinates. The licence photo is uploaded, then passed to text recognition to
 * fill the licence fields. Whenever the page is hidden after its view exists, tryLoadData
 * serializes the current input to JSON and hands it to SPManager.
 */
package com.dalbenex.cloudleader.homepage;

import android.Manifest;
import android.app.Activity;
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
import com.dalbenex.cloudleader.bean.EBankIndustryListBean;
import com.dalbenex.cloudleader.bean.EBankStoreDataBasic;
import com.dalbenex.cloudleader.bean.ImageBean;
import com.dalbenex.cloudleader.bean.LicenseInfoBean;
import com.dalbenex.cloudleader.bean.StoreDeatilsBean;
import com.dalbenex.cloudleader.dialog.ChooseCityDialog;
import com.dalbenex.cloudleader.dialog.ChooseIndustryDialog;
import com.dalbenex.cloudleader.event.ChooseLocationEvent;
import com.dalbenex.cloudleader.event.StoreDataEvent;
import com.dalbenex.cloudleader.event.StoreNextEvent;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.Base64BitmapUtil;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.GlideEngine;
import com.dalbenex.cloudleader.utils.GlideUtils;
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

/**
 * 门头基础信息
 */
public class EBankStoreBasicFragment extends BaseFragment {

    /**
     * Argument keys read in onCreateView: the merchant category code ("1", "2" or "3"), the
     * merchant id, and an int flag stored in quick_income.
     */
    public static final String TITLE_TYPE = "type";
    public static final String MERCHANT_ID = "merchant_id";
    public static final String QUICK_INCOME = "quick_income";
    @BindView(R.id.tv_gs_info)
    TextView tvGsInfo;
    @BindView(R.id.iv_gs_type_display)
    ImageView ivGsTypeDisplay;
    @BindView(R.id.tv_gs_display)
    TextView tvGsDisplay;
    @BindView(R.id.ll_gs_layout)
    LinearLayout llGsLayout;
    @BindView(R.id.edit_store_name)
    EditText editStoreName;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.tv_industry_type)
    TextView tvIndustryType;
    @BindView(R.id.ll_industry_layout)
    LinearLayout llIndustryLayout;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_select_location)
    LinearLayout llSelectLocation;


    /**
     * Licence photo slot; tapping it opens the picture source sheet, and it then shows the chosen
     * image after upload.
     */
    @BindView(R.id.ic_prcture_8)
    ImageView icPrcture8;
    /**
     * Sample licence image, loaded from prctureDemo8 in initView.
     */
    @BindView(R.id.iv_picture_demo_8)
    ImageView ivPictureDemo8;
    @BindView(R.id.edit_license_no)
    EditText editLicenseNo;
    @BindView(R.id.edit_license_name)
    EditText editLicenseName;
    @BindView(R.id.edit_license_address)
    EditText editLicenseAddress;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    /**
     * Long-term validity toggle for the licence; its state is saved as the long-time flag in
     * tryLoadData.
     */
    @BindView(R.id.switchview)
    SwitchView switchview;
    /**
     * Licence section, visible only while type is "3" (enterprise).
     */
    @BindView(R.id.ll_company)
    LinearLayout llCompany;

    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Both flags must be true/false in the right combination before tryLoadData saves anything;
     * see tryLoadData.
     */
    private boolean isVisibleToUser;
    private boolean isViewCreated;


    /**
     * Holds "1" (small merchant), "2" (individual business) or "3" (enterprise); showGsInfo can
     * switch it between "1" and "3" only.
     */
    private String type;//处理页面跳转传过来的标志位
    /**
     * Existing store record from the sticky StoreDataEvent; non-null means the page edits a saved
     * store, which enables the category picker.
     */
    private StoreDeatilsBean.DataBean storeBean;
    private String merchant_id;
    private int quick_income;
    /**
     * Region names start empty so the location check in onViewClicked rejects the request until a
     * region is chosen; mcc_code is the selected industry code.
     */
    private String provienceName = "", cityName = "", areaName = "", provienceCode, cityCode, areaCode, mcc_code = "";

    private Gson mGson = new Gson();
    /**
     * Picker rows for showGsInfo; index 0 maps to type "1" and index 1 to type "3".
     */
    private ArrayList<String> optionsItems = new ArrayList<>();
    private BottomSheetDialog selectPicDialog;
    private List<LocalMedia> mediaList = new ArrayList<>();
    private PermissionsManager permissionsManager;
    private String[] permissions;
    /**
     * 0 means the album was requested, 1 the camera; handlerPermissionForActivityResult reads it
     * together with permissions.
     */
    private int openType;
    private IHomePageModel homePageModel = new HomePageModelImpl();
    /**
     * Server URL returned by the upload, not the local file path; this is what gets saved as the
     * licence picture.
     */
    private String imgPath8;//营业执照上传后的图片地址

    private String prctureDemo8 = "https://wnb-dc.oss-cn-qingdao.aliyuncs.com/resources/yingyezhizao.jpg";

    /**
     * Kept as strings; a coordinate never set is saved as the text "null" because of the string
     * concatenation in tryLoadData.
     */
    private String latitude, longitude;//纬度,经度
    private TimePickerView pvTime;
    /**
     * Shared by both date rows; each click resets it from the row's current text so the picker
     * opens on the shown date.
     */
    private Calendar selectedDate;
    private String start_time;
    private String end_time;
    /**
     * Set just before selectTime so the shared picker callback knows which row to write.
     */
    private int timeType = 1; //1表示开始时间,2表示结束时间
    /**
     * 1:小微商户
     */
    private String mcc_type = "1";


    /**
     * Reads the sticky event before initView and initData because both depend on storeBean;
     * EventBus registration comes first so onChooseLocationEvent can receive events.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ebank_store_basic, container, false);
        ButterKnife.bind(this, rootView);
        registerEventBus();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString(TITLE_TYPE);
            StoreDataEvent event = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (event != null) {
                storeBean = event.getDataBean();
            }
            merchant_id = bundle.getString(MERCHANT_ID);
            quick_income = bundle.getInt(QUICK_INCOME);
        }
        initView();
        initData();
        return rootView;
    }

    /**
     * Derives mcc_type from type (enterprise shares "2" with individual business), shows the
     * licence section only for enterprises, and shows the category arrow when editing an existing
     * store or merchant.
     */
    private void initView() {
        selectedDate = Calendar.getInstance();
        permissionsManager = new PermissionsManager(mActivity);
        llCompany.setVisibility(View.GONE);
        if ("1".equals(type)) {
            tvGsInfo.setText("小微商户");
            mcc_type = "1";
        } else if ("2".equals(type)) {
            tvGsInfo.setText("个体工商户");
            mcc_type = "2";
        } else if ("3".equals(type)) {
            tvGsInfo.setText("企业");
            llCompany.setVisibility(View.VISIBLE);
            mcc_type = "2";
        }
        if (storeBean != null) {
            tvGsDisplay.setVisibility(View.VISIBLE);
            ivGsTypeDisplay.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(merchant_id)) {
            tvGsDisplay.setVisibility(View.VISIBLE);
            ivGsTypeDisplay.setVisibility(View.VISIBLE);
        }
        optionsItems.add("小微商户(无需营业执照)");
        optionsItems.add("企业(营业执照必须)");
        GlideUtils.loadImage(mActivity, ivPictureDemo8, prctureDemo8);
        // Turning the switch on hides the end date row and writes the fixed end date "2999-12-31";
        // turning it off shows the row again but leaves that text in place.
        switchview.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                llEndTime.setVisibility(View.GONE);
                viewEndTime.setVisibility(View.GONE);
                switchview.setOpened(true);
                tvEndTime.setText("2999-12-31");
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
     * Fetches the industry list for the current mcc_type and looks for the entry whose code equals
     * mcc_code; a match sets the label, for example code "5812" with text "Food" becomes
     * "(5812)Food". No match or a failed call leaves the label unchanged.
     */
    public void requestIndustryType() {
        homePageModel.requestIndustryType(mcc_type, new DataCallBack<EBankIndustryListBean>() {
            @Override
            public void onSuccessful(EBankIndustryListBean response) {
                for (EBankIndustryListBean.DataBean bean : response.getData()) {
                    if (mcc_code != null && mcc_code.equals(bean.getCode())) {
                        tvIndustryType.setText("(" + bean.getCode() + ")" + bean.getText());
                        break;
                    }
                }
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    //工商信息
    private void showGsInfo() {
        // Changing category clears the chosen industry, because industry codes are fetched per
        // category; picking the current category keeps it. mcc_type is not changed here but is
        // recomputed from type when the industry row is tapped.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1 == 0) {
                    if (!"1".equals(type)) {
                        mcc_code = "";
                        tvIndustryType.setText("");
                    }
                    tvGsInfo.setText("小微商户");
                    type = "1";
                    llCompany.setVisibility(View.GONE);
                } else if (options1 == 1) {
                    if (!"3".equals(type)) {
                        mcc_code = "";
                        tvIndustryType.setText("");
                    }
                    tvGsInfo.setText("企业");
                    type = "3";
                    llCompany.setVisibility(View.VISIBLE);
                }
            }
        })
                .setTitleText("")
                .setTitleSize(16)
                /**滚轮选中项的文字颜色*/
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                /**滚轮文字大小*/
                .setContentTextSize(15)
                /**确定按钮颜色*/
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                /**取消按钮的颜色*/
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                /**确定取消按钮文字大小*/
                .setSubCalSize(14)
                /**头部*/
                .setTitleBgColor(getResources().getColor(R.color.white))
                /**滚轮分隔线颜色*/
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                /**滚轮文字的上下间距*/
                .setLineSpacingMultiplier(2.0F)
                .isDialog(true)//默认显示为PopupWindow
                .build();
        // Row order must match the options1 checks above.
        pvOptions.setPicker(optionsItems);

        // Docks the picker dialog to the bottom at full width with no side margins or padding.
        Dialog mDialog = pvOptions.getDialog();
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
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pvOptions.show();
    }


    /**
     * Only runs for an existing store: fills every field from storeBean and puts the cursor at the
     * end of each non-empty text. requestIndustryType is called last because it needs mcc_code set
     * first.
     */
    public void initData() {
        if (storeBean != null) {
            editStoreName.setText(storeBean.getMerchant_name());
            if (!TextUtils.isEmpty(storeBean.getMerchant_name())) {
                editStoreName.setSelection(storeBean.getMerchant_name().length());
            }

            provienceName = storeBean.getProvince();
            cityName = storeBean.getCity();
            areaName = storeBean.getArea();
            mcc_code = storeBean.getMcc_code();
            // Region label joins the three names with spaces, for example "P C A".
            String displayAddress = provienceName + " " + cityName + " " + areaName;
            tvSelectAddress.setText(displayAddress);
            editAddress.setText(storeBean.getAddress());
            if (!TextUtils.isEmpty(storeBean.getAddress())) {
                editAddress.setSelection(storeBean.getAddress().length());
            }

            latitude = storeBean.getLat();
            longitude = storeBean.getLng();
            tvLocation.setText(latitude + "," + longitude);

            // Keeps the stored URL in imgPath8 so it is saved again even if no new photo is
            // uploaded.
            if (!TextUtils.isEmpty(storeBean.getLicense_pic())) { //营业执照
                imgPath8 = storeBean.getLicense_pic();
                GlideUtils.loadImage(mActivity, icPrcture8, storeBean.getLicense_pic());
            }

            editLicenseNo.setText(storeBean.getLicense_no());
            if (!TextUtils.isEmpty(storeBean.getLicense_no())) {
                editLicenseNo.setSelection(storeBean.getLicense_no().length());
            }
            editLicenseName.setText(storeBean.getLicense_full_name());
            if (!TextUtils.isEmpty(storeBean.getLicense_full_name())) {
                editLicenseName.setSelection(storeBean.getLicense_full_name().length());
            }
            editLicenseAddress.setText(storeBean.getLicense_address());
            if (!TextUtils.isEmpty(storeBean.getLicense_address())) {
                editLicenseAddress.setSelection(storeBean.getLicense_address().length());
            }
            if (!TextUtils.isEmpty(storeBean.getLicense_start())) {
                tvStartTime.setText(storeBean.getLicense_start());
            }
            if (!TextUtils.isEmpty(storeBean.getLicense_end())) {
                tvEndTime.setText(storeBean.getLicense_end());
            }
            requestIndustryType();
        }
    }

    /**
     * Receives coordinates as numbers, stores them as strings and shows them as "lat,lng".
     */
    @Subscribe
    public void onChooseLocationEvent(ChooseLocationEvent event) {
        latitude = event.getLatitude() + "";
        longitude = event.getLongitude() + "";
        tvLocation.setText(latitude + "," + longitude);
    }

    /**
     * Both lifecycle hooks call tryLoadData; the hint may arrive before the view exists, so
     * isViewCreated guards it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    /**
     * Marks the view as ready; if the page starts hidden, tryLoadData saves a snapshot right away.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * Saves only when the view exists and the page is not visible, so the snapshot is taken as the
     * user leaves the page. Category codes map as type "1" to "0", "2" to "1" and "3" to "3".
     * Licence fields are kept only for type "3"; other types save empty licence values, but the
     * switch state is still saved.
     */
    public void tryLoadData() {
        if (isViewCreated && !isVisibleToUser) {
            Log.d("---", "111111111111");
            EBankStoreDataBasic dataBasic = new EBankStoreDataBasic();
            dataBasic.setMerchant_id(merchant_id);
            if ("1".equals(type)) { //1-小微商户
                dataBasic.setMerchant_type("0");
            } else if ("2".equals(type)) {
                dataBasic.setMerchant_type("1");
            } else if ("3".equals(type)) {
                dataBasic.setMerchant_type("3");
            }

            dataBasic.setMcc_code(mcc_code);
            dataBasic.setMerchant_name(editStoreName.getText().toString());
            dataBasic.setProvince(provienceName);
            dataBasic.setCity(cityName);
            dataBasic.setArea(areaName);
            dataBasic.setAddress(editAddress.getText().toString());
            dataBasic.setLat(latitude + "");
            dataBasic.setLng(longitude + "");

            if ("3".equals(type)) {
                dataBasic.setLicense_no(editLicenseNo.getText().toString());
                dataBasic.setLicense_full_name(editLicenseName.getText().toString());
                dataBasic.setLicense_address(editLicenseAddress.getText().toString());
                dataBasic.setLicense_start(tvStartTime.getText().toString());
                dataBasic.setLicense_end(tvEndTime.getText().toString());
                dataBasic.setLongTime(switchview.isOpened());
                dataBasic.setLicense_pic(imgPath8);
            } else {
                dataBasic.setLicense_no("");
                dataBasic.setLicense_full_name("");
                dataBasic.setLicense_address("");
                dataBasic.setLicense_start("");
                dataBasic.setLicense_end("");
                dataBasic.setLongTime(switchview.isOpened());
                dataBasic.setLicense_pic("");
            }
            // The whole snapshot is stored as one JSON string.
            SPManager.getInstance().saveStoreBasic(mGson.toJson(dataBasic));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * One handler for all tappable rows and the commit button, branching on the view id.
     */
    @OnClick({R.id.ll_industry_layout, R.id.ic_prcture_8, R.id.ll_select_address, R.id.tv_commit,
            R.id.ll_select_location, R.id.ll_gs_layout, R.id.ll_start_time, R.id.ll_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_gs_layout: //工商信息
                // The category can only be changed when an existing store record is being edited.
                if (storeBean != null) {
                    showGsInfo();
                }
                break;
            case R.id.ll_select_address: //选择地址
                ChooseCityDialog dialog1 = ChooseCityDialog.newInstance(provienceName, cityName, areaName);
                dialog1.show(getChildFragmentManager(), "dialog");
                // The lambda parameters shadow the fields, so this. is needed to store the chosen
                // names.
                dialog1.setOnCallBackListener((provienceName, cityName, areaName) -> {
                    this.provienceName = provienceName;
                    this.cityName = cityName;
                    this.areaName = areaName;
                    String displayAddress = this.provienceName + " " + this.cityName + " " + this.areaName;
                    tvSelectAddress.setText(displayAddress);
                });
                break;
            case R.id.ll_industry_layout: //行业信息
                // Industry lists are per category, so mcc_type is recomputed from the current type
                // before the dialog opens.
                if ("1".equals(type)) { //1-小微商户
                    mcc_type = "1";
                } else if ("2".equals(type)) {
                    mcc_type = "2";
                } else if ("3".equals(type)) {
                    mcc_type = "2";
                }
                ChooseIndustryDialog dialog2 = ChooseIndustryDialog.newInstance(mcc_type);
                dialog2.show(getChildFragmentManager(), "dialog");
                dialog2.setOnCallBackListener((name, code) -> {
                    tvIndustryType.setText("(" + code + ")" + name);
                    this.mcc_code = code;
                });
                break;

            /**
             * 跳转选择地址界面
             */
            case R.id.ll_select_location:
                // The location screen needs both a city and a street address, so each one is
                // checked first and the handler returns with a toast if it is missing.
                if (TextUtils.isEmpty(cityName)) {
                    ToastUtil.showShort("请选择省市县区");
                    return;
                }
                String address = editAddress.getText().toString();
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.showShort("请输入详细地址");
                    return;
                }
                Intent intent_location = new Intent(mActivity, ChooseLocationActivity.class);
                intent_location.putExtra("cityName", cityName);
                intent_location.putExtra("detailLocation", address);
                // Started without a request code, so the coordinates come back only through
                // onChooseLocationEvent.
                mActivity.startActivity(intent_location);
                break;
            case R.id.ic_prcture_8: //营业执照
                showPictureSelectorDialog();
                break;

            case R.id.ll_start_time:
                // An empty row leaves selectedDate at its previous value, or at today's date the
                // first time.
                if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    selectedDate.setTime(DateTimeUtil.parse(tvStartTime.getText().toString()));
                }
                timeType = 1;
                selectTime();
                break;
            case R.id.ll_end_time:
                if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    selectedDate.setTime(DateTimeUtil.parse(tvEndTime.getText().toString()));
                }
                timeType = 2;
                selectTime();
                break;
            case R.id.tv_commit:
                // Tells listeners to move to the next step; the field values are not checked here.
                EventBus.getDefault().post(new StoreNextEvent(1));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picture selection is handled; only the first image's compressed path
        // is uploaded.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    if (images.size() > 0) {
                        LocalMedia localMedia = images.get(0);
                        requestUploadFile(localMedia.getCompressPath());
                    }
                    break;
            }
        }
    }

    /**
     * Decodes the local file, Base64-encodes it and uploads it under the "store" tag. On success
     * the view shows the local image, imgPath8 takes the returned URL, and that URL is sent on for
     * licence recognition.
     */
    public void requestUploadFile(String imgPath) {
        ViewLoading.showProgress(mActivity, "上传中......");
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        String file_base64 = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", file_base64, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean imageBean) {
                // The callback may arrive after the fragment is gone, so views are not touched
                // then.
                if (isDestroy()) {
                    return;
                }
                ToastUtil.showShort("上传成功");
                imgPath8 = imageBean.getData().getUrl();
                GlideUtils.loadImage(mActivity, icPrcture8, imgPath);
                requestAliLicenseInfo(imageBean.getData().getUrl());
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    /**
     * Sends the uploaded licence URL to recognition; on a successful result it fills the licence
     * number, name, address and dates. The recognized name also overwrites the store name.
     */
    public void requestAliLicenseInfo(String imgPath) {
        ViewLoading.showProgress(mActivity, "识别中......");
        homePageModel.requestAliLicenseInfo(imgPath, new DataCallBack<LicenseInfoBean>() {
            @Override
            public void onSuccessful(LicenseInfoBean response) {
                if (response.getData() != null && response.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    editLicenseNo.setText(response.getData().getReg_num());
                    if (!TextUtils.isEmpty(response.getData().getReg_num())) {
                        editLicenseNo.setSelection(response.getData().getReg_num().length());
                    }
                    editLicenseName.setText(response.getData().getName());
                    editStoreName.setText(response.getData().getName());
                    if (!TextUtils.isEmpty(response.getData().getName())) {
                        editLicenseName.setSelection(response.getData().getName().length());
                        editStoreName.setSelection(response.getData().getName().length());
                    }

                    editLicenseAddress.setText(response.getData().getAddress());
                    if (!TextUtils.isEmpty(response.getData().getAddress())) {
                        editLicenseAddress.setSelection(response.getData().getAddress().length());
                    }

                    if (!TextUtils.isEmpty(response.getData().getEstablish_date())) {
                        // Recognition dates are read with parse1 and written with format, the same
                        // format the date rows are parsed with on click.
                        tvStartTime.setText(DateTimeUtil.format(DateTimeUtil.parse1(response.getData().getEstablish_date())));
                    }
                    if (!TextUtils.isEmpty(response.getData().getValid_period())) {
                        tvEndTime.setText(DateTimeUtil.format(DateTimeUtil.parse1(response.getData().getValid_period())));
                    }

                } else {
                    // Handles a response with no data or a failed flag, and asks the user to type
                    // the fields by hand.
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    /**
     * Builds a new date-only picker on each call (year, month and day columns only). It opens at
     * selectedDate and writes the chosen date to the row named by timeType.
     */
    public void selectTime() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range runs from 1 January 1900 to 31 December
        // 2099.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (timeType == 1) {
                    start_time = DateTimeUtil.format(date);
                    tvStartTime.setText(start_time);
                } else {
                    end_time = DateTimeUtil.format(date);
                    tvEndTime.setText(end_time);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(15)
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(14)
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setLineSpacingMultiplier(2.0F)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)//默认显示为PopupWindow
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
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0); //消除边距
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pvTime.show();
    }


    /**
     * A new bottom sheet is built on each call; it is kept in selectPicDialog so
     * cancelPictureDialog can close it from either source handler.
     */
    private void showPictureSelectorDialog() {
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tv_select_album = view.findViewById(R.id.tv_select_pictrue_album);
        TextView tv_select_camera = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView tv_select_cancel = view.findViewById(R.id.tv_select_pictrue_cancel);
        tv_select_album.setOnClickListener(view1 -> handlerPhotoAlbumClick());
        tv_select_camera.setOnClickListener(view12 -> handlerCameraClick());
        tv_select_cancel.setOnClickListener(view13 -> cancelPictureDialog()); //选择图片取消

        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    /**
     * 是否有权限,如果有权限,打开照相机.如果没有 申请照相机权限
     */
    private void handlerCameraClick() {
        // openType and permissions are stored so handlerPermissionForActivityResult can retry the
        // same action later.
        openType = 1;
        //弹出授权框
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog(); //选择图片取消
        } else {
            // If permission is not yet granted, it is requested. On grant the camera opens; on
            // refusal the permission manager's dialog is shown.
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((isGranted, permissionList) -> {
                if (isGranted) {
                    openCamera();
                    cancelPictureDialog(); //选择图片取消
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * 是否有权限,如果有权限,打开相册.如果没有 申请相册权限
     */
    private void handlerPhotoAlbumClick() {
        // Same flow as the camera handler, but the sheet is closed before the check and the album
        // needs read and write storage access.
        openType = 0;
        cancelPictureDialog();//选择图片取消
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();//选择图片取消
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((isGranted, permissionList) -> {
                if (isGranted) {
                    openPhotoAlbum();
                    cancelPictureDialog(); //选择图片取消
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * 打开照相机
     */
    private void openCamera() {
        // Single-image capture with compression; the result returns to onActivityResult under
        // CHOOSE_REQUEST.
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
                .forResult(PictureConfig.CHOOSE_REQUEST);
        cancelPictureDialog(); //选择图片取消
    }

    /**
     * 打开相册
     */
    private void openPhotoAlbum() {
        // Same settings as openCamera but picks from the gallery.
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
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择图片取消
     */
    private void cancelPictureDialog() {
        // The sheet exists only after showPictureSelectorDialog has run.
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }


    @Override
    public void handlerPermissionForActivityResult() {
        // Checks again the permissions of the last source tapped and opens the matching picker if
        // they are now granted.
        if (PermissionsManager.checkPermissions(permissions)) {
            if (openType == 0) {
                openPhotoAlbum();
                cancelPictureDialog(); //选择图片取消
            } else if (openType == 1) {
                openCamera();
                cancelPictureDialog(); //选择图片取消
            }
        }
    }
}
