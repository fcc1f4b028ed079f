/*
 * Collects a merchant's store photos and, for type "3", a handwritten signature. It validates them
 * together with basic, contact and bank sections that are cached as JSON strings in SPManager,
 * then submits everything through IHomePageModel. Fragment arguments and a sticky StoreDataEvent
 * supply the material type and an existing store record; when that record is present, its photo
 * URLs prefill the slots and the submit goes to the save-profile request, otherwise to the
 * income-profile request. Tapping a photo slot records the slot in imgTpye and opens an
 * album-or-camera sheet behind a permission check; the chosen compressed image is uploaded as
 * Base64, and the returned URL fills that slot's path field. tryLoadData parses the cached
 * sections only after the view exists and the page is visible, and commit depends on those parsed
 * sections.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseFragment;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.EBankStoreDataBasic;
import com.dalbenex.cloudleader.bean.EBankStoreDataBean;
import com.dalbenex.cloudleader.bean.EBankStoreDataContacts;
import com.dalbenex.cloudleader.bean.EBankStoreDataInfo;
import com.dalbenex.cloudleader.bean.ImageBean;
import com.dalbenex.cloudleader.bean.StoreDeatilsBean;
import com.dalbenex.cloudleader.event.ALiDiscernEvent;
import com.dalbenex.cloudleader.event.SignBitmapEvent;
import com.dalbenex.cloudleader.event.StoreDataEvent;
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
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * e钱包商家资料上传
 */


public class EBankStoreUpDataFragment extends BaseFragment {


    /**
     * Preview views for photo slots 1, 2, 3 and 7. Each one is the tap target that opens the
     * picker and also shows the uploaded image, or the prefilled URL when editing.
     */
    @BindView(R.id.ic_prcture_1)
    ImageView icPrcture1;
    @BindView(R.id.ic_prcture_2)
    ImageView icPrcture2;
    @BindView(R.id.ic_prcture_3)
    ImageView icPrcture3;
    @BindView(R.id.ic_prcture_7)
    ImageView icPrcture7;


    /**
     * Sample images for the four slots, loaded from the fixed URLs below in initData.
     */
    @BindView(R.id.iv_picture_demo_1)
    ImageView ivPictureDemo1;
    @BindView(R.id.iv_picture_demo_2)
    ImageView ivPictureDemo2;
    @BindView(R.id.iv_picture_demo_3)
    ImageView ivPictureDemo3;
    @BindView(R.id.iv_picture_demo_7)
    ImageView ivPictureDemo7;
    @BindView(R.id.ll_hand_photo)
    LinearLayout llHandPhoto;
    /**
     * Company section. initView and tryLoadData hide it by default and show it only when the type
     * resolves to "3".
     */
    @BindView(R.id.ll_company_data)
    LinearLayout llCompanyData;
    /**
     * Opens PenActivity. It is visible only for type "3", the only type for which commit requires
     * a signature.
     */
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * 照片路径 1
     */
    private String imgPath1;
    /**
     * 照片路径 2
     */
    private String imgPath2;
    /**
     * 照片路径 3
     */
    private String imgPath3;

    /**
     * 手持身份证照片地址
     */
    private String imgPath7;
    /**
     * 个体工商
     * 企业法人
     * <p>
     * 资料类型
     */
    private String type;

    /**
     * 占位图1
     */
    private String prctureDemo1 = "https://static.example/resources/73aa7ade644dce8bc6d103fc08480f5.jpg";
    /**
     * 占位图2
     */
    private String prctureDemo2 = "https://static.example/resources/201901121113373.jpg";
    /**
     * 占位图7
     */
    private String prctureDemo7 = "https://static.example/resources/shouchishenfenzheng.jpg";


    /**
     * 占位图3
     */
    private String prctureDemo3 = "https://static.example/resources/201901121113371.jpg";

    /**
     * 当前时间
     */
    private String currentTime;
    /**
     * Built in initData with the host activity. Each camera or album click registers a new result
     * listener on it.
     */
    private PermissionsManager permissionsManager;

    /**
     * Created lazily by showProgress and set back to null by dismissProgress, so the next
     * showProgress builds a fresh dialog.
     */
    private Dialog progress;

    /**
     * 图片选择 dialog
     */
    private BottomSheetDialog selectPicDialog;
    //打开图片类型
    private int openType;
    //权限数组
    private String[] permissions;

