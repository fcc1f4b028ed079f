/*
 * Collects four device codes, namely the minimum and maximum code of the devices being withdrawn
 * and of the replacement devices, and submits them through the home-page model. Each field can be
 * typed in or filled by a barcode scan: tapping a scan icon records in scanType which field the
 * next scan result belongs to, and onActivityResult writes the result there. Commit checks that
 * all four fields are non-empty, then sends them with bind_agent_id from the launching intent to
 * DhJj. On success the screen shows a toast and closes; on failure it shows the server's message
 * and stays open.
 */
package com.dalbenex.cloudleader.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.ToastUtil;

public class DhActivity extends BaseActivity {

    /**
     * The four edit fields are set by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.edit_ch_min_coding)
    EditText edit_ch_min_coding;
    @BindView(R.id.edit_ch_max_coding)
    EditText edit_ch_max_coding;
    @BindView(R.id.edit_dh_min_coding)
    EditText edit_dh_min_coding;
    @BindView(R.id.edit_dh_max_coding)
    EditText edit_dh_max_coding;
    /**
     * Holds 1 to 4 for the field the pending scan will fill; it stays 0 until a scan icon is
     * tapped.
     */
    private int scanType;
    private IHomePageModel homePageModel;
    /**
     * Taken from the launching intent's extras and passed unchanged to the model, so it is null
     * when the extra is absent.
     */
    String  bind_agent_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dh);
        ButterKnife.bind(this);
        bind_agent_id = getIntent().getStringExtra("bind_agent_id");
        homePageModel = new HomePageModelImpl();
    }

    /**
     * The four scan cases differ only in the scanType they set; each starts the scanner for all
     * barcode formats with free orientation and QRActivity as the capture screen, and the result
     * comes back through onActivityResult.
     */
    @OnClick({R.id.iv_scan_ch_start, R.id.iv_scan_ch_end, R.id.iv_scan_dh_start,R.id.iv_scan_dh_end, R.id.tv_commit})
    public void OncLICK(View view) {
        switch (view.getId()) {
            case R.id.iv_scan_ch_start:
                scanType = 1;
                IntentIntegrator integrator = new IntentIntegrator(mActivity);
                //设置要扫描的条码类型，ONE_D_CODE_TYPES：一维码，QR_CODE_TYPES-二维码
                integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                integrator.setOrientationLocked(false);
                integrator.setCaptureActivity(QRActivity.class);
                integrator.initiateScan();
                break;

            case R.id.iv_scan_ch_end:
                scanType = 2;
                IntentIntegrator integrator1 = new IntentIntegrator(mActivity);
                integrator1.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                integrator1.setOrientationLocked(false);
                integrator1.setCaptureActivity(QRActivity.class);
                integrator1.initiateScan();
                break;
            case R.id.iv_scan_dh_start:
                scanType = 3;
                IntentIntegrator integrator2 = new IntentIntegrator(mActivity);
                integrator2.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                integrator2.setOrientationLocked(false);
                integrator2.setCaptureActivity(QRActivity.class);
                integrator2.initiateScan();
                break;
            case R.id.iv_scan_dh_end:
                scanType = 4;
                IntentIntegrator integrator3 = new IntentIntegrator(mActivity);
                integrator3.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                integrator3.setOrientationLocked(false);
                integrator3.setCaptureActivity(QRActivity.class);
                integrator3.initiateScan();
                break;
            // Fields are checked in screen order and the first empty one (after trimming) shows
            // its own prompt and stops; nothing checks that a minimum is not above its maximum.
            case R.id.tv_commit:
                if (TextUtils.isEmpty(edit_ch_min_coding.getText().toString().trim())) {
                    ToastUtil.showShort("请输入撤回机具最小编码");
                    return;
                }
                if (TextUtils.isEmpty(edit_ch_max_coding.getText().toString().trim())) {
                    ToastUtil.showShort("请输入撤回机具最大编码");
                    return;
                }
                if (TextUtils.isEmpty(edit_dh_min_coding.getText().toString().trim())) {
                    ToastUtil.showShort("请输入调换机具最小编码");
                    return;
                }
                if (TextUtils.isEmpty(edit_dh_max_coding.getText().toString().trim())) {
                    ToastUtil.showShort("请输入调换机具最大编码");
                    return;
                }
                DhCommit();
                break;
        }
    }

    private void DhCommit() {

        // The arguments are passed in a fixed order: agent id, withdrawn minimum, withdrawn
        // maximum, replacement minimum, replacement maximum, each trimmed again here.
        homePageModel.DhJj(bind_agent_id,edit_ch_min_coding.getText().toString().trim(),edit_ch_max_coding.getText().toString().trim(),edit_dh_min_coding.getText().toString().trim(),edit_dh_max_coding.getText().toString().trim(), new DataCallBack<BaseResponseBean>() {

            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort("机具调换成功");
                // The screen closes only on success; on failure the four fields keep their values
                // so the user can retry.
                DhActivity.this.finish();

            }

            @Override
            public void onFailed(String msg, String code) {

                // Shows the message from the failure callback; the code argument is not used.
                ToastUtil.showShort(msg);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns null for results that are not from the scanner's request, and those go to the
        // else branch.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents means the scan returned no code, for example because the user backed
            // out, so no field is changed.
            if (result.getContents() == null) {

                Toast.makeText(this, "扫描取消", Toast.LENGTH_LONG).show();
            } else {
                String contents = result.getContents();
                // Scanned codes may carry an "sn" prefix, which is stripped before filling the field
                if (scanType == 1) {
                    // Example: "sn12345" fills the field with "12345"; "sn" alone is kept because
                    // the length must be over 2, and "SN123" is kept whole because the prefix
                    // check is case-sensitive.
                    if (!TextUtils.isEmpty(contents) && contents.length() > 2 && "sn".equals(contents.substring(0, 2))) {
                        edit_ch_min_coding.setText(contents.substring(2));
                    } else {
                        edit_ch_min_coding.setText(contents);
                    }
                }
                // The four checks are separate ifs, but scanType holds one value, so at most one
                // field is filled; if it is still 0 the scanned code is dropped.
                if (scanType == 2) {
                    if (!TextUtils.isEmpty(contents) && contents.length() > 2 && "sn".equals(contents.substring(0, 2))) {
                        edit_ch_max_coding.setText(contents.substring(2));
                    } else {
                        edit_ch_max_coding.setText(contents);
                    }
                }
                if (scanType == 3) {
                    if (!TextUtils.isEmpty(contents) && contents.length() > 2 && "sn".equals(contents.substring(0, 2))) {
                        edit_dh_min_coding.setText(contents.substring(2));
                    } else {
                        edit_dh_min_coding.setText(contents);
                    }
                }if (scanType == 4) {
                    if (!TextUtils.isEmpty(contents) && contents.length() > 2 && "sn".equals(contents.substring(0, 2))) {
                        edit_dh_max_coding.setText(contents.substring(2));
                    } else {
                        edit_dh_max_coding.setText(contents);
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
