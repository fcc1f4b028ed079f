/*
 * Runs the four-page store onboarding form in a ViewPager. onCreate builds one arguments Bundle
 * from the sticky store event, hands it to every page and then relies on StoreNextEvent to change
 * pages. The sticky event has to be removed before anything reads it, which is why the merchant_id
 * check comes first.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.Adapter_ViewPager_Fragment;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.BaseFragment;
import com.dalbenex.cloudleader.bean.StoreDeatilsBean;
import com.dalbenex.cloudleader.event.StoreDataEvent;
import com.dalbenex.cloudleader.event.StoreNextEvent;
import com.dalbenex.cloudleader.utils.SPManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 门店进件：基本信息 → 企业资料 → 门店/结算信息 → 上传资料，每步的“下一步”发 StoreNextEvent 翻到下一页。
 * 带 merchant_id 启动为该商户新增门店：清掉上次查看的门店（粘性 StoreDataEvent）；否则修改粘性事件里的门店。
 * 每页离开时把表单存入 SPManager，启动时先清空上次的草稿。
 */
public class StoreDataActivity extends BaseActivity {
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_data);
        viewPager = findViewById(R.id.viewPager);
        registerEventBus();
        String merchant_id = getIntent().getStringExtra("merchant_id");
        if (merchant_id != null) {
            // Removing the event before the pages are built also hides it from StoreInfoFragment,
            // which reads it while creating its view. The pages then open without store data.
            EventBus.getDefault().removeStickyEvent(StoreDataEvent.class);
        }
        SPManager.getInstance().saveStoreBasic("");
        SPManager.getInstance().saveStoreCompany("");
        SPManager.getInstance().saveStoreInfo("");
        StoreDataEvent event = EventBus.getDefault().getStickyEvent(StoreDataEvent.class);
        StoreDeatilsBean.DataBean storeBean = event == null ? null : event.getDataBean();
        Bundle args = new Bundle();
        args.putString("merchant_id", merchant_id);
        if (storeBean != null) {
            // 商户类型 merchant_type 0 小微、1 个体、3 企业，对应各页的 type 1、2、3
            String merchantType = storeBean.getMerchant_type();
            // Any merchant_type other than "0" or "1", including "3", passes through unchanged,
            // and a null type is stored as null.
            args.putString("type", "0".equals(merchantType) ? "1" : "1".equals(merchantType) ? "2" : merchantType);
            args.putInt("quick_income", storeBean.getQuick_income());
        }
        List<BaseFragment> fragments = steps();
        for (BaseFragment fragment : fragments) {
            fragment.setArguments(args);
        }
        // A limit equal to the page count keeps all four pages alive, so a page's views and typed
        // input are still there when the user returns to it.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new Adapter_ViewPager_Fragment(getSupportFragmentManager(), fragments,
                Collections.nCopies(fragments.size(), "")));
    }

    protected List<BaseFragment> steps() {
        // List order sets the page index that StoreNextEvent steps use. For example,
        // StoreInfoFragment posts step 3, which selects StoreUpDataFragment.
        return Arrays.asList(new StoreBasicFragment(), new StoreCompanyFragment(), new StoreInfoFragment(), new StoreUpDataFragment());
    }

    @Subscribe
    public void onStoreNextEvent(StoreNextEvent event) {
        // ViewPager clamps an out-of-range step to the first or last page instead of failing.
        viewPager.setCurrentItem(event.getStep());
    }
}
