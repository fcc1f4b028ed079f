/*
 * Collects the photo, signature and agreement part of a store application and then submits the
 * whole application. The text fields come from JSON that other screens saved through SPManager,
 * which tryLoadData parses once the fragment is both created and visible. Photos are picked
 * through a bottom sheet and PictureSelector, uploaded as Base64, and the returned URL goes into
 * the imgPath field chosen by imgTpye. A sticky StoreDataEvent switches the screen to edit mode
 * and pre-fills those URLs. commit validates everything, for some merchant kinds renders and
 * uploads two agreement images, and then saveProfile sends either an edit or a new application
 * through IHomePageModel.
 */
package com.dalbenex.cloudleader.homepage;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseFragment;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.ImageBean;
import com.dalbenex.cloudleader.bean.StoreDataBasic;
import com.dalbenex.cloudleader.bean.StoreDataBean;
import com.dalbenex.cloudleader.bean.StoreDataCompany;
import com.dalbenex.cloudleader.bean.StoreDataInfo;
import com.dalbenex.cloudleader.bean.StoreDeatilsBean;
import com.dalbenex.cloudleader.event.ALiDiscernEvent;
import com.dalbenex.cloudleader.event.SignBitmapEvent;
import com.dalbenex.cloudleader.event.StoreDataEvent;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.Base64BitmapUtil;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.Dp2Px;
import com.dalbenex.cloudleader.utils.GlideEngine;
import com.dalbenex.cloudleader.utils.GlideUtils;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.utils.PermissionsManager;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.ViewLoading;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * All form state lives in instance fields, so a fresh instance starts with no uploaded photo URLs,
 * and type comes only from the arguments until tryLoadData finds saved basic data.
 */
public class StoreUpDataFragment extends BaseFragment {
     /**
      * Argument key for the merchant kind as a string; the code acts only on "1", "2" and "3", and
      * any other value leaves every section at its layout default.
      */
     public static final String TITLE_TYPE="type";
     /**
      * Argument key read into merchant_id; saveProfile takes the merchant id from the saved basic
      * data instead of this field.
      */
     public static final String MERCHANT_ID="merchant_id";
     /**
      * Argument key for an int flag; getInt returns 0 when the key is missing, which makes the
      * handheld ID photo required and, for kind "1", also the signature and the two agreement
      * images.
      */
     public static final String QUICK_INCOME="quick_income";
     /**
      * Sample image views shown next to the upload slots; initData fills them from fixed URLs, and
      * none of them is wired into onViewClicked.
      */
     @BindView(R.id.iv_picture_demo_1)
     ImageView ivPictureDemo1;//门头示意图
     @BindView(R.id.iv_picture_demo_2)
     ImageView ivPictureDemo2;//店内照片示意图
     @BindView(R.id.iv_picture_demo_3)
     ImageView ivPictureDemo3;//收银台照示意图
     @BindView(R.id.iv_picture_demo_4)
     ImageView ivPictureDemo4;//银行卡正面照示意图
     @BindView(R.id.iv_picture_demo_5)
     ImageView ivPictureDemo5;//身份正面照示意图
     @BindView(R.id.iv_picture_demo_6)
     ImageView ivPictureDemo6;//身份证反面照示意图
     @BindView(R.id.iv_picture_demo_7)
     ImageView ivPictureDemo7;//手持身份证示意图
     @BindView(R.id.iv_picture_demo_8)
     ImageView ivPictureDemo8;//营业执照示意图
     @BindView(R.id.ic_prcture_demo_10)
     ImageView icPrctureDemo10;//协议示意图1
     @BindView(R.id.ic_prcture_demo_11)
     ImageView icPrctureDemo11;//协议示意图2
     @BindView(R.id.ic_prcture_demo_12)
     ImageView icPrctureDemo12;//协议示意图3

     /**
      * Upload slots the user taps; onViewClicked maps each id to an imgTpye value equal to the
      * number in its id, and the upload callback shows the picked file here.
      */
     @BindView(R.id.ic_prcture_1)
     ImageView icPrcture1;//门头
     @BindView(R.id.ic_prcture_2)
     ImageView icPrcture2;//店内
     @BindView(R.id.ic_prcture_3)
     ImageView icPrcture3;//收银台
     @BindView(R.id.ic_prcture_4)
     ImageView icPrcture4;//银行卡正面照片
     @BindView(R.id.ic_prcture_5)
     ImageView icPrcture5;//身份证正面照
     @BindView(R.id.ic_prcture_6)
     ImageView icPrcture6;//身份证反面照
     @BindView(R.id.ic_prcture_7)
     ImageView icPrcture7;//手持身份证
     @BindView(R.id.ic_prcture_8)
     ImageView icPrcture8;//营业执照

     /**
      * Upload slots for the non-legal-representative section, which tryLoadData shows only when
      * the saved info has legal flag "0".
      */
     @BindView(R.id.ic_prcture_20)
     ImageView icPrcture20;//非法人授权书
     @BindView(R.id.ic_prcture_21)
     ImageView icPrcture21;//非法人身份证正
     @BindView(R.id.ic_prcture_22)
     ImageView icPrcture22;//非法人身份证反

     @BindView(R.id.iv_picture_demo_20)
     ImageView ivPictureDemo20;//非法人授权书示意图
     @BindView(R.id.iv_picture_demo_21)
     ImageView ivPictureDemo21;//非法人身份证正示意图
     @BindView(R.id.iv_picture_demo_22)
     ImageView ivPictureDemo22;//非法人身份证反示意图

     @BindView(R.id.tv_commit)
     TextView tvCommit;//提交
     @BindView(R.id.tv_sign)
     TextView tvSign;//在线签名
     /**
      * Business licence section, hidden for kind "1" and shown for kinds "2" and "3" by both
      * initView and tryLoadData.
      */
     @BindView(R.id.ll_business)
     LinearLayout llBusiness;
     @BindView(R.id.ll_protocol)
     LinearLayout llProtocol;
     /**
      * Shown only when storeDataInfo exists with legal flag "0"; commit asks for slots 20, 21 and
      * 22 under the same condition.
      */
     @BindView(R.id.ll_non_leg)
     LinearLayout llNonLeg;//非法人
     /**
      * Hidden only for kind "1" with quick_income 1; commit requires the handheld photo whenever
      * quick_income is 0, whatever the kind.
      */
     @BindView(R.id.ll_hand_photo)
     LinearLayout llHandPhoto;//手持身份证照

