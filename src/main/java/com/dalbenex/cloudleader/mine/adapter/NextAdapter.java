/*
 * Fills one row of five money amounts for each data item through BaseQuickAdapter, which calls
 * convert with a holder built from the layout given to the constructor. Each amount is divided by
 * 100.0, formatted to two decimals by NumberFormatUtils and followed by 元.
 */
package com.dalbenex.cloudleader.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.NextBean;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.List;

public class NextAdapter extends BaseQuickAdapter<NextBean.DataDTO, BaseViewHolder> {

    public NextAdapter(int layoutResId, List<NextBean.DataDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NextBean.DataDTO dataDTO) {
        // All five ids must exist in the layout passed to the constructor.
        TextView tv_dongjie = holder.getView(R.id.tv_dongjie);
        TextView tv_man = holder.getView(R.id.tv_man);
        TextView tv_yiwan = holder.getView(R.id.tv_yiwan);
        TextView tv_tuandui = holder.getView(R.id.tv_tuandui);
        TextView tv_dier = holder.getView(R.id.tv_dier);


        // The .0 keeps the division in floating point even for integer fields; for example, 1234
        // becomes 12.34 before formatting.
        String formatTwoDeviceEnable = NumberFormatUtils.formatTwoDecimal(String.valueOf(dataDTO.getDevice_enable() / 100.0));
        tv_dongjie.setText(formatTwoDeviceEnable + "元");
        String orderBonusesOne = NumberFormatUtils.formatTwoDecimal(String.valueOf(dataDTO.getOrder_bonuses_one() / 100.0));
        tv_man.setText(orderBonusesOne + "元");
        String orderBonusesTwo = NumberFormatUtils.formatTwoDecimal(String.valueOf(dataDTO.getOrder_bonuses_two() / 100.0));
        tv_yiwan.setText(orderBonusesTwo + "元");
        String teamReward = NumberFormatUtils.formatTwoDecimal(String.valueOf(dataDTO.getTeam_reward() / 100.0));
        tv_tuandui.setText(teamReward + "元");
        String orderTwoReward = NumberFormatUtils.formatTwoDecimal(String.valueOf(dataDTO.getOrder_two_reward() / 100.0));
        tv_dier.setText(orderTwoReward + "元");



    }
}
