/*
 * Shows and edits the bank-account step of a store form: holder name, mobile, ID number, card
 * number, bank branch and a photo of the card's front. onCreateView reads the arguments and a
 * sticky StoreDataEvent to prefill the fields. setUserVisibleHint and onActivityCreated both lead
 * into tryLoadData. When the page is shown, tryLoadData fills blank holder fields from cached
 * contact JSON; when it is hidden, it writes the current form to SPManager as JSON. A card photo
 * goes through a bottom sheet, permission checks and PictureSelector, then is uploaded as base64
 * and sent for card recognition, which fills in the card number.
 */
package com.dalbenex.cloudleader.homepage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.dalbenex.cloudleader.bean.BankCardBean;
import com.dalbenex.cloudleader.bean.EBankStoreDataContacts;
import com.dalbenex.cloudleader.bean.EBankStoreDataInfo;
import com.dalbenex.cloudleader.bean.ImageBean;
import com.dalbenex.cloudleader.bean.StoreDeatilsBean;
import com.dalbenex.cloudleader.dialog.ChooseBankDialog;
import com.dalbenex.cloudleader.event.ChooseBankEvent;
import com.dalbenex.cloudleader.event.StoreDataEvent;
import com.dalbenex.cloudleader.event.StoreNextEvent;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.Base64BitmapUtil;
import com.dalbenex.cloudleader.utils.GlideEngine;
import com.dalbenex.cloudleader.utils.GlideUtils;
import com.dalbenex.cloudleader.utils.PermissionsManager;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.ViewLoading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EBankStoreBankFragment extends BaseFragment {

    /**
     * Argument keys read in onCreateView; QUICK_INCOME is read with getInt, so a missing key
     * yields 0.
     */
    public static final String TITLE_TYPE = "type";
    public static final String QUICK_INCOME = "quick_income";
    public static final String MERCHANT_ID = "merchant_id";

    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.ll_bank_name)
    LinearLayout llBankName;
    @BindView(R.id.view_end_time)
    View viewEndTime;
    @BindView(R.id.edit_bank_username)
    EditText editBankUsername;
    @BindView(R.id.edit_bank_mobile)
    EditText editBankMobile;
    @BindView(R.id.edit_bank_idNumber)
    EditText editBankIdNumber;
    @BindView(R.id.edit_bank_num)
    EditText editBankNum;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ic_prcture_4)
    ImageView icPrcture4;
    @BindView(R.id.iv_picture_demo_4)
    ImageView ivPictureDemo4;

    /**
     * Passed to PictureSelector as the preselected media; nothing here adds to it, so each picker
     * opens with no selection.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private String type;
    /**
     * Holds either the stored card photo URL from storeBean or the URL returned by the latest
     * upload, and is cached as bank_card_front_pic.
     */
    private String imgPath4;

    private StoreDeatilsBean.DataBean storeBean;
    private int quick_income;

    private IHomePageModel homePageModel;

    private String merchant_id;
    private String prctureDemo4 = "https://static.example/resources/yinhangkazhengmian.jpg";

    private Gson mGson = new Gson();
    /**
     * Branch selection state, seeded from storeBean and replaced as a set by the ChooseBankDialog
     * callback; card recognition also overwrites bankName. All five are written to the cache when
     * the page is hidden.
     */
    private String bankName;
    private String branchName;
    private String branch_province;
    private String branch_city;
    private String unionpay;
    /**
     * Both flags gate tryLoadData so the EditTexts are touched only after onActivityCreated, since
     * setUserVisibleHint can arrive before the views exist.
     */
    private boolean isVisibleToUser;
    private boolean isViewCreated;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ebank_store_info, container, false);
        // Binding must come before initView and initData because both write to the bound views.
        ButterKnife.bind(this, view);
        // Needed for onChooseBankEvent to receive events.
        registerEventBus();
        Bundle bundle = getArguments();
        // With no arguments, type, merchant_id and storeBean stay null and quick_income stays 0,
        // so the form starts blank.
        if (bundle != null) {
            type = bundle.getString(TITLE_TYPE);
            //获取到门店数据
            StoreDataEvent dataEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
            if (dataEvent != null) {
                storeBean = dataEvent.getDataBean();
            }

            merchant_id = bundle.getString(MERCHANT_ID);
            quick_income = bundle.getInt(QUICK_INCOME);
        }
        initView();
        initData();
        return view;
    }

    private ArrayList<String> options4Items = new ArrayList<>();


    private void initView() {
        // Created here so it exists before either picker click handler calls
        // requestPermissionsEach on it.
        permissionsManager = new PermissionsManager(mActivity);
        if ("1".equals(type)) {
        } else if ("2".equals(type)) {
        } else if ("3".equals(type)) {
        }

        GlideUtils.loadImage(mActivity, ivPictureDemo4, prctureDemo4);

        options4Items.add("个人账户");
        options4Items.add("公司账户");


    }

    public void initData() {
        // The model must exist before requestUploadFile or requestAliBankCard run, so it is
        // created even when there is no store data.
        homePageModel = new HomePageModelImpl();
        if (storeBean != null) {
            imgPath4 = storeBean.getBank_card_front_pic();
            // The stored photo is only loaded when a path exists; otherwise the picker image keeps
            // its layout default.
            if (!TextUtils.isEmpty(imgPath4)) {
                GlideUtils.loadImage(mActivity, icPrcture4, imgPath4);
            }
            //组装数据

            bankName = storeBean.getBank();
            branchName = storeBean.getBranch();
            branch_province = storeBean.getBranch_province();
            branch_city = storeBean.getBranch_city();
            unionpay = storeBean.getUnionpay();
            // The label shows the branch rather than the bank, the same as the dialog callback
            // does.
            tvBankName.setText(storeBean.getBranch());
            editBankUsername.setText(storeBean.getHolder());
            if (!TextUtils.isEmpty(storeBean.getHolder())) {
                // Moves the cursor to the end of the prefilled text; the isEmpty guard also keeps
                // .length() from running on a null value.
                editBankUsername.setSelection(storeBean.getHolder().length());
            }
            editBankMobile.setText(storeBean.getHolder_mobile());
            if (!TextUtils.isEmpty(storeBean.getHolder_mobile())) {
                editBankMobile.setSelection(storeBean.getHolder_mobile().length());
            }
            editBankIdNumber.setText(storeBean.getHolder_id_card_no());
            if (!TextUtils.isEmpty(storeBean.getHolder_id_card_no())) {
                editBankIdNumber.setSelection(storeBean.getHolder_id_card_no().length());
            }
            editBankNum.setText(storeBean.getBank_card_no());
            if (!TextUtils.isEmpty(storeBean.getBank_card_no())) {
                editBankNum.setSelection(storeBean.getBank_card_no().length());
            }
        }


    }

    /**
     * Updates only the label; bankName, branchName and the other selection fields stay as they
     * were, so the cache written by tryLoadData does not reflect this event.
     */
    @Subscribe
    public void onChooseBankEvent(ChooseBankEvent chooseBankEvent) {
        tvBankName.setText(chooseBankEvent.getBankBranch());
    }


    /**
     * The pager may call this before onCreateView, so the flag is stored and tryLoadData decides
     * whether the views can be used yet.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();

    }

    /**
     * Marks the views as ready and runs tryLoadData once with the current visibility; if the page
     * is not visible yet, this writes the cache straight away.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * Two branches on the same flags: visible fills blanks from the cached contacts, hidden saves
     * a snapshot. Before onActivityCreated it does nothing.
     */
    public void tryLoadData() {
        if (isViewCreated) {
            if (isVisibleToUser) {
                //页面可见时用已缓存的联系人信息补全空白项
                String holder = editBankUsername.getText().toString();
                String holder_mobile = editBankMobile.getText().toString();
                String holder_id_card_no = editBankIdNumber.getText().toString();
                EBankStoreDataContacts contacts = null;
                // Contacts are parsed only when this string is non-empty; otherwise contacts stays
                // null and no field is filled.
                String storeCompany = SPManager.getInstance().getStoreBasic();
                if (!TextUtils.isEmpty(storeCompany)) {
                    contacts = mGson.fromJson(SPManager.getInstance().getStoreCompany(), EBankStoreDataContacts.class);
                }
                if (TextUtils.isEmpty(holder)) {
                    if (contacts != null) {
                        if (!TextUtils.isEmpty(contacts.getContact_name())) {
                            editBankUsername.setText(contacts.getContact_name());
                        }
                    }

                }

                if (TextUtils.isEmpty(holder_mobile)) {
                    if (contacts != null) {
                        if (!TextUtils.isEmpty(contacts.getContact_mobile())) {
                            editBankMobile.setText(contacts.getContact_mobile());
                        }
                    }
                }

                if (TextUtils.isEmpty(holder_id_card_no)) {
                    if (contacts != null) {
                        if (!TextUtils.isEmpty(contacts.getLegal_id_card_no())) {
                            editBankIdNumber.setText(contacts.getLegal_id_card_no());
                        }
                    }
                }
            }
        }

        if (isViewCreated) {
            if (!isVisibleToUser) {
                Log.d("---", "333333333333333333333333");
                //页面不可见时缓存数据
                EBankStoreDataInfo info = new EBankStoreDataInfo();
                info.setBank(bankName);
                info.setBranch(branchName);
                info.setBranch_province(branch_province);
                info.setBranch_city(branch_city);
                info.setUnionpay(unionpay);

                info.setHolder(editBankUsername.getText().toString());
                info.setHolder_mobile(editBankMobile.getText().toString());
                info.setHolder_id_card_no(editBankIdNumber.getText().toString());
                info.setBank_card_no(editBankNum.getText().toString());
                info.setBank_card_front_pic(imgPath4);

                SPManager.getInstance().saveStoreInfo(mGson.toJson(info));
            }
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.ll_bank_name, R.id.tv_commit, R.id.ic_prcture_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bank_name:
                //选择开户行
                ChooseBankDialog chooseBankDialog = ChooseBankDialog.newInstance(branch_province, branch_city, bankName,branchName,unionpay);
                chooseBankDialog.show(getChildFragmentManager(), "dialog");
                chooseBankDialog.setOnCallBackListener((branch_province, branch_city, bankName, branchName, unionpay) -> {
                    // The lambda parameters shadow the fields, hence the explicit this.
                    this.bankName = bankName;
                    this.branchName = branchName;
                    this.branch_province = branch_province;
                    this.branch_city = branch_city;
                    this.unionpay = unionpay;
                    tvBankName.setText(this.branchName);
                });
                break;
            case R.id.ic_prcture_4:
                //银行卡正面


                showPictureSelectorDialog();
                break;
            case R.id.tv_commit:
                //下一步
                EventBus.getDefault().post(new StoreNextEvent(3));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST is handled, and only the first item is used, which
        // matches maxSelectNum(1).
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia.size() > 0) {
                    // The compressed path is available because both picker setups pass
                    // compress(true).
                    String path = localMedia.get(0).getCompressPath();
                    requestUploadFile(path);
                }
            }
        }
    }

    public void requestUploadFile(String path) {
        ViewLoading.showProgress(mActivity, "上传中......");
        // The file is decoded to a Bitmap and encoded to base64 because the upload call takes the
        // image as a string, under the "store" category.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        //将转化为base64码的图片
        String base64String = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", base64String, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean data) {
                // Skips all view work if the fragment is gone by the time the upload returns.
                if (isDestroy()) {
                    return;
                }
                ToastUtil.showShort("上传成功");

                // The server URL is kept for the cache, but the image view loads the local path,
                // so the photo is not downloaded again.
                imgPath4 = data.getData().getUrl();
                GlideUtils.loadImage(mActivity, icPrcture4, path);

                // Recognition is given the uploaded image's URL, not the base64 data.
                requestAliBankCard(data.getData().getUrl());
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * On a response whose data reports success, fills the card number and replaces bankName only;
     * the branch fields and the label stay unchanged. A failed call does nothing.
     */
    public void requestAliBankCard(String base64) {
        homePageModel.requestAliBankCard(base64, new DataCallBack<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean data) {
                if (data.getData() != null && data.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    editBankNum.setText(data.getData().getCard_num());
                    if (!TextUtils.isEmpty(data.getData().getCard_num())) {
                        editBankNum.setSelection(data.getData().getCard_num().length());
                    }
                    bankName = data.getData().getBank_name();
                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    private BottomSheetDialog selectPicDialog;

    private void showPictureSelectorDialog() {
        // A new sheet is built on every tap; the field keeps the latest one so cancelPictureDialog
        // can close it.
        selectPicDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);

        TextView tvPhotoAlbum = view.findViewById(R.id.tv_select_pictrue_album);
        TextView tvCamera = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvCancel = view.findViewById(R.id.tv_select_pictrue_cancel);


        tvPhotoAlbum.setOnClickListener(v -> handlerPhotoAlbumClick());

        tvCamera.setOnClickListener(v -> handlerCameraClick());

        tvCancel.setOnClickListener(v -> cancelPictureDialog());

        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    private PermissionsManager permissionsManager;
    private String[] permissions;
    private int openType;

    /**
     * openType and permissions record this request so handlerPermissionForActivityResult can
     * resume the same picker later. If the permissions are already granted, the camera opens at
     * once; otherwise it opens from the result listener.
     */
    private void handlerCameraClick() {
        openType = 1;
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
            return;
        }

        permissionsManager.requestPermissionsEach(permissions);
        permissionsManager.setResultListener((allPermissionsAllowed, noAllowedPermission) -> {
            if (allPermissionsAllowed) {
                openCamera();
                cancelPictureDialog();
            } else {
                permissionsManager.showDialog();
            }
        });
    }

    /**
     * Same flow as the camera handler, but it asks for storage read and write and sets openType to
     * 0.
     */
    private void handlerPhotoAlbumClick() {
        openType = 0;
        cancelPictureDialog();
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
            return;
        }
        permissionsManager.requestPermissionsEach(permissions);
        permissionsManager.setResultListener((allPermissionsAllowed, noAllowedPermission) -> {
            if (allPermissionsAllowed) {
                openPhotoAlbum();
                cancelPictureDialog();
            } else {
                permissionsManager.showDialog();
            }
        });
    }

    private void openCamera() {
        // create(this) sends the result to this fragment's onActivityResult under CHOOSE_REQUEST;
        // the shot is limited to one compressed image.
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
        cancelPictureDialog();
    }

    private void openPhotoAlbum() {
        // Same options as openCamera, but it opens the gallery and leaves closing the sheet to the
        // caller.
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

    private void cancelPictureDialog() {
        // The sheet exists only after showPictureSelectorDialog has run once, hence the null
        // check.
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    /**
     * Runs the stored permission check again and reopens the picker chosen by the last click:
     * openType 0 is the album, 1 the camera. If the check fails, nothing opens.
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