     /**
      * Holds the picture URLs that are sent; it also carries the agreement and signature URLs set
      * by uploadFileBitmap and onSignBitmapEvent, and initView replaces it with a new instance.
      */
     private StoreDataBean storeDataBean;
     /**
      * This field and the next two are parsed from SPManager JSON in tryLoadData; commit refuses
      * to submit while any of them is null.
      */
     private StoreDataBasic storeDataBasic;
     private StoreDataCompany storeDataCompany;
     private StoreDataInfo storeDataInfo;
     /**
      * Existing store from the sticky StoreDataEvent; non-null means edit mode, which skips the
      * password check in commit and submits through requestStoreSaveProfile with its store number.
      */
     private StoreDeatilsBean.DataBean storeBean;
     /**
      * Last value passed to setUserVisibleHint; together with isViewCreated it decides when
      * tryLoadData may touch the views.
      */
     private boolean isVisibleToUser;
     private boolean isViewCreated;//页面是否创建完成
     /**
      * tryLoadData can overwrite it from the saved merchant type, so the protocol and validation
      * branches use the saved value when there is one.
      */
     private String type;//类型 1 个体 2 小微 3企业
     //门头
     private String prctureDemo1="https://static-assets.example/resources/73aa7ade644dce8bc6d103fc08480f5.jpg";
     //店内照
     private String prctureDemo2="https://static-assets.example/resources/201901121113373.jpg";
     //收银台照
     private String prctureDemo3="https://static-assets.example/resources/201901121113371.jpg";
     //银行卡正面照片
     private String prctureDemo4="https://static-assets.example/resources/yinhangkazhengmian.jpg";
     //身份证正面照
     private String prctureDemo5="https://static-assets.example/resources/idcard.jpeg";
     //身份证反面照
     private String prctureDemo6="https://static-assets.example/resources/shenfenzhengfanmian.jpg";
     //手持身份证
     private String prctureDemo7="https://static-assets.example/resources/shouchishenfenzheng.jpg";
     //营业执照
     private String prctureDemo8="https://static-assets.example/resources/yingyezhizao.jpg";
     private String prctureDemo10="https://static-assets.example/app_img/agent/kdb_pic_1.png";
     private String prctureDemo11="https://static-assets.example/app_img/agent/kdb_pic_2.png";
     private String prctureDemo12="https://static-assets.example/app_img/agent/kdb_pic_3.png";

     /**
      * Each path holds a server URL after an upload, an existing URL from storeBean, or an image
      * path from onALiDiscernEvent; commit treats an empty value as a missing photo.
      */
     private String imgPath1;//门头
     private String imgPath2;//店内
     private String imgPath3;//收银台
     private String imgPath4;//银行卡正面照片
     private String imgPath5;//身份证正面照
     private String imgPath6;//身份证反面照
     private String imgPath7;//手持身份证
     private String imgPath8;//营业执照

     private String imgPath20;//非法人授权书
     private String imgPath21;//非法人身份证正
     private String imgPath22;//非法人身份证反
     private View viewProtocol1;
     private View viewProtocol3;
     /**
      * Bitmaps rendered from the offscreen agreement layouts; only their Base64 strings are
      * uploaded.
      */
     private Bitmap bitmapProtocol1;
     private Bitmap bitmapProtocol3;
     private Dialog progress;
     /**
      * Signature image URL from onSignBitmapEvent; commit blocks submission without it whenever
      * the agreement images are generated.
      */
     private String bitmapProtocolUrl2;
     /**
      * Passed as the preselected list to both pickers; nothing in this class adds to it, so it
      * stays empty.
      */
     private List<LocalMedia> mediaList = new ArrayList<>();
     /**
      * Slot to fill with the next upload; the upload callback reads it when the server answers, so
      * the URL lands in whichever slot was tapped last.
      */
     private int imgTpye=1;//默认门头
     private Gson mGson = new Gson();
     /**
      * Captured once in initData; saveProtocol3 splits it on "-" into three date parts.
      */
     private String currentTime;
     private IHomePageModel homePageModel = new HomePageModelImpl();
     /**
      * Base64 of the two agreement bitmaps, filled by saveProtocol1 and saveProtocol3 and read by
      * uploadFileBitmap, so those two must run first.
      */
     private String fileBase64Str1 = "";
     private String fileBase64Str3 = "";
     private static final int REQUEST_CODE_SIGN = 10001;
     private String TAG="-------------";

