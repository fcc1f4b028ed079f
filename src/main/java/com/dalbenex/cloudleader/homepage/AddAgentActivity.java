/*
 * Collects a new partner's mobile number, name and login password and checks that none of them is
 * blank. It then sends them through the home page model's requestAgentAdd. A successful reply
 * shows a toast and closes the screen.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.AgentBean;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.utils.ToastUtil;

/**
 * 添加合伙人：手机号、姓名、登录密码
 */
public class AddAgentActivity extends BaseActivity {
    private EditText editMobile, editName, editPassword;
    /**
     * Created with the activity and used only for the add request in commit.
     */
    private IHomePageModel homePageModel = new HomePageModelImpl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_agent);
        editMobile = findViewById(R.id.edit_mobile);
        editName = findViewById(R.id.edit_name);
        editPassword = findViewById(R.id.edit_password);
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
    }

    /**
     * Checks run in the order mobile, name, password and stop at the first blank field, so each
     * tap shows at most one toast.
     */
    private void commit() {
        // Because of trim, a value made only of spaces counts as empty, and surrounding spaces are
        // never sent.
        String mobile = editMobile.getText().toString().trim();
        String name = editName.getText().toString().trim();
        String password = editPassword.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort("请输入登录密码");
            return;
        }
        homePageModel.requestAgentAdd(mobile, name, password, new DataCallBack<AgentBean>() {
            @Override
            public void onSuccessful(AgentBean agentBean) {
                ToastUtil.showShort("添加成功");
                finish();
            }

            // A failed request leaves the screen open with the entered values still in the fields.
            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }
}
