/*
 * Runs the second entry step: contact details, a login password and the legal person's ID card.
 * Tapping either card image opens picture selection. onActivityResult uploads the chosen file,
 * keeps the returned URL in frontPic or backPic, and sends a front image on to ID number
 * recognition. When a sticky StoreDataEvent exists, the form is prefilled for an existing store
 * and the password row is hidden. Whenever the page is built but not visible, tryLoadData saves
 * the whole form as JSON.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseFragment;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.EBankStoreDataContacts;
import com.dalbenex.cloudleader.bean.IdCardBean;
import com.dalbenex.cloudleader.bean.ImageBean;
import com.dalbenex.cloudleader.bean.StoreDeatilsBean;
import com.dalbenex.cloudleader.event.StoreDataEvent;
import com.dalbenex.cloudleader.event.StoreNextEvent;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.utils.Base64BitmapUtil;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.GlideUtils;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.ViewLoading;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 云闪付进件第二步：联系人、登录密码（新商户）与法人身份证（正反面照片，正面识别证件号，有效期）。
 * 离开本页时表单以 EBankStoreDataContacts 存入 SPManager（saveStoreCompany）。
 */
public class EBankStoreContactsFragment extends BaseFragment {
    /**
     * Used for both the image upload and the ID card recognition request.
     */
    private HomePageModelImpl homePageModel = new HomePageModelImpl();
    private Gson mGson = new Gson();
    private EditText editContactName, editMobile, editLoginPwd, editIdNumber;
    private TextView tvStartTime, tvEndTime;
    private CheckBox cbLongTime;
    private ImageView icPrcture5, icPrcture6;
    /**
     * These hold server URLs: the uploaded image URLs, or the stored URLs when editing an existing
     * store. Only these URLs are saved, never the local file paths.
     */
    private String frontPic, backPic;
    private boolean front; //正在上传的是正面
    /**
     * Together these two flags gate tryLoadData: saving needs the views to exist and the page to
     * be hidden.
     */
    private boolean isVisibleToUser;
    private boolean isViewCreated;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ebank_store_contacts, container, false);
        editContactName = view.findViewById(R.id.edit_contact_name);
        editMobile = view.findViewById(R.id.edit_mobile);
        editLoginPwd = view.findViewById(R.id.edit_login_pwd);
        editIdNumber = view.findViewById(R.id.edit_id_number);
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        cbLongTime = view.findViewById(R.id.cb_long_time);
        icPrcture5 = view.findViewById(R.id.ic_prcture_5);
        icPrcture6 = view.findViewById(R.id.ic_prcture_6);
        // front records which side the next picked image belongs to, and onActivityResult reads
        // it.
        icPrcture5.setOnClickListener(v -> {
            front = true;
            StoreInfoFragment.choosePicture(this);
        });
        icPrcture6.setOnClickListener(v -> {
            front = false;
            StoreInfoFragment.choosePicture(this);
        });
        view.findViewById(R.id.ll_start_time).setOnClickListener(v -> selectTime(tvStartTime));
        view.findViewById(R.id.ll_end_time).setOnClickListener(v -> selectTime(tvEndTime));
        // Checking the box fills in a fixed far-off end date. Unchecking it leaves the end date
        // text as it was.
        cbLongTime.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvEndTime.setText("2099-12-31");
            }
        });
        // Posts step 2 on the default bus to report that this step is done.
        view.findViewById(R.id.tv_commit).setOnClickListener(v -> EventBus.getDefault().post(new StoreNextEvent(2)));
        // getStickyEvent returns the most recent StoreDataEvent posted as sticky, or null if there
        // is none.
        StoreDataEvent event = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
        if (event != null) { //修改门店，无需登录密码
            StoreDeatilsBean.DataBean storeBean = event.getDataBean();
            view.findViewById(R.id.ll_pwd_layout).setVisibility(View.GONE);
            editContactName.setText(storeBean.getContact_name());
            editMobile.setText(storeBean.getContact_mobile());
            editIdNumber.setText(storeBean.getLegal_id_card_no());
            tvStartTime.setText(storeBean.getLegal_id_card_start());
            tvEndTime.setText(storeBean.getLegal_id_card_end());
            // The box is set after tvEndTime. An empty stored end date therefore checks the box,
            // and its listener replaces the blank with the fixed end date.
            cbLongTime.setChecked(TextUtils.isEmpty(storeBean.getLegal_id_card_end()));
            frontPic = storeBean.getLegal_id_card_front_pic();
            backPic = storeBean.getLegal_id_card_back_pic();
            // Existing photos are shown from their stored URLs, and those URLs are saved unchanged
            // unless a new upload replaces them.
            GlideUtils.loadImage(mActivity, icPrcture5, frontPic);
            GlideUtils.loadImage(mActivity, icPrcture6, backPic);
        }
        return view;
    }

    /**
     * A day-precision picker shown as a dialog. It writes DateTimeUtil.format(date) into whichever
     * label it was opened for.
     */
    private void selectTime(TextView textView) {
        new TimePickerBuilder(mActivity, (date, v) -> textView.setText(DateTimeUtil.format(date)))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .build()
                .show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * 页面不可见时保存表单。
     */
    public void tryLoadData() {
        // Each save overwrites the whole stored JSON, including the password text and the
        // long-term flag.
        if (isViewCreated && !isVisibleToUser) {
            EBankStoreDataContacts contacts = new EBankStoreDataContacts();
            contacts.setContact_name(editContactName.getText().toString());
            contacts.setContact_mobile(editMobile.getText().toString());
            contacts.setPassword(editLoginPwd.getText().toString());
            contacts.setLegal_id_card_no(editIdNumber.getText().toString());
            contacts.setLegal_id_card_start(tvStartTime.getText().toString());
            contacts.setLegal_id_card_end(tvEndTime.getText().toString());
            contacts.setLongTime(cbLongTime.isChecked());
            contacts.setLegal_id_card_front_pic(frontPic);
            contacts.setLegal_id_card_back_pic(backPic);
            SPManager.getInstance().saveStoreCompany(mGson.toJson(contacts));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picture chooser is handled; other results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, and an empty selection does nothing.
            if (localMedia.size() > 0) {
                String path = localMedia.get(0).getCompressPath();
                // front is copied now, so tapping the other image while the upload is running
                // cannot change which side this result fills.
                boolean isFront = front;
                ViewLoading.showProgress(mActivity, "上传中......");
                // The compressed file is decoded and encoded as Base64, then uploaded under the
                // "store" category.
                String base64 = Base64BitmapUtil.bitmapToBase64(BitmapFactory.decodeFile(path));
                homePageModel.requestUploadFile("store", base64, new DataCallBack<ImageBean>() {
                    @Override
                    public void onSuccessful(ImageBean imageBean) {
                        // When the fragment has been destroyed, the result is dropped and no view
                        // is touched.
                        if (isDestroy()) {
                            return;
                        }
                        String url = imageBean.getData().getUrl();
                        if (isFront) {
                            frontPic = url;
                            // The image view shows the local file, while frontPic keeps the server
                            // URL for saving.
                            GlideUtils.loadImage(mActivity, icPrcture5, path);
                            // Only the front side goes to recognition; a back-side upload just
                            // stores its URL.
                            requestAliIdCard(url);
                        } else {
                            backPic = url;
                            GlideUtils.loadImage(mActivity, icPrcture6, path);
                        }
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                    }
                });
            }
        }
    }

    /**
     * Asks for recognition of the "face" side of the card at the uploaded URL. On success it
     * overwrites the ID number field. Otherwise a toast asks the user to type the number in.
     */
    private void requestAliIdCard(String url) {
        homePageModel.requestAliIdCard(url, "face", new DataCallBack<IdCardBean>() {
            @Override
            public void onSuccessful(IdCardBean bean) {
                if (bean.getData() != null && bean.getData().isSuccess()) {
                    ToastUtil.showShort("识别成功");
                    editIdNumber.setText(bean.getData().getNum());
                } else {
                    ToastUtil.showShort("识别失败，请输入");
                }
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }
}
