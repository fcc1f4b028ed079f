/*
 * Third page of store onboarding. It edits the industry, rate, settlement and bank-card fields,
 * prefilled from the sticky store event when one exists. Once the view exists, tryLoadData runs on
 * every visibility change. When the page is shown it copies the legal person's details from the
 * first page's saved draft, and when it is hidden it writes this page's own draft. Choosing a
 * bank-card photo runs choosePicture, then onActivityResult, then the upload, then card-number
 * recognition, each started from the previous step's success callback. Commit only moves the pager
 * and checks no field.
 */
package com.dalbenex.cloudleader.homepage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseFragment;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BankCardBean;
import com.dalbenex.cloudleader.bean.ImageBean;
import com.dalbenex.cloudleader.bean.IndustryListBean;
import com.dalbenex.cloudleader.bean.StoreDataBasic;
import com.dalbenex.cloudleader.bean.StoreDataInfo;
import com.dalbenex.cloudleader.bean.StoreDeatilsBean;
import com.dalbenex.cloudleader.event.ALiDiscernEvent;
import com.dalbenex.cloudleader.event.StoreDataEvent;
import com.dalbenex.cloudleader.event.StoreNextEvent;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.utils.Base64BitmapUtil;
import com.dalbenex.cloudleader.utils.GlideEngine;
import com.dalbenex.cloudleader.utils.GlideUtils;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.ViewLoading;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店进件第三步：行业、费率、结算方式与结算银行卡。银行卡照片上传后识别卡号，并以 ALiDiscernEvent(4)
 * 交给上传资料页；离开本页时表单以 StoreDataInfo 存入 SPManager（saveStoreInfo）。
 */