     /**
      * Recreated on every slot tap and kept so cancelPictureDialog can close the current sheet.
      */
     private BottomSheetDialog selectPicDialog;//相册或拍照dialog
     private PermissionsManager permissionsManager;//权限管理
     /**
      * Permissions last requested by a picker click; handlerPermissionForActivityResult checks
      * this same array again.
      */
     private String[] permissions;//权限组
     /**
      * Remembers which picker the user chose so that handlerPermissionForActivityResult can reopen
      * the same one.
      */
     private int openType;//打开类型 0：相册 1：拍照
     /**
      * 1 hides the handheld photo, signature and agreements for kind "1" and skips the
      * handheld-photo check; 0 requires that photo.
      */
     private int quick_income;
     private String merchant_id;
     @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
          // registerEventBus runs before any event can be needed, and the arguments are read
          // before initView and initData because both branch on type, quick_income and storeBean.
          View view = inflater.inflate(R.layout.fragment_store_updata, container, false);
          ButterKnife.bind(this,view);
          registerEventBus();
          Bundle bundle = getArguments();
          if (bundle!=null){
               type = bundle.getString(TITLE_TYPE);
               // The sticky event is only read, not removed, so it stays available to later
               // readers; it is looked up only when arguments were passed.
               StoreDataEvent stickyEvent = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
               if (stickyEvent!=null){
                    storeBean = stickyEvent.getDataBean();
               }
               merchant_id = bundle.getString(MERCHANT_ID);
               quick_income = bundle.getInt(QUICK_INCOME);
          }
          initView();
          initData();
          return view;
     }
     /**
      * Resets the payload and applies the first section layout from the argument type; tryLoadData
      * may apply it again later from the saved merchant type.
      */
     private void initView() {
          storeDataBean = new StoreDataBean();
          // Signature button and agreement samples start visible, and only the branches below hide
          // them, so an unknown type shows everything except what the layout itself hides.
          tvSign.setVisibility(View.VISIBLE);
          llProtocol.setVisibility(View.VISIBLE);
          if ("1".equals(type)){//个体 无营业执照
               llBusiness.setVisibility(View.GONE);
               // For kind "1" with quick_income 1 there is no handheld photo, signature or
               // agreement; commit matches this by skipping saveProtocol1 and saveProtocol3 for
               // that case.
               if (quick_income==1){//无需手持身份证照
                    llHandPhoto.setVisibility(View.GONE);
                    tvSign.setVisibility(View.GONE);
                    llProtocol.setVisibility(View.GONE);
               }
          }else if ("2".equals(type)){//小微
               llBusiness.setVisibility(View.VISIBLE);
          }else if ("3".equals(type)){//企业
               llBusiness.setVisibility(View.VISIBLE);
               tvSign.setVisibility(View.GONE);
               llProtocol.setVisibility(View.GONE);
          }
     }

     public void  initData(){

          // Created here so the picker click handlers, which call it, find it ready.
          permissionsManager = new PermissionsManager(mActivity);

          // The agreement date is fixed when the view is created, not when commit runs.
          currentTime = DateTimeUtil.format(new Date());//当前时间
          GlideUtils.loadImage(mActivity,ivPictureDemo1,prctureDemo1);
          GlideUtils.loadImage(mActivity,ivPictureDemo2,prctureDemo2);
          GlideUtils.loadImage(mActivity,ivPictureDemo3,prctureDemo3);
          GlideUtils.loadImage(mActivity,ivPictureDemo4,prctureDemo4);
          GlideUtils.loadImage(mActivity,ivPictureDemo5,prctureDemo5);
          GlideUtils.loadImage(mActivity,ivPictureDemo6,prctureDemo6);
          GlideUtils.loadImage(mActivity,ivPictureDemo7,prctureDemo7);
          GlideUtils.loadImage(mActivity,ivPictureDemo8,prctureDemo8);

          GlideUtils.loadImage(mActivity,icPrctureDemo10,prctureDemo10);
          GlideUtils.loadImage(mActivity,icPrctureDemo11,prctureDemo11);
          GlideUtils.loadImage(mActivity,icPrctureDemo12,prctureDemo12);

          //非法人
          GlideUtils.loadImage(mActivity,ivPictureDemo21,prctureDemo5);
          // The non-legal ID front and back sample views reuse the legal ID card sample URLs.
          GlideUtils.loadImage(mActivity,ivPictureDemo22,prctureDemo6);

          // In edit mode each slot starts with the stored URL, so commit passes the photo checks
          // without new uploads; a null getter result leaves that slot empty and fails its check.
          if (storeBean!=null){
               imgPath1 = storeBean.getDoor_pic();
               imgPath2 = storeBean.getInside_pic();
               imgPath3 = storeBean.getCashier_desk_pic();
               imgPath4 = storeBean.getBank_card_front_pic();
               imgPath5 = storeBean.getLegal_id_card_front_pic();
               imgPath6 = storeBean.getLegal_id_card_back_pic();
               imgPath7 = storeBean.getLegal_id_card_hand_pic();
               imgPath8 = storeBean.getLicense_pic();

               imgPath20 = storeBean.getNon_leg_settle_auth_pic();
               imgPath21 = storeBean.getNon_leg_idcard_front_pic();
               imgPath22 = storeBean.getNon_leg_idcard_back_pic();

               GlideUtils.loadImage(mActivity,icPrcture1,imgPath1);
               GlideUtils.loadImage(mActivity,icPrcture2,imgPath2);
               GlideUtils.loadImage(mActivity,icPrcture3,imgPath3);
               GlideUtils.loadImage(mActivity,icPrcture4,imgPath4);
               GlideUtils.loadImage(mActivity,icPrcture5,imgPath5);
               GlideUtils.loadImage(mActivity,icPrcture6,imgPath6);
               GlideUtils.loadImage(mActivity,icPrcture7,imgPath7);
               GlideUtils.loadImage(mActivity,icPrcture8,imgPath8);

               GlideUtils.loadImage(mActivity,icPrcture20,imgPath20);
               GlideUtils.loadImage(mActivity,icPrcture21,imgPath21);
               GlideUtils.loadImage(mActivity,icPrcture22,imgPath22);
          }

     }

     /**
      * The signature URL goes both into bitmapProtocolUrl2, which commit checks, and straight into
      * the payload as collect_pic_two.
      */
     @Subscribe
     public void onSignBitmapEvent(SignBitmapEvent event){
          bitmapProtocolUrl2 = event.getBitmapProtocolurl();
          storeDataBean.setCollect_pic_two(bitmapProtocolUrl2);
     }
     /**
      * Maps recognition types to slots: 1 is the legal ID front (slot 5), 3 the business licence
      * (slot 8), 4 the bank card (slot 4); any other type is ignored, and the event path is stored
      * as is, without an upload.
      */
     @Subscribe
     public void onALiDiscernEvent(ALiDiscernEvent event){
          if (1==event.getType()){//身份证正面照
               imgPath5 = event.getImgPath();
               GlideUtils.loadImage(mActivity,icPrcture5,imgPath5);
          }
          if (3==event.getType()){//营业执照
               imgPath8 = event.getImgPath();
               GlideUtils.loadImage(mActivity,icPrcture8,imgPath8);
          }
          if (4==event.getType()){//银行卡照
               imgPath4 = event.getImgPath();
               GlideUtils.loadImage(mActivity,icPrcture4,imgPath4);
          }
     }

     /**
      * 生成协议1图片并转为base64
      */
     public void saveProtocol1() {
          // Within this class only commit calls this, and only for kind "1" or "2", so the two
          // name branches cover every call; the 600 by 847 dp page is converted to pixels, laid
          // out offscreen, drawn into a bitmap and encoded into fileBase64Str1.
          int width = (int) Dp2Px.dp2Px(600);
          int height = (int)  Dp2Px.dp2Px(847);
          viewProtocol1= LayoutInflater.from(mActivity).inflate(R.layout.view_protocol_1,null,false);
          TextView tv_merchant_name = viewProtocol1.findViewById(R.id.tv_merchant_name);
          TextView tv_merchant_address = viewProtocol1.findViewById(R.id.tv_merchant_address);

          if ("1".equals(type)){//个体商户
               tv_merchant_name.setText("商户_"+storeDataBasic.getLegal_name());
          }else if ("2".equals(type)){
               tv_merchant_name.setText(storeDataCompany.getLicense_full_name());
          }
          // Province, city, area and street are joined with no separator into a single address
          // line.
          tv_merchant_address.setText(storeDataBasic.getProvince()+storeDataBasic.getCity()+storeDataBasic.getArea()+storeDataBasic.getAddress());

          layoutView(viewProtocol1,width,height);
          bitmapProtocol1 = loadBitmapFromView(viewProtocol1);
          fileBase64Str1 = Base64BitmapUtil.bitmapToBase64(bitmapProtocol1, 20);
     }

     /**
      * 生成协议3图片并转为base64
      */
     public void saveProtocol3()  {
          // Same offscreen rendering as saveProtocol1, with the date, licence, legal person, bank
          // account and rate fields filled in; the result is encoded into fileBase64Str3.
          int width = (int) Dp2Px.dp2Px(600);
          int height = (int)  Dp2Px.dp2Px(847);
          viewProtocol3= LayoutInflater.from(mActivity).inflate(R.layout.view_protocol_3,null,false);
          TextView tv_date_time1 = viewProtocol3.findViewById(R.id.tv_date_time1);
          TextView tv_date_time2 = viewProtocol3.findViewById(R.id.tv_date_time2);
          TextView tv_date_time3 = viewProtocol3.findViewById(R.id.tv_date_time3);
          TextView tv_store_name = viewProtocol3.findViewById(R.id.tv_store_name);
          TextView tv_permit_number = viewProtocol3.findViewById(R.id.tv_permit_number);
          TextView tv_legal_person = viewProtocol3.findViewById(R.id.tv_legal_person);
          TextView tv_legal_idNumber = viewProtocol3.findViewById(R.id.tv_legal_idNumber);
          TextView tv_bank_name = viewProtocol3.findViewById(R.id.tv_bank_name);
          TextView tv_bank_number = viewProtocol3.findViewById(R.id.tv_bank_number);
          TextView tv_account_type1 = viewProtocol3.findViewById(R.id.tv_account_type1);
          TextView tv_account_type2 = viewProtocol3.findViewById(R.id.tv_account_type2);
          TextView tv_account_name = viewProtocol3.findViewById(R.id.tv_account_name);
          TextView tv_rate_3 = viewProtocol3.findViewById(R.id.tv_rate_3);
          TextView tv_rate_4 = viewProtocol3.findViewById(R.id.tv_rate_4);
          TextView tv_rate_5 = viewProtocol3.findViewById(R.id.tv_rate_5);
          TextView tv_store_address = viewProtocol3.findViewById(R.id.tv_store_address);

          // currentTime must split into at least three parts here, otherwise indexing date[2]
          // throws.
          String[] date = currentTime.split("-");
          tv_date_time1.setText(date[0]);
          tv_date_time2.setText(date[1]);
          tv_date_time3.setText(date[2]);
          if ("1".equals(type)){//个体商户
               tv_store_name.setText("商户_"+storeDataBasic.getLegal_name());
          }else if ("2".equals(type)){
               tv_store_name.setText( storeDataCompany.getLicense_full_name());
          }

          // Kind "1" has no licence, so the permit number is blanked rather than left at the
          // layout default.
          if ("1".equals(type)){//个体商户
               tv_permit_number.setText("");
          }else if ("2".equals(type)){
               tv_permit_number.setText( storeDataCompany.getLicense_no());
          }
          tv_legal_person.setText( storeDataBasic.getLegal_name());
          tv_legal_idNumber.setText( storeDataBasic.getLegal_id_card_no());
          tv_bank_name.setText( storeDataInfo.getBranch());
          tv_bank_number.setText(storeDataInfo.getBank_card_no());
          // Account type "0" shows the second account label and hides the first; any other value,
          // including null, shows the first.
          if ("0".equals(storeDataInfo.getAccount_type())){
               tv_account_type1.setVisibility(View.GONE);
               tv_account_type2.setVisibility(View.VISIBLE);
          }else {
               tv_account_type1.setVisibility(View.VISIBLE);
               tv_account_type2.setVisibility(View.GONE);
          }
          tv_account_name.setText( storeDataInfo.getHolder());
          if ("0".equals(storeDataInfo.getSettle_account_type())){
               // The saved rate is divided by 100 before formatting; for example "60" gives 0.6,
               // and the next line subtracts 0.05 to give 0.55 before formatting, while the third
               // rate field shows the fixed 0.05.
               String rate3 = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(storeDataInfo.getRate())/100);
               rate3 = NumberFormatUtils.formatTwoDecimal((Double.parseDouble(rate3)-Double.parseDouble("0.05")));
               tv_rate_3.setText( rate3);
               tv_rate_4.setText( rate3);
               tv_rate_5.setText("0.05");
          }else {
               // For a settle account type other than "0" the rate is shown only divided by 100,
               // with no subtraction, and the third rate field is blank.
               String rate3 = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(storeDataInfo.getRate())/100);
               tv_rate_3.setText( rate3);
               tv_rate_4.setText( rate3);
               tv_rate_5.setText("");
          }
          tv_store_address.setText(storeDataBasic.getProvince()+storeDataBasic.getCity()+storeDataBasic.getArea()+storeDataBasic.getAddress());
          // Must run before loadBitmapFromView, which reads the view's laid-out width and height.
          layoutView(viewProtocol3,width,height);
          bitmapProtocol3 = loadBitmapFromView(viewProtocol3);
          fileBase64Str3 = Base64BitmapUtil.bitmapToBase64(bitmapProtocol3, 20);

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
          // Whichever of this and setUserVisibleHint comes second passes the gate in tryLoadData,
          // so the saved data is loaded once both are true.
          isViewCreated = true;
          tryLoadData();
     }

     /**
      * 读取本地保存的门店资料并按商户类型刷新页面
      */
     public void tryLoadData(){
          // Runs again every time the page becomes visible, re-reading the latest saved JSON, so
          // changes made on the other pages show up before commit.
          if (isVisibleToUser&&isViewCreated){
               if (!TextUtils.isEmpty(SPManager.getInstance().getStoreBasic())){
                    storeDataBasic = mGson.fromJson(SPManager.getInstance().getStoreBasic(),StoreDataBasic.class);
                    if (storeDataBasic!=null){//有基本信息
                         tvSign.setVisibility(View.VISIBLE);
                         llProtocol.setVisibility(View.VISIBLE);
                         // Saved merchant type "0" maps to kind "1", "1" to kind "2" and "3" to
                         // kind "3"; any other value leaves type and the sections unchanged.
                         if ("0".equals(storeDataBasic.getMerchant_type())){
                              type="1";
                              llBusiness.setVisibility(View.GONE);
                              if (quick_income==1){
                                   llHandPhoto.setVisibility(View.GONE);
                                   tvSign.setVisibility(View.GONE);
                                   llProtocol.setVisibility(View.GONE);
                              }
                         }else if ("1".equals(storeDataBasic.getMerchant_type())){
                              type="2";
                              llBusiness.setVisibility(View.VISIBLE);
                         }else if ("3".equals(storeDataBasic.getMerchant_type())){
                              type="3";
                              llBusiness.setVisibility(View.VISIBLE);
                              tvSign.setVisibility(View.GONE);
                              llProtocol.setVisibility(View.GONE);
                         }
                    }
               }

               // Company and info objects are only replaced when non-empty JSON is saved, so an
               // object parsed earlier stays in place if the saved string is later empty.
               if (!TextUtils.isEmpty(SPManager.getInstance().getStoreCompany())){
                    storeDataCompany = mGson.fromJson(SPManager.getInstance().getStoreCompany(),StoreDataCompany.class);
               }
               if (!TextUtils.isEmpty(SPManager.getInstance().getStoreInfo())){
                    storeDataInfo = mGson.fromJson(SPManager.getInstance().getStoreInfo(),StoreDataInfo.class);
               }

               // The non-legal section follows the info's legal flag and is hidden when there is
               // no info yet.
               if (storeDataInfo!=null&&"0".equals(storeDataInfo.getLegal_flag())){
                    llNonLeg.setVisibility(View.VISIBLE);
               }else {
                    llNonLeg.setVisibility(View.GONE);
               }
          }
     }


     /**
      * Every image slot listed here stores its number in imgTpye before opening the source
      * chooser, and the upload callback later reads that number to decide which URL field and
      * preview to update.
      */
     @OnClick({R.id.tv_commit, R.id.tv_sign,R.id.ic_prcture_1,R.id.ic_prcture_2,R.id.ic_prcture_3,R.id.ic_prcture_4,R.id.ic_prcture_5,R.id.ic_prcture_6,R.id.ic_prcture_7,R.id.ic_prcture_8,R.id.ic_prcture_20,R.id.ic_prcture_21,R.id.ic_prcture_22})
     public void onViewClicked(View view) {
          switch (view.getId()) {
               case R.id.tv_commit:
                    commit();
                    break;
               case R.id.ic_prcture_1:
                    imgTpye=1;
                    showPictureSelectorDialog();
                    break;
               case R.id.ic_prcture_2:
                    imgTpye=2;
                    showPictureSelectorDialog();
                    break;
               case R.id.ic_prcture_3:
                    imgTpye=3;
                    showPictureSelectorDialog();
                    break;
               case R.id.ic_prcture_4:
                    imgTpye=4;
                    showPictureSelectorDialog();
                    break;
               case R.id.ic_prcture_5:
                    imgTpye=5;
                    showPictureSelectorDialog();
                    break;
               case R.id.ic_prcture_6:
                    imgTpye=6;
                    showPictureSelectorDialog();
                    break;
               case R.id.ic_prcture_7:
                    imgTpye=7;
                    showPictureSelectorDialog();
                    break;
               case R.id.ic_prcture_8:
                    imgTpye=8;
                    showPictureSelectorDialog();
                    break;
               case R.id.ic_prcture_20:
                    imgTpye=20;
                    showPictureSelectorDialog();
                    break;
               case R.id.ic_prcture_21:
                    imgTpye=21;
                    showPictureSelectorDialog();
                    break;
               case R.id.ic_prcture_22:
                    imgTpye=22;
                    showPictureSelectorDialog();
                    break;
               // Opens PenActivity with type "kdb"; commit later requires bitmapProtocolUrl2,
               // which only onSignBitmapEvent sets.
               case R.id.tv_sign:
                    Intent intent=new Intent(mActivity,PenActivity.class);
                    intent.putExtra("type","kdb");
                    mActivity.startActivity(intent);
                    break;
          }
     }
     /**
      * Checks run in a fixed order and stop at the first failure with a toast, so the user sees
      * one missing item at a time; only after all pass is the progress dialog shown and a submit
      * path chosen.
      */
     public  void commit(){
          if (storeDataBasic==null){
               ToastUtil.showShort("请填写门店资料基本信息");
               return;
          }
          if (storeDataCompany==null){
               ToastUtil.showShort("请填写门店资料公司信息");
               return;
          }
          if (storeDataInfo==null){
               ToastUtil.showShort("请填写门店资料门店信息");
               return;
          }

          if (TextUtils.isEmpty(storeDataBasic.getMerchant_name())){
               ToastUtil.showShort("请输入门店名称");
               return;
          }

          if (TextUtils.isEmpty(storeDataBasic.getLegal_name())){
               ToastUtil.showShort("请输入联系人姓名");
               return;
          }
          if (TextUtils.isEmpty(storeDataBasic.getContact_mobile())){
               ToastUtil.showShort("请输入联系人电话");
               return;
          }
          // A password is asked for only when creating a store, not when editing one loaded from
          // storeBean.
          if (storeBean==null){
               if (TextUtils.isEmpty(storeDataBasic.getPassword())){
                    ToastUtil.showShort("请输入登录密码");
                    return;
               }
          }
          if (TextUtils.isEmpty(storeDataBasic.getLegal_id_card_no())){
               ToastUtil.showShort("请输入联系人身份证编号");
               return;
          }
          if (TextUtils.isEmpty(storeDataBasic.getLegal_id_card_start())){
               ToastUtil.showShort("请选择联系人身份证开始时间");
               return;
          }
          // An end date is needed only when the ID card is not marked as long-term; the licence
          // check below follows the same rule.
          if (!storeDataBasic.isLongTime()&&TextUtils.isEmpty(storeDataBasic.getLegal_id_card_end())) {
               ToastUtil.showShort("请选择联系人身份证结束时间");
               return;
          }

          if (TextUtils.isEmpty(storeDataBasic.getProvince())){
               ToastUtil.showShort("请选择省市县区");
               return;
          }

          if (TextUtils.isEmpty(storeDataBasic.getAddress())){
               ToastUtil.showShort("请输入详细地址");
               return;
          }
          // The literal string "null" counts as a missing location as well as an empty or null
          // value.
          if (TextUtils.isEmpty(storeDataBasic.getLat())||"null".equals(storeDataBasic.getLat())){
               ToastUtil.showShort("请选择位置");
               return;
          }
          // Licence fields are checked only for kinds "2" and "3", and registered capital only for
          // kind "3".
          if ("2".equals(type)||"3".equals(type)){
               if (TextUtils.isEmpty(storeDataCompany.getLicense_no())){
                    ToastUtil.showShort("请输入营业执照编号");
                    return;
               }
               if (TextUtils.isEmpty(storeDataCompany.getLicense_full_name())){
                    ToastUtil.showShort("请输入营业执照名称");
                    return;
               }
               if (TextUtils.isEmpty(storeDataCompany.getLicense_address())){
                    ToastUtil.showShort("请输入营业执照地址");
                    return;
               }
               if ("3".equals(type)&&TextUtils.isEmpty(storeDataCompany.getReg_capital())){
                    ToastUtil.showShort("请输入注册资本");
                    return;
               }
               if (TextUtils.isEmpty(storeDataCompany.getLicense_start())){
                    ToastUtil.showShort("请输入营业执照开始时间");
                    return;
               }
               if (!storeDataCompany.isLongTime()&&TextUtils.isEmpty(storeDataCompany.getLicense_end())) {
                    ToastUtil.showShort("请输入营业执照结束时间");
                    return;
               }
          }

          if (TextUtils.isEmpty(storeDataInfo.getRate())){
               ToastUtil.showShort("请输入费率");
               return;
          }
          if (TextUtils.isEmpty(storeDataInfo.getBranch())){
               ToastUtil.showShort("请选择开户行名称");
               return;
          }
          if (TextUtils.isEmpty(storeDataInfo.getHolder())){
               ToastUtil.showShort("请输入开户名");
               return;
          }
          if (TextUtils.isEmpty(storeDataInfo.getHolder_mobile())){
               ToastUtil.showShort("请输入开户预留电话");
               return;
          }
          if (TextUtils.isEmpty(storeDataInfo.getHolder_id_card_no())){
               ToastUtil.showShort("请输入开户人身份证号");
               return;
          }
          if (TextUtils.isEmpty(storeDataInfo.getBank_card_no())){
               ToastUtil.showShort("请输入银行卡号");
               return;
          }
          if (TextUtils.isEmpty(imgPath1)){
               ToastUtil.showShort("请上传门店门头照");
               return;
          }

          if (TextUtils.isEmpty(imgPath2)){
               ToastUtil.showShort("请上传门店店内照片");
               return;
          }

          if (TextUtils.isEmpty(imgPath3)){
               ToastUtil.showShort("请上传门店收银台照");
               return;
          }
          // The licence photo is required only for kinds "2" and "3"; for kind "1" imgPath8 may
          // stay empty and is still copied into the payload.
          if ("2".equals(type)||"3".equals(type)){
               if (TextUtils.isEmpty(imgPath8)){
                    ToastUtil.showShort("请上传营业执照照片");
                    return;
               }
          }
          if (TextUtils.isEmpty(imgPath4)){
               ToastUtil.showShort("请上传银行卡号面照片");
               return;
          }

          if (TextUtils.isEmpty(imgPath5)){
               ToastUtil.showShort("请上传法人身份证正面");
               return;
          }

          if (TextUtils.isEmpty(imgPath6)){
               ToastUtil.showShort("请上传法人身份证反面");
               return;
          }
          // Same legal flag "0" that shows the non-legal section; all three non-legal photos are
          // then required.
          if ("0".equals(storeDataInfo.getLegal_flag())){
               if (TextUtils.isEmpty(imgPath20)){
                    ToastUtil.showShort("请上传非法人授权书");
                    return;
               }
               if (TextUtils.isEmpty(imgPath21)){
                    ToastUtil.showShort("非法人身份证正面");
                    return;
               }
               if (TextUtils.isEmpty(imgPath22)){
                    ToastUtil.showShort("非法人身份证背面");
                    return;
               }
          }

          if (quick_income==0){//需要手持身份证照
               if (TextUtils.isEmpty(imgPath7)){
                    ToastUtil.showShort("请上传手持身份证照");
                    return;
               }
          }

          // All paths are copied into the payload even when optional, so empty or null values are
          // sent as they are.
          storeDataBean.setDoor_pic(imgPath1);
          storeDataBean.setInside_pic(imgPath2);
          storeDataBean.setCashier_desk_pic(imgPath3);
          storeDataBean.setLicense_pic(imgPath8);
          storeDataBean.setBank_card_front_pic(imgPath4);
          storeDataBean.setLegal_id_card_front_pic(imgPath5);
          storeDataBean.setLegal_id_card_back_pic(imgPath6);
          storeDataBean.setLegal_id_card_hand_pic(imgPath7);

          storeDataBean.setNon_leg_settle_auth_pic(imgPath20);
          storeDataBean.setNon_leg_idcard_front_pic(imgPath21);
          storeDataBean.setNon_leg_idcard_back_pic(imgPath22);

           // The signature is needed exactly when the agreement images are generated below: kind
           // "1" with quick_income 0, or kind "2".
           if (("1".equals(type)&&quick_income==0)||"2".equals(type)){

               if (TextUtils.isEmpty(bitmapProtocolUrl2)){
                    ToastUtil.showShort("请上传电子签名");
                    return;
               }
          }
          // Shown before either path; the network callbacks in uploadFileBitmap and saveProfile
          // close it on success or failure.
          showProgress("上传中.....");
          // saveProtocol1 and saveProtocol3 run synchronously before uploadFileBitmap because the
          // upload reads the Base64 strings they produce; other cases submit without the collect
          // and register pictures.
          if (("1".equals(type)&&quick_income==0)||"2".equals(type)){
               saveProtocol1();
               saveProtocol3();
               uploadFileBitmap();
          }else {
               saveProfile();
          }
     }

     /**
      * 保存个人基本信息
      */
     public void saveProfile(){
          // Sends every field from the three saved objects and the payload; the only difference
          // between the branches is edit mode by store number versus a new application by merchant
          // id with a password.
          if (storeDataBasic==null){
               return;
          }
          if (storeDataCompany==null){
               return;
          }
          if (storeDataInfo==null){
               return;
          }
          // Editing an existing store: the store number comes from the sticky event, and no
          // password is sent.
          if (storeBean!=null){
               homePageModel.requestStoreSaveProfile(storeBean.getStore_no(), quick_income, storeDataBasic.getMerchant_type(), storeDataBasic.getMerchant_name(),
                       storeDataBasic.getUser_wx(), storeDataBasic.getContact_name(), storeDataBasic.getLegal_name(), storeDataBasic.getContact_mobile(),
                       storeDataBasic.getLegal_id_card_no(), storeDataBasic.getLegal_id_card_start(), storeDataBasic.getLegal_id_card_end(),
                       storeDataBasic.getProvince(), storeDataBasic.getCity(), storeDataBasic.getArea(), storeDataBasic.getAddress(), storeDataBasic.getLng(),
                       storeDataBasic.getLat(), storeDataCompany.getLicense_no(), storeDataCompany.getLicense_full_name(),
                       storeDataCompany.getLicense_address(), storeDataCompany.getLicense_start(), storeDataCompany.getLicense_end(),
                       storeDataInfo.getShop_type(), storeDataInfo.getSettle_to(), storeDataInfo.getIndustry_id(), storeDataInfo.getRate(),
                       storeDataInfo.getLegal_flag(), storeDataInfo.getAccount_type(), storeDataInfo.getBranch(), storeDataInfo.getHolder(),
                       storeDataInfo.getHolder_id_card_no(), storeDataInfo.getHolder_mobile(), storeDataInfo.getBank_card_no(), storeDataBean.getDoor_pic(),storeDataBean.getInside_pic(),
                       storeDataBean.getCashier_desk_pic(), storeDataBean.getLicense_pic(), storeDataBean.getBank_card_front_pic(),
                       storeDataBean.getLegal_id_card_front_pic(), storeDataBean.getLegal_id_card_back_pic(), storeDataBean.getLegal_id_card_hand_pic(),
                       storeDataBean.getNon_leg_settle_auth_pic(),
                       storeDataBean.getNon_leg_idcard_front_pic(),
                       storeDataBean.getNon_leg_idcard_back_pic(),
                       storeDataBean.getTerminal_type(),
                       storeDataBean.getCollect_pic(),
                       storeDataBean.getCollect_pic_two(),
                       storeDataBean.getMerchant_register_pic(),
                       storeDataInfo.getSettle_account_type(),
                       storeDataCompany.getReg_capital(),
                       new DataCallBack<BaseResponseBean>() {
                            @Override
                            public void onSuccessful(BaseResponseBean baseResponseBean) {
                                 // On success the server message is shown and the hosting activity
                                 // is closed.
                                 dismissProgress();
                                 ToastUtil.showShort(baseResponseBean.getMsg());
                                 mActivity.finish();
                            }

                            @Override
                            public void onFailed(String msg, String code) {
                                 // On failure only the progress dialog is closed, so the user
                                 // stays on the form and can submit again.
                                 dismissProgress();
                            }
                       });
          }else {
               // New application: the merchant id is taken from the saved basic data and the
               // password from the same object.
               homePageModel.requestStoreIncomeProfile(storeDataBasic.getMerchant_id(), quick_income, storeDataBasic.getMerchant_type(), storeDataBasic.getMerchant_name(),
                       storeDataBasic.getUser_wx(), storeDataBasic.getContact_name(), storeDataBasic.getLegal_name(), storeDataBasic.getContact_mobile(),storeDataBasic.getPassword(),
                       storeDataBasic.getLegal_id_card_no(), storeDataBasic.getLegal_id_card_start(), storeDataBasic.getLegal_id_card_end(),
                       storeDataBasic.getProvince(), storeDataBasic.getCity(), storeDataBasic.getArea(), storeDataBasic.getAddress(), storeDataBasic.getLng(),
                       storeDataBasic.getLat(), storeDataCompany.getLicense_no(), storeDataCompany.getLicense_full_name(),
                       storeDataCompany.getLicense_address(), storeDataCompany.getLicense_start(), storeDataCompany.getLicense_end(),
                       storeDataInfo.getShop_type(), storeDataInfo.getSettle_to(), storeDataInfo.getIndustry_id(), storeDataInfo.getRate(),
                       storeDataInfo.getLegal_flag(), storeDataInfo.getAccount_type(), storeDataInfo.getBranch(), storeDataInfo.getHolder(),
                       storeDataInfo.getHolder_id_card_no(), storeDataInfo.getHolder_mobile(), storeDataInfo.getBank_card_no(), storeDataBean.getDoor_pic(),storeDataBean.getInside_pic(),
                       storeDataBean.getCashier_desk_pic(), storeDataBean.getLicense_pic(), storeDataBean.getBank_card_front_pic(),
                       storeDataBean.getLegal_id_card_front_pic(), storeDataBean.getLegal_id_card_back_pic(), storeDataBean.getLegal_id_card_hand_pic(),
                       storeDataBean.getNon_leg_settle_auth_pic(),
                       storeDataBean.getNon_leg_idcard_front_pic(),
                       storeDataBean.getNon_leg_idcard_back_pic(),
                       storeDataBean.getTerminal_type(),
                       storeDataBean.getCollect_pic(),
                       storeDataBean.getCollect_pic_two(),
                       storeDataBean.getMerchant_register_pic(),
                       storeDataInfo.getSettle_account_type(),
                       storeDataCompany.getReg_capital(),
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

     @Override
     public void onActivityResult(int requestCode, int resultCode, Intent data) {
          super.onActivityResult(requestCode, resultCode, data);
          // 188 is the request code both pickers pass to forResult, so only their results are
          // handled here.
          if (resultCode==mActivity.RESULT_OK&&requestCode==188){
               List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
               // Only the first selection is used, matching maxSelectNum(1); its compressed path
               // exists because both pickers enable compression.
               if (selectList.size() > 0) {
                    String compressPath = selectList.get(0).getCompressPath();
                    requestUploadFile(compressPath);
               }
          }
     }

     @Override
     public void onDestroy() {
          super.onDestroy();
          System.gc();
     }

     /**
      * 依次上传协议1、协议3图片，成功后保存资料
      */
     public void uploadFileBitmap(){
          // Uploads the two agreement images in sequence, starting the second only after the first
          // returns a URL, and calls saveProfile only after both succeed; a failure at either step
          // closes the progress dialog and stops.
          homePageModel.requestUploadFile("store", fileBase64Str1, new DataCallBack<ImageBean>() {
               @Override
               public void onSuccessful(ImageBean baseResponseBean) {
                    // The first agreement's URL becomes collect_pic in the payload.
                    storeDataBean.setCollect_pic(baseResponseBean.getData().getUrl());
                    homePageModel.requestUploadFile("store", fileBase64Str3, new DataCallBack<ImageBean>() {
                         @Override
                         public void onSuccessful(ImageBean baseResponseBean) {
                              // The second agreement's URL becomes merchant_register_pic, and only
                              // then is the profile saved.
                              storeDataBean.setMerchant_register_pic(baseResponseBean.getData().getUrl());
                              saveProfile();
                         }
                         @Override
                         public void onFailed(String msg, String code) {
                              dismissProgress();
                         }
                    });
               }
               @Override
               public void onFailed(String msg, String code) {
                    dismissProgress();
               }
          });
     }



     /***
      * 上传图片
      * @param imgPath 图片地址
      */
     public void requestUploadFile(String imgPath){
          // Decodes the picked file, encodes it as Base64 and uploads it; the returned URL is
          // stored by imgTpye while the preview shows the local file.
          ViewLoading.showProgress(mActivity,"上传中......");
          Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
          String fileBase64Str = Base64BitmapUtil.bitmapToBase64(bitmap);

          homePageModel.requestUploadFile("store",fileBase64Str, new DataCallBack<ImageBean>() {
               @Override
               public void onSuccessful(ImageBean imageBean) {
                    // Skips every UI update if the fragment was destroyed while the upload was in
                    // flight.
                    if (isDestroy()){
                         return;
                    }
                    ToastUtil.showShort("上传成功");
                    // The URL field receives the server address, while the preview loads the local
                    // imgPath, so what is shown comes from the device and what is sent comes from
                    // the server.
                    if (imgTpye==1){
                         imgPath1 = imageBean.getData().getUrl();
                         GlideUtils.loadImage(mActivity,icPrcture1,imgPath);
                    }else if (imgTpye==2){
                         imgPath2 = imageBean.getData().getUrl();
                         GlideUtils.loadImage(mActivity,icPrcture2,imgPath);
                    }else if (imgTpye==3){
                         imgPath3 = imageBean.getData().getUrl();
                         GlideUtils.loadImage(mActivity,icPrcture3,imgPath);
                    }else if(imgTpye==4){
                         imgPath4 = imageBean.getData().getUrl();
                         GlideUtils.loadImage(mActivity,icPrcture4,imgPath);
                    }else if(imgTpye==5){
                         imgPath5 = imageBean.getData().getUrl();
                         GlideUtils.loadImage(mActivity,icPrcture5,imgPath);
                    }else if(imgTpye==6){
                         imgPath6 = imageBean.getData().getUrl();
                         GlideUtils.loadImage(mActivity,icPrcture6,imgPath);
                    }else if(imgTpye==7){
                         imgPath7 = imageBean.getData().getUrl();
                         GlideUtils.loadImage(mActivity,icPrcture7,imgPath);
                    }else if(imgTpye==8){
                         imgPath8 = imageBean.getData().getUrl();
                         GlideUtils.loadImage(mActivity,icPrcture8,imgPath);
                    }else if(imgTpye==20){
                         imgPath20 = imageBean.getData().getUrl();
                         GlideUtils.loadImage(mActivity,icPrcture20,imgPath);
                    }else if(imgTpye==21){
                         imgPath21 = imageBean.getData().getUrl();
                         GlideUtils.loadImage(mActivity,icPrcture21,imgPath);
                    }else if(imgTpye==22){
                         imgPath22 = imageBean.getData().getUrl();
                         GlideUtils.loadImage(mActivity,icPrcture22,imgPath);
                    }
               }
               @Override
               public void onFailed(String msg, String code) {
               }
          });
     }

     /**
      * Builds a new bottom sheet each time with album, camera and cancel actions; each action
      * either opens a picker or closes the sheet through cancelPictureDialog.
      */
     private  void showPictureSelectorDialog() {
          selectPicDialog =new BottomSheetDialog(mActivity, R.style.Dialog);
          WindowManager.LayoutParams lp = selectPicDialog.getWindow().getAttributes();
          lp.windowAnimations=R.style.commomDialog;
          View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
          TextView tvSelectPictrueAlbum = inflate.findViewById(R.id.tv_select_pictrue_album);
          TextView tvSelectPictrueCamera = inflate.findViewById(R.id.tv_select_pictrue_camera);
          TextView tvSelectPictrueCancel = inflate.findViewById(R.id.tv_select_pictrue_cancel);
          tvSelectPictrueAlbum.setOnClickListener(v -> handlerPhotoAlbumClick());
          tvSelectPictrueCamera.setOnClickListener(v -> handlerCameraClick());
          tvSelectPictrueCancel.setOnClickListener(v -> cancelPictureDialog());
          selectPicDialog.setContentView(inflate);
          selectPicDialog.show();
     }

     /**
      * 点击拍照
      */
     private void handlerCameraClick() {
          // openType is set before any permission request so that
          // handlerPermissionForActivityResult can reopen the camera later; the camera needs
          // storage write and camera permission.
          openType=1;
          permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
          if (PermissionsManager.checkPermissions(permissions)) {
               openCamera();
               cancelPictureDialog();
          } else {
               // When permissions are missing they are requested one by one, and the listener
               // opens the camera only if all are granted, otherwise it shows the manager's
               // dialog.
               permissionsManager.requestPermissionsEach(permissions);
               permissionsManager.setResultListener((result, list) -> {
                    if (result) {
                         openCamera();
                         cancelPictureDialog();
                    } else {
                         permissionsManager.showDialog();
                    }
               });
          }

     }

     /**
      * 点击打开相册
      */
     private void handlerPhotoAlbumClick() {
          // Same flow as the camera handler but with storage read and write permission and the
          // gallery picker.
          openType=0;
          cancelPictureDialog();
          permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
          if (PermissionsManager.checkPermissions(permissions)) {
               openPhotoAlbum();
               cancelPictureDialog();
          } else {
               permissionsManager.requestPermissionsEach(permissions);
               permissionsManager.setResultListener((result, list) -> {
                    if (result) {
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
          // Single-image camera capture with compression, returning through onActivityResult with
          // request code 188.
          PictureSelector.create(this)
                  .openCamera(PictureMimeType.ofImage())
                  .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                  .theme(R.style.picture_default_style)// 主题样式设置
                  .maxSelectNum(1)// 最大图片选择数量
                  .minSelectNum(1)//最小选择数量
                  .compress(true)//是否压缩
                  .selectionMedia(mediaList)
                  .cropCompressQuality(30)// 裁剪压缩质量
                  .minimumCompressSize(100)// 小于100kb的图片不压缩
                  .forResult(188);
          cancelPictureDialog();
     }

     /**
      * 打开相册
      */
     private void openPhotoAlbum() {
          // Single-image gallery pick with the same settings and request code as openCamera, so
          // onActivityResult handles both alike.
          PictureSelector.create(this)
                  .openGallery(PictureMimeType.ofImage())
                  .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                  .theme(R.style.picture_default_style)// 主题样式设置
                  .maxSelectNum(1)// 最大图片选择数量
                  .minSelectNum(1)//最小选择数量
                  .compress(true)//是否压缩
                  .selectionMedia(mediaList)
                  .cropCompressQuality(30)// 裁剪压缩质量
                  .minimumCompressSize(100)// 小于100kb的图片不压缩
                  .forResult(188);

     }

     /**
      * 取消dialog
      */
     private void cancelPictureDialog() {
          // Does nothing if no sheet has been created yet.
          if (selectPicDialog != null) {
               selectPicDialog.cancel();
          }
     }

     @Override
     public void handlerPermissionForActivityResult(){

          // Reopens the picker last chosen by openType, and only if every permission in the stored
          // array is now granted.
          if (PermissionsManager.checkPermissions(permissions)) {
               if (openType==0){
                    openPhotoAlbum();
                    cancelPictureDialog();
               }else if (openType==1){
                    openCamera();
                    cancelPictureDialog();
               }
          }
     }

     private void saveScreenShot(Bitmap b) {
          String Root = Environment.getExternalStorageDirectory().toString() ;
          Date date = new Date(System.currentTimeMillis());
          SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss") ;
          String sd = format.format(date);
          File file = new File (Root , sd + ".JPEG");
          FileOutputStream out = null ;
          try {
               out = new FileOutputStream(file);
               b.compress(Bitmap.CompressFormat.JPEG, 90, out);
               out.close();
               Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
               Uri uri = Uri.fromFile(file);
               media.setData(uri);
               mActivity.sendBroadcast(media);
               Toast.makeText(mActivity , "saved" , Toast.LENGTH_SHORT).show();
          } catch (Exception e) {
               Toast.makeText(mActivity , "exception:" +e , Toast.LENGTH_SHORT).show();
          }
     }

     /**
      * Draws the view into a new ARGB_8888 bitmap of its current size; layoutView must have run
      * first, because a zero width or height makes createBitmap throw.
      */
     private Bitmap loadBitmapFromView (View view){
          int w = view.getWidth();
          int h = view.getHeight();
          Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
          Canvas c = new Canvas(bmp);
          view.layout(0, 0, w, h);
          view.draw(c);
          return bmp;
     }

     /***
      * 测量调整大小
      * @param view
      */
     private void layoutView(View view, int width, int height){
          //测量使得view指定大小
          int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
          // Width is fixed exactly while height may be anything up to the limit, so the bitmap is
          // as tall as the content but no taller than 847 dp.
          int measuredHeight = View.MeasureSpec.makeMeasureSpec(height,View.MeasureSpec.AT_MOST);
          /*启动布局*/
          view.layout(0, 0, width, height);
          // Measuring after the first layout call gives the real content size, and the layout
          // below then sets the bounds that loadBitmapFromView reads.
          view.measure(measuredWidth, measuredHeight);
          view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
     }

     /**
      * Reuses the open dialog if one exists and replaces its content with a new loading view and
      * message; it can be cancelled with the back action but not by touching outside it.
      */
     public void showProgress(String msg) {
          if (progress == null) {
               progress = new Dialog(mActivity, R.style.ShowProgressUtils);// 创建自定义样式dialog
          }
          View view = View.inflate(mActivity, R.layout.dialog_view_loading, null);
          TextView tv_content = view.findViewById(R.id.loadingText);
          tv_content.setText(msg);
          progress.setContentView(view); // 设置布局
          progress.setCanceledOnTouchOutside(false);
          progress.setCancelable(true);
          try {
               progress.show();
          } catch (Exception e) {
               e.printStackTrace();
          }
     }

     /**
      * Setting progress to null after dismissing means the next showProgress builds a new dialog;
      * a second call returns early.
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