    /**
     * 图片选择 集合
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * 图片类型
     * <p>
     * imgTpye 1 ： 门头照片
     * <p>
     * imgTpye 2 ： 店内照片
     * <p>
     * imgTpye 3 ： 收银台照片
     * <p>
     * imgTpye 7 ： 手持身份证照片
     */
    private int imgTpye = 1;

    /**
     * Parses the cached section JSON strings in tryLoadData.
     */
    private Gson mGson = new Gson();

    /**
     * 商家资料基本信息
     */
    private EBankStoreDataBasic storeDataBasic;
    /**
     * 商家资料联系人信息
     */
    private EBankStoreDataContacts storeDataCompany;
    /**
     * 商家资料银行信息
     */
    private EBankStoreDataInfo storeDataInfo;
    /**
     * 商家资料 图片拼接
     */
    private EBankStoreDataBean storeDataBean;

    /**
     * 资料详情对象
     */
    private StoreDeatilsBean.DataBean storeBean;

    private String merchant_id;

    private int quick_income;

    /**
     * 是否在本页面
     */
    private boolean isViewCreated;
    /**
     * Works together with isViewCreated to gate tryLoadData: cached data is parsed only when the
     * views are bound and the page is visible.
     */
    private boolean isVisibleToUser;

    /**
     * Performs the image upload and both submit requests. Results arrive through DataCallBack
     * instances.
     */
    private IHomePageModel homePageModel = new HomePageModelImpl();

    private String TAG = "-------------";
    //手写图片地址
    private String sign_pic;

    /**
     * Bundle keys the host uses to pass arguments. TITLE_TYPE carries the type string that
     * initView compares with "1", "2" and "3".
     */
    public static final String QUICK_INCOME = "quick_income";
    public static final String MERCHANT_ID = "merchant_id";
    public static final String TITLE_TYPE = "type";
    private static final int REQUEST_CODE_SIGN = 10001;