public class StoreInfoFragment extends BaseFragment {
    private HomePageModelImpl homePageModel = new HomePageModelImpl();
    private Gson mGson = new Gson();
    private EditText editRate, editBankBranch, editBankUsername, editBankMobile, editBankIdNumber, editBankNum;
    private TextView tvIndustryType;
    private RadioGroup rgSettleAccountType, rgLegalFlag, rgAccountType;
    private ImageView icPrcture4;
    /**
     * shop_type and settle_to come only from the loaded store and are saved back unchanged.
     * industry_id can also be replaced by the industry picker. For a new store all three stay null
     * until then.
     */
    private String industry_id, shop_type, settle_to;
    private boolean isVisibleToUser;
    /**
     * tryLoadData returns early until this is set, so a visibility change that arrives before
     * onActivityCreated never touches views that are still null.
     */
    private boolean isViewCreated;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_info, container, false);
        editRate = view.findViewById(R.id.edit_rate);
        editBankBranch = view.findViewById(R.id.edit_bank_branch);
        editBankUsername = view.findViewById(R.id.edit_bank_username);
        editBankMobile = view.findViewById(R.id.edit_bank_mobile);
        editBankIdNumber = view.findViewById(R.id.edit_bank_idNumber);
        editBankNum = view.findViewById(R.id.edit_bank_num);
        tvIndustryType = view.findViewById(R.id.tv_industry_type);
        rgSettleAccountType = view.findViewById(R.id.rg_settle_account_type);
        rgLegalFlag = view.findViewById(R.id.rg_legal_flag);
        rgAccountType = view.findViewById(R.id.rg_account_type);
        icPrcture4 = view.findViewById(R.id.ic_prcture_4);
        // The dialog is opened for this fragment, so the chosen image comes back to this class's
        // onActivityResult.
        icPrcture4.setOnClickListener(v -> choosePicture(this));
        view.findViewById(R.id.ll_industry_layout).setOnClickListener(v -> chooseIndustry());
        // Step 3 is the fourth page, the upload page. Nothing is checked before moving there.
        view.findViewById(R.id.tv_commit).setOnClickListener(v -> EventBus.getDefault().post(new StoreNextEvent(3)));
        StoreDataEvent event = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
        if (event != null) {
            StoreDeatilsBean.DataBean storeBean = event.getDataBean();
            industry_id = storeBean.getIndustry_id();
            shop_type = storeBean.getShop_type();
            settle_to = storeBean.getSettle_to();
            editRate.setText(storeBean.getRate());
            // Each group follows the same mapping that tryLoadData writes back. Settle "0" selects
            // D0 and anything else T1; legal flag "0" selects non-legal and anything else legal;
            // account type "1" selects public and anything else private.
            rgSettleAccountType.check("0".equals(storeBean.getSettle_account_type()) ? R.id.rb_settle_d0 : R.id.rb_settle_t1);
            rgLegalFlag.check("0".equals(storeBean.getLegal_flag()) ? R.id.rb_non_legal : R.id.rb_legal);
            rgAccountType.check("1".equals(storeBean.getAccount_type()) ? R.id.rb_account_public : R.id.rb_account_private);
            GlideUtils.loadImage(mActivity, icPrcture4, storeBean.getBank_card_front_pic());
            editBankBranch.setText(storeBean.getBranch());
            editBankUsername.setText(storeBean.getHolder());
            editBankMobile.setText(storeBean.getHolder_mobile());
            editBankIdNumber.setText(storeBean.getHolder_id_card_no());
            editBankNum.setText(storeBean.getBank_card_no());
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // This runs on both show and hide, so leaving the page saves the draft and entering it
        // fills the holder fields.
        tryLoadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before the call so that a page which is already visible when its activity is created
        // fills its holder fields now, not at the next visibility change.
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * 可见时用基本信息里的法人补全空白的开户人；不可见时保存表单。
     */
    public void tryLoadData() {
        if (!isViewCreated) {
            return;
        }
        if (isVisibleToUser) {
            // The first page's draft is StoreDataBasic JSON. When it yields no object, basic is
            // null and no field changes.
            StoreDataBasic basic = mGson.fromJson(SPManager.getInstance().getStoreBasic(), StoreDataBasic.class);
            if (basic != null) {
                // The holder's name, mobile and ID number default to the legal person's values,
                // but only into blank fields, so anything typed here or loaded from the store is
                // kept.
                fillIfEmpty(editBankUsername, basic.getLegal_name());
                fillIfEmpty(editBankMobile, basic.getContact_mobile());
                fillIfEmpty(editBankIdNumber, basic.getLegal_id_card_no());
            }
            return;
        }
        // A fresh StoreDataInfo replaces the whole saved draft on every hide, so blank inputs are
        // saved as blank text.
        StoreDataInfo info = new StoreDataInfo();
        info.setShop_type(shop_type);
        info.setSettle_to(settle_to);
        info.setIndustry_id(industry_id);
        info.setRate(editRate.getText().toString());
        // With nothing checked, getCheckedRadioButtonId returns -1, which falls to the else branch
        // each time: settle "1", legal flag "1", account type "0".
        info.setSettle_account_type(rgSettleAccountType.getCheckedRadioButtonId() == R.id.rb_settle_d0 ? "0" : "1");
        info.setLegal_flag(rgLegalFlag.getCheckedRadioButtonId() == R.id.rb_non_legal ? "0" : "1");
        info.setAccount_type(rgAccountType.getCheckedRadioButtonId() == R.id.rb_account_public ? "1" : "0");
        info.setBranch(editBankBranch.getText().toString());
        info.setHolder(editBankUsername.getText().toString());
        info.setHolder_mobile(editBankMobile.getText().toString());
        info.setHolder_id_card_no(editBankIdNumber.getText().toString());
        info.setBank_card_no(editBankNum.getText().toString());
        SPManager.getInstance().saveStoreInfo(mGson.toJson(info));
    }

    private static void fillIfEmpty(EditText editText, String text) {
        if (TextUtils.isEmpty(editText.getText()) && !TextUtils.isEmpty(text)) {
            editText.setText(text);
        }
    }

    private void chooseIndustry() {
        // The list is fetched again on every tap, and a failed request shows nothing.
        homePageModel.requestIndustryIndex(new DataCallBack<IndustryListBean>() {
            @Override
            public void onSuccessful(IndustryListBean bean) {
                List<IndustryListBean.DataBean.ItemListBean> items = bean.getData().getItemList();
                // names is built in the same order as items, so the picker's first-column index
                // also indexes items. For example, choosing the third name selects items.get(2).
                List<String> names = new ArrayList<>();
                for (IndustryListBean.DataBean.ItemListBean item : items) {
                    names.add(item.getName());
                }
                OptionsPickerView<String> picker = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {
                    // Only the field and its label change here; the value reaches storage at the
                    // next hide.
                    industry_id = items.get(options1).getId();
                    tvIndustryType.setText(items.get(options1).getName());
                }).isDialog(true).build();
                picker.setPicker(names);
                picker.show();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia.size() > 0) {
                // Only the first image is used. Its compressed path is present because forResult
                // turns compression on.
                String path = localMedia.get(0).getCompressPath();
                ViewLoading.showProgress(mActivity, "上传中......");
                // The decoded image is sent to the server as a Base64 string rather than as a
                // file.
                String base64 = Base64BitmapUtil.bitmapToBase64(BitmapFactory.decodeFile(path));
                homePageModel.requestUploadFile("store", base64, new DataCallBack<ImageBean>() {
                    @Override
                    public void onSuccessful(ImageBean imageBean) {
                        // The upload can finish after the fragment is gone; in that case
                        // isDestroy() ends the callback before any view is touched.
                        if (isDestroy()) {
                            return;
                        }
                        GlideUtils.loadImage(mActivity, icPrcture4, path);
                        // The uploaded URL is posted as event code 4 before recognition starts, so
                        // the receiving page gets it even when recognition fails.
                        EventBus.getDefault().post(new ALiDiscernEvent(4, imageBean.getData().getUrl()));
                        requestAliBankCard(imageBean.getData().getUrl());
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                    }
                });
            }
        }
    }

    private void requestAliBankCard(String url) {
        homePageModel.requestAliBankCard(url, new DataCallBack<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean bean) {
                // The card number is filled only when data is present and reports success.
                // Otherwise the user is asked to type it and the current number stays.
                if (bean.getData() != null && bean.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    editBankNum.setText(bean.getData().getCard_num());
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
     * 选择相册或拍照，选中的图片交给 fragment 的 onActivityResult（PictureConfig.CHOOSE_REQUEST）。
     */
    static void choosePicture(BaseFragment fragment) {
        // Both choices close the sheet first, then open the picker bound to the given fragment.
        BottomSheetDialog dialog = new BottomSheetDialog(fragment.getActivity(), R.style.Dialog);
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_bottom_select_pictrue, null);
        view.findViewById(R.id.tv_select_pictrue_album).setOnClickListener(v -> {
            dialog.cancel();
            forResult(PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()));
        });
        view.findViewById(R.id.tv_select_pictrue_camera).setOnClickListener(v -> {
            dialog.cancel();
            forResult(PictureSelector.create(fragment).openCamera(PictureMimeType.ofImage()));
        });
        view.findViewById(R.id.tv_select_pictrue_cancel).setOnClickListener(v -> dialog.cancel());
        dialog.setContentView(view);
        dialog.show();
    }

    private static void forResult(PictureSelectionModel model) {
        // Album and camera share these settings: exactly one image (minimum and maximum both 1),
        // compressed, returned under CHOOSE_REQUEST.
        model.loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
