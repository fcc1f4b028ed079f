/*
 * Shows a three-page carousel of invite posters. Each page carries the user's name, lucky number
 * and a QR code of the invite URL, all read from the stored user-info JSON. The arrow buttons move
 * between pages with wrap-around. The save button renders the current page's root_bg layout to a
 * JPEG in external storage, and the share button renders it and sends it to WeChat through a
 * chat-or-timeline dialog. Name-change events refresh the three name labels. The adapter reads
 * mViewList, so its order decides which poster sits at which index.
 */
package com.dalbenex.cloudleader.invite;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseFragment;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.dialog.WXShareDialog;
import com.dalbenex.cloudleader.event.UpDateNameEvent;
import com.dalbenex.cloudleader.utils.QRCodeUtil;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class InviteFragment extends BaseFragment {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    private Unbinder unbinder;
    /**
     * Backing list for DemoPageAdapter; index 0, 1 and 2 hold view1, view2 and view3, matching the
     * indices the click handler checks.
     */
    private List<View> mViewList = new ArrayList<>();
    private DemoPageAdapter pageAdapter;
    /**
     * Latest page render for sharing, kept as a field because the dialog callback reads it after
     * the posted task has returned.
     */
    private Bitmap bitmap = null;
    /**
     * Created on the thread that constructs the fragment, so posted captures run later on that
     * thread's queue, after the click has been handled.
     */
    private Handler mHandler = new Handler();
    /**
     * Root of the last page chosen for capture, shared between the save and share branches.
     */
    private RelativeLayout layout = null;

    /**
     * Kept as fields so the click handler can find each page's root_bg by index without asking the
     * pager.
     */
    private View view1, view2, view3;
    private TextView tvName1, tvLuckyNumber1;
    private ImageView ivErweima1;
    private TextView tvName2, tvLuckyNumber2;
    private ImageView ivErweima2;
    private TextView tvName3, tvLuckyNumber3;
    private ImageView ivErweima3;

    private UserInfoBean userInfoBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_invite, container, false);
        // Binding must come before initView, which uses viewPager.
        unbinder = ButterKnife.bind(this, mRootView);
        initView();
        registerEventBus();
        return mRootView;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false, 0.2f)
                .init();
    }

    public void initView() {
        // Gson returns null for a null source string; the check further down skips filling the
        // pages in that case, but all three pages are still added.
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);

        // The layouts are mapped in reverse, so page 0 shows the invate3 layout and page 2 the
        // invate1 layout.
        view1 = LayoutInflater.from(mActivity).inflate(R.layout.view_pager_invate3, null);
        view2 = LayoutInflater.from(mActivity).inflate(R.layout.view_pager_invate2, null);
        view3 = LayoutInflater.from(mActivity).inflate(R.layout.view_pager_invate1, null);

        tvName1 = view1.findViewById(R.id.tv_name);
        tvLuckyNumber1 = view1.findViewById(R.id.tv_lucky_number);
        ivErweima1 = view1.findViewById(R.id.iv_erweima);

        tvName2 = view2.findViewById(R.id.tv_name);
        tvLuckyNumber2 = view2.findViewById(R.id.tv_lucky_number);
        ivErweima2 = view2.findViewById(R.id.iv_erweima);

        tvName3 = view3.findViewById(R.id.tv_name);
        tvLuckyNumber3 = view3.findViewById(R.id.tv_lucky_number);
        ivErweima3 = view3.findViewById(R.id.iv_erweima);


        if (userInfoBean != null && userInfoBean.getData() != null) {
            // One 480x480 QR bitmap is built once and set on all three image views.
            Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(userInfoBean.getData().getInvite_url(), 480, 480);
            ivErweima1.setImageBitmap(bitmap);
            tvName1.setText(userInfoBean.getData().getName());
            tvLuckyNumber1.setText(userInfoBean.getData().getLucky_number());

            ivErweima2.setImageBitmap(bitmap);
            tvName2.setText(userInfoBean.getData().getName());
            tvLuckyNumber2.setText(userInfoBean.getData().getLucky_number());

            ivErweima3.setImageBitmap(bitmap);
            tvName3.setText(userInfoBean.getData().getName());
            tvLuckyNumber3.setText(userInfoBean.getData().getLucky_number());
        }


        // The add order fixes the page index that onViewClicked maps back to view1, view2 and
        // view3.
        mViewList.add(view1);
        mViewList.add(view2);
        mViewList.add(view3);

        pageAdapter = new DemoPageAdapter();
        viewPager.setAdapter(pageAdapter);
        // A limit of 3 is more than the two neighbours a three-page pager needs, so every page
        // stays attached and keeps a laid-out size for viewConversionBitmap to read.
        viewPager.setOffscreenPageLimit(3);
    }

    @Subscribe
    public void onUpDateNameEvent(UpDateNameEvent event) {
        // Only the names are refreshed here; the lucky number and QR code keep their values from
        // initView.
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userInfoBean != null && userInfoBean.getData() != null) {
            tvName1.setText(userInfoBean.getData().getName());
            tvName2.setText(userInfoBean.getData().getName());
            tvName3.setText(userInfoBean.getData().getName());

            // The list is rebuilt with the same three views in the same order, so page indices do
            // not move when the adapter is notified.
            mViewList.clear();
            mViewList.add(view1);
            mViewList.add(view2);
            mViewList.add(view3);

            pageAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_invate_xiazai, R.id.iv_invate_fenxiang, R.id.iv_invate_zuofan, R.id.iv_invate_youfan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_invate_xiazai:
                // Maps pager index 0, 1 or 2 to view1, view2 or view3; for any other index, layout
                // keeps its previous value.
                int currentItem1 = viewPager.getCurrentItem();
                if (currentItem1 == 0) {
                    layout = view1.findViewById(R.id.root_bg);
                }
                if (currentItem1 == 1) {
                    layout = view2.findViewById(R.id.root_bg);
                }
                if (currentItem1 == 2) {
                    layout = view3.findViewById(R.id.root_bg);
                }
                // The capture is posted rather than run inline, so the click returns before the
                // page is drawn and written to disk.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        saveScreenShot(viewConversionBitmap(layout));
                    }
                });
                break;
            case R.id.iv_invate_fenxiang:
                // The page index is read now, at click time, and declared final so the posted task
                // can use it.
                final int position = viewPager.getCurrentItem();

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        if (position == 0) {
                            layout = view1.findViewById(R.id.root_bg);
                            bitmap = viewConversionBitmap(layout);
                        }
                        if (position == 1) {
                            layout = view2.findViewById(R.id.root_bg);
                            bitmap = viewConversionBitmap(layout);
                        }
                        if (position == 2) {
                            layout = view3.findViewById(R.id.root_bg);
                            bitmap = viewConversionBitmap(layout);
                        }

                        WXShareDialog dialog = WXShareDialog.newInstance();
                        dialog.show(getChildFragmentManager(), "dialog");
                        // Callback type 1 sends to a single chat; any other value posts to the
                        // timeline.
                        dialog.setOnCallBackListener(type -> {
                            if (1 == type) {
                                wxShare(SendMessageToWX.Req.WXSceneSession, bitmap);
                            } else {
                                wxShare(SendMessageToWX.Req.WXSceneTimeline, bitmap);
                            }

                        });
                    }
                });
                break;

            case R.id.iv_invate_zuofan:
                int currentItem2 = viewPager.getCurrentItem();
                // Left arrow wraps: from 0 it jumps to 2, otherwise it steps back one (1 goes to
                // 0). The constant 2 ties this to exactly three pages.
                if (currentItem2 == 0) {
                    viewPager.setCurrentItem(2);
                } else {
                    viewPager.setCurrentItem(currentItem2 - 1);
                }
                break;
            case R.id.iv_invate_youfan:
                int currentItem = viewPager.getCurrentItem();
                // Right arrow wraps: from 2 it returns to 0, otherwise it steps forward one (0
                // goes to 1).
                if (currentItem == 2) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(currentItem + 1);
                }
                break;
        }
    }

    public void wxShare(int scene, Bitmap bitmap) {
        String APP_ID = "YOUR_WECHAT_APP_ID";
        // A new API handle is created and registered with the app id on every share.
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, APP_ID, false);
        api.registerApp(APP_ID);

        WXImageObject imageObject = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        // The thumbnail is a 120x120 copy; bmpToByteArray is told to recycle this copy once its
        // bytes are taken.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(scaledBitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives each request a distinct transaction tag: "img" followed by the current time in
        // milliseconds.
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = scene;

        api.sendReq(req);

    }

    /**
     * Compresses to PNG in memory, optionally recycles the source once compressed, and returns the
     * bytes; a failed close is only logged and the bytes are still returned.
     */
    public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 90 here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String buildTransaction(final String type) {
        // A null type yields just the millisecond timestamp; otherwise the type is prefixed, for
        // example "img" plus the timestamp.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 将view转化为bitmap
     */
    public Bitmap viewConversionBitmap(View v) {
        // Uses the view's current laid-out size; a view not yet laid out reports 0, and
        // Bitmap.createBitmap rejects a zero width or height.
        int w = v.getWidth();
        int h = v.getHeight();

        // ARGB_8888 takes 4 bytes per pixel, so a 1080x1920 page allocates about 8.3 MB.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);

        v.draw(c);

        return bmp;
    }

    /**
     * 保存
     *
     * @param bmp
     */
    private void saveScreenShot(Bitmap bmp) {
        // 指定我们想要存储文件的地址
        String TargetPath = Environment.getExternalStorageDirectory().toString();
        // The file name has one-second resolution, so two saves within the same second write to
        // the same file.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = format.format(date);

        // 打开指定下的同名文件, 如果指定文件不存在, 则创建之
        File file = new File(TargetPath, time + ".JPEG");
        try {
            // 打开文件输出流
            FileOutputStream fos = new FileOutputStream(file);
            // 将位图的压缩信息存入到文件输出流中
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            // 关闭输出流
            fos.close();
            // 刷新相册
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The media-scanner broadcast lets gallery apps pick up the new file without waiting
            // for a full rescan.
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            mActivity.sendBroadcast(intent);
            //  提示框消息　图片保存成功
            ToastUtil.showShort("保存相册成功");
            // Vibration and the success toast happen only after the file is written; any exception
            // above skips them and shows the failure toast.
            Vibrator vib = (Vibrator) mActivity.getSystemService(mActivity.VIBRATOR_SERVICE);    //震动
            vib.vibrate(200);
        } catch (Exception e) {
            // 提示框 提示保存图片失败
            ToastUtil.showShort("保存相册失败，可尝试系统截屏保存");
        }
    }

    /**
     * Serves the fixed views in mViewList as pages instead of creating views per position.
     */
    public class DemoPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mViewList.size();
        }

        /**
         * 一个页面的操作
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page view itself is returned as the key object, which is why isViewFromObject
            // can compare by identity.
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        /**
         * 页面的回收动作
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes whichever view sits at this position in mViewList now.
            container.removeView(mViewList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
