/*
 * Shows the days of a repayment plan. Each row has a date, repayment and spending totals, a nested
 * list of that day's spending entries, and either a commit button or a completed mark. Clicks from
 * both levels reach one listener: callbacks from the nested list are forwarded with type 1, and
 * the day's commit button reports type 2, each with a status and an id. onCreateViewHolder records
 * the Context that onBindViewHolder needs for the nested layout manager.
 */
package com.dalbenex.cloudleader.service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.bean.PlanDetailsListBean;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class PlanDetailsListAdapter extends RecyclerView.Adapter<PlanDetailsListAdapter.ViewHolder>{
    private List<PlanDetailsListBean.DataBean.DetailBean> listsBeans;
    private Context context;
    private onCallBackListener onCallBackListener;
    public void setOnCallBackListener(PlanDetailsListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public interface onCallBackListener{
        /**
         * type tells the source: 1 for a spending entry in the nested list, 2 for the day's commit
         * button. status and id come from that entry or that day.
         */
        void onCallBack(int type, int status, int id);
    }

    public PlanDetailsListAdapter(List<PlanDetailsListBean.DataBean.DetailBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context=parent.getContext();
        View view= LayoutInflater.from(context).inflate(R.layout.item_plan_details_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PlanDetailsListBean.DataBean.DetailBean dataBean=listsBeans.get(position);

        // tvId receives the day's date string.
        holder.tvId.setText(dataBean.getDate());

        // Both totals are in hundredths, so "120000" and "115000" become 1200.0 and 1150.0. Either
        // one being null or non-numeric makes parseDouble throw.
        String repayment_amount = NumberFormatUtils.formatDouble(Double.parseDouble(dataBean.getRepayment_amount())/100);
        String consume_amount = NumberFormatUtils.formatDouble(Double.parseDouble(dataBean.getConsume_amount())/100);
        holder.tvRepaymentAmount.setText(repayment_amount);
        holder.tvConsumeAmount.setText(consume_amount);

        // A fresh nested adapter and layout manager are built on every bind, so a recycled row
        // shows only this day's entries. A missing daily list is replaced with an empty one,
        // giving an empty nested list.
        PlanDetailsDailyListAdapter adapter = new PlanDetailsDailyListAdapter((dataBean.getDaily()==null)?new ArrayList<>():dataBean.getDaily());
        holder.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
        holder.recyclerView.setAdapter(adapter);
        // The forwarding lambda reads onCallBackListener only when a nested entry is clicked, so a
        // listener set on this adapter after binding is still used.
        adapter.setOnCallBackListener((status, id) -> onCallBackListener.onCallBack(1,status,id));

        holder.tvCommit.setOnClickListener(view -> onCallBackListener.onCallBack(2,dataBean.getRepayment_status(),dataBean.getId()));

        // Repayment status 1 shows the commit button and hides the completed mark; any other value
        // does the reverse. Both views are set on every bind, so a recycled row never keeps the
        // previous day's state.
        if (dataBean.getRepayment_status() == 1){
            holder.iv_plan_complete.setVisibility(View.GONE);
            holder.tvCommit.setVisibility(View.VISIBLE);
        }else {
            holder.iv_plan_complete.setVisibility(View.VISIBLE);
            holder.tvCommit.setVisibility(View.GONE);
        }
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
        @BindView(R.id.iv_plan_complete)
        ImageView iv_plan_complete;
        @BindView(R.id.tv_commit)
        TextView tvCommit;
        @BindView(R.id.tv_repayment_amount)
        TextView tvRepaymentAmount;
        @BindView(R.id.tv_consume_amount)
        TextView tvConsumeAmount;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

    }
}
