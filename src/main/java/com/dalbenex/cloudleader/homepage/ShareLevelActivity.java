/*
 * Requests the agent's share level once when the screen is created and writes the level and the
 * privilege end date into two text views; a failed request leaves both views as the layout set
 * them.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.widget.TextView;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.AgentLevelBean;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;

/**
 * 分润等级：当前等级与特权有效期
 */
public class ShareLevelActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_level);
        TextView tvLevel = findViewById(R.id.tv_level);
        TextView tvEndTime = findViewById(R.id.tv_end_time);
        new HomePageModelImpl().requestAgentGetLevel(new DataCallBack<AgentLevelBean>() {
            @Override
            public void onSuccessful(AgentLevelBean response) {
                // The level gets a V prefix, so a level of 3 reads "V3"; the end date is shown as
                // returned, after a fixed label.
                tvLevel.setText("V" + response.getData().getLevel());
                tvEndTime.setText("特权有效期至：" + response.getData().getEnd_date());
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }
}
