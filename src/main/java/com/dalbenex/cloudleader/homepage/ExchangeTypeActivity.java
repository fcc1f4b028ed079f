/*
 * A menu screen whose four tappable rows each open a different exchange screen; the click handler
 * picks the destination from the tapped view's id.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.widget.AppTitleBar;

public class ExchangeTypeActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_look1)
    LinearLayout llLook1;
    @BindView(R.id.ll_look2)
    LinearLayout llLook2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_type);
        ButterKnife.bind(this);

    }


    /**
     * Bound to four ids, although only ll_look1 and ll_look2 have fields; ll_look3 and ll_look4
     * are only click targets. An id outside these four matches no case, so nothing happens.
     */
    @OnClick({R.id.ll_look1, R.id.ll_look2, R.id.ll_look3, R.id.ll_look4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_look1:
                showActivity(ExchangeMyListActivity.class);
                break;
            case R.id.ll_look2:
                showActivity(ExchangeOtherListActivity.class);
                break;
            case R.id.ll_look3:
                showActivity(ExchangeTransformActivity.class);
                break;
            case R.id.ll_look4:
                showActivity(ExchangeTransformListActivity.class);
                break;
        }
    }
}
