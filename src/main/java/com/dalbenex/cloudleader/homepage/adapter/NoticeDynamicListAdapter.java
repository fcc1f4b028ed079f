/*
 * Drives a looping reward-activity list on BaseQuickAdapter, where each
 * item_transaction_dynamic_list row is one sentence built from period, name, time and amount. It
 * reports a huge item count and wraps positions with a modulo in getItem and getItemViewType. The
 * type field is read inside convert, so rows already shown keep their old label until they are
 * bound again.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.QueueRewardListBean;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

/**
 * 奖励动态列表适配器，循环滚动显示
 */
public class NoticeDynamicListAdapter extends BaseQuickAdapter<QueueRewardListBean.DataBean.ItemListBean, BaseViewHolder> {
    /**
     * Read in convert; the default 0 selects the trade-money label.
     */
    private int type;

    public NoticeDynamicListAdapter(@Nullable List<QueueRewardListBean.DataBean.ItemListBean> data) {
        super(R.layout.item_transaction_dynamic_list, data);
    }

    /**
     * type 为 2 时显示奖励金，否则显示交易金
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QueueRewardListBean.DataBean.ItemListBean item) {
        String time = DateTimeUtil.format(new Date(Long.parseLong(item.getCreate_time()) * 1000));
        // money is in cents: "2000" becomes 20.0 before NumberFormatUtils.formatDouble;
        // create_time seconds are scaled by 1000 for Date.
        String money = NumberFormatUtils.formatDouble(Double.parseDouble(item.getMoney()) / 100);

        // Only the value 2 picks 获得奖励金; any other value gives 获得交易金.
        String rewardLabel = type == 2 ? "获得奖励金" : "获得交易金";


        // For period 5 the text reads 第5期, then the name, the time, the label and the amount,
        // ending in 元, separated by single spaces except between label and amount.
        helper.setText(R.id.tv_content, "第" + item.getPeriod() + "期 " + item.getName() + " " + time + " " + rewardLabel + money + "元");
    }

    @Override
    public QueueRewardListBean.DataBean.ItemListBean getItem(int position) {
        // With 4 entries, position 10 maps to 10 % 4 = 2; getItemCount reports no rows when the
        // list is empty, which keeps the divisor off zero.
        int bannerPos = position % getData().size();
        return getData().get(bannerPos);
    }

    @Override
    public int getItemViewType(int position) {
        // Headers plus entries set the wrap length, kept at least 1: with no header and 4 entries,
        // position 10 becomes 2.
        int realCount = getHeaderLayoutCount() + getData().size();
        return super.getItemViewType(position % (realCount > 0 ? realCount : 1));
    }

    @Override
    public int getItemCount() {
        // A near-endless count lets the list loop.
        // No data gives no rows: BRVAH 3 would take them for load-more rows.
        return getData().isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
