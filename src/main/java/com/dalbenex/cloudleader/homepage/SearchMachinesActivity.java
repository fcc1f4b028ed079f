/*
 * Takes a merchant name and phone number, checks that both are filled in, and sends them to
 * search_machine while a progress dialog is shown. A response code of "200" opens
 * SearchMachinesListActivity with the returned data under the "data" extra. Any other code shows
 * the server message as a toast. A request failure is only logged.
 */
package com.dalbenex.cloudleader.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.SearchMachinesBean;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.dalbenex.cloudleader.widget.ViewLoading;

import java.io.Serializable;

public class SearchMachinesActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_name)
    EditText tv_name;
    @BindView(R.id.edit_phone)
    EditText edit_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_machines);
        ButterKnife.bind(this);
    }


    /**
     * The single bound click target is tv_commit, so the switch has only that case.
     */
    @OnClick({  R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // Trimming here rejects input made only of spaces; each missing field stops the
                // request with its own toast.
                if (TextUtils.isEmpty(tv_name.getText().toString().trim())){
                    ToastUtil.showShort("请输入商户名");
                    return;
                }
                if (TextUtils.isEmpty(edit_phone.getText().toString().trim())){
                    ToastUtil.showShort("请输入商户手机号");
                    return;
                }
                ViewLoading.showProgress(mActivity,"查询中......");
                // A fresh model is created for each search rather than being kept as a field.
                HomePageModelImpl homePageModel = new HomePageModelImpl();
                homePageModel.search_machine(tv_name.getText().toString(),edit_phone.getText().toString(), new DataCallBack<SearchMachinesBean>() {
                    @Override
                    public void onSuccessful(SearchMachinesBean data) {
                        // A successful callback can still carry a non-200 code, so the code
                        // decides between opening the results and showing getMsg.
                        if (data.getCode().equals("200")){
                            Intent intent = new Intent(SearchMachinesActivity.this, SearchMachinesListActivity.class);
                            // SearchMachinesListActivity reads this "data" extra and casts it to a
                            // list of SearchMachinesBean.DataBean, so the payload here must be a
                            // Serializable list of that type.
                            intent.putExtra("data", (Serializable) data.getData());
                            startActivity(intent);
                        }else {
                            Toast.makeText(mActivity,data.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                        Log.i("TAG", "onFailed: " + code);
                    }
                });
                break;
        }
    }
}
