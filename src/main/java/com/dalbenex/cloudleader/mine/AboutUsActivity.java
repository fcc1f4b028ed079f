/*
 * Shows the app's version name prefixed with "V" (for example 2.3.1 becomes V2.3.1). Wires the two
 * agreement links to UserAgreementActivity, in the same way LoginActivity does.
 */
package com.dalbenex.cloudleader.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.utils.VersionUtil;

/**
 * 关于我们: the app's version and the two agreements (UserAgreementActivity type 1 服务协议, 2 隐私政策).
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ((TextView) findViewById(R.id.tv_version)).setText("V" + VersionUtil.versionName(mActivity));
        findViewById(R.id.tv_service_agreement).setOnClickListener(v -> showAgreement(1));
        findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> showAgreement(2));
    }

    /**
     * The int reaches UserAgreementActivity under the "type" extra; 1 and 2 are the only values
     * passed from this screen.
     */
    private void showAgreement(int type) {
        Intent intent = new Intent(mActivity, UserAgreementActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
