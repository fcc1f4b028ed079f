/*
 * Edits the agent's display name: the field is prefilled from the "name" extra, a non-empty
 * trimmed value is sent to the server, and on success the locally stored user info is rewritten
 * with that name before the screen closes.
 */
package com.dalbenex.cloudleader.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.UserInfoBean;
import com.dalbenex.cloudleader.event.UpDateNameEvent;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.utils.SPManager;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.ViewLoading;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改姓名 (from Mine's header and Settings, extra "name"): on success the stored user info gets the
 * new name before UpDateNameEvent is posted, since the tabs re-read it from there.
 */
public class UpdateNameActivity extends BaseActivity {

    private EditText etName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_name);
        etName = findViewById(R.id.et_name);
        // A missing extra gives null, which leaves the field empty.
        etName.setText(getIntent().getStringExtra("name"));
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String name = etName.getText().toString().trim();
        // Only whitespace counts as empty, since the value is trimmed first.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort("请输入姓名");
            return;
        }
        // Loading is shown before the request starts.
        ViewLoading.showProgress(mActivity);
        new HomePageModelImpl().requestAgentUpdateName(name, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response) {
                // The whole stored user info goes through Gson and back, so only the name changes
                // and every other parsed field is written out again.
                UserInfoBean userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
                // name is the trimmed value captured when the submit began, not the field's
                // current text.
                userInfoBean.getData().setName(name);
                SPManager.getInstance().saveUserInfoJson(new Gson().toJson(userInfoBean));
                EventBus.getDefault().post(new UpDateNameEvent());
                ToastUtil.showShort("修改成功");
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }
}
