/*
 * Collects the business-licence part of a merchant onboarding form: licence number, name, address,
 * registered capital and validity dates. Fields are prefilled from a sticky StoreDataEvent. They
 * can also be filled by choosing or shooting a licence photo, which is uploaded as Base64 and then
 * sent for recognition. Dates come from a year-month-day picker. Lazy-load hooks save a JSON
 * snapshot of the fields through SPManager when the page is hidden, and on becoming visible they
 * read the saved basic data to decide which company rows show.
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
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
import com.dalbenex.cloudleader.bean.ImageBean;
import com.dalbenex.cloudleader.bean.LicenseInfoBean;
import com.dalbenex.cloudleader.bean.StoreDataBasic;
import com.dalbenex.cloudleader.bean.StoreDataCompany;
import com.dalbenex.cloudleader.bean.StoreDeatilsBean;
import com.dalbenex.cloudleader.event.ALiDiscernEvent;
import com.dalbenex.cloudleader.event.StoreDataEvent;
import com.dalbenex.cloudleader.event.StoreNextEvent;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.Base64BitmapUtil;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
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

/**
 * 描述：企业资料
 */

public class StoreCompanyFragment extends BaseFragment {

    /**
     * Bound by ButterKnife in onCreateView, so these views are null before that; tryLoadData waits
     * for isViewCreated before touching them.
     */
    @BindView(R.id.iv_license_info_scan)
    ImageView ivLicenseInfoScan;

    @BindView(R.id.edit_license_no)
    EditText editLicenseNo;
    @BindView(R.id.edit_license_name)
    EditText editLicenseName;
    @BindView(R.id.edit_license_address)
    EditText editLicenseAddress;
    /**
     * Long-term validity toggle; while opened the end-date row is hidden and tvEndTime shows
     * 2999-12-31, and its state is saved as longTime in the snapshot.
     */
    @BindView(R.id.switchview)
    SwitchView switchview;

    /**
     * Shown only for type "3", both in initView and in tryLoadData.
     */
    @BindView(R.id.ll_reg_capital)
    LinearLayout llRegCapital;
    @BindView(R.id.edit_reg_capital)
    EditText editRegCapital;

