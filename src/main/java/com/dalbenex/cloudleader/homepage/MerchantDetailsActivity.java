/*
 * Shows one merchant's name, rate and store list, and offers a button that opens StoreDataActivity
 * for that merchant. onCreate binds the views and builds the adapter over beanList. Every onResume
 * then re-requests the details through homePageModel, so returning from another screen reloads
 * them. The success callback refills beanList in place and stores the response in
 * merchantDetailsBean, which the button handler needs before it does anything.
 */
package com.dalbenex.cloudleader.homepage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.MerchantDetailsBean;
import com.dalbenex.cloudleader.homepage.adapter.MerchantDetailsListAdapter;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;
import com.dalbenex.cloudleader.homepage.model.IHomePageModel;
import com.dalbenex.cloudleader.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

@SuppressLint ("NonConstantResourceId")
public class MerchantDetailsActivity extends BaseActivity {
    private IHomePageModel homePageModel = new HomePageModelImpl();

    @BindView (R.id.title_bar)
    AppTitleBar titleBar;
    @BindView (R.id.tv_rate_value)
    TextView tvRateValue;
    @BindView (R.id.tv_name)
    TextView tvName;
    @BindView (R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView (R.id.tv_commit)
    TextView tvCommit;

    // Read from the "agent_id" extra and passed as-is to the details request; getStringExtra gives
    // null when the extra is absent.
    private String merchant_id;
    private MerchantDetailsListAdapter listAdapter;
    private List<MerchantDetailsBean.DataBean.StoreListBean> beanList;
    // Null until the first successful response; onViewClicked returns early while it is null.
    private MerchantDetailsBean merchantDetailsBean;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_merchant_details);
        ButterKnife.bind (this);
        initView ();
    }

    public void initView () {
        merchant_id = getIntent ().getStringExtra ("agent_id");
        initData ();
    }

    public void initData () {
        // The adapter keeps this exact list, so later updates must change its contents rather than
        // assign a new list.
        beanList = new ArrayList<> ();
        listAdapter = new MerchantDetailsListAdapter (beanList);
        recyclerView.setLayoutManager (new LinearLayoutManager (mActivity));
        recyclerView.setAdapter (listAdapter);
    }

    @Override
    protected void onResume () {
        super.onResume ();
        // Runs on every resume, not only the first; a failed request leaves whatever the screen
        // already shows.
        homePageModel.requestMerchantShow (merchant_id, new DataCallBack<MerchantDetailsBean> () {
            @SuppressLint ("SetTextI18n")
            @Override
            public void onSuccessful (MerchantDetailsBean merchantDetailsBeans) {
                merchantDetailsBean = merchantDetailsBeans;
                tvName.setText (merchantDetailsBeans.getData ().getName ());
                tvRateValue.setText (merchantDetailsBeans.getData ().getRate ());
                // Clearing before addAll replaces the rows instead of appending, so repeated
                // resumes don't duplicate stores.
                beanList.clear ();
                beanList.addAll (merchantDetailsBeans.getData ().getStore_list ());
                listAdapter.notifyDataSetChanged ();
                // A quick_income of 1 or 2 hides the commit button; any other value, for example
                // 0, shows it.
                if (merchantDetailsBean.getData().getQuick_income()==1||merchantDetailsBean.getData().getQuick_income()==2) {
                    tvCommit.setVisibility (View.GONE);
                }else {
                    tvCommit.setVisibility (View.VISIBLE);
                }
            }

            @Override
            public void onFailed (String msg, String code) {

            }
        });
    }

    @OnClick (R.id.tv_commit)
    public void onViewClicked () {
        if (merchantDetailsBean == null) {
            return;
        }
        Intent intent = new Intent (mActivity, StoreDataActivity.class);
        // Appending "" turns the id into a string, for example 42 becomes "42"; note the extra key
        // here is "merchant_id".
        intent.putExtra ("merchant_id", merchantDetailsBean.getData ().getId () + "");
        startActivity (intent);
    }
}
