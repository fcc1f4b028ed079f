/*
 * Assigns listType "1" before super.initView() so the inherited setup sees it, then sets its own
 * title.
 */
package com.dalbenex.cloudleader.homepage;

/**
 * 我的调换：我下的调换单，即 ExchangeListActivity 的四个状态页签，列表类型 "1"。
 */
public class ExchangeMyListActivity extends ExchangeListActivity {

    @Override
    public void initView() {
        listType = "1";
        super.initView();
        titleBar.setTitle("我的调换");
    }
}
