/*
 * Builds two MyMessageFragment pages that differ only in the boolean "system" argument, false for
 * the first and true for the second, and shows them in a ViewPager linked to a TabLayout.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.Adapter_ViewPager_Fragment;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.BaseFragment;
import com.dalbenex.cloudleader.mine.MyMessageFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 消息中心：我的消息、系统消息两页，均为 MyMessageFragment（系统消息页带参数 system）
 */
public class MessageCenterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        List<BaseFragment> fragments = new ArrayList<>();
        // The order of this array pairs with the title list passed to the adapter: index 0 is
        // "我的消息" with system false, and index 1 is "系统消息" with system true.
        for (boolean system : new boolean[]{false, true}) {
            MyMessageFragment fragment = new MyMessageFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("system", system);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        ViewPager viewPager = findViewById(R.id.viewPager);
        // The fragments and titles are passed as two parallel lists, so their lengths and order
        // must match.
        viewPager.setAdapter(new Adapter_ViewPager_Fragment(getSupportFragmentManager(), fragments, Arrays.asList("我的消息", "系统消息")));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }
}
