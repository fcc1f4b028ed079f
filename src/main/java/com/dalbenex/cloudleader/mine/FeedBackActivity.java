/*
 * Sends the trimmed feedback text through MineModelImpl.requestFeedBack after checking it is not
 * empty, showing a progress view meanwhile. On success it toasts and closes the screen; on failure
 * it stays open and toasts the message handed back, so the text can be resent.
 */
package com.dalbenex.cloudleader.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.ViewLoading;

/**
 * 意见反馈: posts the text (Opinion/add). The model hands failures back without a toast, so this
 * screen shows the server's message.
 */
public class FeedBackActivity extends BaseActivity {

    private EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Trimming makes whitespace-only input count as empty and removes outer spaces from what
        // is sent.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort("请输入反馈内容");
            return;
        }
        ViewLoading.showProgress(mActivity);
        new MineModelImpl().requestFeedBack(content, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response) {
                ToastUtil.showShort("提交成功");
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                // The screen stays open on failure, so the typed text is kept for another try.
                ToastUtil.showShort(msg);
            }
        });
    }
}
