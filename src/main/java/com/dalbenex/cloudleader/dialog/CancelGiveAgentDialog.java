/*
 * Reuses GiveAgentDialog's screen and flow for cancelling a transfer: it changes the title, hides
 * the partner chooser and replaces the request that send makes.
 */
package com.dalbenex.cloudleader.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.homepage.model.HomePageModelImpl;

import java.util.List;

/**
 * 撤回划拨：在 GiveAgentDialog 的界面上撤回勾选的机具（按机具 id），或一段连续编号；不用选合伙人。
 */
public class CancelGiveAgentDialog extends GiveAgentDialog {

    public static CancelGiveAgentDialog newInstance(String type, List<String> ids) {
        CancelGiveAgentDialog fragment = new CancelGiveAgentDialog();
        fragment.setArguments(arguments(type, ids));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super must build the view first; tvTitle and tvChoose are only usable after it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        tvTitle.setText("撤回划拨");
        tvChoose.setVisibility(View.GONE);
        return view;
    }

    @Override
    protected void send(boolean selected, String minNo, String maxNo, DataCallBack<BaseResponseBean> callBack) {
        // selected picks the request: true sends the parent's device_no_list, false sends the
        // range from minNo to maxNo. Both pass type and callBack through unchanged.
        if (selected) {
            new HomePageModelImpl().requestSelectCancelTransferAgent(device_no_list, "", type, callBack);
        } else {
            new HomePageModelImpl().requestCancelTransferAgent(minNo, maxNo, "", type, callBack);
        }
    }
}