    /**
     * Inflates and binds the layout, then reads the type and any existing store record. The order
     * matters: initView creates storeDataBean, which initData, onSignBitmapEvent and commit later
     * write into.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ebank_store_updata, container, false);
        ButterKnife.bind(this, view);
        registerEventBus();
        //获取数据
        Bundle arguments = getArguments();
        if (null != arguments) {
            type = arguments.getString(TITLE_TYPE);

            // Reads the most recent sticky StoreDataEvent, which stays registered after this read.
            // A non-null record means an existing store is being edited; without one the page acts
            // as a new registration. This lookup runs only when arguments were passed.
            StoreDataEvent mStoreDataEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (null != mStoreDataEvent) {
                storeBean = mStoreDataEvent.getDataBean();
            }

            merchant_id = arguments.getString(MERCHANT_ID);
            // Bundle.getInt returns 0 when the key is absent.
            quick_income = arguments.getInt(QUICK_INCOME);

        }

        // Visibility set here may be overridden by tryLoadData once the cached basic section
        // reports a merchant type.
        initView();

        initData();

        return view;
    }

    /**
     * Starts with the company section and signature button hidden and reveals both only for type
     * "3". Types "1" and "2" keep the hidden defaults, and so does a null type when no arguments
     * were passed.
     */
    private void initView() {
        storeDataBean = new EBankStoreDataBean();


        //隐藏企业信息
        llCompanyData.setVisibility(View.GONE);

        //隐藏手签
        tvSign.setVisibility(View.GONE);

        // Example: type "2" matches the second branch, which changes nothing, so the company
        // section and signature stay hidden.
        if ("1".equals(type)) {
            //个体
        } else if ("2".equals(type)) {
            //企业

        } else if ("3".equals(type)) {
            //企业
            llCompanyData.setVisibility(View.VISIBLE);
            tvSign.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Shows the four sample images, then copies an existing store's photo URLs into the path
     * fields. Commit treats a non-empty path as an already uploaded photo, so an edited store does
     * not have to re-upload pictures it already has.
     */
    public void initData() {

        permissionsManager = new PermissionsManager(mActivity);

        currentTime = DateTimeUtil.format(new Date());

        GlideUtils.loadImage(mActivity, ivPictureDemo1, prctureDemo1);
        GlideUtils.loadImage(mActivity, ivPictureDemo2, prctureDemo2);
        GlideUtils.loadImage(mActivity, ivPictureDemo3, prctureDemo3);

        GlideUtils.loadImage(mActivity, ivPictureDemo7, prctureDemo7);

        // With no store record the path fields stay null, and every slot must be filled through an
        // upload before commit passes.
        if (null != storeBean) {
            imgPath1 = storeBean.getDoor_pic();
            imgPath2 = storeBean.getInside_pic();
            imgPath3 = storeBean.getCashier_desk_pic();

            imgPath7 = storeBean.getLegal_id_card_hand_pic();

            // An empty URL leaves the slot's layout default in place instead of loading nothing.
            if (!TextUtils.isEmpty(imgPath1)) {
                GlideUtils.loadImage(mActivity, icPrcture1, imgPath1);
            }
            if (!TextUtils.isEmpty(imgPath2)) {
                GlideUtils.loadImage(mActivity, icPrcture2, imgPath2);
            }
            if (!TextUtils.isEmpty(imgPath3)) {
                GlideUtils.loadImage(mActivity, icPrcture3, imgPath3);
            }

            if (!TextUtils.isEmpty(imgPath7)) {
                GlideUtils.loadImage(mActivity, icPrcture7, imgPath7);
            }

        }


    }


    @Subscribe
    public void onALiDiscernEvent(ALiDiscernEvent event) {

    }


    /**
     * Receives the signature image URL. It is stored in sign_pic, which commit checks for type
     * "3", and in storeDataBean, from which saveProfile reads the value it sends.
     */
    @Subscribe
    public void onSignBitmapEvent(SignBitmapEvent event) {

        sign_pic = event.getBitmapProtocolurl();

        storeDataBean.setSign_pic(sign_pic);
    }

    /**
     * This can be called before the view is created. It therefore only records the flag, and
     * tryLoadData does nothing until isViewCreated is also true.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        tryLoadData();
    }


    /**
     * Marks the view as ready. Whichever of this method and setUserVisibleHint runs last with both
     * flags true triggers the first parse.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        isViewCreated = true;

        tryLoadData();
    }


    /**
     * 从缓存中获取到数据
     */
    public void tryLoadData() {

        // Runs again on every later visibility change, so any change to SPManager's cached strings
        // is re-read before the user commits.
        if (isViewCreated && isVisibleToUser) {

            // An empty cached string leaves storeDataBasic as it was, which is null on first load,
            // and commit then reports that the basic section is missing.
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreBasic())) {

                storeDataBasic = mGson.fromJson(SPManager.getInstance().getStoreBasic(), EBankStoreDataBasic.class);

                if (null != storeDataBasic) {

                    //隐藏手签
                    tvSign.setVisibility(View.GONE);

                    // Cached merchant_type overrides the argument type. "0" maps to type "1" and
                    // hides the company section; "3" maps to type "3" and shows the section and
                    // the signature button; "1" keeps the current type with the signature hidden.
                    // Example: argument type "1" with cached merchant_type "3" gives type "3", so
                    // commit also demands license data, inside and cashier photos, and a
                    // signature.
                    if ("0".equals(storeDataBasic.getMerchant_type())) {
                        //个体
                        type = "1";
                        //隐藏企业资料
                        llCompanyData.setVisibility(View.GONE);
                    } else if ("1".equals(storeDataBasic.getMerchant_type())) {
                        //企业
                    } else if ("3".equals(storeDataBasic.getMerchant_type())) {
                        type = "3";
                        //显示企业资料
                        llCompanyData.setVisibility(View.VISIBLE);

                        tvSign.setVisibility(View.VISIBLE);


                    }


                }

            }

            // The contact and bank sections are parsed independently of the basic one, each only
            // when its cached string is non-empty.
            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreCompany())) {
                storeDataCompany = mGson.fromJson(SPManager.getInstance().getStoreCompany(), EBankStoreDataContacts.class);

            }

