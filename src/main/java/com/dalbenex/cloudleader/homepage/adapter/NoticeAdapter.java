/*
 * Feeds a looping red-envelope notice list built on BaseQuickAdapter, with
 * item_red_envelope_latest_list rows. getItemCount reports a huge count. getItem and
 * getItemViewType fold each adapter position back onto the real data with a modulo, so the list
 * keeps scrolling past the last entry. convert then writes one entry's agent name, time and amount
 * into the row.
 */
package com.dalbenex.cloudleader.homepage.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.ItemListDTO;
import com.dalbenex.cloudleader.utils.DateTimeUtil;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

/**
 * 红包公告列表适配器，循环滚动显示
 */
public class NoticeAdapter extends BaseQuickAdapter<ItemListDTO.DataBean.itemList, BaseViewHolder> {
    private int type;

    public NoticeAdapter(@Nullable List<ItemListDTO.DataBean.itemList> data) {
        super(R.layout.item_red_envelope_latest_list, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ItemListDTO.DataBean.itemList item) {
        // Prefixing "" turns create_time into a string whatever its type; those seconds times 1000
        // give Date's milliseconds.
        String time = DateTimeUtil.format8_brief(new Date(Long.parseLong("" + item.getCreate_time()) * 1000));
        // money is in cents: 250 becomes 2.5 before two-decimal formatting.
        String money = NumberFormatUtils.formatTwoDecimal(Double.parseDouble("" + item.getMoney()) / 100);

        // Example title: agent name, two spaces, the formatted time, two spaces, then 获取红包.
        helper.setText(R.id.tv_title, item.getAgent_name() + "  " + time + "  获取红包");
        helper.setText(R.id.tv_name, money);
    }

    @Override
    public ItemListDTO.DataBean.itemList getItem(int position) {
        // With 3 entries, position 7 maps to 7 % 3 = 1. An empty list would throw
        // ArithmeticException here; getItemCount reports no rows in that case.
        int bannerPos = position % getData().size();
        return getData().get(bannerPos);
    }

    @Override
    public int getItemViewType(int position) {
        // Wraps positions by headers plus entries: with 1 header and 3 entries, position 9 becomes
        // 9 % 4 = 1. The guard keeps the divisor at least 1 when both counts are zero.
        int realCount = getHeaderLayoutCount() + getData().size();
        return super.getItemViewType(position % (realCount > 0 ? realCount : 1));
    }

    @Override
    public int getItemCount() {
        // Reports a near-endless count so the list keeps scrolling in a loop.
        // No data gives no rows: BRVAH 3 would take them for load-more rows.
        return getData().isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
