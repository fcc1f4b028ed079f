/*
 * Edits one store's Huabei rate. onCreate reads store_no from the intent and prefills the field
 * with the current dy_rate from the server. commit sends the trimmed input for that same store_no
 * and closes the screen when the request succeeds.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.StoreHuaBeiRateBean;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.utils.ToastUtil;

/**
 * 门店花呗费率：显示门店当前费率，修改后提交。
 */
public class StoreSpeedRateActivity extends BaseActivity {
    private HomePageModelImpl homePageModel = new HomePageModelImpl();
    private EditText editRate;
    private String store_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_speed_rate);
        editRate = findViewById(R.id.edit_rate);
        // The same store_no goes to both the read and the update request; nothing here checks that
        // the intent supplied it.
        store_no = getIntent().getStringExtra("store_no");
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
        homePageModel.requestGetStoreHuaBeiRate(store_no, new DataCallBack<StoreHuaBeiRateBean>() {
            @Override
            public void onSuccessful(StoreHuaBeiRateBean bean) {
                // When data is absent the field stays empty for the user to fill.
                if (bean.getData() != null) {
                    editRate.setText(bean.getData().getDy_rate());
                }
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    private void commit() {
        String rate = editRate.getText().toString().trim();
        // Only blank input is rejected; the format is not checked here. For example, "  " trims to
        // empty and is refused, while "abc" is sent.
        if (TextUtils.isEmpty(rate)) {
            ToastUtil.showShort("请输入费率");
            return;
        }
        homePageModel.requestSetStoreHuaBeiRate(store_no, rate, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                // The screen closes only on success. A failed request leaves it open with no
                // message.
                ToastUtil.showShort("设置成功");
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }
}
