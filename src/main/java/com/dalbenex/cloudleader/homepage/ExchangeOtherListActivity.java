/*
 * Assigns listType "2" before super.initView() so the inherited setup sees it, then sets its own
 * title.
 */
package com.dalbenex.cloudleader.homepage;

/**
 * 下级调换：下级向我下的调换单（备货、发货），即 ExchangeListActivity 的四个状态页签，列表类型 "2"。
 */
public class ExchangeOtherListActivity extends ExchangeListActivity {

    @Override
    public void initView() {
        listType = "2";
        super.initView();
        titleBar.setTitle("下级调换");
    }
}
