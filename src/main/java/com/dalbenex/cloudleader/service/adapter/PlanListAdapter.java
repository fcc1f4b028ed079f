/*
 * Lists repayment plans, one row per plan, showing the card, the plan dates, the total, completed
 * and remaining amounts, and at most one of two status marks. A row tap reports action type 1 and
 * the row index to a single listener. onCreateViewHolder saves the parent Context, which
 * onBindViewHolder uses for image loading. Binding then reads every field from the plan at that
 * index.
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
import com.dalbenex.cloudleader.bean.PlanListBean;
import com.dalbenex.cloudleader.utils.GlideUtils;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;

import java.util.List;

public class PlanListAdapter extends RecyclerView.Adapter<PlanListAdapter.ViewHolder>{
    private List<PlanListBean.DataBean> listsBeans;
    private Context context;
    private onCallBackListener onCallBackListener;
    public void setOnCallBackListener(onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public interface onCallBackListener{
        /**
         * type is 1 for every call made here, for a row tap; position is the row's index at bind
         * time.
         */
        void onCallBack(int type, int position);
    }

    public PlanListAdapter(List<PlanListBean.DataBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context=parent.getContext();
        View view= LayoutInflater.from(context).inflate(R.layout.item_my_plan_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PlanListBean.DataBean dataBean=listsBeans.get(position);

        holder.tvNo.setText(dataBean.getCard_no());
        // The date line is a fixed label followed by the start and end dates joined by " ~ ".
        holder.tvDate.setText("计划日期："+dataBean.getStart_date()+" ~ "+dataBean.getEnd_date());
        // Amounts are in hundredths, so "300000" becomes 3000.0 before formatting; a null or
        // non-numeric string makes parseDouble throw.
        String amount = NumberFormatUtils.formatDouble(Double.parseDouble(dataBean.getAmount())/100);
        holder.tvLimit.setText(amount);
        holder.tvBankName.setText(dataBean.getBank_name());
        GlideUtils.loadImage(context,holder.ivPicture,dataBean.getBank_image());
        holder.tvRealName.setText(dataBean.getReal_name());
        // Only taps are handled. The listener is read at click time and must be set by then.
        holder.itemView.setOnClickListener(view -> onCallBackListener.onCallBack(1,position));

        // Repayment status 2 shows only the completed mark. Any other status hides that mark and
        // shows the second one only when delete_time parses above zero: "0" hides it and "5" shows
        // it. For every status other than 2, delete_time must therefore be numeric.
        if (dataBean.getRepayment_status() == 2){
            holder.iv_plan_complete.setVisibility(View.VISIBLE);
            holder.iv_plan_zuofei.setVisibility(View.GONE);
        }else {
            // Both marks are hidden first, so a recycled row starts clear before the second mark
            // is decided.
            holder.iv_plan_complete.setVisibility(View.GONE);
            holder.iv_plan_zuofei.setVisibility(View.GONE);
            if (Double.parseDouble(dataBean.getDelete_time())>0){
                holder.iv_plan_zuofei.setVisibility(View.VISIBLE);
            }else {
                holder.iv_plan_zuofei.setVisibility(View.GONE);
            }
        }

        // Completed and remaining amounts use the same hundredths scaling; "45050" gives 450.5.
        String amount_completed = NumberFormatUtils.formatDouble(Double.parseDouble(dataBean.getAmount_completed())/100);
        String amount_todo = NumberFormatUtils.formatDouble(Double.parseDouble(dataBean.getAmount_todo())/100);
        holder.tvCompleted.setText(amount_completed);
        holder.tvUnCompleted.setText(amount_todo);

    }

    @Override
    public int getItemCount() {
        // Returns the list size; an empty list gives zero rows.
        if(listsBeans.size()==0){
            return 0;
        }else{
            return listsBeans.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.tv_real_name)
        TextView tvRealName;
        @BindView(R.id.tv_limit)
        TextView tvLimit;
        @BindView(R.id.iv_plan_complete)
        ImageView iv_plan_complete;
        @BindView(R.id.iv_plan_zuofei)
        ImageView iv_plan_zuofei;
        @BindView(R.id.tv_completed)
        TextView tvCompleted;
        @BindView(R.id.tv_unCompleted)
        TextView tvUnCompleted;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

    }
}