    //开始/结束时间
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.view_end_time)
    View viewEndTime;

    /**
     * Hidden for type "1", shown for types "2" and "3"; other type values leave its visibility as
     * it was.
     */
    @BindView(R.id.ll_company)
    LinearLayout llCompany;

    /**
     * 1 sends the picked date to the start row; any other value sends it to the end row. It is set
     * just before each selectTime call.
     */
    private int timeType = 1;
    /**
     * One calendar shared by both date rows; tapping a row with text moves it to that date, so an
     * empty row opens the picker on the last date loaded, or on the creation time.
     */
    private Calendar selectedDate;
    /**
     * A new picker is built on every selectTime call.
     */
    private TimePickerView pvTime;
    /**
     * Written only by the picker callback; the saved snapshot reads the TextViews instead.
     */
    private String start_time, end_time;

    //当前请求权限的来源：0、相册 1、照相机
    private int openType;

    /**
     * Serialises the company snapshot and deserialises the basic-data snapshot read from
     * SPManager.
     */
    private Gson mGson = new Gson();
    private BottomSheetDialog selectPicDialog;
    private List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * Argument keys read in onCreateView.
     */
    public static final String TITLE_TYPE = "type";
    public static final String MERCHANT_ID = "merchant_id";
    public static final String QUICK_INCOME = "quick_income";

    /**
     * Only "1", "2" and "3" change the layout here, and tryLoadData can overwrite this value from
     * the basic data.
     */
    private String type;//1、个体工商户2、企业3、小微企业4、事业单位5、社会组织0、小微商户
    /**
     * The last permission set asked for, kept so handlerPermissionForActivityResult can re-check
     * the same set.
     */
    private String[] permissions;
    private PermissionsManager permissionsManager;
    //账号id
    private String merchant_id;

    //快速进件1、抖音2、微信
    private int quick_income;
    //商家入驻信息
    private StoreDeatilsBean.DataBean storeBean;
    /**
     * Performs the upload and licence-recognition requests; results come back through
     * DataCallBack.
     */
    private IHomePageModel homePageModel;
    /**
     * Together with isViewCreated, selects which branch of tryLoadData runs.
     */
    private boolean isVisibleToUser;
    private boolean isViewCreated;

    /**
     * Created in the constructor so it exists before any click handler can use it.
     */
    public StoreCompanyFragment() {
        homePageModel = new HomePageModelImpl();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_company, container, false);
        // Must run before initView and initData, which read the bound views.
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();

        if (arguments != null) {
            type = arguments.getString(TITLE_TYPE);

            // A sticky event remains available after posting, so this fragment can read the
            // merchant details even though it was created later. It is only read when an arguments
            // bundle exists.
            StoreDataEvent event = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (event != null) storeBean = event.getDataBean();

            merchant_id = arguments.getString(MERCHANT_ID);

            // getInt yields 0 when the key is absent.
            quick_income = arguments.getInt(QUICK_INCOME);
        }
        // initView sets visibility and the switch listener first; initData then fills the values.
        initView();
        initData();
        return view;
    }

    /**
     * Sets row visibility from the argument type and wires the long-term switch.
     */
    private void initView() {
        permissionsManager = new PermissionsManager(mActivity);
        // Hidden up front so that only type "3" reveals the capital row.
        llRegCapital.setVisibility(View.GONE);

        //商家类型：1.个体工商户 2.企业 3.小微企业 4.事业单位 5.社会组织 0.小微商户
        if ("1".equals(type)) {
            llCompany.setVisibility(View.GONE);
        } else if ("2".equals(type)) {
            llCompany.setVisibility(View.VISIBLE);
        } else if ("3".equals(type)) {
            llCompany.setVisibility(View.VISIBLE);
            llRegCapital.setVisibility(View.VISIBLE);
        }
        // The picker's default date is the current time until a row with text is tapped.
        selectedDate = Calendar.getInstance();//当前时间

        //长期有效监听
        switchview.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // Turning the switch on hides the end-date row and its divider and writes the
                // fixed far-future end date.
                llEndTime.setVisibility(View.GONE);
                viewEndTime.setVisibility(View.GONE);
                switchview.setOpened(true);//设置成选中状态
                tvEndTime.setText("2999-12-31");//选中状态，结束日期为2999-12-31
            }

            @Override
            public void toggleToOff(SwitchView view) {
                // Turning it off shows the row again but leaves the current end text in place
                // until a new date is picked.
                llEndTime.setVisibility(View.VISIBLE);
                viewEndTime.setVisibility(View.VISIBLE);
                switchview.setOpened(false);//设置成未选中状态
            }
        });
    }

    /**
     * Copies saved merchant details into the fields, moving the cursor to the end of each one;
     * TextUtils.isEmpty also guards against calling length() on a null value.
     */
    public void initData() {
        if (storeBean != null) {
            editLicenseNo.setText(storeBean.getLicense_no());//营业执照注册号
            if (!TextUtils.isEmpty(storeBean.getLicense_no())) {
                editLicenseNo.setSelection(storeBean.getLicense_no().length());
            }

            editLicenseName.setText(storeBean.getLicense_full_name());//营业执照登记执照名称
            if (!TextUtils.isEmpty(storeBean.getLicense_full_name())) {
                editLicenseName.setSelection(storeBean.getLicense_full_name().length());
            }

            editLicenseAddress.setText(storeBean.getLicense_address());//营业执照登记地址
            if (!TextUtils.isEmpty(storeBean.getLicense_address())) {
                editLicenseAddress.setSelection(storeBean.getLicense_address().length());
            }

            editRegCapital.setText(storeBean.getReg_capital());//注册资本
            if (!TextUtils.isEmpty(storeBean.getReg_capital())) {
                editRegCapital.setSelection(storeBean.getReg_capital().length());
            }

            // An empty licence end date is treated as long-term validity: the switch is opened and
            // the end row is hidden.
            if (TextUtils.isEmpty(storeBean.getLicense_end())) {
                llEndTime.setVisibility(View.GONE);
                viewEndTime.setVisibility(View.GONE);
                switchview.setOpened(true);//设置成选中状态
                tvEndTime.setText("2999-12-31");//选中状态，结束日期为2999-12-31
            }
            tvStartTime.setText(storeBean.getLicense_start());//营业执照有效期起
            tvEndTime.setText(storeBean.getLicense_end());//营业执照有效期止
        }
    }

    /**
     * 懒加载方式
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This hint can arrive before the view exists; the flag is stored, and tryLoadData does
        // nothing until isViewCreated is true.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set only after onCreateView has bound the views, so tryLoadData can read them safely
        // from here on.
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * Runs two independent branches. Hidden with a view: save the fields. Visible with a view:
     * adjust the layout from the basic data.
     */
    public void tryLoadData() {
        // For example, when the user swipes to another page, the hint becomes false and the
        // current fields are saved. It also runs once from onActivityCreated if the fragment
        // starts hidden.
        if (isViewCreated && !isVisibleToUser) { //视图已经创建完成且fragment不可见
            Log.d("---", "2222222222222222");
            // Field values are read from the visible widgets, so dates come from the TextViews and
            // not from start_time or end_time.
            StoreDataCompany storeDataCompany = new StoreDataCompany();
            storeDataCompany.setLicense_no(editLicenseNo.getText().toString());//营业执照注册号
            storeDataCompany.setLicense_full_name(editLicenseName.getText().toString());//营业执照登记执照名称
            storeDataCompany.setLicense_address(editLicenseAddress.getText().toString());//营业执照登记地址
            storeDataCompany.setLicense_start(tvStartTime.getText().toString());//营业执照有效期起
            storeDataCompany.setLicense_end(tvEndTime.getText().toString());//营业执照有效期止
            // Saves the switch state, so a reader can tell long-term validity from a picked end
            // date.
            storeDataCompany.setLongTime(switchview.isOpened());//是否是长期有效
            storeDataCompany.setReg_capital(editRegCapital.getText().toString());//注册资本

            //企业资料
            SPManager.getInstance().saveStoreCompany(mGson.toJson(storeDataCompany));
        }

        // Visible branch: the merchant type chosen on the basic-data page decides which rows this
        // page shows.
        if (isViewCreated && isVisibleToUser) { //视图已经创建完成且fragment对用户可见
            // An empty or missing basic snapshot skips the layout update and keeps the current
            // type.
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreBasic())) {
                StoreDataBasic storeDataBasic = mGson.fromJson(SPManager.getInstance().getStoreBasic(), StoreDataBasic.class);
                if (storeDataBasic != null) {
                    // Reset before the mapping. Basic "0" maps to "1" and hides the company block,
                    // "1" maps to "2", and "3" maps to "3" with the capital row. Any other code
                    // leaves type and llCompany unchanged, with capital hidden.
                    llRegCapital.setVisibility(View.GONE);
                    //根据基本资料中的商家类型切换显示
                    if ("0".equals(storeDataBasic.getMerchant_type())) {
                        type = "1";
                        llCompany.setVisibility(View.GONE);
                    } else if ("1".equals(storeDataBasic.getMerchant_type())) {
                        type = "2";
                        llCompany.setVisibility(View.VISIBLE);
                    } else if ("3".equals(storeDataBasic.getMerchant_type())) {
                        type = "3";
                        llCompany.setVisibility(View.VISIBLE);
                        llRegCapital.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.iv_license_info_scan, R.id.ll_start_time, R.id.ll_end_time, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Dispatches by view id for the scan icon, the two date rows and the commit button.
        switch (view.getId()) {
            //营业执照
            case R.id.iv_license_info_scan:
                showPictureSelectorDialog();
                break;

            //营业执照有效期起
            case R.id.ll_start_time:
                // The picker opens on the date already shown, parsed with DateTimeUtil.parse; an
                // empty row keeps selectedDate as it was.
                if (!TextUtils.isEmpty(tvStartTime.getText().toString()))
                    selectedDate.setTime(DateTimeUtil.parse(tvStartTime.getText().toString()));//获取当前的起始日期
                timeType = 1;
                selectTime();
                break;

            //营业执照有效期止
            case R.id.ll_end_time:
                if (!TextUtils.isEmpty(tvEndTime.getText().toString()))
                    selectedDate.setTime(DateTimeUtil.parse(tvEndTime.getText().toString()));//获取当前的结束日期
                timeType = 2;
                selectTime();
                break;

            //下一步
            case R.id.tv_commit:
                // Only posts StoreNextEvent(2); no validation or saving happens here. The field
                // snapshot is written by tryLoadData once this page is hidden.
                EventBus.getDefault().post(new StoreNextEvent(2));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList;
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                selectList = PictureSelector.obtainMultipleResult(data);
                // Both pickers allow one image, so only the first item is used; its compressed
                // path is uploaded because both pickers request compression. An empty list uploads
                // nothing.
                if (selectList.size() > 0) {
                    String compressPath = selectList.get(0).getCompressPath();
                    requestUploadFile(compressPath);
                }
            }
        }
    }

    //上传营业执照
    public void requestUploadFile(String url) {
        // Shows the progress indicator before decoding, so it covers both the upload and the
        // recognition that follows.
        ViewLoading.showProgress(mActivity, "上传中......");
        //先上传文件
        Bitmap bitmap = BitmapFactory.decodeFile(url);//url是图片的路径
        String base64 = Base64BitmapUtil.bitmapToBase64(bitmap);

        // "store" is passed as the first argument to the model along with the encoded image.
        homePageModel.requestUploadFile("store", base64, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean data) {
                // Stops here if the fragment was destroyed while the request was running, so no
                // views or events are touched.
                if (isDestroy()) return;
                ToastUtil.showShort("上传成功");
                // The image URL is posted with code 3 before recognition starts, so listeners
                // receive it even if recognition later fails.
                EventBus.getDefault().post(new ALiDiscernEvent(3, data.getData().getUrl()));
                requestAliLicenseInfo(data.getData().getUrl());
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    //识别营业执照信息
    public void requestAliLicenseInfo(String url) {
        // Sends the uploaded image URL for recognition; a successful result overwrites the fields
        // the user may have typed.
        ViewLoading.showProgress(mActivity, "识别中......");
        homePageModel.requestAliLicenseInfo(url, new DataCallBack<LicenseInfoBean>() {
            @Override
            public void onSuccessful(LicenseInfoBean data) {
                // A null payload or isSuccess false shows a toast asking for manual input and
                // leaves every field untouched.
                if (data.getData() != null && data.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    editLicenseNo.setText(data.getData().getReg_num());
                    if (!TextUtils.isEmpty(data.getData().getReg_num()))
                        editLicenseNo.setSelection(data.getData().getReg_num().length());

                    editLicenseName.setText(data.getData().getName());
                    if (!TextUtils.isEmpty(data.getData().getName()))
                        editLicenseName.setSelection(data.getData().getName().length());

                    editLicenseAddress.setText(data.getData().getAddress());
                    if (!TextUtils.isEmpty(data.getData().getAddress()))
                        editLicenseAddress.setSelection(data.getData().getAddress().length());

                    // The start date is replaced only when a value came back; parse1 reads the
                    // recognised string and format rewrites it in the format used by the date
                    // rows.
                    if (!TextUtils.isEmpty(data.getData().getEstablish_date()))
                        tvStartTime.setText(DateTimeUtil.format(DateTimeUtil.parse1(data.getData().getEstablish_date())));

                    // The validity period fills the end row; the long-term switch is not changed
                    // by recognition.
                    if (!TextUtils.isEmpty(data.getData().getValid_period()))
                        tvEndTime.setText(DateTimeUtil.format(DateTimeUtil.parse1(data.getData().getValid_period())));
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
     * 选择营业执照有效期时间
     */
    public void selectTime() {
        // Calendar months are zero-based: (1900, 0, 1) is 1 January 1900 and (2099, 11, 31) is 31
        // December 2099. Both keep the current time of day.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);

        // The setType flags show year, month and day and hide the hour, minute and second wheels.
        // The callback writes to the row chosen by timeType.
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (timeType == 1) {
                    start_time = DateTimeUtil.format(date);
                    tvStartTime.setText(start_time);
                } else {
                    end_time = DateTimeUtil.format(date);
                    tvEndTime.setText(end_time);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setSubmitColor(getResources().getColor(R.color.text_color_2))//确定按钮文字颜色
                .setSubCalSize(14)//确定和取消文字大小
                .setCancelColor(getResources().getColor(R.color.text_color_2))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setDividerColor(getResources().getColor(R.color.line_color_gray))//分隔线的颜色
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))//设置选中项文字颜色
                .setContentTextSize(15)//滚轮文字大小
                .setLineSpacingMultiplier(2f)
                .setDate(selectedDate)//默认选中日期
                .setRangDate(startDate, endDate)
                .isDialog(true)//是否显示为对话框样式
                .build();

        // A dialog exists because isDialog(true) was set; the null check covers the case where
        // none is returned.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Pins the picker content to the bottom at full width with no side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            // Changes the dialog window's animation and removes its decor padding; the width,
            // height and gravity are set on the attributes object it returns.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }
        // Each call shows a freshly built picker seeded with selectedDate.
        pvTime.show();
    }

    /**
     * 显示选择图片dialog
     */
    private void showPictureSelectorDialog() {
        // A new bottom sheet with album, camera and cancel actions is built each time the scan
        // icon is tapped.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView albumPicture = view.findViewById(R.id.tv_select_pictrue_album);
        TextView cameraPicture = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView cancel = view.findViewById(R.id.tv_select_pictrue_cancel);

        albumPicture.setOnClickListener(view1 -> handlerPhotoAlbumClick());

        cameraPicture.setOnClickListener(view1 -> handlerCameraClick());

        cancel.setOnClickListener(view12 -> cancelPictureDialog());

        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    /**
     * The camera needs write-storage and camera permission. If both are granted it opens at once;
     * otherwise a request is made, the listener opens the camera when all are granted, and any
     * denial shows the manager's dialog.
     */
    private void handlerCameraClick() {
        // Records the source so handlerPermissionForActivityResult reopens the camera and not the
        // album.
        openType = 1;
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((allGranted, noPermissions) -> {
                if (allGranted) {
                    openCamera();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * Same permission flow as the camera path, but with write and read storage.
     */
    private void handlerPhotoAlbumClick() {
        openType = 0;
        // Here the sheet is closed before the permission check, while the camera path closes it
        // only after opening.
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((allGranted, noPermissions) -> {
                if (allGranted) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                } else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * Created from this fragment, so the result comes back to onActivityResult with
     * CHOOSE_REQUEST. Selection is limited to exactly one image, with compression on.
     */
    private void openCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)                // 最大图片选择数量
                .minSelectNum(1)
                .compress(true)                 // 是否压缩
                .selectionMedia(mediaList)      // 是否传入已选图片
                .cropCompressQuality(30)        // 图片压缩后输出质量
                .minimumCompressSize(100)       // 小于多大不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
        cancelPictureDialog();
    }

    /**
     * Gallery picker with the same single-image and compression settings as the camera, returning
     * through CHOOSE_REQUEST.
     */
    private void openPhotoAlbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)                // 最大图片选择数量
                .minSelectNum(1)   // 最小选择数量
                .compress(true)                 // 是否压缩
                .selectionMedia(mediaList)      // 是否传入已选图片
                .cropCompressQuality(30)        // 图片压缩后输出质量
                .minimumCompressSize(100)     // 小于多大不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * The sheet is null until the scan icon has been tapped once.
     */
    private void cancelPictureDialog() {
        if (selectPicDialog != null) selectPicDialog.cancel();
    }

    /**
     * Re-checks the last requested permission set. If it is granted, openType picks the album (0)
     * or the camera (1); if it is still missing, nothing happens.
     */
    @Override
    public void handlerPermissionForActivityResult() {
        if (PermissionsManager.checkPermissions(permissions)) {
            if (openType == 0) {
                openPhotoAlbum();
                cancelPictureDialog();
            } else if (openType == 1) {
                openCamera();
                cancelPictureDialog();
            }
        }
    }

}
