/*
 * Lists the spending entries of one plan day. Each row shows its ordinal, its amount and an action
 * button whose click reports the entry's status and id to a listener. PlanDetailsListAdapter
 * creates one of these for each day row and feeds it that day's daily list.
 */
package com.dalbenex.cloudleader.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.PlanDetailsListBean;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.List;

public class PlanDetailsDailyListAdapter extends RecyclerView.Adapter<PlanDetailsDailyListAdapter.ViewHolder>{
    private List<PlanDetailsListBean.DataBean.DetailBean.DailyBean> listsBeans;
    private Context context;
    private onCallBackListener onCallBackListener;
    public void setOnCallBackListener(PlanDetailsDailyListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public interface onCallBackListener{
        /**
         * status is the entry's status as read at bind time; id is the entry's own id, not the row
         * index.
         */
        void onCallBack(int status, int id);
    }

    public PlanDetailsDailyListAdapter(List<PlanDetailsListBean.DataBean.DetailBean.DailyBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context=parent.getContext();
        View view= LayoutInflater.from(context).inflate(R.layout.item_plan_details_daily_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PlanDetailsListBean.DataBean.DetailBean.DailyBean dailyBean=listsBeans.get(position);

        // The label uses the 1-based row number, so position 0 shows as entry 1.
        holder.tvId.setText("第"+(position+1)+"笔消费");

        // The amount is in hundredths, so "2599" becomes 25.99 before formatting; a null or
        // non-numeric string makes parseDouble throw.
        String amount = NumberFormatUtils.formatDouble(Double.parseDouble(dailyBean.getAmount())/100);
        holder.tvMoney.setText(amount);

        // Status 1 picks the first label; any other value, including 0 or 2, picks the second.
        holder.tvCommit.setText(dailyBean.getStatus() == 1 ? "确认消费" : "取消消费");

        // The listener receives the status read at bind time and decides what action follows from
        // it. It must be set before the first click.
        holder.tvCommit.setOnClickListener(view -> onCallBackListener.onCallBack(dailyBean.getStatus(),dailyBean.getId()));

    }

    @Override
    public int getItemCount() {
        if(listsBeans.size()==0){
            return 0;
        }else{
            return listsBeans.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_commit)
        TextView tvCommit;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

    }
}
