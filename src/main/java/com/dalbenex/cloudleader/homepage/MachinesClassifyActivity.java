/*
 * Shows the logged-in agent's machine counts by category and opens a detail list for any row
 * tapped. onCreate binds the views, styles the system bars, wires the title-bar search button and
 * then runs initView. initView reads the stored user JSON to set child_agent_id and pick the
 * background. initData runs on every onResume, so the counts fetched through HomePageModelImpl
 * refresh each time the screen returns to view. onViewClicked maps each tapped row to a target
 * screen and passes child_agent_id, so initView must have run before any tap.
 */
package com.dalbenex.cloudleader.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.DeviceNumberBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class MachinesClassifyActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_look1)
    LinearLayout llLook1;
    @BindView(R.id.ll_look2)
    LinearLayout llLook2;
    @BindView(R.id.ll_look3)
    LinearLayout llLook3;
    @BindView(R.id.ll_look4)
    LinearLayout llLook4;
    @BindView(R.id.ll_look41)
    LinearLayout llLook41;
    @BindView(R.id.ll_look5)
    LinearLayout llLook5;
    @BindView(R.id.ll_look51)
    LinearLayout llLook51;
    @BindView(R.id.ll_look13)
    LinearLayout llLook13;
    @BindView(R.id.ll_look14)
    LinearLayout llLook14;
    @BindView(R.id.ll_look15)
    LinearLayout llLook15;
    /**
     * Each count TextView from here down is filled by one DeviceNumberBean getter in initData, and
     * every one of those values also goes into the sum shown in tvTotalNum.
     */
    @BindView(R.id.tv_normal_number)
    TextView tvNormalNumber;

    @BindView(R.id.tv_send_number)
    TextView tvSendNumber;

    @BindView(R.id.tv_vipNumber)
    TextView tvVipNumber;

    @BindView(R.id.tv_plusNumber)
    TextView tvPlusNumber;
    @BindView(R.id.tv_vipNumber2)
    TextView tvVipNumber2;

    @BindView(R.id.tv_plusNumber2)
    TextView tvPlusNumber2;


    @BindView(R.id.tv_jin_number)
    TextView tv_jin_number;

    @BindView(R.id.tv_jin_send)
    TextView tv_jin_send;

    @BindView(R.id.tv_lian_number)
    TextView tv_lian_number;

    @BindView(R.id.tv_lian_send)
    TextView tv_lian_send;

    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;

    @BindView(R.id.tv_big_normal_number)
    TextView tvBigNormalNumber;

    @BindView(R.id.ll_dh)
    LinearLayout ll_dh;

    @BindView(R.id.ll_look113)
    LinearLayout llLook113;
    @BindView(R.id.ll_look114)
    LinearLayout llLook114;
    @BindView(R.id.ll_look115)
    LinearLayout llLook115;
    @BindView(R.id.ll_look116)
    LinearLayout llLook116;
    @BindView(R.id.tv_yunxiaobao_envelope_version)
    TextView tv_yunxiaobao_envelope_version;

    @BindView(R.id.tv_zs_yunxiaobao_envelope_version)
    TextView tv_zs_yunxiaobao_envelope_version;

    @BindView(R.id.ll_jiju_bg)
    LinearLayout llJijuBg;

    /**
     * Holds the logged-in user's id, read in initView. It stays 0 when no user info can be parsed.
     * It is sent as a string extra to MachinesDetailsActivity.
     */
    private int child_agent_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because bind looks up every @BindView
        // id in the inflated layout and cannot find them without it.
        setContentView(R.layout.activity_machines_classify);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false, 0.2f)
                .init();

        // The title bar's right button opens the machine search screen without passing any extras.
        titleBar.setRightClickListener(new AppTitleBar.RightClickListener() {
            @Override
            public void onClickRight() {
                Intent intent = new Intent(MachinesClassifyActivity.this, SearchMachinesActivity.class);
                startActivity(intent);
            }
        });
        // initView runs after bind because it sets the background on the bound llJijuBg view.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the counts each time the activity resumes,
        // for example after the user returns from a detail screen.
        initData();
    }

    private void initView() {
        // When parsing yields null, the whole block is skipped, so child_agent_id keeps 0 and
        // llJijuBg keeps the background set by the layout.
        UserInfoBean loginBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (loginBean != null) {
            child_agent_id = loginBean.getData().getId();
            // Certain accounts get an alternate background
            if ("10000000001".equals(loginBean.getData().getMobile()) || "10000000002".equals(loginBean.getData().getMobile())) {
                llJijuBg.setBackgroundResource(R.mipmap.ic_jiju_bg2);
            } else {
                llJijuBg.setBackgroundResource(R.mipmap.ic_jiju_bg);
            }
        }
    }

    private void initData() {
        // A new model is created for each request, so this activity keeps no model state between
        // resumes.
        HomePageModelImpl model = new HomePageModelImpl();
        model.requestChildDeviceDeviceNumber(new DataCallBack<DeviceNumberBean>() {
            @Override
            public void onSuccessful(DeviceNumberBean bean) {
                // Prefixing "" turns the int into a String, so setText takes it as text. Passing a
                // bare int would select the resource-id overload of setText instead.
                tvNormalNumber.setText("" + bean.getData().getNormal_number());
                tvSendNumber.setText("" + bean.getData().getSend_number());

                tvBigNormalNumber.setText("" + bean.getData().getBigNormalNumber());
                tvVipNumber.setText("" + bean.getData().getVipNumber());
                tvPlusNumber.setText("" + bean.getData().getPlusNumber());
                tvVipNumber2.setText("" + bean.getData().getSendVipNumber());
                tvPlusNumber2.setText("" + bean.getData().getSendPlusNumber());

                tv_jin_number.setText("" + bean.getData().getJcc_normal_number());
                tv_jin_send.setText("" + bean.getData().getJcc_send_number());

                tv_lian_number.setText("" + bean.getData().getLdys_normal_number());
                tv_lian_send.setText("" + bean.getData().getLdys_send_number());

                tv_yunxiaobao_envelope_version.setText("" + bean.getData().getHbNumber());
                tv_zs_yunxiaobao_envelope_version.setText("" + bean.getData().getSendHbNumber());

                // The total adds the same thirteen getters that fill the views above. For example,
                // normal 3, send 2 and all others 0 gives 5.
                int total = bean.getData().getNormal_number() + bean.getData().getSend_number() + bean.getData().getBigNormalNumber()
                        + bean.getData().getVipNumber() + bean.getData().getPlusNumber()
                        + bean.getData().getSendVipNumber() + bean.getData().getSendPlusNumber()
                        + bean.getData().getJcc_normal_number() + bean.getData().getJcc_send_number()
                        + bean.getData().getLdys_normal_number() + bean.getData().getLdys_send_number()
                        + bean.getData().getHbNumber() + bean.getData().getSendHbNumber();

                tvTotalNum.setText("" + total);
            }

            // On failure nothing is updated, so the views keep the last loaded counts, or the
            // layout's text on the first load.
            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    /**
     * ll_look7 and ll_look8 have no bound fields, yet they are listed here. Click binding works by
     * view id alone, so those rows still reach the switch.
     */
    @OnClick({R.id.ll_look1, R.id.ll_look2, R.id.ll_look3, R.id.ll_look4, R.id.ll_look41, R.id.ll_look5, R.id.ll_look51,
            R.id.ll_look7, R.id.ll_look8, R.id.ll_look13, R.id.ll_look14, R.id.ll_look113, R.id.ll_look114, R.id.ll_look115,
            R.id.ll_look116, R.id.ll_look15, R.id.ll_dh})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {

            // Each detail case sends the same four extras. "type" selects the category ("1" to
            // "5"), "is_send" separates rows with "0" from rows with "1", and child_agent_id goes
            // as a string. Only type and is_send differ between cases.
            case R.id.ll_look1:
                intent = new Intent(mActivity, MachinesDetailsActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("child_agent_id", "" + child_agent_id);
                intent.putExtra("agent_name", "");
                intent.putExtra("is_send", "0");
                startActivity(intent);
                break;
            case R.id.ll_look2:
                intent = new Intent(mActivity, MachinesDetailsActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("child_agent_id", "" + child_agent_id);
                intent.putExtra("agent_name", "");
                intent.putExtra("is_send", "1");
                startActivity(intent);
                break;
            // This case sends exactly the same extras as ll_look113, so both rows open the same
            // list.
            case R.id.ll_look3:
                intent = new Intent(mActivity, MachinesDetailsActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("child_agent_id", "" + child_agent_id);
                intent.putExtra("agent_name", "");
                intent.putExtra("is_send", "0");
                startActivity(intent);
                break;
            // This case sends the same extras as ll_look115. Likewise, ll_look41 sends the same
            // extras as ll_look116.
            case R.id.ll_look4:
                intent = new Intent(mActivity, MachinesDetailsActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("child_agent_id", "" + child_agent_id);
                intent.putExtra("agent_name", "");
                intent.putExtra("is_send", "0");
                startActivity(intent);
                break;
            case R.id.ll_look41:
                intent = new Intent(mActivity, MachinesDetailsActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("child_agent_id", "" + child_agent_id);
                intent.putExtra("agent_name", "");
                intent.putExtra("is_send", "1");
                startActivity(intent);
                break;
            case R.id.ll_look5:
                intent = new Intent(mActivity, MachinesDetailsActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("child_agent_id", "" + child_agent_id);
                intent.putExtra("agent_name", "");
                intent.putExtra("is_send", "0");
                startActivity(intent);
                break;
            case R.id.ll_look51:
                intent = new Intent(mActivity, MachinesDetailsActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("child_agent_id", "" + child_agent_id);
                intent.putExtra("agent_name", "");
                intent.putExtra("is_send", "1");
                startActivity(intent);
                break;
            // ll_look7 and ll_look8 are the only rows that send type "5".
            case R.id.ll_look7:
                intent = new Intent(mActivity, MachinesDetailsActivity.class);
                intent.putExtra("type", "5");
                intent.putExtra("child_agent_id", "" + child_agent_id);
                intent.putExtra("agent_name", "");
                intent.putExtra("is_send", "0");
                startActivity(intent);
                break;
            case R.id.ll_look8:
                intent = new Intent(mActivity, MachinesDetailsActivity.class);
                intent.putExtra("type", "5");
                intent.putExtra("child_agent_id", "" + child_agent_id);
                intent.putExtra("agent_name", "");
                intent.putExtra("is_send", "1");
                startActivity(intent);
                break;
            // This row and ll_look14 go through the inherited showActivity with just a class, so
            // they send no child_agent_id or other extras.
            case R.id.ll_look13:
                showActivity(ExchangeTransformActivity.class);
                break;

            case R.id.ll_look113:
                intent = new Intent(mActivity, MachinesDetailsActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("child_agent_id", "" + child_agent_id);
                intent.putExtra("agent_name", "");
                intent.putExtra("is_send", "0");
                startActivity(intent);
                break;

            case R.id.ll_look114:
                intent = new Intent(mActivity, MachinesDetailsActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("child_agent_id", "" + child_agent_id);
                intent.putExtra("agent_name", "");
                intent.putExtra("is_send", "1");
                startActivity(intent);
                break;

            case R.id.ll_look115:
                intent = new Intent(mActivity, MachinesDetailsActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("child_agent_id", "" + child_agent_id);
                intent.putExtra("agent_name", "");
                intent.putExtra("is_send", "0");
                startActivity(intent);
                break;
            case R.id.ll_look116:
                intent = new Intent(mActivity, MachinesDetailsActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("child_agent_id", "" + child_agent_id);
                intent.putExtra("agent_name", "");
                intent.putExtra("is_send", "1");
                startActivity(intent);
                break;
            case R.id.ll_look14:
                showActivity(ExchangeTransformListActivity.class);
                break;

            // This row and ll_dh start their screens with a plain Intent and no extras.
            case R.id.ll_look15:
                startActivity(new Intent(mActivity, ApplyVipListActivity.class));
                break;

            case R.id.ll_dh:
                startActivity(new Intent(mActivity, DhRecordActivity.class));
                break;

        }
    }


}
