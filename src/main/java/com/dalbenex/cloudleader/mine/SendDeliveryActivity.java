/*
 * Lets the user pick a courier from a fixed list and enter a tracking number, then submits both
 * for the order named by the shop_order_id extra. onCreate reads the extras and fills
 * optionsItems. Tapping the courier row calls showGsInfo, which builds a bottom picker preselected
 * from the current label; choosing an entry sets delivery_type and the label. Tapping commit
 * checks that a courier was chosen and a number entered, then shows a progress view. It sends the
 * request through one of two model calls, chosen by whether the type extra is non-empty. A
 * successful request posts OrderRefushEvent on the default EventBus and closes the screen.
 */
package com.dalbenex.cloudleader.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.event.OrderRefushEvent;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.ViewLoading;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SendDeliveryActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_delivery_type)
    TextView tvDeliveryType;
    @BindView(R.id.ll_delivery_type)
    LinearLayout llDeliveryType;
    @BindView(R.id.edit_delivery_no)
    EditText editDeliveryNo;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Courier names in picker order. A name's position in this list sets the code that is sent,
     * and the string checks in showGsInfo depend on the same order.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();
    /**
     * The courier code sent to the server is 0 until a courier is picked and otherwise the list
     * index plus one, so the first entry is 1 and the ninth is 9.
     */
    private int delivery_type;
    private IHomePageModel homePageModel;
    private String shop_order_id;
    /**
     * Chooses the submit call: any non-empty value uses requestStoreDeliveryShip, and a missing or
     * empty extra uses requestStoreDelivery.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_delivery);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        homePageModel = new HomePageModelImpl();
        shop_order_id = getIntent().getStringExtra("shop_order_id");
        // The order of these adds fixes each courier's code through delivery_type = index + 1.
        optionsItems.add("顺丰速运");
        optionsItems.add("圆通速递");
        optionsItems.add("中通快递");
        optionsItems.add("申通快递");
        optionsItems.add("韵达速递");
        optionsItems.add("邮政包裹");
        optionsItems.add("德邦快递");
        optionsItems.add("百世快递");
        optionsItems.add("天天快递");
    }


    /**
     * A new picker is built on every tap rather than reused, so its preselection always follows
     * the label's current text.
     */
    private void showGsInfo() {
        //选项选择器
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Adding one keeps 0 free to mean nothing was chosen; picking index 2 stores 3.
                delivery_type = options1 + 1;
                tvDeliveryType.setText(optionsItems.get(options1));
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
                .isDialog(true)//是否显示为对话框样式
                .build();
        pvNoLinkOptions.setPicker(optionsItems);//一级选择器
        // Preselects the entry whose name matches the label, using indices that must match the add
        // order in onCreate. If the label matches no courier, as before the first pick, no
        // preselection is made.
        String deliveryTypeName = tvDeliveryType.getText().toString();
        if ("顺丰速运".equals(deliveryTypeName)) {
            pvNoLinkOptions.setSelectOptions(0);
        } else if ("圆通速递".equals(deliveryTypeName)) {
            pvNoLinkOptions.setSelectOptions(1);
        } else if ("中通快递".equals(deliveryTypeName)) {
            pvNoLinkOptions.setSelectOptions(2);
        } else if ("申通快递".equals(deliveryTypeName)) {
            pvNoLinkOptions.setSelectOptions(3);
        } else if ("韵达速递".equals(deliveryTypeName)) {
            pvNoLinkOptions.setSelectOptions(4);
        } else if ("邮政包裹".equals(deliveryTypeName)) {
            pvNoLinkOptions.setSelectOptions(5);
        } else if ("德邦快递".equals(deliveryTypeName)) {
            pvNoLinkOptions.setSelectOptions(6);
        } else if ("百世快递".equals(deliveryTypeName)) {
            pvNoLinkOptions.setSelectOptions(7);
        } else if ("天天快递".equals(deliveryTypeName)) {
            pvNoLinkOptions.setSelectOptions(8);
        }

        Dialog mDialog = pvNoLinkOptions.getDialog();
        if (mDialog != null) {
            // Anchors the picker content to the bottom at full width with no side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvNoLinkOptions.getDialogContainerLayout().setLayoutParams(params);
            // The window settings are applied only when the picker has a dialog with a window,
            // which isDialog(true) above requests.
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
        pvNoLinkOptions.show();

    }

    @OnClick({R.id.ll_delivery_type, R.id.tv_commit})
    public void onViewClicked(View view) {
        // The binding class routes both IDs here, and any other ID passes through the switch
        // without action.
        switch (view.getId()) {
            case R.id.ll_delivery_type:
                showGsInfo();
                break;
            case R.id.tv_commit:
                // A zero code means the picker was never confirmed, so nothing is sent.
                if (delivery_type == 0) {
                    ToastUtil.showShort("请选择快递公司");
                    return;
                }
                String deliveryNo = editDeliveryNo.getText().toString();
                // Only an empty or null string is rejected, so input made only of spaces passes
                // and is sent as entered.
                if (TextUtils.isEmpty(deliveryNo)) {
                    ToastUtil.showShort("请输入快递单号");
                    return;
                }
                ViewLoading.showProgress(mActivity, "提交中......");
                if (!TextUtils.isEmpty(type)) {
                    // The courier code is sent as its decimal string; for example, delivery_type 3
                    // becomes "3".
                    homePageModel.requestStoreDeliveryShip(shop_order_id, String.valueOf(delivery_type), deliveryNo, new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean bean) {
                            ToastUtil.showShort(bean.getMsg());
                            // Posting before finish lets any subscriber to OrderRefushEvent react
                            // before this screen closes.
                            EventBus.getDefault().post(new OrderRefushEvent());
                            finish();
                        }

                        @Override
                        public void onFailed(String msg, String code) {

                        }
                    });
                } else {
                    homePageModel.requestStoreDelivery(shop_order_id, String.valueOf(delivery_type), deliveryNo, new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onSuccessful(BaseResponseBean bean) {
                            ToastUtil.showShort(bean.getMsg());
                            EventBus.getDefault().post(new OrderRefushEvent());
                            finish();
                        }

                        @Override
                        public void onFailed(String msg, String code) {

                        }
                    });
                }


                break;
        }
    }
}
