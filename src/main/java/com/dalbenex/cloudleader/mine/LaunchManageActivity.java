package com.dalbenex.cloudleader.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.widget.AppTitleBar;

/**
 * 后台启动管理: keeps push and voice broadcast alive by sending the user to the system's battery
 * optimisation list (tv_set_battery) and to this app's settings, where its launch is managed
 * (tv_commit).
 */
public class LaunchManageActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_set_battery)
    TextView tvSetBattery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_manage);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_commit, R.id.tv_set_battery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_set_battery:
                // Battery optimisation exists from Android 6.0 on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
                }
                break;
            case R.id.tv_commit:
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
                break;
        }
    }
}