            if (!TextUtils.isEmpty(SPManager.getInstance().getStoreInfo())) {
                storeDataInfo = mGson.fromJson(SPManager.getInstance().getStoreInfo(), EBankStoreDataInfo.class);

            }
        }
    }


    /**
     * Each photo slot sets imgTpye before opening the picker. The upload callback reads imgTpye
     * when the server answers, not when the upload starts, to decide which slot receives the URL.
     */
    @OnClick({R.id.ic_prcture_1, R.id.ic_prcture_2, R.id.ic_prcture_3, R.id.ic_prcture_7, R.id.tv_commit, R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_prcture_1:
                //门头照片
                imgTpye = 1;
                showPictureSelectorDialog();
                break;

            case R.id.ic_prcture_2:
                //店内照片
                imgTpye = 2;
                showPictureSelectorDialog();
                break;

            case R.id.ic_prcture_3:
                //收银台照片
                imgTpye = 3;
                showPictureSelectorDialog();
                break;

            case R.id.ic_prcture_7:
                //法人手持身份证照片
                imgTpye = 7;
                showPictureSelectorDialog();
                break;

            case R.id.tv_commit:

                commit();
                break;

            case R.id.tv_sign:
                // Launched with startActivity rather than for a result. sign_pic is only ever set
                // by onSignBitmapEvent, so the signature reaches this fragment through that event.
                Intent intentSign = new Intent(mActivity, PenActivity.class);
                intentSign.putExtra("type", "ebank");
                mActivity.startActivity(intentSign);
                break;

            default:
                break;


        }


    }

    /**
     * 提交数据
     */
    public void commit() {

        //基本数据   针对图片对象
        if (null == storeDataBasic) {
            //基本数据错误
            ToastUtil.showShort("请填写门店资料基本信息");
            return;
        }
        // Each check shows one toast and stops, so one tap reports only the first missing item in
        // this fixed order.
        if (null == storeDataCompany) {
            ToastUtil.showShort("请填写门店资料联系人信息");
            return;
        }
        if (null == storeDataInfo) {
            ToastUtil.showShort("请填写门店资料银行信息");
            return;
        }

        // The industry code is required for every merchant type.
        if (TextUtils.isEmpty(storeDataBasic.getMcc_code())) {
            ToastUtil.showShort("请选择行业类型");
            return;
        }


        // Extra requirements for type "3": license photo, number, name, address and start date.
        if ("3".equals(type)) {

            //基本数据   针对企业的基本数据
            if (TextUtils.isEmpty(storeDataBasic.getLicense_pic())) {
                //营业执照错误
                ToastUtil.showShort("请上传营业执照");
                return;
            }
            if (TextUtils.isEmpty(storeDataBasic.getLicense_no())) {
                ToastUtil.showShort("请输入营业执照编号");
                return;
            }

            if (TextUtils.isEmpty(storeDataBasic.getLicense_full_name())) {
                ToastUtil.showShort("请输入营业执照名称");
                return;
            }

            if (TextUtils.isEmpty(storeDataBasic.getLicense_address())) {
                ToastUtil.showShort("请输入营业执照地址");
                return;
            }

            if (TextUtils.isEmpty(storeDataBasic.getLicense_start())) {
                ToastUtil.showShort("请输入营业执照开始时间");
                return;
            }

            // The license end date is needed only when isLongTime is false. Example: isLongTime
            // true with an empty end date passes this check.
            if (!storeDataBasic.isLongTime()) {
                if (TextUtils.isEmpty(storeDataBasic.getLicense_end())) {
                    ToastUtil.showShort("请输入营业执照结束时间");
                    return;
                }
            }


            // Inside and cashier photos, slots 2 and 3, are mandatory for type "3".
            if (TextUtils.isEmpty(imgPath2)) {
                //店内照片
                ToastUtil.showShort("请上传门店店内照片");
                return;
            }
            if (TextUtils.isEmpty(imgPath3)) {
                //收银台照片
                ToastUtil.showShort("请上传门店收银台照");
                return;
            }

        }


        // From here on, store name, region and address are required whatever the type.
        if (TextUtils.isEmpty(storeDataBasic.getMerchant_name())) {
            //注册信息错误
            ToastUtil.showShort("请输入门店名称");
            return;
        }

        if (TextUtils.isEmpty(storeDataBasic.getProvince())) {
            ToastUtil.showShort("请选择省市县区");
            return;

        }
        if (TextUtils.isEmpty(storeDataBasic.getAddress())) {
            ToastUtil.showShort("请输入详细地址");
            return;
        }

        // Latitude and longitude count as missing when empty or when they hold the literal text
        // "null". Example: a cached lat of "null" shows the location prompt and stops the commit.
        if (TextUtils.isEmpty(storeDataBasic.getLat()) || "null".equals(storeDataBasic.getLat())) {
            ToastUtil.showShort("请选择位置");
            return;
        }

        if (TextUtils.isEmpty(storeDataBasic.getLng()) || "null".equals(storeDataBasic.getLng())) {
            ToastUtil.showShort("请选择位置");
            return;
        }

        //基本信息
        if (TextUtils.isEmpty(storeDataCompany.getLegal_id_card_front_pic())) {
            //商家联系人信息错误
            ToastUtil.showShort("请上传法人身份证正面");
            return;
        }

        if (TextUtils.isEmpty(storeDataCompany.getLegal_id_card_back_pic())) {
            //商家联系人信息错误
            ToastUtil.showShort("请上传法人身份证反面");
            return;
        }


        if (TextUtils.isEmpty(storeDataCompany.getContact_name())) {
            ToastUtil.showShort("请输入联系人姓名");
            return;

        }
        if (TextUtils.isEmpty(storeDataCompany.getContact_mobile())) {
            ToastUtil.showShort("请输入联系人电话");
            return;
        }


        // A password is required only for a new registration, because only the income request in
        // saveProfile sends one.
        if (null == storeBean) {
            //显示密码
            if (TextUtils.isEmpty(storeDataCompany.getPassword())) {
                ToastUtil.showShort("请输入登录密码");
                return;
            }
        }

        if (TextUtils.isEmpty(storeDataCompany.getLegal_id_card_no())) {
            ToastUtil.showShort("请输入联系人身份证编号");
            return;
        }

        if (TextUtils.isEmpty(storeDataCompany.getLegal_id_card_start())) {
            ToastUtil.showShort("请选择联系人身份证开始时间");
            return;
        }
        // As with the license, the ID card end date may be empty when the contact section's
        // isLongTime is true.
        if (!storeDataCompany.isLongTime()) {
            if (TextUtils.isEmpty(storeDataCompany.getLegal_id_card_end())) {
                ToastUtil.showShort("请选择联系人身份证结束时间");
                return;
            }
        }


        // Bank checks: card photo, branch, holder name, holder phone, holder ID number and card
        // number must all be non-empty.
        if (TextUtils.isEmpty(storeDataInfo.getBank_card_front_pic())) {
            //商家银行信息错误
            ToastUtil.showShort("请上传银行卡号面照片");
            return;
        }


        if (TextUtils.isEmpty(storeDataInfo.getBranch())) {
            ToastUtil.showShort("请选择开户行名称");
            return;

        }
        if (TextUtils.isEmpty(storeDataInfo.getHolder())) {
            ToastUtil.showShort("请输入开户名");
            return;
        }
        if (TextUtils.isEmpty(storeDataInfo.getHolder_mobile())) {
            ToastUtil.showShort("请输入开户预留电话");
            return;
        }
        if (TextUtils.isEmpty(storeDataInfo.getHolder_id_card_no())) {
            ToastUtil.showShort("请输入开户人身份证号");
            return;
        }

        if (TextUtils.isEmpty(storeDataInfo.getBank_card_no())) {
            ToastUtil.showShort("请输入银行卡号");
            return;
        }


        //商家资料图片
        if (TextUtils.isEmpty(imgPath1)) {
            //门店门头照
            ToastUtil.showShort("请上传门店门头照");
            return;
        }

        // The door photo, slot 1, and the handheld ID photo, slot 7, are required for every type;
        // slots 2 and 3 are optional outside type "3".
        if (TextUtils.isEmpty(imgPath7)) {
            //手持身份证
            ToastUtil.showShort("请上传手持身份证照");
            return;
        }

        if ("3".equals(type)) {


            if (TextUtils.isEmpty(imgPath2)) {
                //店内照片
                ToastUtil.showShort("请上传门店店内照片");
                return;
            }
            if (TextUtils.isEmpty(imgPath3)) {
                //收银台照片
                ToastUtil.showShort("请上传门店收银台照");
                return;
            }

            // The signature is required only for type "3".
            if (TextUtils.isEmpty(sign_pic)) {
                //电子签名图片为空
                ToastUtil.showShort("请上传电子签名");
                return;
            }
        }


        // saveProfile reads the photos from storeDataBean, not from the path fields. They are
        // copied here so the request carries the current slot values, including any prefilled
        // URLs.
        storeDataBean.setDoor_pic(imgPath1);

        storeDataBean.setInside_pic(imgPath2);
        storeDataBean.setCashier_desk_pic(imgPath3);

        storeDataBean.setLegal_id_card_hand_pic(imgPath7);

        // The dialog opened here is closed by either callback in saveProfile.
        showProgress("上传中.....");
        //请求上传
        saveProfile();
    }

    /**
     * 保存商家资料
     */
    public void saveProfile() {


        // Returns without sending when any cached section is missing.
        if (null == storeDataBasic) {
            return;
        }
        if (null == storeDataCompany) {
            return;
        }
        if (null == storeDataInfo) {
            return;
        }


        // An existing store is saved under its store number without a password; a new one goes to
        // the income request, which adds the password after the merchant name. Both argument lists
        // are positional and must keep the model methods' parameter order.
        if (null != storeBean) {
            //首页传过来的数据  不空显示  为空则是需要注册
            homePageModel.requestEBankStoreSaveProfile(
                    storeBean.getStore_no(),
                    storeDataBasic.getMerchant_type(),
                    storeDataBasic.getMerchant_name(),
                    storeDataBasic.getLicense_no(),
                    storeDataBasic.getLicense_full_name(),
                    storeDataBasic.getLicense_address(),
                    storeDataBasic.getLicense_start(),
                    storeDataBasic.getLicense_end(),
                    storeDataBasic.getLicense_pic(),
                    storeDataBasic.getProvince(),
                    storeDataBasic.getCity(),
                    storeDataBasic.getArea(),
                    storeDataBasic.getAddress(),
                    storeDataBasic.getLng(),
                    storeDataBasic.getLat(),
                    storeDataCompany.getContact_name(),
                    storeDataCompany.getContact_mobile(),
                    storeDataInfo.getHolder(),
                    storeDataCompany.getLegal_id_card_no(),
                    storeDataCompany.getLegal_id_card_start(),
                    storeDataCompany.getLegal_id_card_end(),
                    storeDataInfo.getBank(),
                    storeDataInfo.getBranch(),
                    storeDataInfo.getBranch_province(),
                    storeDataInfo.getBranch_city(),
                    storeDataInfo.getBank_card_no(),
                    storeDataInfo.getHolder_mobile(),
                    storeDataInfo.getUnionpay(),
                    storeDataBean.getDoor_pic(),
                    storeDataInfo.getBank_card_front_pic(),
                    storeDataCompany.getLegal_id_card_front_pic(),
                    storeDataCompany.getLegal_id_card_back_pic(),
                    storeDataBean.getLegal_id_card_hand_pic(),
                    storeDataBean.getInside_pic(),
                    storeDataBean.getCashier_desk_pic(),
                    storeDataBean.getSign_pic(),
                    storeDataBasic.getMcc_code(),
                    new DataCallBack<BaseResponseBean>() {
                        // On success the server message is shown and the host activity is
                        // finished, which leaves the whole form.
                        @Override
                        public void onSuccessful(BaseResponseBean baseResponseBean) {

                            dismissProgress();
                            ToastUtil.showShort(baseResponseBean.getMsg());
                            mActivity.finish();
                        }

                        // On failure only the progress dialog is closed. All fields stay filled,
                        // so the user can tap commit again.
                        @Override
                        public void onFailed(String msg, String code) {
                            dismissProgress();

                        }
                    });
        } else {


            // New registration: the same fields as the save request, minus the store number and
            // plus the password.
            homePageModel.requestEBankStoreIncomeProfile(
                    storeDataBasic.getMerchant_type(),
                    storeDataBasic.getMerchant_name(),
                    storeDataCompany.getPassword(),

                    storeDataBasic.getLicense_no(),
                    storeDataBasic.getLicense_full_name(),
                    storeDataBasic.getLicense_address(),

                    storeDataBasic.getLicense_start(),
                    storeDataBasic.getLicense_end(),
                    storeDataBasic.getLicense_pic(),

                    storeDataBasic.getProvince(),
                    storeDataBasic.getCity(),
                    storeDataBasic.getArea(),

                    storeDataBasic.getAddress(),
                    storeDataBasic.getLng(),
                    storeDataBasic.getLat(),

                    storeDataCompany.getContact_name(),
                    storeDataCompany.getContact_mobile(),

                    storeDataInfo.getHolder(),
                    storeDataCompany.getLegal_id_card_no(),

                    storeDataCompany.getLegal_id_card_start(),
                    storeDataCompany.getLegal_id_card_end(),
                    storeDataInfo.getBank(),
                    storeDataInfo.getBranch(),
                    storeDataInfo.getBranch_province(),
                    storeDataInfo.getBranch_city(),

                    storeDataInfo.getBank_card_no(),
                    storeDataInfo.getHolder_mobile(),
                    storeDataInfo.getUnionpay(),
                    storeDataBean.getDoor_pic(),

                    storeDataInfo.getBank_card_front_pic(),
                    storeDataCompany.getLegal_id_card_front_pic(),
                    storeDataCompany.getLegal_id_card_back_pic(),

                    storeDataBean.getLegal_id_card_hand_pic(),
                    storeDataBean.getInside_pic(),
                    storeDataBean.getCashier_desk_pic(),
                    storeDataBean.getSign_pic(),
                    storeDataBasic.getMcc_code(),
                    new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean baseResponseBean) {

                            dismissProgress();
                            ToastUtil.showShort(baseResponseBean.getMsg());
                            mActivity.finish();
                        }

                        @Override
                        public void onFailed(String msg, String code) {
                            dismissProgress();

                        }
                    });
        }

    }

    /**
     * Only RESULT_OK with PictureConfig.CHOOSE_REQUEST is handled. Both the camera and the album
     * open with that request code, so this one branch serves both sources.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {

            case Activity.RESULT_OK:

                switch (requestCode) {

                    //选择图片后返回
                    case PictureConfig.CHOOSE_REQUEST:

                        // The picker was limited to one item, so the first entry is the whole
                        // selection. Its compressed path exists because both pickers set
                        // compress(true).
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // An empty selection does nothing, and the slot keeps its previous value.
                        if (selectList.size() > 0) {

                            //取第一张压缩后的图片上传
                            String selectPath = selectList.get(0).getCompressPath();

                            requestUploadFile(selectPath);


                        }


                        break;

                    default:
                        break;
                }

                break;

            case Activity.RESULT_CANCELED:
                break;

            default:

                break;


        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // System.gc only asks the VM to collect; it does not force a collection.
        System.gc();
    }


    /**
     * 文件上传
     *
     * @param path 本地图片路径
     */
    public void requestUploadFile(final String path) {

        // Decodes the local image into a Bitmap, converts it to Base64 and uploads it under the
        // category "store". The loading view opened here is a separate widget from the progress
        // dialog used by commit.
        ViewLoading.showProgress(mActivity, "上传中......");
        // BitmapFactory.decodeFile returns null when the file cannot be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String base64 = Base64BitmapUtil.bitmapToBase64(bitmap);

        homePageModel.requestUploadFile("store", base64, new DataCallBack<ImageBean>() {


            @Override
            public void onSuccessful(ImageBean imageBean) {

                // Returns before touching any views when isDestroy() is true.
                if (isDestroy()) {
                    return;
                }
                ToastUtil.showShort("上传成功");

                // The server URL goes into the path field that commit later sends, while the
                // preview loads the local file path. Example: after tapping slot 3 and picking an
                // image, imgPath3 holds the returned URL and icPrcture3 shows the local file.
                if (imgTpye == 1) {

                    //1 门头照片
                    imgPath1 = imageBean.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture1, path);

                } else if (imgTpye == 2) {
                    //2 店内照片
                    imgPath2 = imageBean.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture2, path);

                } else if (imgTpye == 3) {
                    //3 收银台照片
                    imgPath3 = imageBean.getData().getUrl();
                    GlideUtils.loadImage(mActivity, icPrcture3, path);

                } else if (imgTpye == 7) {
                    //7 手持身份证照片
                    imgPath7 = imageBean.getData().getUrl();

                    GlideUtils.loadImage(mActivity, icPrcture7, path);

                }


            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });

    }


    /**
     * 展示底部选择dialog
     */
    private void showPictureSelectorDialog() {

        // A new sheet is built and stored on every tap, so cancelPictureDialog always closes the
        // latest one.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        // Assigns the enter and exit animation style on the dialog window's attributes.
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        //相册
        TextView albumView = view.findViewById(R.id.tv_select_pictrue_album);
        //相机
        TextView cameraView = view.findViewById(R.id.tv_select_pictrue_camera);
        //取消
        TextView cancelView = view.findViewById(R.id.tv_select_pictrue_cancel);

        //点击相册
        albumView.setOnClickListener(view1 -> {
            // Album choice: runs the storage-permission check before opening the gallery.
            handlerPhotoAlbumClick();
        });

        //点击相机
        cameraView.setOnClickListener(view1 -> {
            // Camera choice: runs the camera and storage permission check before opening the
            // camera.
            handlerCameraClick();
        });
        //点击取消
        cancelView.setOnClickListener(view1 -> {
            // Closes the sheet without opening either picker.
            cancelPictureDialog();
        });

        selectPicDialog.setContentView(view);
        selectPicDialog.show();

    }


    /**
     * 处理相机权限
     */
    private void handlerCameraClick() {

        // openType and permissions are kept in fields so that handlerPermissionForActivityResult
        // can recheck them and reopen the right picker later. Camera is 1.
        openType = 1;
        //权限申请
        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };

        // When the permissions are already held, the camera opens at once and the sheet closes.
        if (PermissionsManager.checkPermissions(permissions)) {
            //已经同意
            openCamera();
            //关闭dialog
            cancelPictureDialog();
        } else {
            //没有权限 申请权限
            permissionsManager.requestPermissionsEach(permissions);
            // Otherwise the permissions are requested. A grant opens the camera; a denial shows
            // PermissionsManager's dialog.
            permissionsManager.setResultListener((granted, permission) -> {
                if (granted) {
                    openCamera();
                    //关闭dialog
                    cancelPictureDialog();
                } else {
                    //没有权限  并且不在提示
                    permissionsManager.showDialog();
                }
            });
        }

    }


    /**
     * 处理相册权限
     */
    private void handlerPhotoAlbumClick() {

        // Album is 0. Unlike the camera path, the sheet is closed before the permission check.
        openType = 0;
        cancelPictureDialog();
        //权限申请
        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE

        };
        // When the permissions are already held, the gallery opens immediately.
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();

            //关闭dialog
            cancelPictureDialog();
        } else {
            //没有权限 申请权限
            permissionsManager.requestPermissionsEach(permissions);
            // A grant opens the gallery; a denial shows PermissionsManager's dialog.
            permissionsManager.setResultListener((granted, permission) -> {
                if (granted) {
                    openPhotoAlbum();
                    //关闭dialog
                    cancelPictureDialog();
                } else {
                    //没有权限  并且不在提示
                    permissionsManager.showDialog();
                }
            });
        }

    }


    /**
     * 调用摄像头
     */
    private void openCamera() {

        // Takes exactly one photo and compresses it, leaving images under 100 KB uncompressed per
        // the inline setting. The result returns to onActivityResult with
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .compress(true)// 是否压缩
                .selectionMedia(mediaList)// 是否传入已选图片
                .cropCompressQuality(30)// 裁剪压缩质量 默认90 int
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

        //关闭dialog
        cancelPictureDialog();

    }

    /**
     * 打开相册
     */
    private void openPhotoAlbum() {

        // Same settings as openCamera except that it opens the gallery. It does not close the
        // sheet itself; its callers do.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .compress(true)// 是否压缩
                .selectionMedia(mediaList)// 是否传入已选图片
                .cropCompressQuality(30)// 裁剪压缩质量 默认90 int
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code


    }

    /**
     * 关闭弹窗
     */
    private void cancelPictureDialog() {
        // The sheet may never have been created if no slot was tapped yet.
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }


    /**
     * Rechecks the last requested permissions and, if they are now held, reopens the picker
     * recorded in openType: 0 for the album, 1 for the camera. Any other value does nothing.
     */
    @Override
    public void handlerPermissionForActivityResult() {

        if (PermissionsManager.checkPermissions(permissions)) {
            if (openType == 0) {
                //相册
                openPhotoAlbum();
                //关闭dialog
                cancelPictureDialog();
            } else if (openType == 1) {
                //相机
                openCamera();
                //关闭dialog
                cancelPictureDialog();
            }
        }

    }


    /**
     * Reuses an existing dialog but always inflates a fresh layout showing msg. The back key can
     * cancel the dialog; an outside touch cannot.
     */
    public void showProgress(String msg) {
        if (progress == null) {
            progress = new Dialog(mActivity, R.style.ShowProgressUtils);
        }
        View view = View.inflate(mActivity, R.layout.dialog_view_loading, null);

        TextView tvLoadingTp = view.findViewById(R.id.loadingText);
        tvLoadingTp.setText(msg);
        progress.setContentView(view);
        progress.setCanceledOnTouchOutside(false);
        progress.setCancelable(true);
        // Exceptions thrown by show() are printed instead of propagated.
        try {
            progress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no dialog exists. After dismissing, it clears the field so the next
     * showProgress creates a new dialog.
     */
    public void dismissProgress() {
        if (progress == null) {
            return;
        }
        try {
            progress.dismiss();
            progress = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
